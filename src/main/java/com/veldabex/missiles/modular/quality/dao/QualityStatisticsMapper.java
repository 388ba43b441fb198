package com.veldabex.missiles.modular.quality.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.quality.model.QualityCheck;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 质检统计
 */
public interface QualityStatisticsMapper extends BaseMapper<QualityCheck> {

    /*
    *统计质检总评分，每个模块分数和各模块所占的比例
     */
    Map<String,Object> avgStatics(@Param("startTime") String startTime,@Param("endTime") String endTime,@Param("modularId")String modularId);
}
