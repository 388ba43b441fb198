/*
 * Active-record entity for table sys_user_device, linking a user id to a device IMEI and the last
 * time recorded for it.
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
 * 用户设备
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_user_device")
public class UserDevice extends Model<UserDevice> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("USER_ID")
    private Long userId;
    /**
     * Shares its name with the non-column imei field of DevicePositionLog, which has no column of
     * its own to hold it.
     */
    @TableField("IMEI")
    private String imei;
    @TableField("LAST_TIME")
    private Date lastTime;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
