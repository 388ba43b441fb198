/*
 * Implements the extension service on the generic MyBatis-Plus base, adding only the user lookup.
 */
package com.veldabex.missiles.modular.extensionPhone.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.extensionPhone.dao.ExtensionPhoneMapper;
import com.veldabex.missiles.modular.extensionPhone.dto.UserDTO;
import com.veldabex.missiles.modular.extensionPhone.model.ExtensionPhone;
import com.veldabex.missiles.modular.extensionPhone.service.IExtensionPhoneService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 系统分机号 服务实现类
 * </p>
 *
 */
@Service
public class ExtensionPhoneServiceImpl extends ServiceImpl<ExtensionPhoneMapper, ExtensionPhone> implements IExtensionPhoneService {

    /**
     * Passes the id list unchanged to the mapper query under the userIds parameter; the controller
     * calls it only with a non-empty list.
     */
    @Override
    public List<UserDTO> findUsersByIds(List<Long> userIds) {
        return this.baseMapper.findUsersByIds(userIds);
    }
}
