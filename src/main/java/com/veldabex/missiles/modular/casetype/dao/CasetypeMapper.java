/*
 * MyBatis-Plus mapper for case type rows that adds, on top of BaseMapper's CRUD, a list filtered
 * by eorc and a lookup by eorc plus type code.
 */
package com.veldabex.missiles.modular.casetype.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.CaseType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 故障单设置 Mapper 接口
 *
 */
public interface CasetypeMapper extends BaseMapper<CaseType> {
    List<CaseType> list(@Param("eorc") String eorc);

    CaseType selectByCode(@Param("eorc") String eorc, @Param("typeCode") String typeCode);


}
