/*
 * The Lombok getters have the same names as those of DeptAbstractRequiredModel, although the class
 * does not implement it.
 */
package com.veldabex.missiles.modular.sync.uc.dto;

import lombok.Data;

/**
 * 用户中心的部门
 */
@Data
public class UcDeptDTO {
    private String targetId;
    private String targetPid;
    private String targetSimplename;
    private String targetFullname;
    private String targetOperation;
    /**
     * 1启用，-1停用
     */
    private String status;
}
