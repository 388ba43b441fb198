/*
 * Declares MyBatis queries that aggregate case data for statistics: state counts over a time
 * range, monthly counts for a year, satisfaction counts, and street and case-type lookup lists.
 * Generic CRUD on CaseView rows comes from BaseMapper.
 */
package com.veldabex.missiles.modular.statistic.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.statistic.dto.CaseStateStatisticDto;
import com.veldabex.missiles.modular.system.model.CaseView;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface CaseStatisticsMapper extends BaseMapper<CaseView>{
    CaseStateStatisticDto countCase(@Param("startTime") String startTime, @Param("endTime") String endTime);
    Map<String, Object> countCaseByMonth(@Param("year")String year);
    Map<String, Object> countSatisfy(@Param("startTime") String startTime,@Param("endTime") String endTime);
    List<Map<String,Object>> streetList();
    List<Map<String,Object>> caseTypeList();
    List<Map<String,Object>> caseTypeDetailList();
}
