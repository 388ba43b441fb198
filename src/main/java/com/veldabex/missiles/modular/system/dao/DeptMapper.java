package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.Dept;

/**
 * Dept Mapper 接口
 */
public interface DeptMapper extends BaseMapper<Dept> {

}
