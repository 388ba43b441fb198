/*
 * Implements the DictExpand service by delegating lookups to the mapper. For the paged list, it
 * adds a deptName to each row, resolved through the permission service.
 */
package com.veldabex.missiles.modular.dictexpand.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.dictexpand.dao.DictExpandMapper;
import com.veldabex.missiles.modular.dictexpand.model.DictExpand;
import com.veldabex.missiles.modular.dictexpand.service.IDictExpandService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
  * 系统字段扩展表 服务实现类
 * </p>
 *
 */
@Service
public class DictExpandServiceImpl extends ServiceImpl<DictExpandMapper, DictExpand> implements IDictExpandService {
    @Autowired
    private ICommonPermissionService permissionService;

    @Override
    public List<Map<String, Object>> list(Page<Map<String, Object>> page) {
        List<Map<String, Object>> result = baseMapper.list(page);
        for (Map<String, Object> map : result) {
            // Each map is changed in place and the same list is returned, so every row ends up
            // with a deptName key, which is empty when deptId is missing.
            if(!ToolUtil.isEmpty(map.get("deptId"))){
                // deptId is read through its text form, so a stored 5 becomes "5" and then 5. Text
                // that is not an int, including values beyond int range, makes Integer.valueOf
                // throw.
                Integer deptId =Integer.valueOf(map.get("deptId").toString());
                String deptName = permissionService.getDeptName(deptId);
                map.put("deptName", deptName);
            }else{
                map.put("deptName","");
            }

        }
        return result;
    }

    @Override
    public DictExpand selectByDictId(Long dictId) {
        return baseMapper.selectByDictId(dictId);
    }

    @Override
    public DictExpand selectDictExpandByDictCode(String dictType, String code) {
        return this.baseMapper.selectDictExpandByDictCode(dictType, code);
    }

    @Override
    public List<DictExpand> selectByDescription(String description) {
        return this.baseMapper.selectByDescription(description);
    }
}
