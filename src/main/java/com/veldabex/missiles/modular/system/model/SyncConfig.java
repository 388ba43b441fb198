/*
 * Active-record entity for table sys_sync_config; each row pairs a department id with the host of
 * a front-end machine.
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
 * 通用调度的前置机配置
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_sync_config")
public class SyncConfig extends Model<SyncConfig> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("DEPT_ID")
    private Long deptId;
    /**
     * CaseSendLog carries this object in its non-column config field, so the host is at hand while
     * a send log is handled.
     */
    @TableField("PREPOSITION_HOST")
    private String prepositionHost;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
