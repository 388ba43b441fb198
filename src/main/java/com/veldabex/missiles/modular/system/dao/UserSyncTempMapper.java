package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.UserSyncTemp;

/**
 * UserSyncTemp Mapper 接口
 */
public interface UserSyncTempMapper extends BaseMapper<UserSyncTemp> {

}
