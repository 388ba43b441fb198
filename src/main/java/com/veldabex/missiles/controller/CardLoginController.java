/*
 * Brings a user signed in through CAS single sign-on into a local Shiro session and then sends the
 * browser to the call-center front end with that session id. The caslogin endpoint checks whether
 * the Shiro session already holds an account. If it does, the endpoint redirects straight to the
 * front end. Otherwise it logs out and sends the browser to the SSO server, with a service URL
 * that points back to the token endpoint. The token endpoint reads the CAS principal's uid and
 * runs a passwordless Shiro login through login, which needs the account to exist locally. It then
 * marks the servlet session so that later calls only redirect.
 */
package com.veldabex.missiles.controller;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.log.LogManager;
import com.veldabex.missiles.core.log.factory.LogTaskFactory;
import com.veldabex.missiles.core.shiro.LoginType;
import com.veldabex.missiles.core.shiro.ShiroKit;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.core.shiro.VeldabexCustomeToken;
import com.veldabex.missiles.core.util.RSAUtils;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.model.User;
import com.veldabex.missiles.modular.system.service.IUserService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.shiro.subject.Subject;
import org.jasig.cas.client.authentication.AttributePrincipal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/app")
public class CardLoginController  extends BaseController{

    private static final Logger logger = LoggerFactory.getLogger(CardLoginController.class);

    @Autowired
    private HttpSession session;

    @Autowired
    private IUserService userService;

    /**
     * The front-end path that webHost is prefixed to and a session id is appended to, giving
     * webHost + "/callcenter/#/?sid=" + id.
     */
    public static final String HOST_8083 = "/callcenter/#/?sid=";

    @Value("${veldabex.web.host:http://10.18.0.94:8083}")
    private String webHost;

    @Value("${veldabex.sync.recRoleTips:monitor,receiver,administrator,dispatcher}")
    private String recRoleTips;

    /**
     * There is no default here, so the property must be configured or the placeholder cannot be
     * resolved when the bean is created.
     */
    @Value("${veldabex.sync.ssoLoginHost}")
    private String ssoLoginHost;

    @Autowired
    private HttpSession session1;

    @GetMapping("/redirect")
    public String redirect(HttpServletRequest request){
       return "redirect:../../index.html";
    }

    @GetMapping("/caslogin")
    public void caslogin(HttpServletRequest request, String systemName, HttpServletResponse response) throws IOException {
        Serializable shiroId = ShiroKit.getSession().getId();
        Object account = ShiroKit.getSession().getAttribute("login_account");
        // A login_account attribute means the Shiro session is already logged in, so the current
        // session id is handed to the front end as it stands.
        if(ToolUtil.isNotEmpty(account)){
            response.sendRedirect(webHost+HOST_8083+shiroId);
        } else{
            try {
                ShiroKit.getSubject().logout();
                response.setContentType("text/html; charset=utf8");
                PrintWriter out=response.getWriter();
                // The browser is sent on by a script rather than an HTTP redirect. The service URL
                // points back to /callcenter/api/app/token, and the sid in it is read again after
                // logout instead of reusing shiroId.
                out.print("<script>window.location.href=\"" + ssoLoginHost+"platform-sso-server/login?service="+webHost+"/callcenter/api/app/token?sid="+ShiroKit.getSession().getId() + "\";</script>");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @GetMapping("/token")
    @ResponseBody
    public Object cardByToken(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // This is the servlet session, not the Shiro session. The casVeldabexLogin flag set below
        // makes any repeat call just redirect with this session's id.
        HttpSession session = request.getSession();
        if(session.getAttribute("casVeldabexLogin")!=null){
             response.sendRedirect(webHost+HOST_8083+session.getId());
             return null;
        }
        // When initFlag is present, no login is attempted and the browser is sent to the front
        // end's 401 page.
        if(session.getAttribute("initFlag")==null){
            Object loginToken;
            Principal principal = request.getUserPrincipal();
            if(principal==null) return ResponseData.error("为空");
            // The cast requires the CAS client filter to have supplied an AttributePrincipal; any
            // other Principal type throws a ClassCastException.
            AttributePrincipal attributePrincipal = (AttributePrincipal) principal;
            if (attributePrincipal != null && !attributePrincipal.getAttributes().isEmpty()) {
                // A missing uid becomes the text "null". That text passes the emptiness check in
                // login and then depends on the account lookup.
                String uid = String.valueOf(attributePrincipal.getAttributes().get("uid"));
                loginToken = login(request,uid);
                // login returns either a ResponseData error, which is passed back as is, or the
                // Shiro session id string, which is used in the redirect.
                if (loginToken instanceof ResponseData) return loginToken;
                session.setAttribute("casVeldabexLogin", true);
                response.sendRedirect(webHost+HOST_8083+loginToken);
                return ResponseData.error(402,"未认证,请联系管理员",session.getId());
            }
            return ResponseData.error("为空");
       }else{
           response.sendRedirect(webHost+"/callcenter/#/401");
           return ResponseData.error(402,"未认证,请联系管理员",session.getId());
       }
    }


    private Object login(HttpServletRequest request,String username) {
        // isApp is set to false before any check, so it is stored even when the login below fails.
        super.getSession().setAttribute("isApp", false);
        if (ToolUtil.isEmpty(username)) {
            return ResponseData.error("用户名不能为空");
        }

        Subject currentUser = ShiroKit.getSubject();
        try {
            // A fresh RSA key pair is made on each login and only the private key is kept in the
            // Shiro session. If the algorithm is unavailable, the error is printed and the login
            // goes on without a key.
            Map<String, String> key = RSAUtils.genKeyPair();
            ShiroKit.getSession().setAttribute("RSAPrivateKey", key.get(RSAUtils.RSAPrivateKey));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        User user = userService.getByAccount(username);
        // The CAS account must already exist locally; otherwise the caller gets a 402 error.
        if(user==null) return ResponseData.error(402,"该账户暂未同步,请联系管理员");
        // the user is already authenticated by CAS, so the local login needs no password
        VeldabexCustomeToken token = new VeldabexCustomeToken(user.getAccount());
        token.setRememberMe(false);
        token.setType(LoginType.NOPASSWD);
        try {
            // Any exception from the Shiro login is printed and reported as an unauthorised user.
            currentUser.login(token);
        } catch (Exception e) {
            e.printStackTrace();
            return ResponseData.error("该用户未授权");
        }
        ShiroUser shiroUser = ShiroKit.getUser();
        super.getSession().setAttribute("shiroUser", shiroUser);
        super.getSession().setAttribute("username", shiroUser.getAccount());
        String devId = null;
        // The IMEI of the user's first device is used as the login-log device id, and it stays
        // null when the user has no devices.
        if(ToolUtil.isNotEmpty(shiroUser.getDevices())){
            devId = shiroUser.getDevices().get(0).getImei();
        }
        super.getSession().setAttribute("userId",shiroUser.getId());
        LogManager.me().executeLog(LogTaskFactory.loginLog(shiroUser.getId(), devId));

        // The Shiro session id string is what cardByToken appends to the front-end redirect.
        return ShiroKit.getSession().getId().toString();
    }
}
