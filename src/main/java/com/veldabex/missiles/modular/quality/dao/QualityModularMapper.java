package com.veldabex.missiles.modular.quality.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.quality.model.QualityModular;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 质检模块Mapper
 */
public interface QualityModularMapper extends BaseMapper<QualityModular> {

    /*
    *质检模块列表
     */
    public List<QualityModular> list(@Param("name")String name,@Param("startTime")String startTime,@Param("endTime")String endTime);
}
