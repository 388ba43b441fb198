/*
 * HTTP header handler that replaces the default header step by sending the given token as the
 * X-APP-KEY header.
 */
package com.veldabex.missiles.modular.sync.uc.http;

import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;

import org.apache.http.client.methods.HttpRequestBase;

public class UcHttpHandler extends DefaultHttpHeaderHandler {
    @Override
    public void setHeader(HttpRequestBase base,String token){
        base.addHeader("X-APP-KEY",token);
    }
}
