/*
 * Active-record entity for table sys_user_sync, one staff member received through the dispatch
 * sync, exposed through UserAbstractRequiredModel. staffNo becomes the target id, staffName the
 * account, realName the name, defaultSite the department id and operationType the operation;
 * email, both phone fields, sex, order and state are stored but not reached through those getters.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.veldabex.missiles.modular.sync.handler.base.UserAbstractRequiredModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通用调度同步的人员
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_user_sync")
public class UserSync extends Model<UserSync> implements UserAbstractRequiredModel {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by ID_WORKER on insert when null.
     */
    @TableId(value = "ID", type = IdType.ID_WORKER)
    private Long id;
    @TableField("STAFF_NO")
    private String staffNo;
    @TableField("STAFF_NAME")
    private String staffName;
    @TableField("REAL_NAME")
    private String realName;
    @TableField("RELA_PHONE")
    private String relaPhone;
    @TableField("SEX")
    private String sex;
    @TableField("EMAIL")
    private String email;
    @TableField("DEFAULT_SITE")
    private String defaultSite;
    @TableField("SORT_NO")
    private Integer sortNo;
    @TableField("STAFF_STATE")
    private String staffState;
    @TableField("SYNC_ID")
    private String syncId;
    @TableField("MOBLIE")
    private String moblie;
    @TableField("OPERATION_TYPE")
    private String operationType;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String getTargetId() {
        return staffNo;
    }

    @Override
    public String getTargetAccount() {
        return staffName;
    }

    @Override
    public String getTargetName() {
        return realName;
    }

    @Override
    public String getTargetDeptId() {
        return defaultSite;
    }

    /**
     * getTargetStatus is not overridden here, so the interface's own version applies, unlike
     * UserSyncTemp, which returns its status column.
     */
    @Override
    public String getTargetOperation() {
        return operationType;
    }
}
