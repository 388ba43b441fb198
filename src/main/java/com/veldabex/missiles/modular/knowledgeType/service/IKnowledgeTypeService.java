/*
 * Service for the knowledge type tree: a filtered list and two helpers for a node's ancestor path
 * and depth.
 */
package com.veldabex.missiles.modular.knowledgeType.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.knowledgeType.model.KnowledgeType;

import java.util.List;

/**
 * <p>
 * 知识类型数据表 服务类
 * </p>
 *
 */
public interface IKnowledgeTypeService extends IService<KnowledgeType> {

    public List<KnowledgeType> knowledgeTypeList(String pid,String typeName);
    public String getPidsByPid(String pid);
    public int getLevelByPids(String pids);
}
