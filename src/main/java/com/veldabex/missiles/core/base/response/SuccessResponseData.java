/*
 * Response preset to code 200 with a fixed success message and no data.
 */
package com.veldabex.missiles.core.base.response;

/**
 * 请求成功的返回
 */
public class SuccessResponseData extends ResponseData {

    public SuccessResponseData() {
        super(DEFAULT_SUCCESS_CODE, "请求成功", null);
    }
}
