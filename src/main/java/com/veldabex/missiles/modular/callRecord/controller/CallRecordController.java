/*
 * Records an operation report from the seat front end. The report endpoint builds a CallRecord
 * from the request's type and record name, stamps it with the current login user and the time,
 * asks the service for an elapsed duration, and inserts it. Any exception or failed insert gives
 * the same error response.
 */
package com.veldabex.missiles.modular.callRecord.controller;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.modular.callRecord.model.CallRecord;
import com.veldabex.missiles.modular.callRecord.service.ICallRecordService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 * @package: com.veldabex.missiles.modular.callRecord.controller
 * @description: 座席
 */
@Controller
@RequestMapping("/seats")
public class CallRecordController extends BaseController {
    @Autowired
    private ICallRecordService iCallRecordService;

    @Autowired
    private ICommonPermissionService iCommonPermissionService;

    /**
     *
     * @methodName: report
     * @param type
     * @param recordName
     * @return java.lang.Object
     * @description 操作上报
     */
    @RequestMapping("/report")
    @ResponseBody
    public Object report(String type,String recordName) {
        try
        {
            ShiroUser shiroUser = iCommonPermissionService.getCurrLoginUser();

            CallRecord callRecord = new CallRecord();
            callRecord.setType(type);
            callRecord.setRecordName(recordName);
            // A missing login user stores a null user id instead of failing the request.
            callRecord.setUser(shiroUser==null?null:shiroUser.getId());
            callRecord.setTs(new Date());
            // The duration is computed before the insert, so the service's newest-row lookup
            // cannot find the record being built here; it returns 0 when no earlier row matches.
            callRecord.setDuration(iCallRecordService.getDuration(type,shiroUser));

            if(iCallRecordService.insert(callRecord)) {
                return  ResponseData.success();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return  ResponseData.error("请求失败");
    }
}
