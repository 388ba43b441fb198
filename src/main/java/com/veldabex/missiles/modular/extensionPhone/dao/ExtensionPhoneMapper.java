package com.veldabex.missiles.modular.extensionPhone.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.extensionPhone.dto.UserDTO;
import com.veldabex.missiles.modular.extensionPhone.model.ExtensionPhone;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 系统分机号 Mapper 接口
 * </p>
 *
 */
public interface ExtensionPhoneMapper extends BaseMapper<ExtensionPhone> {

    /**
     * 根据用户id列表查找用户列表
     */
    List<UserDTO> findUsersByIds(@Param("userIds") List<Long> ids);
}
