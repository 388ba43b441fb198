/*
 * Records a device position report. It looks up the device by IMEI, makes sure a table for the
 * current month exists, and stamps the log entry with a generated id, the device id and the
 * device's user id. It then inserts the entry, refreshes the device's last-report time and updates
 * the user's stored position. A static month string remembers which month's table was last
 * ensured, so the CREATE TABLE statement runs only when the month changes. Nothing after the
 * lookup happens unless the IMEI yields a device.
 */
package com.veldabex.missiles.modular.device.service.impl;

import com.baomidou.mybatisplus.mapper.SqlRunner;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.toolkit.IdWorker;
import com.veldabex.missiles.core.common.service.ICommonUserService;
import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.modular.device.service.IDevicePositionLogService;
import com.veldabex.missiles.modular.system.dao.DevicePositionLogMapper;
import com.veldabex.missiles.modular.system.model.DevicePositionLog;
import com.veldabex.missiles.modular.system.model.UserDevice;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 设备positionlog表 服务实现类
 * </p>
 *
 */
@Service
public class DevicePositionLogServiceImpl extends ServiceImpl<DevicePositionLogMapper, DevicePositionLog> implements IDevicePositionLogService {

    private static final Logger logger = LoggerFactory.getLogger(DevicePositionLogServiceImpl.class);

    /**
     * Holds the last month suffix for which the table was ensured in this JVM; it is null at
     * startup, so the first upload always issues the CREATE TABLE.
     */
    private static String CURR_MONTH = null;

    @Autowired
    private IExpandComponentService service;

    @Autowired
    private ICommonUserService commonUserService;

    @Transactional
    @Override
    public void positionUpload(DevicePositionLog devicePositionLog) {
        // 1.根据imei号查询设备
        UserDevice userDevice = null;
        // A failed lookup is logged and swallowed, which leaves userDevice null so the rest of the
        // method is skipped and no exception reaches the caller.
        try {
            userDevice = service.getDeviceByImei(devicePositionLog.getImei());
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("该设备IMEI号不存在:{}", devicePositionLog.getImei());
        }
        // 2.IMEI存在
        if (userDevice != null) {
            // Suffix is a four-digit year, an underscore and a two-digit month; it names the table
            // and is also handed to the mapper insert below.
            String month = DateUtil.format(new Date(), "yyyy_MM");
            if (!month.equals(CURR_MONTH)) {
                // 3.查看该设备表是否存在
                SqlRunner.db()
                        .update("create table IF NOT EXISTS DCM_DEVICE_POSITION_LOG_" + month + "  \n" +
                                "( " +
                                "ID  bigint not null, " +
                                "DEVICE_ID  varchar(32) comment '设备ID', " +
                                "POSITION_LNG    varchar(32) not null comment '经度', " +
                                "POSITION_LAT   varchar(32) not null comment '纬度', " +
                                "TARGET_ID  varchar(32) comment '当前使用人ID', " +
                                "POSITION_TIME timestamp default CURRENT_TIMESTAMP comment '上传时间'," +
                                "primary key (ID),key PK_DCM_CWS_CASETYPE (ID)\n" +
                                ");");
                // Set only after the DDL call returns, so a failed CREATE leaves the cache
                // unchanged and the next upload tries again; IF NOT EXISTS keeps a repeated run
                // harmless.
                CURR_MONTH = month;
            }
            // 4.SET id
            devicePositionLog.setId(IdWorker.getId());

            // 4.SET deviceId
            devicePositionLog.setDeviceId(userDevice.getId());

            // 5.SET targetId
            devicePositionLog.setTargetId(String.valueOf(userDevice.getUserId()));

            // 6.添加到设备位置日志表
            baseMapper.insertDevicePositionLog(devicePositionLog, month);

            // 7.update device last time
            userDevice.setLastTime(new Timestamp(System.currentTimeMillis()));
            service.updateDevice(userDevice);


            // update user position
            commonUserService.updateUserPostion(userDevice.getUserId(), devicePositionLog.getPositionLng(), devicePositionLog.getPositionLat());
        }
    }
}
