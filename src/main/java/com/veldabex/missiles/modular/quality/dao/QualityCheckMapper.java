package com.veldabex.missiles.modular.quality.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.modular.quality.model.QualityCheck;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
  * 质检表 Mapper 接口
 * </p>
 *
 */
public interface QualityCheckMapper extends BaseMapper<QualityCheck> {

    /*
    *质检列表
     */
    public List<QualityCheck> soundCheckList(@Param("page") Page<QualityCheck> page, @Param("callerid") String callerid,
                                             @Param("checkUser") String checkUser, @Param("startTime") String startTime, @Param("endTime") String endTime,
                                             @Param("minScore") String minScore, @Param("maxScore") String maxScore, @Param("checkTwice") String checkTwice,
                                             @Param("checkModular") String checkModular,@Param("order")String order,@Param("sort")String sort);
}
