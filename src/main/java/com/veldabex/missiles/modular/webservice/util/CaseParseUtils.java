/*
 * Converts between the envelope XML exchanged with a remote node and the application's DTOs.
 * Inbound, getCaseTOFromAppRequest unmarshals an AppRequest with JAXB and parses the JSON held in
 * the right value of its condition into a requested class. Outbound, a Beetl template compiled
 * once from HEADER in the static block is bound to a bizBody string and three NodeDTO roles, then
 * rendered. The compiled template is a single static object that every call of
 * createResponseDtoXml binds its variables into before rendering.
 */
package com.veldabex.missiles.modular.webservice.util;

import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.modular.webservice.cxf.request.AppRequest;
import com.veldabex.missiles.modular.webservice.dto.CaseReponseDTO;
import com.veldabex.missiles.modular.webservice.dto.NodeDTO;

import java.io.IOException;

import org.beetl.core.Configuration;
import org.beetl.core.GroupTemplate;
import org.beetl.core.Template;
import org.beetl.core.resource.StringTemplateResourceLoader;

public class CaseParseUtils {
    /**
     * Placeholders are resolved against bound variables: target fills the exchange sponsor, local
     * the target partner, next the next partner, and bizBody the BizBody element; all other text
     * is emitted unchanged.
     */
    public static final String HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Envelope xmlns=\"http://www.powerrich.com.cn/Envelope\"><Header><EnvelpeId>N10002474430221APPKF012018100810395313426372342730247992837128049818502655953379771345</EnvelpeId><Router><ExchangeSponsor><Node><NodeName>${target.nodeName}</NodeName><NodeCode>${target.nodeCode}</NodeCode><NodeType>FrontNodeType</NodeType></Node><RequestType>APPREQUEST_FETCHRESDATA</RequestType><OrgId>${target.orgId}</OrgId><AppId>${target.appId}</AppId><ServiceEndpoint>${target.serviceEndpoint}</ServiceEndpoint><Port>${target.port}</Port><MqHost>${target.mqHost}</MqHost><MqPort>${target.mqPort}</MqPort></ExchangeSponsor><Partners><Target><Node><NodeName>${local.nodeName}</NodeName><NodeCode>${local.nodeCode}</NodeCode><NodeType>ExchangeTransferNodeType</NodeType></Node><ServiceEndpoint>${local.serviceEndpoint}</ServiceEndpoint><Port/><MqHost>${local.mqHost}</MqHost><MqPort>${local.mqPort}</MqPort><NextPartner><Node><NodeName>${next.nodeName}</NodeName><NodeCode>${next.nodeCode}</NodeCode><NodeType>FrontNodeType</NodeType></Node><ServiceEndpoint>${next.serviceEndpoint}</ServiceEndpoint><Port>${next.port}</Port><MqHost>${next.mqHost}</MqHost><MqPort>${next.mqPort}</MqPort><IsPassed>false</IsPassed></NextPartner><IsPassed>false</IsPassed><IsSupportFrontPToP>true</IsSupportFrontPToP><ReponseType>FORWARDING_MESSAGE</ReponseType></Target></Partners></Router></Header><Body xmlns:ns1=\"http://www.powerrich.com.cn/Envelope\" ns1:BodyType=\"ResResult\"><ResResult xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"ResResult\"><ResultInfo><BizDataInfo><IsExist>true</IsExist></BizDataInfo><Attachment><IsExist>false</IsExist></Attachment></ResultInfo><BizBody>${bizBody}</BizBody></ResResult></Body></Envelope>";
    private static Template caseTemplate;

    static {
        // The string loader treats the key passed to getTemplate as the template text itself, so
        // HEADER is compiled directly. If an IOException occurs, only a stack trace is printed and
        // caseTemplate stays null, making later render calls fail.
        try {
            StringTemplateResourceLoader resourceLoader = new StringTemplateResourceLoader();
            Configuration cfg = Configuration.defaultConfiguration();
            GroupTemplate gt = new GroupTemplate(resourceLoader, cfg);
            caseTemplate = gt.getTemplate(HEADER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a sample DTO with one node for all three roles and prints the rendered envelope.
     */
    public static void main(String[] args) throws IOException {
        //测试上报结果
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

        System.out.println(createResponseDtoXml(caseReponseDTO));
    }


    /**
     * Follows conditionObject, conditions, condition, rightValue; a null at any level raises
     * NullPointerException, which propagates with other exceptions to the caller.
     */
    public static Object getCaseTOFromAppRequest(String appRequest, Class cls) throws Exception {
        AppRequest appObj = JaxbUtil.converyToJavaBean(appRequest, AppRequest.class);
        String json = appObj.getConditionObject().getConditions().getCondition().getRightValue();
        return JSON.parseObject(json, cls);
    }


    /**
     * Each call replaces the four bindings on the shared template, then renders the whole envelope
     * as one string.
     */
    public static String createResponseDtoXml(CaseReponseDTO caseReponseDTO) {
        caseTemplate.binding("bizBody", caseReponseDTO.getBizBody());
        caseTemplate.binding("target", caseReponseDTO.getTarget());
        caseTemplate.binding("local", caseReponseDTO.getLocal());
        caseTemplate.binding("next", caseReponseDTO.getNext());
        return caseTemplate.render();
    }

    /**
     * Returns null in every case; the GroupTemplate it creates is discarded.
     */
    public static String error() {
        GroupTemplate gt = new GroupTemplate();
        return null;
    }
}
