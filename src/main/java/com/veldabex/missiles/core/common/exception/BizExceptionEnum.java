/*
 * Business error codes with their messages, read by GunsException; SERVER_ERROR carries code 500.
 */
package com.veldabex.missiles.core.common.exception;

import com.veldabex.missiles.core.exception.ServiceExceptionEnum;

/**
 * 业务异常的枚举
 */
public enum BizExceptionEnum implements ServiceExceptionEnum {

    SERVER_ERROR(500, "服务器异常");

    BizExceptionEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * These fields are set only by the constructor, so each constant's code and message never
     * change.
     */
    private Integer code;

    private String message;

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
