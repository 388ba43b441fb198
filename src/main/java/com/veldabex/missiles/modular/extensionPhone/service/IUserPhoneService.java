/*
 * Extends the generic service for user-extension link rows with bulk rebinding of an extension and
 * a lookup of one user's extension numbers.
 */
package com.veldabex.missiles.modular.extensionPhone.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.extensionPhone.model.UserPhone;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 用户分机号关联表 服务类
 * </p>
 *
 */
public interface IUserPhoneService extends IService<UserPhone> {

    boolean bindUsers(List<String> users,String extensionPhoneId);

    List<String> selectUserExtensions(Serializable id);
}
