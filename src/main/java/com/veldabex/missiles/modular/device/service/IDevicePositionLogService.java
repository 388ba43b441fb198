package com.veldabex.missiles.modular.device.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.DevicePositionLog;

/**
 * <p>
 * 设备positionlog表 服务类
 * </p>
 *
 */
public interface IDevicePositionLogService extends IService<DevicePositionLog> {

    /**
     * 设备位置信息上传
     * @param devicePositionLog
     */
    void positionUpload(DevicePositionLog devicePositionLog);
}
