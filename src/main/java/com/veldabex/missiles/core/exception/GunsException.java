/*
 * Unchecked business exception whose code and message are copied from a ServiceExceptionEnum at
 * construction.
 */
package com.veldabex.missiles.core.exception;

/**
 * 业务异常
 */
public class GunsException extends RuntimeException {

    private Integer code;

    /**
     * The class keeps its own message field because RuntimeException's can only be set through its
     * constructors; getMessage returns this field, and setMessage can replace the enum text later.
     */
    private String message;

    public GunsException(ServiceExceptionEnum serviceExceptionEnum) {
        this.code = serviceExceptionEnum.getCode();
        this.message = serviceExceptionEnum.getMessage();
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
