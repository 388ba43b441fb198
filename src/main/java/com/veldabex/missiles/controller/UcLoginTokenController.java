/*
 * Issues Shiro session tokens to two kinds of caller through one passwordless login routine.
 * getToken serves a fixed client that proves itself with an RSA-encrypted "<clientId>-<salt>"
 * secret, and on success it logs in the configured account. getTokenByTicket verifies an SSO
 * ticket with the SSO server and logs in the username that comes back. Both call login, which runs
 * a NOPASSWD Shiro login, stores the user in the session, writes a login log and returns a
 * LoginResult carrying the session id.
 */
package com.veldabex.missiles.controller;

import cn.hutool.json.JSONObject;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.language.I18nFactory;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.base.response.SuccessResponseData;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.log.LogManager;
import com.veldabex.missiles.core.log.factory.LogTaskFactory;
import com.veldabex.missiles.core.shiro.VeldabexCustomeToken;
import com.veldabex.missiles.core.shiro.LoginType;
import com.veldabex.missiles.core.shiro.ShiroKit;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.core.support.HttpKit;
import com.veldabex.missiles.core.util.RSAUtils;
import com.veldabex.missiles.dto.CaseTokenVO;
import com.veldabex.missiles.modular.system.dto.LoginResult;
import com.tmhc.sso.common.model.CommonResult;
import com.tmhc.sso.common.util.CommonUtils;

import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.subject.Subject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/client")
public class UcLoginTokenController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(UcLoginTokenController.class);
    @Autowired
    private ICommonPermissionService service;
    @Value("${sso.client.server}")
    private String ssoServer;

    @Value("${ykt.clientId:ykt}")
    private String clientId;

    /**
     * The RSA private key used to decrypt each caller's client secret.
     */
    @Value("${ykt.privateKey:PRIVATE_KEY_PLACEHOLDER}")
    private String privateKey;

    /**
     * The local account that every successful getToken call is logged in as.
     */
    @Value("${ykt.account:sample_admin}")
    private String account;

    /**
     * These are salts that have already been accepted. The set lives only in this bean's memory,
     * so it empties on restart, and each salt stays in it for the bean's lifetime.
     */
    private final Set<String> usedSalts = ConcurrentHashMap.newKeySet();

    @ResponseBody
    @PostMapping(value = "getToken",produces = "application/json;charset=UTF-8")
    public Object getTokenByClientId(@RequestBody CaseTokenVO caseTokenVO) {
        if (!clientId.equals(caseTokenVO.getClientId())) {
            return ResponseData.error("无效认证");
        }
        try {
            // the decrypted client secret must read "<clientId>-<salt>", and a salt is taken only once
            String token = RSAUtils.decrypt(caseTokenVO.getClientSecret(), privateKey);
            // The salt is recorded only after the decrypted text matches, so a bad secret does not
            // use up a salt, and add returns false for a salt that was seen before. For example,
            // clientId "ykt" with salt "42" must decrypt to "ykt-42".
            if (token.equals(caseTokenVO.getClientId() + "-" + caseTokenVO.getSalt()) && usedSalts.add(caseTokenVO.getSalt())) {
                LoginResult result = (LoginResult) login(account).getData();
                return ResponseData.success(result.getToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResponseData.error("无效认证");
    }

    @ResponseBody
    @PostMapping(value = "getTokenByTicket",produces = "application/json;charset=UTF-8")
    public Object getTokenByTicket(HttpServletRequest request, HttpServletResponse resp, String ticket) {
        super.getSession().getAttribute("sso_login_name");
        System.out.println("sso verify");
        // verifyTicket asks the configured SSO server about the ticket; a null result sends the
        // caller the user-info error.
        CommonResult<JSONObject> result = CommonUtils.verifyTicket(ssoServer, ticket);
        if (result != null) {
            return login((String) result.getData().get("username"));
        }
        return ResponseData.error("用户信息获取异常");
    }

    private ResponseData login(String userName) {
        // isApp goes into the Shiro session, while the user attributes below are written through
        // BaseController's session.
        ShiroKit.getSession().setAttribute("isApp", false);
        Subject currentUser = ShiroKit.getSubject();
        try {
            Map<String, String> key = RSAUtils.genKeyPair();
            ShiroKit.getSession().setAttribute("RSAPrivateKey", key.get(RSAUtils.RSAPrivateKey));
            // Only the public key is logged; the private key stays in the session.
            log.info("秘钥:".concat(key.get(RSAUtils.RSAPublicKey)));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // No local account lookup is made here, so whether the user exists is left to the Shiro
        // login with the NOPASSWD type.
        VeldabexCustomeToken token = new VeldabexCustomeToken(userName);
        token.setRememberMe(false);
        token.setType(LoginType.NOPASSWD);
        try {
            System.out.println("CallCenter login ..");
            currentUser.login(token);
        } catch (Exception e) {
            e.printStackTrace();
            return ResponseData.error("该用户未授权");
        }
        ShiroUser shiroUser = ShiroKit.getUser();
        super.getSession().setAttribute("shiroUser", shiroUser);
        super.getSession().setAttribute("username", shiroUser.getAccount());
        super.getSession().setAttribute("userId", shiroUser.getId());
        // This login log records the client IP, where CardLoginController records a device id.
        LogManager.me().executeLog(LogTaskFactory.loginLog(shiroUser.getId(), HttpKit.getIp()));
        ShiroKit.getSession().setAttribute("sessionFlag", true);
        SuccessResponseData resultData = new SuccessResponseData();
        // The Shiro session id becomes the token that getToken returns to its caller; the second
        // LoginResult field is left null.
        resultData.setData(new LoginResult(ShiroKit.getSession().getId().toString(), null));
        resultData.setMessage(I18nFactory.getMessage("login.sucess"));
        return resultData;
    }
}
