/*
 * Extends the generic MyBatis-Plus service for extension rows with a lookup of user details by a
 * list of user ids.
 */
package com.veldabex.missiles.modular.extensionPhone.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.extensionPhone.dto.UserDTO;
import com.veldabex.missiles.modular.extensionPhone.model.ExtensionPhone;

import java.util.List;

/**
 * <p>
 * 系统分机号 服务类
 * </p>
 *
 */
public interface IExtensionPhoneService extends IService<ExtensionPhone> {

    List<UserDTO> findUsersByIds(List<Long> userIds);
}
