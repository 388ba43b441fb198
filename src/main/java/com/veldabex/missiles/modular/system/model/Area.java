/*
 * MyBatis-Plus active-record entity for table sys_area, one area per row with its name, pid, level
 * and a target-side id, and pkVal lets the inherited Model methods address a row by id.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 区域，ID即区域编码
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_area")
public class Area extends Model<Area> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means nothing is generated on insert, so the caller must set id before saving
     * or the insert has no key.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;
    @TableField("AREA_NAME")
    private String areaName;
    @TableField("PID")
    private String pid;
    @TableField("LEVEL")
    private Integer level;
    @TableField("TARGET_ID_SYNC")
    private String targetIdSync;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
