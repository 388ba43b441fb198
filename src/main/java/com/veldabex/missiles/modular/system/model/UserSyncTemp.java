/*
 * Active-record entity for the intermediate table sys_user_sync_temp, one person received from the
 * user center, exposed through UserAbstractRequiredModel by returning targetid, account, name,
 * targetDeptidSync, operation and status. Most column names match those of sys_user.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.veldabex.missiles.modular.sync.handler.base.UserAbstractRequiredModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户中心推送人员中间表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_user_sync_temp")
public class UserSyncTemp extends Model<UserSyncTemp> implements UserAbstractRequiredModel {

    private static final long serialVersionUID = 1L;

    @TableId(value = "ID", type = IdType.ID_WORKER)
    private Long id;
    @TableField("PASSWORD")
    private String password;
    @TableField("ROLEID")
    private String roleid;
    @TableField("OPERATION")
    private String operation;
    @TableField("ACCOUNT")
    private String account;
    @TableField("NAME")
    private String name;
    @TableField("SEX")
    private String sex;
    @TableField("BIRTHDAY")
    private Date birthday;
    @TableField("PHONE")
    private String phone;
    @TableField("TARGETID")
    private String targetid;
    /**
     * The column here is TARGET_DEPTID_SYNC but TARGET_DEPT_ID_SYNC in User, so a column name
     * written for one table does not fit the other.
     */
    @TableField("TARGET_DEPTID_SYNC")
    private String targetDeptidSync;
    /**
     * A String here while User.status is an Integer, so moving a status across needs a numeric
     * parse, which fails on non-digits.
     */
    @TableField("STATUS")
    private String status;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String getTargetId() {
        return targetid;
    }

    @Override
    public String getTargetAccount() {
        return account;
    }

    @Override
    public String getTargetName() {
        return name;
    }

    @Override
    public String getTargetDeptId() {
        return targetDeptidSync;
    }

    @Override
    public String getTargetOperation() {
        return operation;
    }

    @Override
    public String getTargetStatus() {
        return status;
    }
}
