/*
 * Holds errors and messages for flow operations, read through the ServiceExceptionEnum interface.
 * Every constant carries code 500, so only the constant or its message tells them apart.
 */
package com.veldabex.missiles.modular.enums;

import com.veldabex.missiles.core.exception.ServiceExceptionEnum;

/**
 * <p>
 * 功能：流程工具类相关异常
 * </p>
 *
*/

public enum FlowExceptionEnum implements ServiceExceptionEnum {

    PROCESSID_ISNULL(500, "流程实例ID不能为空"),
    BIZID_ISNULL(500, "业务表单ID不能为空"),
    PROCESSED_FIELD(500, "该案件已处理,请及时更新"),
    CIRCULATION_EXCEPTION(500, "工单下派异常,请确认"),
    NODE_EMPTY(500, "该流转节点不存在,请确认"),

    ;

    FlowExceptionEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    private Integer code;

    private String message;

    public Integer getCode() {
        return code;
    }

    /**
     * Each constant is a single shared instance, so a change made through these setters is seen by
     * every later user of that constant.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
