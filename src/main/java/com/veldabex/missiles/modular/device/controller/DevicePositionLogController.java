/*
 * Exposes HTTP endpoints under /devicePositionLog. Each endpoint binds request parameters into a
 * DevicePositionLog or an id and passes them to IDevicePositionLogService, then wraps the outcome
 * in a ResponseData reply. The upload endpoint runs the service's own positionUpload logic. The
 * other endpoints call the generic single-table operations inherited from the MyBatis-Plus
 * service.
 */
package com.veldabex.missiles.modular.device.controller;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.modular.device.service.IDevicePositionLogService;
import com.veldabex.missiles.modular.system.model.DevicePositionLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 设备positionlog表 前端控制器
 * </p>
 *
 */
@Controller
@RequestMapping("/devicePositionLog")
public class DevicePositionLogController extends BaseController {

    /**
     * Single service used by every endpoint here; positionUpload is its only custom operation, and
     * the rest come from IService.
     */
    @Autowired
    private IDevicePositionLogService devicePositionLogService;

    /*****************************上传***********************************/

    /**
     * 位置信息上传
     *
     * @param devicePositionLog
     * @return
     */
    @PostMapping("/positionUpload")
    @ResponseBody
    public Object positionUpload(DevicePositionLog devicePositionLog) {
        // Spring binds form or query fields into the entity. The service returns nothing, so
        // success is reported even when the IMEI matched no device and nothing was stored.
        devicePositionLogService.positionUpload(devicePositionLog);
        return ResponseData.success();
    }

    /**********************************CRUD*********************************/

    /**
     * 新增设备positionlog表
     *
     * @param devicePositionLog
     * @return
     */
    @RequestMapping("/add")
    @ResponseBody
    public Object add(DevicePositionLog devicePositionLog) {
        // The boolean result of insert is ignored, so the reply is success whether or not a row
        // was written.
        devicePositionLogService.insert(devicePositionLog);
        return ResponseData.success();
    }

    /**
     * 删除设备positionlog表
     *
     * @param devicePositionLogId 设备positionlog表id
     * @return
     */
    @RequestMapping("/delete")
    @ResponseBody
    public Object delete(@RequestParam Long devicePositionLogId) {
        devicePositionLogService.deleteById(devicePositionLogId);
        return ResponseData.success();
    }
    /**
     * 批量删除设备positionlog表
     *
     * @param devicePositionLogIds devicePositionLog Ids
     * @return
     */
    @RequestMapping("/batchDelete")
    @ResponseBody
    public Object delete(@RequestParam("devicePositionLogIds") List<String> devicePositionLogIds) {
        // Mapped to a different path from the single delete, so the shared method name is only an
        // overload by parameter type; the string ids are handed to deleteBatchIds as given.
        devicePositionLogService.deleteBatchIds(devicePositionLogIds);
        return ResponseData.success();
    }

    /**
     * 修改设备positionlog表
     *
     * @param devicePositionLog
     * @return
     */
    @RequestMapping("/update")
    @ResponseBody
    public Object update(DevicePositionLog devicePositionLog) {
        devicePositionLogService.updateById(devicePositionLog);
        return ResponseData.success();
    }

    /**
     * 设备positionlog表详情
     *
     * @param devicePositionLogId 设备positionlog表id
     * @return
     */
    @RequestMapping("/detail/{devicePositionLogId}")
    @ResponseBody
    public Object detail(@PathVariable("devicePositionLogId") String devicePositionLogId) {
        // The id stays a String here, unlike the Long taken by delete.
        return ResponseData.success(devicePositionLogService.selectById(devicePositionLogId));
    }

}
