// Stand-in for the tmhc SSO common library's result wrapper (com.tmhc.sso:sso-common), which no registry serves.
package com.tmhc.sso.common.model;

public class CommonResult<T> {

    private T data;

    public CommonResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
