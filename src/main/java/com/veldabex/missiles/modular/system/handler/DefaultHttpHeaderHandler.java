/*
 * Carries the request options that HttpUtils passes on to HttpCasUtils: a JSON switch, a fixed
 * charset and a setHeader hook, which in this class adds nothing to the request.
 */
package com.veldabex.missiles.modular.system.handler;

import org.apache.http.client.methods.HttpRequestBase;

/**
 * 请求头处理的默认实现：表单方式，UTF-8，不加请求头
 */
public class DefaultHttpHeaderHandler {

    protected static final String DEFAULT_CONTEXTTYPE = "application/json;charset=UTF-8";

    /**
     * False unless setJson(true) is called.
     */
    protected boolean isJson = false;

    /**
     * Private with no setter, so it always stays UTF-8.
     */
    private String chartSet = "UTF-8";

    public boolean isJson() {
        return isJson;
    }

    public void setJson(boolean json) {
        isJson = json;
    }

    public String getChartSet() {
        return chartSet;
    }

    public void setHeader(HttpRequestBase base, String token) {
    }
}
