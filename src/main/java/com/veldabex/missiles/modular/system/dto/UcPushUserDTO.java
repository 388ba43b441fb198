/*
 * Plain Lombok bean holding one person as pushed by the user center; getters and setters come from
 * @Data, and the values of flag follow the comment on that field.
 */
package com.veldabex.missiles.modular.system.dto;

import java.util.Date;

import lombok.Data;

/**
 * 用户中心推送的人员
 */
@Data
public class UcPushUserDTO {
    private String targetAccount;
    private String targetPassword;
    private String targetName;
    private String targetSex;
    private Date targetBirthday;
    private String targetPhone;
    private String targetIdCard;
    private String targetDeptId;
    private String account;
    /**
     * 1、4启用，2、5删除
     */
    private String flag;
}
