package com.veldabex.missiles.modular.extensionPhone.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.extensionPhone.model.UserPhone;

/**
 * <p>
 * 用户分机号关联表 Mapper 接口
 * </p>
 *
 */
public interface UserPhoneMapper extends BaseMapper<UserPhone> {

}
