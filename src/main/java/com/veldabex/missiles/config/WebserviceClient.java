/*
 * Holds standalone test calls to remote SOAP services through CXF dynamic clients. testCase builds
 * an XML AppRequest by wrapping a JSON string between testBeginParam and testEndParam. It then
 * sends the request to queryData with 5-second timeouts and prints the first result.
 * testSyncResult calls syncResult through WebserviceClientUtils with an app id, a sync id and a
 * count.
 */
package com.veldabex.missiles.config;

import com.veldabex.missiles.modular.webservice.util.WebserviceClientUtils;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

/**
 * wsdl接口的查询
 */
public class WebserviceClient {

    /**
     * The WSDL that createClient fetches at runtime to generate the client classes.
     */
    public static final String CASE_WSDLURL = "http://10.18.0.42:8087/exweb/services/queryResService?wsdl";
    public static final String localhost = "http://localhost:8085/callcenter/api/services/CallCenterCaseService?wsdl";
    public static final String wsdl81 = "http://10.18.0.53:8081/usercenter-ws/services/syncAllDataService?wsdl";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String REQUESTID = "YOUR_REQUEST_ID";
    public static final String ORG_ID = "ER010462";
    public static String orgName ="智慧城市运行调度指挥中心";
    public static String resName = "指挥调度中心工单反馈接口";
    public static final String RES_CODE = "24105I103ER0120200422130056262127236KbiN";

    /**
     * Built once at class loading from the constants above, so later changes to resName do not
     * reach it. The JSON appended after it becomes RightValue text without escaping, so it must
     * not contain < or &.
     */
    public static String testBeginParam = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><AppRequest><RequestID>" + REQUESTID + "</RequestID><AppId>" + APP_ID + "</AppId><AppRequestType>APPREQUEST_FETCHRESDATA</AppRequestType><ConditionObject><ResCode>" + RES_CODE + "</ResCode> <OrgId>" + ORG_ID + "</OrgId><ResName>"+resName+"</ResName><IsAllSelect>false</IsAllSelect><ResIndexs><ResIndex><ResIndexName>requestJson</ResIndexName><ResInexCode>requestJson</ResInexCode></ResIndex></ResIndexs><Conditions><Condition><ResIndexName>requestJson</ResIndexName><Operation>=</Operation><RightValue>";
    public final static String testEndParam = "</RightValue></Condition></Conditions></ConditionObject></AppRequest>";

    public static void main(String args[]) throws Exception {
        testCase();
    }


    public static void testCase() {

        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        String json = "{\"caseId\":\"工单流水号\",\"taskId\":\"任务Id\",\"remarks\":\"备注信息\",\"state\":0}";

        // createClient downloads and compiles the WSDL, so this line fails if the service is
        // unreachable, before the timeouts below take effect.
        Client client = dcf.createClient(CASE_WSDLURL);
        // 设置超时时间
        HTTPConduit conduit = (HTTPConduit) client.getConduit();

        HTTPClientPolicy policy = new HTTPClientPolicy();
        // Timeout values are in milliseconds; with chunking turned off, the request is sent with a
        // Content-Length header.
        policy.setConnectionTimeout(5000);
        policy.setAllowChunking(false);
        policy.setReceiveTimeout(5000);
        conduit.setClient(policy);

        try {
            System.out.println("入参:"+testBeginParam + json+ testEndParam);
            Object[] objects = client.invoke("queryData", testBeginParam + json+ testEndParam);

            // objects[0] is the operation's first return value; any error is printed and not
            // rethrown.
            System.out.println("返回数据:" + objects[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void testSyncResult() throws Exception {
        String appId = "YOUR_SYNC_APP_ID";
        String syncId = "f4481358-302a-431b-a3f6-af1cf4c94fca";
        // Passed after appId and syncId as the third of the three arguments to syncResult.
        int count = 80 ;

        Object[] objects = WebserviceClientUtils.invoke("http://10.18.0.53:8081/usercenter-ws/services/syncIncrementalDataService?wsdl","syncResult",new Object[]{appId,syncId,count});
        System.out.println(objects[0]);


    }



}
