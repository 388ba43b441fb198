/*
 * Declares the knowledge list service: two paged, sortable queries over KnowledgeList rows, one by
 * keywords and one by several filters plus a DataScope, and an import that turns an Excel file
 * into unsaved entities.
 */
package com.veldabex.missiles.modular.knowledgeList.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.modular.knowledgeList.model.KnowledgeList;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Extending IService also gives callers the generic MyBatis-Plus CRUD, such as insert, for the
 * rows this interface returns.
 */
public interface IKnowledgeListService extends IService<KnowledgeList> {

    /**
     * 根据关键字查询并排序
     */
    List<KnowledgeList> search(Page<KnowledgeList> page, String keywords,
                                            String order, String sort);


    /**
     * 根据条件查询知识
     */
    List<KnowledgeList> getPageList(Page<KnowledgeList> page, String keywords, String type, String checkStatus,
                                    String groundingStatus, String valid, String order, String sort, String deptId, DataScope dataScope );

    /**
     * 导入excel的方法
     */
    public List<KnowledgeList> readExcel(File excelFile) throws IOException;
}
