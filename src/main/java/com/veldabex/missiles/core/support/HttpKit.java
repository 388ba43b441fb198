/*
 * Gives access to the servlet request that Spring binds to the current thread, and to its client
 * IP.
 */
package com.veldabex.missiles.core.support;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 当前请求的工具类
 */
public class HttpKit {

    public static HttpServletRequest getRequest() {
        // This works only on a thread that is handling a request; elsewhere the holder returns
        // null and this line throws NullPointerException.
        return ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
    }

    public static String getIp() {
        // This is the address of the direct peer, which is the proxy when one sits in front.
        return getRequest().getRemoteAddr();
    }
}
