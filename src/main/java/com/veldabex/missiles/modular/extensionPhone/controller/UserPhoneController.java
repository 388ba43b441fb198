/*
 * Exposes plain create, read, update and delete endpoints over the UserPhone link table, each
 * delegating straight to IUserPhoneService. Unlike the extension endpoints, nothing here cascades
 * or checks for an existing row, so adding or removing a link touches only that row.
 */
package com.veldabex.missiles.modular.extensionPhone.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.modular.extensionPhone.model.UserPhone;
import com.veldabex.missiles.modular.extensionPhone.service.IUserPhoneService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 用户分机号关联表 控制器
 */
@Controller
@RequestMapping("/userPhone")
public class UserPhoneController extends BaseController {

    @Autowired
    private IUserPhoneService userPhoneService;

    @RequestMapping("/list")
    @ResponseBody
    public Object list(String condition) {
        // Returns all link rows as a bare list, without paging or a ResponseData wrapper.
        return userPhoneService.selectList(null);
    }

    @RequestMapping("/listPage")
    @ResponseBody
    public Object listPage(String condition) {
        Page<UserPhone> page = new PageFactory<UserPhone>().defaultPage();
        // An empty wrapper, so the page covers the whole table in whatever order the query
        // returns.
        EntityWrapper<UserPhone> query = new EntityWrapper<>();
        page = userPhoneService.selectPage(page, query);
        return ResponseData.success(super.packForBT(page));
    }

    @RequestMapping("/add")
    @ResponseBody
    public Object add(UserPhone userPhone) {
        // Stores the link as bound from the request; its userid and phoneid are not checked
        // against existing users or extensions here.
        userPhoneService.insert(userPhone);
        return ResponseData.success();
    }

    @RequestMapping("/delete")
    @ResponseBody
    public Object delete(@RequestParam Long userPhoneId) {
        userPhoneService.deleteById(userPhoneId);
        return ResponseData.success();
    }

    @RequestMapping("/batchDelete")
    @ResponseBody
    public Object delete(@RequestParam("userPhoneIds") List<String> userPhoneIds) {
        // Removes link rows by their own ids, not by user or extension id.
        userPhoneService.deleteBatchIds(userPhoneIds);
        return ResponseData.success();
    }

    @RequestMapping("/update")
    @ResponseBody
    public Object update(UserPhone userPhone) {
        userPhoneService.updateById(userPhone);
        return ResponseData.success();
    }

}
