package com.veldabex.missiles.core.shiro;

/**
 * 登录方式
 */
public enum LoginType {

    /**
     * 已由外部认证，免密登录
     */
    NOPASSWD
}
