/*
 * At login, attaches business data to the Shiro user: its extension phone numbers and a subsystem
 * name chosen by role, built into a new map that then replaces the user's bizData.
 */
package com.veldabex.missiles.handler;

import com.veldabex.missiles.core.handler.BizCheckLoginHandler;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.extensionPhone.service.IUserPhoneService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class CallUserLoginHandler implements BizCheckLoginHandler {

    private static final Logger logger = LoggerFactory.getLogger(CallUserLoginHandler.class);



    @Autowired
    private IUserPhoneService userPhoneService;


    /**
     * Comma-separated role tips; a user holding any one of them is shown the call center name.
     */
    @Value("${veldabex.sync.recRoleTips:monitor,receiver,administrator,dispatcher}")
    private String recRoleTips;

    @Value("${veldabex.callSystemName:呼叫中心业务平台}")
    private String callCenterName;

    @Value("${veldabex.cwsSystemName:城市协同工作平台}")
    private String cwsSystemName  ;

    /**
     * 处理当前系统user的扩展数据,扩展号码及当前子系统名称
     */
    public void checkUser(ShiroUser shiroUser, Boolean flag) {
        Map<String, Object> bizData = new HashMap<String, Object>();
        bizData.put("extensionPhones", userPhoneService.selectUserExtensions(shiroUser.getId()));
        // For example, with the default setting a user whose role tips include "dispatcher" gets
        // callCenterName, and one with none of the four listed tips gets cwsSystemName.
        if (hasAnyRoles(shiroUser, recRoleTips)) {
            bizData.put("systemName", callCenterName);
        } else {
            bizData.put("systemName", cwsSystemName);
        }
        // Sets the whole map at once, so any earlier bizData on the user is replaced rather than
        // merged.
        shiroUser.setBizData(bizData);
    }

    /**
     * 判断用户是否拥有给定角色中的任意一个
     */
    private boolean hasAnyRoles(ShiroUser shiroUser, String recRoleTips) {
        // When the setting is empty the loop is skipped and false is returned, so every user gets
        // the second name.
        if (ToolUtil.isNotEmpty(recRoleTips)) {
            String[] roleTips = recRoleTips.split(",");
            for (String roleTip : roleTips) {
                // Returns at the first configured tip the user holds.
                if (shiroUser.getRoleTips().contains(roleTip)) {
                    return true;
                }
            }
        }
        return false;
    }

}
