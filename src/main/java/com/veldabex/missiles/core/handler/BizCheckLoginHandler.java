/*
 * ShiroDbRealm calls every bean of this type during login, passing the principal being built and
 * the session's isApp flag.
 */
package com.veldabex.missiles.core.handler;

import com.veldabex.missiles.core.shiro.ShiroUser;

/**
 * 登录时各业务系统对用户的检查
 */
public interface BizCheckLoginHandler {

    void checkUser(ShiroUser shiroUser, Boolean flag);
}
