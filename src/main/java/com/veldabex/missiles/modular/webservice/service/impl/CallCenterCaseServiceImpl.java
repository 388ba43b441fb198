/*
 * Exposes a SOAP endpoint whose two operations each take an XML request string and answer with a
 * JSON-serialized ResponseData. feedback parses the request through CaseParseUtils into a
 * CaseFeedbackDTO and passes its case id, state, remarks and task id to the flow service, while
 * uploadCase only logs the payload and reports success. Any exception in either operation is
 * turned into an error response instead of propagating, so the SOAP caller gets a string back.
 * Private helpers build an XML business-data body through JaxbUtil and a CaseReponseDTO whose
 * three node roles share one NodeDTO.
 */
package com.veldabex.missiles.modular.webservice.service.impl;

import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.modular.cwscase.dto.CaseFeedbackDTO;
import com.veldabex.missiles.modular.flowable.service.IFlowBizService;
import com.veldabex.missiles.modular.webservice.cxf.response.ns2.BusinessData;
import com.veldabex.missiles.modular.webservice.cxf.response.ns2.DataSet;
import com.veldabex.missiles.modular.webservice.cxf.response.ns2.DataStructure;
import com.veldabex.missiles.modular.webservice.cxf.response.ns2.RecordData;
import com.veldabex.missiles.modular.webservice.cxf.response.ns2.UnitData;
import com.veldabex.missiles.modular.webservice.dto.CaseReponseDTO;
import com.veldabex.missiles.modular.webservice.dto.NodeDTO;
import com.veldabex.missiles.modular.webservice.service.ICallCenterCaseService;
import com.veldabex.missiles.modular.webservice.util.CaseParseUtils;
import com.veldabex.missiles.modular.webservice.util.JaxbUtil;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * endpointInterface ties the published contract to ICallCenterCaseService, so operation and
 * parameter names come from that interface's annotations.
 */
@WebService(serviceName = "CallCenterCaseService",
        targetNamespace = "http://service.veldabex.com",
        endpointInterface = "com.veldabex.missiles.modular.webservice.service.ICallCenterCaseService")
@Component
public class CallCenterCaseServiceImpl implements ICallCenterCaseService {
    private static final Logger logger = LoggerFactory.getLogger(CallCenterCaseServiceImpl.class);

    /**
     * Injected by Spring; feedback needs it to advance the case flow.
     */
    @Autowired
    private IFlowBizService caseFlowService;

    @Override
    public String feedback(@WebParam(name = "appRequest") String appRequest) {
        try {
            logger.debug("工单流转反馈接收数据:{}", appRequest);
            // The cast holds because the helper parses the condition JSON into the class it is
            // given; a request missing any level of the condition path throws here and ends in the
            // error response.
            CaseFeedbackDTO dto = (CaseFeedbackDTO) CaseParseUtils.getCaseTOFromAppRequest(appRequest, CaseFeedbackDTO.class);
            caseFlowService.feedback(dto.getCaseId(), dto.getState(), dto.getRemarks(),dto.getTaskId());
            return JSON.toJSONString(ResponseData.success());
        } catch (Exception e) {
            e.printStackTrace();
            // The raw request is logged on failure so the payload that failed can be inspected;
            // the caller only receives a fixed failure message.
            logger.error("工单流转处理详情:{}", appRequest);
            return JSON.toJSONString(ResponseData.error("处理失败"));
        }
    }


    @Override
    public String uploadCase(@WebParam(name = "appRequest") String appRequest) {
        try {
            // Nothing is parsed or stored here, so any input, even a malformed one, gets a success
            // response.
            logger.error("工单上报详情:{}", appRequest);
            return JSON.toJSONString(ResponseData.success());
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("工单上报处理详情:{}", appRequest);
            return JSON.toJSONString(ResponseData.error("处理失败"));
        }
    }

    /**
     * Wraps a result string in a BusinessData tree and marshals it to XML with UTF-8 declared as
     * the encoding.
     */
    private String createBizBodyXml(String responseStr) {
        return JaxbUtil.convertToXml(initBusinessData(responseStr), "utf-8");
    }

    /**
     * The tree nests DataSet, RecordData and UnitData under BusinessData, with the passed value
     * ending up as the unit value; display names and identifiers are fixed text.
     */
    private BusinessData initBusinessData(String value) {
        BusinessData businessData = new BusinessData();
        DataSet dataSet = new DataSet();
        UnitData unitData = new UnitData();
        RecordData recordData = new RecordData();
        DataStructure dataStructure = new DataStructure();
        dataStructure.setDisplayName("呼叫中心");
        dataStructure.setIdentifier("443023103KF0120181106161732766773064IKvF");
        unitData.setUnitDisplayName("result");
        unitData.setUnitEnglishName("result");
        unitData.setUnitIDName("443023103KF0120181106161732842521648");
        unitData.setUnitValue(value);
        recordData.setUnitData(unitData);
        businessData.setDataSet(dataSet);
        dataSet.setRecordData(recordData);
        businessData.setDataStructure(dataStructure);
        return businessData;
    }

    /**
     * One NodeDTO instance is assigned to the local, target and next roles, so the rendered
     * envelope shows the same node details in all three places.
     */
    private CaseReponseDTO initCaseReponseDTO() {
        CaseReponseDTO caseReponseDTO = new CaseReponseDTO();
        NodeDTO dto = new NodeDTO();
        caseReponseDTO.setLocal(dto);
        caseReponseDTO.setTarget(dto);
        caseReponseDTO.setNext(dto);
        caseReponseDTO.setBizBody("test");

        dto.setAppId("YOUR_APP_ID");
        dto.setNodeName("开发地税局");
        dto.setNodeCode("N1000247");
        dto.setOrgId("KF011215");
        dto.setServiceEndpoint("203.0.113.10");
        dto.setMqPort("7676");
        dto.setPort("8080");
        dto.setMqHost("203.0.113.10");
        return caseReponseDTO;
    }
}
