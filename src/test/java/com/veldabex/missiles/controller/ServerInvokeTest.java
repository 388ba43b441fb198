/*
 * Checks that /server/invoke forwards GET and POST calls and hands back the remote answer. The
 * controller's port field is pointed at this application, so each forwarded call lands on its own
 * case-type endpoints.
 */
package com.veldabex.missiles.controller;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import java.util.Collections;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * /server/invoke 转发到 veldabex.invoke.host:port，这里以本程序自身为远端
 */
public class ServerInvokeTest extends AbstractIntegrationTest {

    @Autowired
    private CommonSyncController commonSyncController;

    private JSONObject invoke(String type, String methodName, String key, String value) {
        // Set before every call, because the local port is only known at run time.
        ReflectionTestUtils.setField(commonSyncController, "port", String.valueOf(port));
        // The body is JSON with type, methodName, a one-entry params map and a fixed token.
        return postJson("/server/invoke", null, form("type", type, "methodName", methodName,
                "params", Collections.singletonMap(key, value), "token", "t-1"));
    }

    @Test
    public void getAndPostAreForwardedAndTheirAnswerReturned() {
        jdbc.update("DELETE FROM DCM_CWS_CASETYPE");

        JSONObject added = invoke("POST", "callcenter/api/case/type/add", "typeName", "市容");
        JSONObject listed = invoke("GET", "callcenter/api/case/type/list", "eorc", "");

        // The remote answer is nested under data, so data.code is the forwarded endpoint's own
        // code.
        assertEquals(200, added.getJSONObject("data").getIntValue("code"));
        assertEquals("市容", listed.getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("typeName"));
    }

    @Test
    public void noAnswerIsAFailedRequest() {
        // A path with no handler gives the forwarder's failure message.
        assertEquals("请求失败", invoke("GET", "callcenter/api/no/such/path", "a", "b").getString("message"));
    }
}
