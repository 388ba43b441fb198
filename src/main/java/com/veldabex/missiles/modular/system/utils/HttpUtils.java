/*
 * Static entry point for posts to external platforms; it passes the url, params, token and header
 * handler unchanged to HttpCasUtils.sendPost and returns its response.
 */
package com.veldabex.missiles.modular.system.utils;

import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;
import com.veldabex.missiles.modular.system.handler.http.HttpCasUtils;

import java.util.Map;

/**
 * 外部平台的http请求
 */
public class HttpUtils {

    public static String sendPost(String url, Map<String, String> params, String token, DefaultHttpHeaderHandler handler) {
        return HttpCasUtils.sendPost(url, params, token, handler);
    }
}
