/*
 * Common envelope of code, message and data for responses. The static factories build success
 * results (code 200, through SuccessResponseData) and error results (code 500 unless a code is
 * given).
 */
package com.veldabex.missiles.core.base.response;

/**
 * 返回给前台的通用包装
 */
public class ResponseData {

    public static final int DEFAULT_SUCCESS_CODE = 200;

    public static final int DEFAULT_ERROR_CODE = 500;

    /**
     * The field is an Integer, so an instance made with the no-argument constructor carries null
     * until setCode is called.
     */
    private Integer code;

    private String message;

    private Object data;

    public ResponseData() {
    }

    public ResponseData(Integer code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Each call returns a new instance, so callers can change its fields without affecting other
     * responses.
     */
    public static ResponseData success() {
        return new SuccessResponseData();
    }

    public static ResponseData success(Object data) {
        // Only data is set here; the code and the message keep the fixed success values.
        SuccessResponseData responseData = new SuccessResponseData();
        responseData.setData(data);
        return responseData;
    }

    public static ResponseData error(String message) {
        // For example, error("x") gives code 500, message "x" and data null.
        return new ResponseData(DEFAULT_ERROR_CODE, message, null);
    }

    public static ResponseData error(int code, String message) {
        return new ResponseData(code, message, null);
    }

    public static ResponseData error(int code, String message, Object data) {
        return new ResponseData(code, message, data);
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
