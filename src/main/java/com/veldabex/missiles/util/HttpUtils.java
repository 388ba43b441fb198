/*
 * Sends GET and POST requests through HttpCasUtils with a header handler that puts the caller's
 * token into the Authorization header.
 */
package com.veldabex.missiles.util;

import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;
import com.veldabex.missiles.modular.system.handler.http.HttpCasUtils;

import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

/**
 * 带token的转发请求，token放在Authorization请求头
 */
public class HttpUtils {

    private static final String TOKEN_HEADER = "Authorization";

    public static String sendPost(String url, Map<String, String> params, String token) {
        return HttpCasUtils.sendPost(url, params, token, new TokenHeaderHandler());
    }

    public static String sendGet(String url, Map<String, String> params, String token) {
        return HttpCasUtils.sendGet(url, params, token, new TokenHeaderHandler());
    }

    /**
     * Only setHeader is overridden; the rest of the header handling is inherited from
     * DefaultHttpHeaderHandler.
     */
    private static class TokenHeaderHandler extends DefaultHttpHeaderHandler {
        @Override
        public void setHeader(HttpRequestBase base, String token) {
            // A null or empty token adds no header, so the request goes out without Authorization.
            if (ToolUtil.isNotEmpty(token)) {
                // The token is the whole header value, with no scheme prefix in front of it.
                base.addHeader(TOKEN_HEADER, token);
            }
        }
    }
}
