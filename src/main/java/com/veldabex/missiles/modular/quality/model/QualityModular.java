/*
 * Entity for a QUALITY_MODULAR row with name, description, score, status, active flag, creator id
 * and creation time. It gets active-record CRUD from Model, keyed by id.
 */
package com.veldabex.missiles.modular.quality.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 质检模块
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("QUALITY_MODULAR")
public class QualityModular extends Model<QualityModular> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("MODULAR_NAME")
    private String modularName;
    @TableField("DESCRIPTION")
    private String description;
    @TableField("SCORE")
    private String score;
    @TableField("STATUS")
    private String status;
    @TableField("ACTIVE")
    private int active;
    /**
     * QualityModularList turns this into a user name and shows an empty name when no user is
     * found. createTime is formatted to text there, or left empty when null.
     */
    @TableField("USER_ID")
    private Long userId;
    @TableField("CREATE_TIME")
    private Date createTime;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
