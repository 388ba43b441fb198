/*
 * Implements the link-table service. bindUsers swaps an extension's links for a new user list
 * inside one transaction. selectUserExtensions turns a user's links into extension numbers by
 * looking each one up through the extension service.
 */
package com.veldabex.missiles.modular.extensionPhone.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.extensionPhone.dao.UserPhoneMapper;
import com.veldabex.missiles.modular.extensionPhone.model.ExtensionPhone;
import com.veldabex.missiles.modular.extensionPhone.model.UserPhone;
import com.veldabex.missiles.modular.extensionPhone.service.IExtensionPhoneService;
import com.veldabex.missiles.modular.extensionPhone.service.IUserPhoneService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 用户分机号关联表 服务实现类
 * </p>
 *
 */
@Service
public class UserPhoneServiceImpl extends ServiceImpl<UserPhoneMapper, UserPhone> implements IUserPhoneService {

    @Autowired
    private IExtensionPhoneService phoneService;

    /**
     * Delete and insert share one transaction that rolls back on any exception, so a user id that
     * Long.valueOf cannot parse also undoes the deletion.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean bindUsers(List<String> users,String extensionPhoneId) {
        //删除绑定某一分机号的所有绑定关系
        EntityWrapper<UserPhone> userPhoneEntityWrapper = new EntityWrapper<>();
        userPhoneEntityWrapper.eq("PHONEID",extensionPhoneId);
        delete(userPhoneEntityWrapper);

        //重新绑定新的用户
        List<UserPhone> userPhoneList = new ArrayList<>();
        // For users 5 and 9 on extension 12, the old links of 12 are removed and rows (5,12) and
        // (9,12) are built; a repeated user id yields a repeated row.
        for (String userId : users
             ) {
            UserPhone userPhone = new UserPhone();
            userPhone.setUserid(Long.valueOf(userId));
            userPhone.setPhoneid(Long.valueOf(extensionPhoneId));

            userPhoneList.add(userPhone);
        }

        // An empty list skips insertBatch and reports true, leaving the extension with no links.
        return userPhoneList.isEmpty() || this.insertBatch(userPhoneList);
    }

    @Override
    public List<String> selectUserExtensions(Serializable id) {
        List<String> extensions = new ArrayList<>();
        EntityWrapper<UserPhone> query = new EntityWrapper<>();
        query.eq("USERID",id);
        List<UserPhone> userPhoneList = this.selectList(query);
        if (ToolUtil.isNotEmpty(userPhoneList)) {
            for (UserPhone userPhone : userPhoneList){
                // One lookup per link; a link whose extension no longer exists returns null and is
                // skipped, so the result can be shorter than the link list.
                ExtensionPhone extensionPhone = this.phoneService.selectById(userPhone.getPhoneid());
                //关联的分机号可能已被删除
                if (extensionPhone != null) {
                    extensions.add(extensionPhone.getPhonenumber());
                }
            }
        }
         return extensions;
    }
}
