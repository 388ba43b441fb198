/*
 * Handles create, edit, soft delete, status change and listing of quality-check modules as JSON
 * endpoints, and hands all storage to the injected module service. Update, delete and status
 * change share one pattern: they load the row by id, change fields on that entity, and write the
 * whole entity back with updateById. Every handler catches any exception, prints it, and answers
 * with the same generic error response, so a caller cannot tell a missing row from a storage
 * failure.
 */
package com.veldabex.missiles.modular.quality.controller;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.modular.quality.dto.QualityModularList;
import com.veldabex.missiles.modular.quality.model.QualityModular;
import com.veldabex.missiles.modular.quality.service.IQualityModularService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 质检模块接口
 */
@Controller
@RequestMapping("/qualityModular")
public class QualityModularController extends BaseController{

    @Autowired
    private IQualityModularService iQualityModularService;
    @Autowired
    private ICommonPermissionService iCommonPermissionService;
    /*
    * 新增质检模块
     */
    @RequestMapping(value = "/add")
    @ResponseBody
    public Object add(String modularName, String description, String score){
        try {
            ShiroUser shiroUser = iCommonPermissionService.getCurrLoginUser();
            QualityModular qualityModular = new QualityModular();
            qualityModular.setModularName(modularName);
            qualityModular.setDescription(description);
            qualityModular.setScore(score);
            // New modules start with active 1 and status "0". The delete endpoint later sets
            // active to 0, and the active endpoint replaces status.
            qualityModular.setActive(1);
            qualityModular.setStatus("0");
            // If no login user is resolved, the module is still saved, with a null userId.
            qualityModular.setUserId(shiroUser==null?null:shiroUser.getId());
            qualityModular.setCreateTime(new Date());
            // When insert returns false, control falls through to the error response after the
            // catch block.
            if(iQualityModularService.insert(qualityModular)){
                return ResponseData.success();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
    /*
    *修改质检模块
     */
    @RequestMapping(value = "/update")
    @ResponseBody
    public Object update(String id,String modularName, String description, String score){
        try {
            // If no module has this id, selectById yields null and the next setter throws
            // NullPointerException, which the catch turns into the error response. Only the three
            // editable fields are overwritten; active, status, userId and createTime keep their
            // stored values.
            QualityModular qualityModular = iQualityModularService.selectById(id);
            qualityModular.setModularName(modularName);
            qualityModular.setDescription(description);
            qualityModular.setScore(score);
            if(iQualityModularService.updateById(qualityModular)){
                return ResponseData.success();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
    /*
    *删除质检模块
     */
    @RequestMapping(value = "/delete")
    @ResponseBody
    public Object delete(String id){
        try {
            QualityModular qualityModular = iQualityModularService.selectById(id);
            // Deletion is logical: the row stays in the table, with active set to 0.
            qualityModular.setActive(0);
            if(iQualityModularService.updateById(qualityModular)){
                return ResponseData.success();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
    /*
    *质检模块启用停用
     */
    @RequestMapping(value = "/active")
    @ResponseBody
    public Object active(String id,String status){
        try {
            QualityModular qualityModular = iQualityModularService.selectById(id);
            // The status text is stored exactly as given; it is not checked against any set of
            // allowed values.
            qualityModular.setStatus(status);
            if(iQualityModularService.updateById(qualityModular)){
                return ResponseData.success();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
    /*
    *质检模块列表
     */
    @RequestMapping(value = "/list")
    @ResponseBody
    public Object list(String name,String startTime,String endTime){
        try {
            List<QualityModular> qualityModulars = iQualityModularService.list(name,startTime,endTime);
            // The permission service is passed in because the converter is a static method with no
            // injected dependencies of its own.
            List<QualityModularList> qualityModularLists = QualityModularList.ConvertToModularListList(qualityModulars,iCommonPermissionService);
            return ResponseData.success(qualityModularLists);
        }catch (Exception e){
            e.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
}
