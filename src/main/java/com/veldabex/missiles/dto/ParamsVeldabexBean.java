/*
 * Holds a method name, string parameters, a token and a request type for a forwarded call, with
 * accessors generated by Lombok.
 */
package com.veldabex.missiles.dto;

import java.util.Map;

import lombok.Data;

/**
 * 转发请求的参数
 */
@Data
public class ParamsVeldabexBean {

    /**
     * POST，其余按GET
     */
    private String type;

    private String methodName;

    private Map<String, String> params;

    private String token;
}
