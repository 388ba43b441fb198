/*
 * Active-record entity for table sys_dict, where a single table holds both dictionary types and
 * their items; code, name, num and tips describe either kind, and pkVal exposes id to the
 * inherited Model methods.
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
 * 字典，PID为0的是字典类型，其余是字典项
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_dict")
public class Dict extends Model<Dict> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("PID")
    private Long pid;
    @TableField("CODE")
    private String code;
    @TableField("NAME")
    private String name;
    @TableField("NUM")
    private Integer num;
    @TableField("TIPS")
    private String tips;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
