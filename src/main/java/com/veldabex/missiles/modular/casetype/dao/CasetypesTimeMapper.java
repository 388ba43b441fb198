/*
 * Mapper for case type time rows. Besides BaseMapper's CRUD, it returns a page of column maps for
 * one detailId, which the service then fills with a deptName entry.
 */
package com.veldabex.missiles.modular.casetype.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.modular.casetype.model.CaseTypesTime;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface CasetypesTimeMapper extends BaseMapper<CaseTypesTime> {

    List<Map<String,Object>> list(@Param("page") Page<Map<String,Object>> page, @Param("detailId") String detailId);

}
