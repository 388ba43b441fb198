/*
 * Active-record entity for table sys_role; pid, num, name and tips map one to one onto same-named
 * columns, and pkVal exposes id to the inherited Model methods.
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
 * 角色
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_role")
public class Role extends Model<Role> {

    private static final long serialVersionUID = 1L;

    /**
     * User.roleid is a String, not a Long, so matching users against this id needs a conversion.
     */
    @TableId("ID")
    private Long id;
    @TableField("PID")
    private Long pid;
    @TableField("NUM")
    private Integer num;
    @TableField("NAME")
    private String name;
    @TableField("TIPS")
    private String tips;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
