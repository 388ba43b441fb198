package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.Role;

/**
 * Role Mapper 接口
 */
public interface RoleMapper extends BaseMapper<Role> {

}
