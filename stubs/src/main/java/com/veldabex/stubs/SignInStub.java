// Stand-in for the sign-in server (tmhc SSO: ticket issue and check) and the CAS server (platform-sso-server).
// Sign-in is not rebuilt: whoever names a user gets a ticket for that user.
package com.veldabex.stubs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.HtmlUtils;
import org.springframework.web.util.UriComponentsBuilder;

@RestController
public class SignInStub {

    /**
     * ticket -> user name, for the sign-in server
     */
    private final Map<String, String> ssoTickets = new ConcurrentHashMap<>();

    /**
     * service ticket -> {user name, service}, for the CAS server
     */
    private final Map<String, String[]> casTickets = new ConcurrentHashMap<>();

    @RequestMapping("/sso/ticket")
    public String issueTicket(@RequestParam String username) {
        String ticket = "TK-" + UUID.randomUUID();
        ssoTickets.put(ticket, username);
        return ticket;
    }

    /**
     * Answers a ticket once.
     */
    @RequestMapping(value = "/sso/ticket/verify", produces = "application/json;charset=UTF-8")
    public String verifyTicket(@RequestParam String ticket) {
        String username = ssoTickets.remove(ticket);
        if (username == null) {
            return "{\"code\":401,\"msg\":\"ticket无效\"}";
        }
        return "{\"code\":200,\"data\":{\"username\":\"" + username + "\"}}";
    }

    /**
     * With a user name: issues a service ticket and redirects to the service; without: a sign-in form.
     */
    @RequestMapping(value = "/platform-sso-server/login", produces = "text/html;charset=UTF-8")
    public String casLogin(@RequestParam String service, @RequestParam(required = false) String username,
                           HttpServletResponse response) throws Exception {
        if (username == null || username.isEmpty()) {
            return "<form method=\"get\"><input type=\"hidden\" name=\"service\" value=\"" + HtmlUtils.htmlEscape(service)
                    + "\"/><input name=\"username\"/><button>登录</button></form>";
        }
        String ticket = "ST-" + UUID.randomUUID();
        casTickets.put(ticket, new String[]{username, withoutSessionId(service)});
        response.sendRedirect(UriComponentsBuilder.fromUriString(service).queryParam("ticket", ticket).build().toUriString());
        return null;
    }

    /**
     * Services are compared without the ;jsessionid the client may have written into the URL, as CAS servers do.
     */
    private static String withoutSessionId(String service) {
        return service.replaceFirst(";jsessionid=[^?#]*", "");
    }

    /**
     * CAS 3 service validation: success with the uid attribute once, for the service the ticket was issued for.
     */
    @RequestMapping(value = {"/platform-sso-server/p3/serviceValidate", "/platform-sso-server/p3/proxyValidate"}, produces = "application/xml;charset=UTF-8")
    public String proxyValidate(@RequestParam String ticket, @RequestParam String service) {
        String[] issued = casTickets.remove(ticket);
        if (issued == null || !issued[1].equals(withoutSessionId(service))) {
            return "<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\"><cas:authenticationFailure code=\"INVALID_TICKET\">"
                    + "Ticket " + HtmlUtils.htmlEscape(ticket) + " not recognized</cas:authenticationFailure></cas:serviceResponse>";
        }
        String user = HtmlUtils.htmlEscape(issued[0]);
        return "<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\"><cas:authenticationSuccess>"
                + "<cas:user>" + user + "</cas:user><cas:attributes><cas:uid>" + user + "</cas:uid></cas:attributes>"
                + "</cas:authenticationSuccess></cas:serviceResponse>";
    }
}
