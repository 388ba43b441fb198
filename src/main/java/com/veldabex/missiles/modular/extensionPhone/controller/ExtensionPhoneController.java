/*
 * Serves HTTP endpoints for extension numbers and the users bound to them. Extension rows go
 * through IExtensionPhoneService and UserPhone link rows go through IUserPhoneService. listPage
 * fills each page record's seats fields from its links, the delete endpoints remove extensions and
 * then their links, and bindUsers hands link replacement to the link service.
 */
package com.veldabex.missiles.modular.extensionPhone.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.extensionPhone.dto.UserDTO;
import com.veldabex.missiles.modular.extensionPhone.model.ExtensionPhone;
import com.veldabex.missiles.modular.extensionPhone.model.UserPhone;
import com.veldabex.missiles.modular.extensionPhone.service.IExtensionPhoneService;
import com.veldabex.missiles.modular.extensionPhone.service.IUserPhoneService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 系统分机号 控制器
 */
@Controller
@RequestMapping("/extensionPhone")
public class ExtensionPhoneController extends BaseController {

    @Autowired
    private IExtensionPhoneService extensionPhoneService;

    @Autowired
    private IUserPhoneService userPhoneService;

    /**
     * Returns every extension row as a bare list, without paging or a ResponseData wrapper.
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(String condition) {
        return extensionPhoneService.selectList(null);
    }

    /**
     * 分页查询分机号信息，并附带绑定的用户
     */
    @RequestMapping("/listPage")
    @ResponseBody
    public Object listPage(String keyword) {
        //获取Page对象
        Page<ExtensionPhone> page = new PageFactory<ExtensionPhone>().defaultPage();
        //构造条件
        EntityWrapper<ExtensionPhone> query = new EntityWrapper<>();
        //根据分机号进行搜索
        if (ToolUtil.isNotEmpty(keyword)) {
            // A substring match, so keyword 12 matches 8120 and 1203; an empty keyword leaves the
            // query unfiltered.
            query.like("PHONENUMBER",keyword);
        }
        //获取分页查询结果
        page = extensionPhoneService.selectPage(page, query);

        List<ExtensionPhone> extensionPhoneList = page.getRecords();
        // Each page record costs one link query and, when it has links, one more user query.
        for (ExtensionPhone extensionPhone :extensionPhoneList) {
            //根据分机号id获取所有绑定此分机号的关联信息
            EntityWrapper<UserPhone> userPhoneEntityWrapper = new EntityWrapper<>();
            userPhoneEntityWrapper.eq("PHONEID",extensionPhone.getId());
            List<UserPhone> userPhoneList = this.userPhoneService.selectList(userPhoneEntityWrapper);

            //批量查询用户信息
            List<Long> userIds = new ArrayList<>();
            List<String> seatsList = new ArrayList<>();
            for (UserPhone userPhone: userPhoneList
                    ) {
                userIds.add(userPhone.getUserid());
            }
            // Extensions with no links never call findUsersByIds with an empty list.
            if (userIds.size() > 0) {
                List<UserDTO> userDTOList = extensionPhoneService.findUsersByIds(userIds);
                for (UserDTO userDTO :userDTOList) {
                    // Each label is attr1 and name joined by a colon, in the order findUsersByIds
                    // returns them.
                    seatsList.add(userDTO.getAttr1() + ":" + userDTO.getName());
                }
            }

            // Unbound extensions get empty strings, not null; links to users 3 and 7 give seatsIds
            // 3,7.
            extensionPhone.setSeatsIds(userIds.size() > 0?StringUtils.join(userIds.toArray(),","):"");
            extensionPhone.setSeats(seatsList.size() > 0?StringUtils.join(seatsList.toArray(),","):"");

        }

        // The records were filled in place, so the wrapped page carries the seats fields.
        return ResponseData.success(super.packForBT(page));
    }

    @RequestMapping("/add")
    @ResponseBody
    public Object add(ExtensionPhone extensionPhone) {

        EntityWrapper<ExtensionPhone> wrapper = new EntityWrapper<>();
        wrapper.eq("PHONENUMBER",extensionPhone.getPhonenumber());

        // A number that already exists returns code 400 and nothing is inserted.
        if (extensionPhoneService.selectCount(wrapper) > 0) {
            return ResponseData.error(400,"分机号已存在！");
        }

        extensionPhoneService.insert(extensionPhone);
        return ResponseData.success();
    }

    @RequestMapping("/delete")
    @ResponseBody
    public Object delete(@RequestParam Long extensionPhoneId) {
        // Deletes the extension, then every link with that PHONEID, so no user stays bound to a
        // removed extension.
        extensionPhoneService.deleteById(extensionPhoneId);

        //同时删除该分机号的用户关联信息
        EntityWrapper<UserPhone> ew = new EntityWrapper<>();
        ew.eq("PHONEID", extensionPhoneId);
        userPhoneService.delete(ew);

        return ResponseData.success();
    }

    @RequestMapping("/batchDelete")
    @ResponseBody
    public Object delete(@RequestParam("extensionPhoneIds") List<String> extensionPhoneIds) {
        // The same string ids drive both the row deletion and the IN condition that removes the
        // matching links.
        extensionPhoneService.deleteBatchIds(extensionPhoneIds);

        //同时删除这些分机号的用户关联信息
        EntityWrapper<UserPhone> ew = new EntityWrapper<>();
        ew.in("PHONEID", extensionPhoneIds);
        userPhoneService.delete(ew);
        return ResponseData.success();
    }

    /**
     * Updates only the extension row by id; its user links stay as they are.
     */
    @RequestMapping("/update")
    @ResponseBody
    public Object update(ExtensionPhone extensionPhone) {
        //更新分机号信息
        extensionPhoneService.updateById(extensionPhone);
        return ResponseData.success();
    }

    /**
     * Returns the entity found by id as is, without a ResponseData wrapper.
     */
    @RequestMapping("/detail/{extensionPhoneId}")
    @ResponseBody
    public Object detail(@PathVariable("extensionPhoneId") String extensionPhoneId) {
        //查找分机号的基本信息
        return extensionPhoneService.selectById(extensionPhoneId);
    }

    /**
     * The users list becomes the complete new set of users bound to the extension.
     */
    @RequestMapping("/bindUsers")
    @ResponseBody
    public Object update(@RequestParam("users")List<String> users,@RequestParam("extensionPhoneId") String extensionPhoneId) {
        this.userPhoneService.bindUsers(users,extensionPhoneId);
        return ResponseData.success();
    }
}
