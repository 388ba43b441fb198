package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.CaseSendLog;

/**
 * CaseSendLog Mapper 接口
 */
public interface CaseSendLogMapper extends BaseMapper<CaseSendLog> {

}
