/*
 * Covers the sign-in routes. These are the client credential exchange at /client/getToken with an
 * RSA-encrypted secret, ticket login at /client/getTokenByTicket, and the caslogin and redirect
 * pages. Before each test sys_user is cut back to IDs up to 1. Then agent1, with a role and
 * extension 8001, and worker, with neither, are added, so session contents can be checked against
 * known rows.
 */
package com.veldabex.missiles.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;
import com.veldabex.missiles.core.shiro.ShiroUser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.Test;

public class SignInTest extends AbstractIntegrationTest {

    /**
     * 与 application.yml 中 ykt.privateKey 配对的公钥
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4o0gPXL0zpIC/AdsvgzaELL1TyoLgJfhZBpIL2tDCcq37pw7Vrs4EWA6CZ6A+y1GWJMcGriRYnmVg+/tQOKips8xiHymATiGJr3xnI5wuWotY2aN5gVTSRNSS0ifz/ivC9DNEx3i3vSvwOYyuId+FPi3KFHGWSuFGL7cYPjP/+wIDAQAB";

    @Before
    public void users() {
        // Removing the later users and all phone links lets IDs 20, 21 and 5 be inserted again
        // without clashing.
        jdbc.update("DELETE FROM sys_user WHERE ID > 1");
        jdbc.update("DELETE FROM sys_user_phone");
        jdbc.update("DELETE FROM sys_extension_phone");
        // agent1 has a role and worker has none; the ticket test expects a different systemName
        // for each.
        jdbc.update("INSERT INTO sys_user (ID, ACCOUNT, PASSWORD, NAME, DEPTID, ROLEID) VALUES (20, 'agent1', '111111', '坐席一', 1, '1246024216519221249'), (21, 'worker', '111111', '处置员', 1, NULL)");
        jdbc.update("INSERT INTO sys_extension_phone (ID, PHONENUMBER) VALUES (5, '8001')");
        // Links agent1 to extension 8001, which should show up in the session's extensionPhones.
        jdbc.update("INSERT INTO sys_user_phone (USERID, PHONEID) VALUES (20, 5)");
    }

    private static String encrypt(String text) throws Exception {
        // The "RSA" transformation uses the provider's default mode and padding; the server must
        // decrypt with the paired private key.
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY))));
        // The text is UTF-8 encoded before encryption, and the ciphertext is Base64 encoded for
        // the JSON body.
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void clientWithTheRightSecretGetsASessionOfTheConfiguredAccount() throws Exception {
        // The secret is the clientId and the salt joined by a hyphen: clientId ykt with salt 42
        // gives ykt-42.
        String secret = encrypt("ykt-42");
        JSONObject answer = postJson("/client/getToken", null, form("clientId", "ykt", "clientSecret", secret, "salt", "42"));

        assertEquals(200, answer.getIntValue("code"));
        // data holds the session id, and that session belongs to sample_admin.
        assertEquals("sample_admin", session(answer.getString("data")).getAttribute("username"));
        // Replaying the same secret and salt is refused, so a salt is accepted only once.
        assertEquals("无效认证", postJson("/client/getToken", null, form("clientId", "ykt", "clientSecret", secret, "salt", "42")).getString("message"));
    }

    @Test
    public void wrongClientIdOrSecretIsRefused() throws Exception {
        // The refused cases are an unknown clientId, a secret built with salt 41 while 42 is sent,
        // and a secret that did not go through encrypt.
        assertEquals("无效认证", postJson("/client/getToken", null, form("clientId", "other", "clientSecret", encrypt("other-42"), "salt", "42")).getString("message"));
        assertEquals("无效认证", postJson("/client/getToken", null, form("clientId", "ykt", "clientSecret", encrypt("ykt-41"), "salt", "42")).getString("message"));
        assertEquals("无效认证", postJson("/client/getToken", null, form("clientId", "ykt", "clientSecret", "bm90IHJzYQ==", "salt", "42")).getString("message"));
    }

    @Test
    public void ticketLogsInItsUserWhoseSessionCarriesTheSeatDataAndLaterRequests() throws Exception {
        jdbc.update("DELETE FROM sys_login_log");
        jdbc.update("DELETE FROM call_blacklist");
        // The SSO stub answers with the bare ticket as the body.
        String ticket = HttpRequest.get(STUBS + "/sso/ticket?username=agent1").execute().body();

        JSONObject answer = post("/client/getTokenByTicket?ticket=" + ticket, null);

        assertEquals("登录成功", answer.getString("message"));
        String token = answer.getJSONObject("data").getString("token");
        HttpSession session = session(token);
        assertEquals("agent1", session.getAttribute("username"));
        // userId is stored as a Long, hence 20L.
        assertEquals(20L, session.getAttribute("userId"));
        ShiroUser shiroUser = (ShiroUser) session.getAttribute("shiroUser");
        // bizData carries the user's extension numbers as a list, along with a system name.
        assertEquals(Arrays.asList("8001"), shiroUser.getBizData().get("extensionPhones"));
        assertEquals("呼叫中心业务平台", shiroUser.getBizData().get("systemName"));
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM sys_login_log WHERE USER_ID = 20", Integer.class));

        // A later request with the same token acts as agent1, so the blacklist operator is 20.
        post("/black/add", token, "name", "骚扰", "tel", "13900000000");
        assertEquals(Long.valueOf(20), jdbc.queryForObject("SELECT OPERATOR FROM call_blacklist", Long.class));

        ShiroUser worker = (ShiroUser) session(login("worker")).getAttribute("shiroUser");
        // worker, without a role, gets a different system name from agent1.
        assertEquals("城市协同工作平台", worker.getBizData().get("systemName"));
    }

    @Test
    public void unknownTicketOrUnsyncedUserIsRefused() {
        // A ticket the stub never issued fails at the user lookup. A ticket for an unsynced
        // account fails later, with a different message.
        assertEquals("用户信息获取异常", post("/client/getTokenByTicket?ticket=TK-unknown", null).getString("message"));
        String ticket = HttpRequest.get(STUBS + "/sso/ticket?username=ghost").execute().body();
        assertEquals("该用户未授权", post("/client/getTokenByTicket?ticket=" + ticket, null).getString("message"));
    }

    @Test
    public void casLoginWithoutALoginSendsTheBrowserToTheCasServer() {
        String page = send(HttpRequest.get(url("/app/caslogin")), null).body();

        // Without a session, the page embeds the CAS login URL whose service is the token endpoint
        // on the configured host.
        assertTrue(page, page.contains(STUBS + "/platform-sso-server/login?service=http://127.0.0.1:8085/callcenter/api/app/token?sid="));
    }

    @Test
    public void redirectGoesToTheIndexPage() {
        HttpResponse response = send(HttpRequest.get(url("/app/redirect")), null);

        assertEquals(302, response.getStatus());
        // Only the end of Location is checked, so the host in it does not matter.
        assertTrue(response.header("Location").endsWith("index.html"));
    }
}
