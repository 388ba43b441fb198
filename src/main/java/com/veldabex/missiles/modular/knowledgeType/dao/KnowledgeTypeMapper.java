/*
 * Mapper for knowledge type rows, adding to the inherited MyBatis-Plus CRUD one search by parent
 * id and type name.
 */
package com.veldabex.missiles.modular.knowledgeType.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.knowledgeType.model.KnowledgeType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
  * 知识类型数据表 Mapper 接口
 * </p>
 *
 */
public interface KnowledgeTypeMapper extends BaseMapper<KnowledgeType> {


    List<KnowledgeType> searchKnowledgeType(@Param("pid") String pid,@Param("typeName") String typeName);
}
