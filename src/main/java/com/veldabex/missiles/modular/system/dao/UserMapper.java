package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.User;

/**
 * User Mapper 接口
 */
public interface UserMapper extends BaseMapper<User> {

}
