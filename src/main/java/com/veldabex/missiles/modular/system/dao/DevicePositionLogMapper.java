package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.DevicePositionLog;

import org.apache.ibatis.annotations.Param;

/**
 * DevicePositionLog Mapper 接口
 */
public interface DevicePositionLogMapper extends BaseMapper<DevicePositionLog> {

    /**
     * 写入当月的设备位置日志表 DCM_DEVICE_POSITION_LOG_yyyy_MM
     */
    Integer insertDevicePositionLog(@Param("log") DevicePositionLog log, @Param("month") String month);
}
