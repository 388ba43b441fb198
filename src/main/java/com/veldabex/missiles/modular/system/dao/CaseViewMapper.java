package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.CaseView;

/**
 * CaseView Mapper 接口
 */
public interface CaseViewMapper extends BaseMapper<CaseView> {

}
