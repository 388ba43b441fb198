/*
 * Calls remote SOAP services whose contract is read at runtime from a WSDL URL through a dynamic
 * client factory, so no generated stubs are needed. loadPerssionData sends the app id and an info
 * type id, and invoke with an XML string sends that single argument; both return the first result
 * as a string and wrap call failures in IllegalStateException. The varargs invoke sets connect and
 * receive timeouts and returns the raw result array, letting exceptions propagate. Each call
 * builds and releases its own client.
 */
package com.veldabex.missiles.modular.webservice.util;

import com.veldabex.missiles.modular.sync.factory.JaxWsDynamicClientFactory;
import com.veldabex.missiles.modular.webservice.service.impl.CallCenterCaseServiceImpl;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebserviceClientUtils {
    /**
     * Messages are logged under the service implementation's logger category, not this class's.
     */
    private static final Logger logger = LoggerFactory.getLogger(CallCenterCaseServiceImpl.class);

    //TODO: 权限同步接口
    private static final String SYNC_DATA_URL = "http://usercenter.example:8081/usercenter-ws/services/syncAllDataService?wsdl";
    //TODO: 同步结果上报接口
    public static final String SYNC_RESULT_URL = "http://usercenter.example:8081/usercenter-ws/services/syncIncrementalDataService?wsdl";
    /**
     * Sent as the first argument of loadPerssionData's remote call.
     */
    public static final String APP_ID = "YOUR_APP_ID";
    //TODO: 权限请求方法
    public static final String METHOD_NAME = "queryAllBaseInfoList";


    public static void main(String[] args) {
        loadPerssionData(SYNC_DATA_URL, METHOD_NAME, "3");
    }


    /**
     * 根据wsdl地址动态加载webservice接口
     */
    public static String loadPerssionData(String wsdlUrl, String methodName, String infoTypeId) {
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        Object[] objects = new Object[0];
        // Created outside the try, so a failure to load the WSDL propagates unwrapped and there is
        // no client to destroy.
        Client client = dcf.createClient(wsdlUrl);
        try {
            // An empty result array makes objects[0] throw inside the try, which is then wrapped
            // like any other call failure.
            objects = client.invoke(methodName, new Object[]{APP_ID, infoTypeId});
            logger.info("返回数据:{}", objects[0]);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } finally {
            // Runs on both success and failure, so each call releases its client.
            client.destroy();
        }
        // String.valueOf turns a null first result into the text "null" rather than throwing.
        return String.valueOf(objects[0]);
    }


    /**
     * 根据wsdl地址动态加载webservice接口
     */
    public static String invoke(String xmlStr, String wsdlUrl, String methodName) {
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        org.apache.cxf.endpoint.Client client = dcf.createClient(wsdlUrl);
        Object[] objects = new Object[0];
        try {
            objects = client.invoke(methodName, new Object[]{xmlStr});
            logger.info("返回数据:{}", objects[0]);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } finally {
            client.destroy();
        }
        return String.valueOf(objects[0]);
    }


    /**
     * Parameters are passed through in order and must match the remote operation's signature.
     */
    public static Object[] invoke(String wsdlUrl, String methodName, Object... params) throws Exception {

        //创建动态客户端
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        Client client = dcf.createClient(wsdlUrl);

        // The cast works only when the service uses an HTTP transport.
        HTTPConduit conduit = (HTTPConduit) client.getConduit();

        HTTPClientPolicy policy = new HTTPClientPolicy();
        // With 5000 ms for both connect and receive, an unresponsive service fails after roughly
        // five seconds instead of blocking.
        policy.setConnectionTimeout(5000);    // 设置请求服务超时时间---连接
        policy.setReceiveTimeout(5000);       // 设置请求服务超时时间---响应
        conduit.setClient(policy);

        Object[] objs;
        try {
            objs=client.invoke(methodName,params);
        } finally {
            // 这里需要主动关闭
            client.close();
        }
        return objs;
    }

}
