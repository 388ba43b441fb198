/*
 * Active-record entity for table DCM_DEVICE_POSITION_LOG, one row per reported position of a
 * device at a given time, with longitude and latitude kept as text.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备位置日志
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("DCM_DEVICE_POSITION_LOG")
public class DevicePositionLog extends Model<DevicePositionLog> {

    private static final long serialVersionUID = 1L;

    /**
     * Generated on insert by ID_WORKER when null.
     */
    @TableId(value = "ID", type = IdType.ID_WORKER)
    private Long id;
    @TableField("DEVICE_ID")
    private Long deviceId;
    @TableField("TARGET_ID")
    private String targetId;
    @TableField("POSITION_LNG")
    private String positionLng;
    @TableField("POSITION_LAT")
    private String positionLat;
    @TableField("POSITION_TIME")
    private Date positionTime;
    /**
     * Not a column: exist = false means it is never written and stays null after a select unless
     * code fills it.
     */
    @TableField(exist = false)
    private String imei;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
