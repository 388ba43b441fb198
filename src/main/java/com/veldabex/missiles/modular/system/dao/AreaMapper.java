package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.Area;

/**
 * Area Mapper 接口
 */
public interface AreaMapper extends BaseMapper<Area> {

}
