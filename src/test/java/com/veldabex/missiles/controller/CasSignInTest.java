/*
 * Drives the old-style CAS login end to end with a hand-written browser loop. Requests go to the
 * application, and redirects to the CAS stub's login are answered with a username. The session
 * cookie is carried along until the application redirects to the front end with a sid. Tests then
 * read the server session for that sid. They also check that an unsynced user is refused and that
 * an excluded path named only in the query string is still filtered.
 */
package com.veldabex.missiles.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Test;
import org.springframework.test.context.TestPropertySource;

/**
 * veldabex.cas-type=old：CAS过滤器把浏览器送到CAS登录，再回到本程序
 */
@TestPropertySource(properties = "veldabex.cas-type=old")
public class CasSignInTest extends AbstractIntegrationTest {

    /**
     * The host that appears in the application's redirect URLs; browse maps it back onto the real
     * random port.
     */
    private static final String CONFIGURED_HOST = "http://127.0.0.1:8085";

    /**
     * 浏览器：按配置的地址访问本程序，跟随重定向，保留会话cookie
     */
    private HttpResponse browse(String location, String[] cookie) {
        // cookie[0] holds the JSESSIONID and is updated in place, so the caller sees the latest
        // session. cookie[1] is the username the CAS stub should log in.
        HttpResponse response = null;
        // At most 10 hops are taken, and the loop also ends when an answer is not a redirect.
        for (int hops = 0; hops < 10 && location != null; hops++) {
            if (location.startsWith(STUBS + "/platform-sso-server/login")) {
                // The CAS stub takes the username as an extra query parameter, appended after the
                // service parameter already present, and the application's session cookie is not
                // sent to it.
                response = send(HttpRequest.get(location + "&username=" + cookie[1]), null);
            } else {
                response = send(HttpRequest.get(location.replace(CONFIGURED_HOST + "/callcenter/api", url(""))), cookie[0]);
                // A newly issued JSESSIONID replaces the stored one; an answer without one keeps
                // the previous session.
                if (response.getCookieValue("JSESSIONID") != null) {
                    cookie[0] = response.getCookieValue("JSESSIONID");
                }
            }
            location = response.getStatus() == 302 ? response.header("Location") : null;
            // A redirect to the front-end hash route ends the walk, and the 302 itself is returned
            // instead of being followed.
            if (location != null && location.startsWith(CONFIGURED_HOST + "/callcenter/#")) {
                return response;
            }
        }
        // After 10 hops, or on an answer that is not a redirect, the last response is returned as
        // is.
        return response;
    }

    @Test
    public void casUserIsLoggedInAndSentToTheFrontEnd() throws Exception {
        String[] cookie = {null, "sample_admin"};
        // The walk begins at the CAS stub login, whose service is the application's /app/token
        // endpoint on the configured host.
        HttpResponse response = browse(STUBS + "/platform-sso-server/login?service=" + CONFIGURED_HOST + "/callcenter/api/app/token?sid=x", cookie);

        String location = response.header("Location");
        assertTrue(location, location.startsWith(CONFIGURED_HOST + "/callcenter/#/?sid="));
        // The sid is everything after the first "sid=" and is used directly as the server-side
        // session id.
        String sid = location.substring(location.indexOf("sid=") + 4);
        assertEquals("sample_admin", session(sid).getAttribute("username"));
        // s_token is expected to hold the same value as the username.
        assertEquals("sample_admin", session(sid).getAttribute("s_token"));
    }

    @Test
    public void casUserWithAPasswordOfItsOwnIsLoggedInToo() throws Exception {
        // Deleting first lets the insert of ID 700 succeed even when the row is left over from an
        // earlier run.
        jdbc.update("DELETE FROM sys_user WHERE ID = 700");
        // This user has a password of its own, and the CAS login must still sign it in.
        jdbc.update("INSERT INTO sys_user (ID, ACCOUNT, PASSWORD, NAME, DEPTID) VALUES (700, 'casuser', 'own-pass-9', '自设密码', 1)");
        String[] cookie = {null, "casuser"};
        String location = browse(STUBS + "/platform-sso-server/login?service=" + CONFIGURED_HOST + "/callcenter/api/app/token?sid=x", cookie).header("Location");

        assertEquals("casuser", session(location.substring(location.indexOf("sid=") + 4)).getAttribute("username"));
    }

    @Test
    public void aPathNamedOnlyInTheQueryIsNoExcludedPath() {
        // app/token appears only in the query string, so the request must still be redirected to
        // the CAS login.
        HttpResponse response = send(HttpRequest.get(url("/black/listPage?x=app/token")), null);

        assertEquals(302, response.getStatus());
        assertTrue(response.header("Location"), response.header("Location").startsWith(STUBS + "/platform-sso-server/login"));
    }

    @Test
    public void casUserMissingFromTheUsersIsRefused() {
        // The account ghost is expected to be absent from the users.
        String[] cookie = {null, "ghost"};
        HttpResponse response = browse(STUBS + "/platform-sso-server/login?service=" + CONFIGURED_HOST + "/callcenter/api/app/token?sid=x", cookie);

        // The refusal comes back as a JSON body with code 402.
        assertEquals(402, JSON.parseObject(response.body()).getIntValue("code"));
        assertEquals("该账户暂未同步,请联系管理员", JSON.parseObject(response.body()).getString("message"));
    }

    @Test
    public void casLoginEndsInASignedInSessionThatTokenSendsBackToTheFrontEnd() {
        jdbc.update("DELETE FROM sys_login_log");
        jdbc.update("DELETE FROM call_blacklist");
        String[] cookie = {null, "sample_admin"};
        // The caslogin page holds the CAS login URL between its first and last double quote. The
        // second walk follows that URL with the same cookie array, so the session carries over.
        String page = browse(CONFIGURED_HOST + "/callcenter/api/app/caslogin", cookie).body();
        HttpResponse response = browse(page.substring(page.indexOf('"') + 1, page.lastIndexOf('"')), cookie);

        String location = response.header("Location");
        String sid = location.substring(location.indexOf("sid=") + 4);
        post("/black/add", sid, "name", "骚扰", "tel", "13900000000");
        // Operator 1 and one login-log row for user 1 show that the session acts as that user.
        assertEquals(Long.valueOf(1), jdbc.queryForObject("SELECT OPERATOR FROM call_blacklist", Long.class));
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM sys_login_log WHERE USER_ID = 1", Integer.class));

        // A second call to /app/token with the signed-in session redirects straight to the front
        // end with the same sid.
        HttpResponse again = send(HttpRequest.get(url("/app/token")), sid);
        assertEquals("302 " + CONFIGURED_HOST + "/callcenter/#/?sid=" + sid, again.getStatus() + " " + again.header("Location"));
    }
}
