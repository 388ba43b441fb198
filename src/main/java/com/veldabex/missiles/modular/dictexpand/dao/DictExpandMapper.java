/*
 * MyBatis-Plus mapper for DictExpand that adds a paged listing of column maps and lookups by dict
 * id, by dict type plus code, and by description; the @Param names are how the statements
 * reference each argument.
 */
package com.veldabex.missiles.modular.dictexpand.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.modular.dictexpand.model.DictExpand;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
  * 系统字段扩展表 Mapper 接口
 * </p>
 *
 */
public interface DictExpandMapper extends BaseMapper<DictExpand> {

    List<Map<String,Object>> list(@Param("page")Page<Map<String,Object>> page);

    DictExpand selectByDictId(@Param("dictId")Long dictId);

    DictExpand selectDictExpandByDictCode(@Param("dictType") String dictType, @Param("code") String code);

    List<DictExpand> selectByDescription(@Param("description") String description);
}
