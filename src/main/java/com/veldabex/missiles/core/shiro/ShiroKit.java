/*
 * Static shortcuts to the Shiro subject bound to the current thread, its session, and its
 * principal as a ShiroUser.
 */
package com.veldabex.missiles.core.shiro;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.apache.shiro.subject.Subject;

/**
 * shiro工具类
 */
public class ShiroKit {

    public static Subject getSubject() {
        return SecurityUtils.getSubject();
    }

    public static Session getSession() {
        // getSession() creates a session when the subject has none.
        return getSubject().getSession();
    }

    /**
     * 当前登录用户，未登录时为null
     */
    public static ShiroUser getUser() {
        // Returns null when no one is logged in or when the principal is of another type.
        Object principal = getSubject().getPrincipal();
        return principal instanceof ShiroUser ? (ShiroUser) principal : null;
    }
}
