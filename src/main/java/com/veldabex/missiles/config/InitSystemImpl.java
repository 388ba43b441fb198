/*
 * Stores the username handed over after single sign-on in the session as s_token, logs it, and
 * always lets the request proceed.
 */
package com.veldabex.missiles.config;

import com.tmhc.sso.client.init.InitSystem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description 初始化权限系统的sso 单点登录
 */
public  class InitSystemImpl  implements InitSystem {
    private static final Logger logger = LoggerFactory.getLogger(InitSystemImpl.class);


    @Override
    public boolean init(HttpServletRequest request, HttpServletResponse response, String username) {
        // getSession creates a session if none exists, so the attribute is always set.
        request.getSession().setAttribute("s_token", username);
        logger.info("session id:"+request.getSession().getId());
        logger.info("session Redirect userName:"+username);

        return true;
    }


}
