/*
 * Active-record entity for table sys_user: a local account with password, profile, role,
 * department and status, plus target-side ids and a coordinate pair. UserServiceImpl.getByAccount
 * finds rows by ACCOUNT and skips those whose STATUS is 3.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_user")
public class User extends Model<User> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("ACCOUNT")
    private String account;
    @TableField("PASSWORD")
    private String password;
    @TableField("NAME")
    private String name;
    @TableField("SEX")
    private String sex;
    @TableField("BIRTHDAY")
    private Date birthday;
    @TableField("PHONE")
    private String phone;
    @TableField("ROLEID")
    private String roleid;
    /**
     * The local Long department id; the target-side String id sits in targetDeptIdSync beside it.
     */
    @TableField("DEPTID")
    private Long deptid;
    /**
     * Nullable; getByAccount treats a null status like any value other than 3.
     */
    @TableField("STATUS")
    private Integer status;
    @TableField("ATTR1")
    private String attr1;
    @TableField("TARGETID")
    private String targetid;
    @TableField("TARGET_DEPT_ID_SYNC")
    private String targetDeptIdSync;
    @TableField("LNG")
    private String lng;
    @TableField("LAT")
    private String lat;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
