/*
 * Names one countersign participant, a user plus the department they were dispatched to, with a
 * repeat-countersign flag; Lombok @Data supplies the accessors.
 */
package com.veldabex.missiles.modular.flowable.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 用于会签时判断人员
 */
@Data
public class CountersignDTO implements Serializable {
    //会签人员
    private String taskUserId;
    //被转派人的部门id
    private String dispatchDeptId;
    //是否重复会签
    private Boolean isCountersign;

    public CountersignDTO() {
    }

    /**
     * Leaves isCountersign null.
     */
    public CountersignDTO(String taskUserId, String dispatchDeptId) {
        this.taskUserId = taskUserId;
        this.dispatchDeptId = dispatchDeptId;
    }
}
