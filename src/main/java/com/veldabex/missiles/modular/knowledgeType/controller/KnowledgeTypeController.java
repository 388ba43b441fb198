/*
 * Serves HTTP endpoints that maintain a tree of knowledge types. Each node stores its parent id, a
 * pids path of its ancestors written as "[id]," segments, and a level equal to its depth; add and
 * update get both from the service's getPidsByPid and getLevelByPids. Update also rewrites the
 * path and level of every descendant, and delete is a soft delete through active. Every endpoint
 * catches any exception and answers with ResponseData.error.
 */
package com.veldabex.missiles.modular.knowledgeType.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.knowledgeType.dto.KnowledgeTypeDto;
import com.veldabex.missiles.modular.knowledgeType.model.KnowledgeType;
import com.veldabex.missiles.modular.knowledgeType.service.IKnowledgeTypeService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 知识类型接口
 *
 */
@Controller
@RequestMapping("/ktype")
public class KnowledgeTypeController extends BaseController {

    @Autowired
    private IKnowledgeTypeService iKnowledgeTypeService;
    @Autowired
    private ICommonPermissionService iCommonPermissionService;

    /**
     *  添加知识类型
     */
    @RequestMapping(value = "/add")
    @ResponseBody
    public Object add(String typeName,String pid,String deptid) {
        KnowledgeType knowledgeType = new KnowledgeType();
        try {
            //获得父节点的pids,level
            String pidsStr = iKnowledgeTypeService.getPidsByPid(pid);
            int levelInt = iKnowledgeTypeService.getLevelByPids(pidsStr);
            knowledgeType.setTypeName(typeName);
            // A blank pid stores a null parent; a non-blank, non-numeric pid throws here and the
            // request ends in the error response.
            knowledgeType.setPid(StringUtils.isNotBlank(pid)?Long.valueOf(pid):null);
            knowledgeType.setDeptId(StringUtils.isNotBlank(deptid)?Long.valueOf(deptid):null);
            knowledgeType.setPids(pidsStr);
            knowledgeType.setLevel(levelInt);
            knowledgeType.setActive(1);
            if (iKnowledgeTypeService.insert(knowledgeType)){
                return ResponseData.success();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     *  删除知识类型
     * @param id
     */
    @RequestMapping(value = "/delete")
    @ResponseBody
    public Object delete(String id) {
        try {
            // Marks the row inactive instead of deleting it; a blank id goes straight to the error
            // response, and an id that matches no row fails inside the try and ends there too.
            if (StringUtils.isNotBlank(id)){
                KnowledgeType knowledgeType = iKnowledgeTypeService.selectById(Long.valueOf(id));
                knowledgeType.setActive(0);
                if (iKnowledgeTypeService.updateById(knowledgeType)){
                    return ResponseData.success();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     * 更新知识类型
     * @param id
     */
    @RequestMapping(value = "/update")
    @ResponseBody
    public Object update(String id,String typeName,String pid,String deptid) {
        try {
            if (StringUtils.isNotBlank(id)){
                KnowledgeType knowledgeType = iKnowledgeTypeService.selectById(Long.valueOf(id));
                //获得父节点的pids,level
                String pidsStr = iKnowledgeTypeService.getPidsByPid(pid);
                int levelInt = iKnowledgeTypeService.getLevelByPids(pidsStr);
                knowledgeType.setTypeName(typeName);
                knowledgeType.setPid(StringUtils.isNotBlank(pid)?Long.valueOf(pid):null);
                knowledgeType.setDeptId(StringUtils.isNotBlank(deptid)?Long.valueOf(deptid):null);
                knowledgeType.setPids(pidsStr);
                knowledgeType.setLevel(levelInt);
                // Descendants are only touched after the node itself is saved, since their new
                // paths are built from pidsStr.
                if (iKnowledgeTypeService.updateById(knowledgeType)){
                    //子孙节点的pids,level随之改变
                    for (KnowledgeType child : iKnowledgeTypeService.selectList(new EntityWrapper<KnowledgeType>().like("PIDS", "[" + id + "],"))) {
                        // Keeps the child's path from this node's segment onward and prefixes the
                        // node's new path: moving node 7 under root-level node 3 turns a child's
                        // "[5],[7]," into "[3],[7],", and its level becomes 3.
                        child.setPids(pidsStr + child.getPids().substring(child.getPids().indexOf("[" + id + "],")));
                        child.setLevel(iKnowledgeTypeService.getLevelByPids(child.getPids()));
                        iKnowledgeTypeService.updateById(child);
                    }
                    return ResponseData.success();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     * 知识类型表
     */
    @RequestMapping(value = "/list")
    @ResponseBody
    public Object list(String pid, String keywords){
        try{
            // keywords is passed on as the typeName filter, together with pid, to the mapper's
            // searchKnowledgeType.
            List<KnowledgeType> knowledgeTypeList = iKnowledgeTypeService.knowledgeTypeList(pid,keywords);
            List<KnowledgeTypeDto> knowledgeTypeDtoList = KnowledgeTypeDto.ConvertToDtoList(knowledgeTypeList, iCommonPermissionService);
            return ResponseData.success(knowledgeTypeDtoList);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
}
