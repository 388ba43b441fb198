package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.UserDevice;

/**
 * UserDevice Mapper 接口
 */
public interface UserDeviceMapper extends BaseMapper<UserDevice> {

}
