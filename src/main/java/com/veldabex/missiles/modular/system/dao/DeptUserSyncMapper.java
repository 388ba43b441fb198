package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.DeptUserSync;

/**
 * DeptUserSync Mapper 接口
 */
public interface DeptUserSyncMapper extends BaseMapper<DeptUserSync> {

}
