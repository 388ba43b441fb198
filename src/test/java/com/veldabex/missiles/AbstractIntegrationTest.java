/*
 * Base for the integration tests. It boots the whole application on a random port under the test
 * profile. It gives subclasses helpers to call its API, log in, read what the stub servers
 * received and inspect server-side sessions. A static block starts the stub servers when the class
 * is initialised and publishes their port as the system property stubs.port. Requests carry a
 * session id as the JSESSIONID cookie, and answers are parsed as JSON objects.
 */
package com.veldabex.missiles;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.stubs.StubServers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.catalina.Context;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.boot.context.embedded.tomcat.TomcatEmbeddedServletContainer;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * 在测试库上启动整个程序，外部系统由 stubs/ 的替身服务担当
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = VeldabexApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
public abstract class AbstractIntegrationTest {

    protected static final String STUBS;

    static {
        // Port 0 lets the stub servers take any free port; the port they actually got is read back
        // from local.server.port in their environment.
        String port = StubServers.start(0).getEnvironment().getProperty("local.server.port");
        System.setProperty("stubs.port", port);
        STUBS = "http://127.0.0.1:" + port;
    }

    @LocalServerPort
    protected int port;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    private EmbeddedWebApplicationContext context;

    protected String url(String path) {
        // Every API path sits under /callcenter/api on the random local port.
        return "http://127.0.0.1:" + port + "/callcenter/api" + path;
    }

    protected HttpResponse send(HttpRequest request, String token) {
        // A null token still sets a cookie, with an empty value; any other token is sent as the
        // JSESSIONID session id.
        request.cookie(token == null ? "" : "JSESSIONID=" + token);
        // Redirects are not followed, so tests can assert on a 302 and its Location; each call may
        // take up to 60000 ms.
        return request.setFollowRedirects(false).timeout(60000).execute();
    }

    protected JSONObject get(String path, String token) {
        return JSON.parseObject(send(HttpRequest.get(url(path)), token).body());
    }

    protected JSONObject post(String path, String token, Object... keyValues) {
        return JSON.parseObject(send(HttpRequest.post(url(path)).form(form(keyValues)), token).body());
    }

    protected JSONObject postJson(String path, String token, Object body) {
        return JSON.parseObject(send(HttpRequest.post(url(path)).body(JSON.toJSONString(body), "application/json"), token).body());
    }

    /**
     * Arguments alternate key and value, so form("a", 1, "b", 2) gives {a=1, b=2} in that order. A
     * repeated key keeps its last value. An odd count fails on the last key with
     * ArrayIndexOutOfBoundsException, and a key that is not a String throws ClassCastException.
     */
    protected static Map<String, Object> form(Object... keyValues) {
        Map<String, Object> form = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.put((String) keyValues[i], keyValues[i + 1]);
        }
        return form;
    }

    /**
     * 经单点登录的ticket登录，返回会话token
     */
    protected String login(String account) {
        // The SSO stub issues a ticket for the account, and getTokenByTicket exchanges it for the
        // session token found at data.token.
        String ticket = HttpUtil.get(STUBS + "/sso/ticket?username=" + account);
        return post("/client/getTokenByTicket?ticket=" + ticket, null).getJSONObject("data").getString("token");
    }

    /**
     * 可信平台替身收到的该业务、该事件的数据
     */
    protected JSONObject credibleUpload(String category, String event, Object businessNumber) {
        JSONArray uploads = JSON.parseArray(HttpUtil.get(STUBS + "/credible/list"));
        // The list is scanned from its end, so the latest matching upload wins. businessNumber is
        // compared as a string, so a Long id 72 matches "72". Null is returned when nothing
        // matches.
        for (int i = uploads.size() - 1; i >= 0; i--) {
            JSONObject upload = uploads.getJSONObject(i);
            if (category.equals(upload.getString("category")) && event.equals(upload.getJSONObject("businessEvent").getString("assetEvent"))
                    && String.valueOf(businessNumber).equals(upload.getJSONObject("business").getString("businessNumber"))) {
                return upload;
            }
        }
        return null;
    }

    /**
     * 服务端的会话
     */
    protected HttpSession session(String token) throws IOException {
        // The first child of the embedded Tomcat host is taken as the application's context, and
        // its session manager looks up the session by id.
        Context web = (Context) ((TomcatEmbeddedServletContainer) context.getEmbeddedServletContainer()).getTomcat().getHost().findChildren()[0];
        return web.getManager().findSession(token).getSession();
    }
}
