/*
 * Declares the MyBatis-Plus mapper for KNOWLEDGE_LIST rows. BaseMapper supplies the single-table
 * operations, and two added queries take a Page for paging plus filter and ordering strings.
 */
package com.veldabex.missiles.modular.knowledgeList.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.modular.knowledgeList.model.KnowledgeList;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnowledgeListMapper extends BaseMapper<KnowledgeList> {

    public List<KnowledgeList> search(@Param("page") Page<KnowledgeList> page, @Param("keywords") String keywords,
                                      @Param("order") String order, @Param("sort") String sort);

    /**
     * Passes deptId and a DataScope to the statement alongside the keyword, type, check, grounding
     * and valid filters; every filter and the ordering arrive as plain strings.
     */
    List<KnowledgeList> getPageList(@Param("page") Page<KnowledgeList> page,
                                    @Param("keywords") String keywords, @Param("type") String type,
                                    @Param("checkStatus") String checkStatus, @Param("groundingStatus") String groundingStatus,
                                    @Param("valid") String valid, @Param("order") String order, @Param("sort") String sort,
                                    @Param("deptId") String deptId, @Param("dataScope") DataScope dataScope);
}
