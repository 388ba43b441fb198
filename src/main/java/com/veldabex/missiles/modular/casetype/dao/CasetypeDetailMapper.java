/*
 * MyBatis-Plus mapper for case type detail rows. It inherits BaseMapper's generic CRUD and adds
 * three queries bound by their @Param names: a paged, filtered list; a maximum code per type; and
 * a single-row lookup by codes.
 */
package com.veldabex.missiles.modular.casetype.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface CasetypeDetailMapper extends BaseMapper<CaseTypeDetail> {

    List<CaseTypeDetail> list(@Param("page") Page<CaseTypeDetail> page, @Param("eorc") String eorc, @Param("typeCode") String typeCode, @Param("typeDetailName") String typeDetailName, @Param("typeDetailCode") String typeDetailCode);

    /**
     * Returns a column map whose maxTypeDetailCode entry CaseTypeDetailServiceImpl requires to be
     * present and numeric.
     */
    Map<String, Object> getMaxTypeDetailCode(@Param("typeId") Long typeId);

    CaseTypeDetail selectByCode(@Param("eorc") String eorc, @Param("typeCode") String typeCode, @Param("typeDetailCode") String typeDetailCode);

}
