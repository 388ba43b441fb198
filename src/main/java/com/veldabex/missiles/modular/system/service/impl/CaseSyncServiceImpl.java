/*
 * Pushes a case out to external dispatch endpoints and records each attempt as a CaseSendLog. The
 * four-argument sendCase loads every SyncConfig row and the case, then walks the countersign list.
 * For each entry it looks for a config whose department is the dispatch department or one of its
 * ancestors, builds a log from the case, area, department and user data, and passes it to
 * sendCaseObj. That method stores the log first, then, if sending is enabled, wraps the log's JSON
 * in an XML web-service request and checks the code in the reply. If anything fails, the log is
 * marked failed, and the exception is rethrown only for entries that are not countersigns. The
 * two-argument sendCase goes through IHttpCaseService instead.
 */
package com.veldabex.missiles.modular.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.exception.BizExceptionEnum;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.exception.GunsException;
import com.veldabex.missiles.modular.enums.FlowExceptionEnum;
import com.veldabex.missiles.modular.flowable.dto.CountersignDTO;
import com.veldabex.missiles.modular.flowable.service.ICaseSyncService;
import com.veldabex.missiles.modular.flowable.service.ICwsSuportService;
import com.veldabex.missiles.modular.sync.service.ICaseSendLogService;
import com.veldabex.missiles.modular.system.model.Area;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.model.CaseSendLog;
import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.SyncConfig;
import com.veldabex.missiles.modular.system.service.IAreaService;
import com.veldabex.missiles.modular.system.service.IHttpCaseService;
import com.veldabex.missiles.modular.system.service.ISyncConfigService;
import com.veldabex.missiles.modular.webservice.cxf.request.AppRequest;
import com.veldabex.missiles.modular.webservice.cxf.request.Condition;
import com.veldabex.missiles.modular.webservice.cxf.request.ConditionObject;
import com.veldabex.missiles.modular.webservice.cxf.request.Conditions;
import com.veldabex.missiles.modular.webservice.cxf.request.ResIndex;
import com.veldabex.missiles.modular.webservice.cxf.request.ResIndexs;
import com.veldabex.missiles.modular.webservice.cxf.response.ns2.BusinessData;
import com.veldabex.missiles.modular.webservice.util.Dom4jUtil;
import com.veldabex.missiles.modular.webservice.util.JaxbUtil;
import com.veldabex.missiles.modular.webservice.util.WebserviceClientUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CaseSyncServiceImpl implements ICaseSyncService {

    @Autowired
    private ICaseSendLogService sendLogService;
    @Autowired
    private ICwsSuportService cwsSuportService;


    @Autowired
    private IAreaService areaService;
    @Autowired
    private ICommonPermissionService permissionService;
    @Autowired
    private CallSyncConfig syncConfig;
    @Autowired
    private ISyncConfigService syncConfigService;
    @Autowired
    private IHttpCaseService httpCaseService;
    /**
     * This is the operation name passed to every web-service invoke call in sendCaseObj.
     */
    private static  String methodName ="queryData";
    private static  String TRUE ="true";

    private static final Logger logger  = LoggerFactory.getLogger(CaseSyncServiceImpl.class);

    /**
     * The log is inserted before the remote call, so that on any later failure updateById can find
     * the stored row and mark it.
     */
    private void sendCaseObj(CaseSendLog caseSendLog, boolean isException) {
        try {
            sendLogService.insert(caseSendLog);
            // Boolean.TRUE.equals treats a null isSend like false, so the log is stored but
            // nothing is sent.
            if(Boolean.TRUE.equals(syncConfig.getIsSend())){
                AppRequest appRequest = initAppRequest(JSON.toJSONString(caseSendLog));
                // The endpoint is the matched config's host followed by the shared service path.
                // getConfig() is non-null here because sendCase only builds a log after a config
                // has matched.
                String wsdl=caseSendLog.getConfig().getPrepositionHost()+syncConfig.getQueryResService();
                Object[] result = new Object[]{};
                // The only argument is the AppRequest serialized as UTF-8 XML, and the reply is
                // read from result[0]. The empty array assigned just before is always overwritten.
                result = WebserviceClientUtils.invoke(wsdl, methodName, new Object[]{JaxbUtil.convertToXml(appRequest, "utf-8")});
                // The reply is unwrapped in layers: XML into BusinessData, then down to the unit
                // value, which holds a JSON string that is parsed as ResponseData.
                BusinessData businessData = Dom4jUtil.parseContentBean(String.valueOf(result[0]), BusinessData.class);
                String json= businessData.getDataSet().getRecordData().getUnitData().getUnitValue();
                ResponseData responseData=JSON.parseObject(json,ResponseData.class);
                // Any code other than the default success code counts as a failure. The exception
                // thrown here is caught by the catch block below and handled like a transport
                // error.
                if(responseData.getCode()!=ResponseData.DEFAULT_SUCCESS_CODE){
                    throw new GunsException(BizExceptionEnum.SERVER_ERROR);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Status "1" is the value written on every failure path, whatever the cause.
            caseSendLog.setCirculationStatus("1");
            sendLogService.updateById(caseSendLog);
            // When isException is true, the failure is rethrown and stops the calling loop, so no
            // logs are built for the remaining countersigns. When it is false, the failure is only
            // recorded and the loop goes on.
            if (isException) {
                throw new GunsException(FlowExceptionEnum.CIRCULATION_EXCEPTION);
            }
        }
    }

    @Override
    public void sendCase(String bizId, String taskId, String limitedTime, List<CountersignDTO> countersigns) {
        // A null wrapper selects all rows. The list is loaded once per call and scanned for every
        // countersign.
        List<SyncConfig> configs = syncConfigService.selectList(null);
        CallCase callCase = cwsSuportService.selectCaseById(bizId);
        List<CaseSendLog> caseSendLogs = new ArrayList<>();
        for (CountersignDTO countersign : countersigns) {
            Dept dept = permissionService.getDeptById(countersign.getDispatchDeptId());
            //判断是否是通用调度字段
            SyncConfig currConfig = null;
            Boolean isSend = false;
            // The scan does not stop at the first match. If both a department's own config and an
            // ancestor's config match, the one later in the list wins.
            for (SyncConfig config : configs) {
                // A match means either the department's own id or an ancestor id listed in pids
                // wrapped in square brackets, for example "[12]" for config deptId 12.
                if (String.valueOf(dept.getId()).equals(String.valueOf(config.getDeptId())) || dept.getPids().contains("[" + config.getDeptId() + "]")) {
                    isSend = true;
                    currConfig = config;
                }
            }
            // Departments with no matching config produce no log and no send.
            if(!isSend){
                continue;
            }
            CaseSendLog caseSendLog = new CaseSendLog();
            // This is always true at this point, because isSend is only set together with
            // currConfig.
            if (currConfig != null) {
                caseSendLog.setResId(String.valueOf(currConfig.getId()));
                caseSendLog.setConfig(currConfig);
            }
            // A non-numeric bizId throws NumberFormatException here, before anything is stored for
            // this entry.
            caseSendLog.setCaseId(Long.valueOf(bizId));
            caseSendLog.setTaskId(taskId);
            caseSendLog.setSource(callCase.getSource());
            caseSendLog.setAddress(callCase.getFieldintro());
            caseSendLog.setTitle(callCase.getTitle());
            caseSendLog.setDescription(callCase.getDescription());
            caseSendLog.setLng(callCase.getLng());
            caseSendLog.setLat(callCase.getLat());
            caseSendLog.setLimitedTime(limitedTime);
            caseSendLog.setReporterName(callCase.getReporterName());
            caseSendLog.setReporterPhone(callCase.getReporterPhone());
            //地址id
            caseSendLog.setAreaCode(areaService.selectById(callCase.getAreaCode()).getTargetIdSync());
            //社区
            caseSendLog.setCommunityCode(areaService.selectById(callCase.getStreetCode()).getTargetIdSync());
            // As with the area and street codes above, the department is stored under its
            // targetIdSync value. The case's area and street codes must each resolve to an Area
            // row, because getTargetIdSync is called directly on the lookup results.
            caseSendLog.setSiteNo(dept.getTargetIdSync());
            //取处理人
            caseSendLog.setStaffNo(permissionService.getUserById(countersign.getTaskUserId(),null).getTargetid());
            caseSendLogs.add(caseSendLog);
            // Each log is sent as soon as it is built. A failure is rethrown only when the entry
            // is not a countersign.
            sendCaseObj(caseSendLog, !countersign.getIsCountersign());
        }
    }

    @Override
    public void sendCase(String bizId, String logRemarks) {
        CallCase callCase = cwsSuportService.selectCaseById(bizId);
        // This overload builds no log; it hands the case and the injected CallSyncConfig to the
        // HTTP case sender.
        httpCaseService.sendCase(callCase,syncConfig,logRemarks);
    }

    /**
     * Only the appId and the JSON vary between requests; the request type and the organization and
     * resource identifiers are fixed literals.
     */
    private AppRequest initAppRequest(String json) {
        AppRequest appRequest = new AppRequest();
        appRequest.setAppId(syncConfig.getAppId());
        appRequest.setAppRequestType("APPREQUEST_FETCHRESDATA");
        ConditionObject conditionObject = new ConditionObject();
        conditionObject.setOrgId("KF011216");
        conditionObject.setResCode("443023103KF0120181106161732766773064IKvF");
        conditionObject.setResName("rest呼叫中心(获取)");
        conditionObject.setIsAllSelect("false");
        ResIndexs resIndexs = new ResIndexs();
        ResIndex resIndex = new ResIndex();
        resIndex.setResIndexName("requestJson");
        resIndex.setResInexCode("requestJson");
        Conditions conditions = new Conditions();
        Condition condition = new Condition();
        condition.setResIndexName("requestJson");
        condition.setOperation("=");
        // The JSON is the right-hand value of a single "=" condition. The condition's index name
        // must match the requestJson index set below.
        condition.setRightValue(json);
        conditions.setCondition(condition);
        conditionObject.setConditions(conditions);
        resIndexs.setResIndex(resIndex);
        conditionObject.setResIndexs(resIndexs);
        appRequest.setConditionObject(conditionObject);
        return appRequest;
    }
}
