/*
 * Spring service that reads one page of case type time rows for a detailId as column maps and adds
 * a department name to each. The mapper supplies the rows, and ICommonPermissionService resolves
 * each deptId to a name. The maps are changed in place, and the same list is returned.
 */
package com.veldabex.missiles.modular.casetype.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.casetype.dao.CasetypesTimeMapper;
import com.veldabex.missiles.modular.casetype.model.CaseTypesTime;
import com.veldabex.missiles.modular.casetype.service.ICaseTypesTimeService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 阀值设置 服务实现类
 * </p>
 *
 */
@Service
public class CaseTypesTimeServiceImpl extends ServiceImpl<CasetypesTimeMapper, CaseTypesTime> implements ICaseTypesTimeService {

    @Autowired
    private ICommonPermissionService permissionService;

    @Override
    public List<Map<String, Object>> list(Page<Map<String, Object>> page, String detailId) {
        List<Map<String,Object>> result=this.baseMapper.list(page,detailId);
        for(Map<String,Object>map:result){
            // Rows with an empty deptId get an empty deptName, so every returned map carries the
            // key. deptId is parsed through its string form, so an Integer or a Long column value
            // both work. Each non-empty row makes one getDeptName call.
            if(!ToolUtil.isEmpty(map.get("deptId"))){
                Long deptId=Long.valueOf(map.get("deptId").toString());
                String deptName = permissionService.getDeptName(deptId);
                map.put("deptName",deptName);
            }else{
                map.put("deptName","");
            }
        }
        return result;
    }
}
