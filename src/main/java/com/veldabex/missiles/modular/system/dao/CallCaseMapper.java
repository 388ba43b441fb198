package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.CallCase;

/**
 * CallCase Mapper 接口
 */
public interface CallCaseMapper extends BaseMapper<CallCase> {

}
