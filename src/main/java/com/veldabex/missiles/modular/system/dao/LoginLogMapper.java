package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.LoginLog;

/**
 * LoginLog Mapper 接口
 */
public interface LoginLogMapper extends BaseMapper<LoginLog> {

}
