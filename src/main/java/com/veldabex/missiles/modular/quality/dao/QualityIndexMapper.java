package com.veldabex.missiles.modular.quality.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.quality.model.QualityIndex;

/**
 * 质检指标 Mapper 接口
 */
public interface QualityIndexMapper extends BaseMapper<QualityIndex> {

}
