/*
 * Active-record entity for table sys_dept: a department row with names, type, status and order
 * number, plus sync columns (IS_SYNC, OPERATION, TARGET_ID_SYNC, TARGET_PID_SYNC) that have
 * same-named counterparts in DeptSyncTemp.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 部门
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_dept")
public class Dept extends Model<Dept> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    /**
     * An Integer here while DeptSyncTemp.num is a Long, so copying across needs a value that fits
     * in int.
     */
    @TableField("NUM")
    private Integer num;
    @TableField("PID")
    private Long pid;
    @TableField("PIDS")
    private String pids;
    @TableField("SIMPLENAME")
    private String simplename;
    @TableField("FULLNAME")
    private String fullname;
    @TableField("DEPTTYPE")
    private String depttype;
    @TableField("STATUS")
    private Integer status;
    @TableField("IS_SYNC")
    private Integer isSync;
    @TableField("OPERATION")
    private String operation;
    /**
     * The target-side ids are Strings while id and pid are Longs, so the two id spaces live in
     * separate columns.
     */
    @TableField("TARGET_ID_SYNC")
    private String targetIdSync;
    @TableField("TARGET_PID_SYNC")
    private String targetPidSync;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
