/*
 * Exposes HTTP endpoints under /userSync. One endpoint pulls incremental data from a remote web
 * service and passes it to the department sync service. The other endpoints read, add, change and
 * remove user sync records through the user sync service. The pull endpoint reports a failure back
 * to the same web service through its syncResult operation. The record endpoints hand their
 * arguments straight to the service and wrap the outcome in ResponseData, except list, which
 * returns the service result unwrapped.
 */
package com.veldabex.missiles.modular.sync.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.modular.sync.service.IDeptSyncService;
import com.veldabex.missiles.modular.sync.service.IUserSyncService;
import com.veldabex.missiles.modular.system.model.UserSync;
import com.veldabex.missiles.modular.webservice.util.WebserviceClientUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 通用增量数据同步接口控制器
 */
@Controller
@RequestMapping("/userSync")
public class UserSyncController extends BaseController {

    private static final Logger logger = LoggerFactory.getLogger(UserSyncController.class);

    @Autowired
    private IUserSyncService userSyncService;

    @Autowired
    private IDeptSyncService deptSyncService;

    @Autowired
    private CallSyncConfig config;

    @RequestMapping("/mock")
    @ResponseBody
    public Object mock(String condition) throws Exception{
        // Stays null if the failure happens before SYNC_ID is read, so the failure report below
        // can carry a null id.
        String syncId=null;
        try {
            // Calls queryBaseInfoList at the configured host plus WSDL path, passing only the app
            // id. Only the first returned element is used, and it is read as JSON text.
            Object[] obj=WebserviceClientUtils.invoke(config.getHost()+config.getIncrementalDataWsdl() , "queryBaseInfoList" , new Object[]{config.getAppId()});
            String json=String.valueOf(obj[0]);
            // The cast assumes the text parses to a JSON object, so a JSON array or a scalar
            // throws here and goes to the failure branch.
            JSONObject data=(JSONObject)JSON.parse(json);
            syncId=data.getString("SYNC_ID");

            //调用数据入库方法
            deptSyncService.saveIncrementalData(data);
        }catch (Exception e){
            // Reports the failed sync with status 0. If this call itself throws, that exception
            // leaves the method instead of the error response below.
            WebserviceClientUtils.invoke(config.getHost()+config.getIncrementalDataWsdl() , "syncResult" , new Object[]{config.getAppId(), syncId, 0});
            logger.error("异常信息",e);
            return ResponseData.error("同步失败");
        }

        logger.debug("sync data sucess");
        return ResponseData.success();
    }

    /**
     * 获取所有的用户同步记录
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(String condition) {
        return userSyncService.selectList(null);
    }

    /**
     * 获取所有的用户同步记录(BootStrap Table转用)
     */
    @RequestMapping("/listPage")
    @ResponseBody
    public Object listPage(String condition) {
        Page<UserSync> page = new PageFactory().defaultPage();
        EntityWrapper<UserSync> query = new EntityWrapper<>();
        // The wrapper has no conditions, so the page ranges over every record. Page number and
        // size come from the page factory.
        page=userSyncService.selectPage(page,query);
        return super.packForBT(page);
    }

    /**
     * 新增用户同步记录
     */
    @RequestMapping("/add")
    @ResponseBody
    public Object add(UserSync userSync) {
        userSyncService.insert(userSync);
        return ResponseData.success();
    }

    /**
     * 删除用户同步记录
     */
    @RequestMapping("/delete")
    @ResponseBody
    public Object delete(@RequestParam Long userSyncId) {
        // Takes a Long id, while batch delete and detail take String ids.
        userSyncService.deleteById(userSyncId);
        return ResponseData.success();
    }

    /**
     * 删除用户同步记录（可批量删除）
     */
    @RequestMapping("/batchDelete")
    @ResponseBody
    public Object delete(@RequestParam("userSyncIds") List<String> userSyncIds) {
        // Shares the Java name delete with the single-id method. Spring routes requests by the
        // mapping path, not by the method name.
        userSyncService.deleteBatchIds(userSyncIds);
        return ResponseData.success();
    }

    /**
     * 修改用户同步记录
     */
    @RequestMapping("/update")
    @ResponseBody
    public Object update(UserSync userSync) {
        userSyncService.updateById(userSync);
        return ResponseData.success();
    }

    /**
     * 用户同步记录详情
     */
    @RequestMapping("/detail/{userSyncId}")
    @ResponseBody
    public Object detail(@PathVariable("userSyncId") String userSyncId) {
        return ResponseData.success(userSyncService.selectById(userSyncId));
    }
}
