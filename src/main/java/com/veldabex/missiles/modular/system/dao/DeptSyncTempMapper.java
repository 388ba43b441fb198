package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.DeptSyncTemp;

/**
 * DeptSyncTemp Mapper 接口
 */
public interface DeptSyncTempMapper extends BaseMapper<DeptSyncTemp> {

}
