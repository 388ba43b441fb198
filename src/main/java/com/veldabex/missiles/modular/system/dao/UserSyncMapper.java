package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.UserSync;

/**
 * UserSync Mapper 接口
 */
public interface UserSyncMapper extends BaseMapper<UserSync> {

}
