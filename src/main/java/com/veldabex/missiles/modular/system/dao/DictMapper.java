package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.Dict;

/**
 * Dict Mapper 接口
 */
public interface DictMapper extends BaseMapper<Dict> {

}
