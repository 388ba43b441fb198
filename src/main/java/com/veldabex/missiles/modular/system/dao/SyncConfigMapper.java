package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.SyncConfig;

/**
 * SyncConfig Mapper 接口
 */
public interface SyncConfigMapper extends BaseMapper<SyncConfig> {

}
