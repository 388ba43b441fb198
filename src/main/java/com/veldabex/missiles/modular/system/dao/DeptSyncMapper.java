package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.DeptSync;

/**
 * DeptSync Mapper 接口
 */
public interface DeptSyncMapper extends BaseMapper<DeptSync> {

}
