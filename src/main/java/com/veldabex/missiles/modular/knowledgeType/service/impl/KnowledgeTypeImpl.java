/*
 * Implements the knowledge type service; the list delegates to the mapper, while the two helpers
 * derive a child's pids path and level from its parent.
 */
package com.veldabex.missiles.modular.knowledgeType.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.knowledgeType.dao.KnowledgeTypeMapper;
import com.veldabex.missiles.modular.knowledgeType.model.KnowledgeType;
import com.veldabex.missiles.modular.knowledgeType.service.IKnowledgeTypeService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 知识类型数据表 服务实现类
 * </p>
 *
 */
@Service
public class KnowledgeTypeImpl extends ServiceImpl<KnowledgeTypeMapper, KnowledgeType> implements IKnowledgeTypeService {

    @Override
    public List<KnowledgeType> knowledgeTypeList(String pid,String typeName) {
        return baseMapper.searchKnowledgeType(pid,typeName);
    }

    @Override
    public String getPidsByPid(String pid) {
        String result = "";
        try {
            // Any exception, such as a null or non-numeric pid or a parent that cannot be loaded,
            // is printed and leaves the result empty, the same as the root pid "-1".
            if (pid.equals("-1")){
                return "";
            }
            KnowledgeType knowledgeType = selectById(Long.valueOf(pid));
            String pids = knowledgeType.getPids();
            // The child's path is the parent's path plus the parent's own segment: parent 5 with
            // pids "[2]," gives "[2],[5],".
            result = result + pids + "["+pid+"],";
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return result;
    }

    @Override
    public int getLevelByPids(String pids) {
        String[] array = pids.split(",");
        if (pids != "" && array != null){
            // The trailing comma adds no empty element, so "[2],[5]," splits into 2 parts and
            // gives level 3.
            return array.length+1;
        }
        return 1;
    }
}
