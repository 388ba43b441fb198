/*
 * Active-record entity for the intermediate table sys_dept_sync_temp, holding departments received
 * from the user center. It implements DeptAbstractRequiredModel by returning its targetIdSync,
 * targetPidSync, simplename, fullname and operation columns, so a row can be handled through that
 * interface the same way as a DeptSync. Most column names match those of sys_dept.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.veldabex.missiles.modular.sync.handler.base.DeptAbstractRequiredModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户中心部门中间表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_dept_sync_temp")
public class DeptSyncTemp extends Model<DeptSyncTemp> implements DeptAbstractRequiredModel {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER generates the id on insert when it is left null, so pushed rows need no id of
     * their own.
     */
    @TableId(value = "ID", type = IdType.ID_WORKER)
    private Long id;
    @TableField("DEPTTYPE")
    private String depttype;
    /**
     * A Long here while Dept.num is an Integer; a value beyond int range cannot be copied into
     * Dept unchanged.
     */
    @TableField("NUM")
    private Long num;
    @TableField("PID")
    private Long pid;
    @TableField("IS_SYNC")
    private Integer isSync;
    @TableField("SIMPLENAME")
    private String simplename;
    @TableField("FULLNAME")
    private String fullname;
    @TableField("TARGET_ID_SYNC")
    private String targetIdSync;
    @TableField("TARGET_PID_SYNC")
    private String targetPidSync;
    @TableField("OPERATION")
    private String operation;
    @TableField("STATUS")
    private Integer status;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String getTargetId() {
        return targetIdSync;
    }

    @Override
    public String getTargetPid() {
        return targetPidSync;
    }

    @Override
    public String getTargetSimplename() {
        return simplename;
    }

    @Override
    public String getTargetFullname() {
        return fullname;
    }

    @Override
    public String getTargetOperation() {
        return operation;
    }
}
