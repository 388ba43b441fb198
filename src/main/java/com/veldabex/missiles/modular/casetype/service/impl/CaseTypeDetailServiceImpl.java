/*
 * Spring service for case type details that reaches CasetypeDetailMapper through the inherited
 * baseMapper. list and selectByCode pass their arguments through unchanged. getMaxTypeDetailCode
 * takes the mapper's current maximum code for a type and overwrites it, in the same returned map,
 * with the next code as a string.
 */
package com.veldabex.missiles.modular.casetype.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.casetype.dao.CasetypeDetailMapper;
import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeDetailService;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 故障明细设置 服务实现类
 * </p>
 *
 */
@Service
public class CaseTypeDetailServiceImpl extends ServiceImpl<CasetypeDetailMapper, CaseTypeDetail> implements ICaseTypeDetailService {


    @Override
    public List<CaseTypeDetail> list(Page<CaseTypeDetail> page, String eorc, String typeCode, String typeDetailName, String typeDetailCode) {
        return this.baseMapper.list(page, eorc, typeCode, typeDetailName, typeDetailCode);
    }

    @Override
    public Map<String,Object> getMaxTypeDetailCode(@Param("typeId") Long typeId){
        Map<String,Object> result = this.baseMapper.getMaxTypeDetailCode(typeId);

        // The stored maximum is parsed through its string form and incremented. A missing, null or
        // non-numeric entry throws before any padding is done. Only results below 10 get a leading
        // zero: max 7 gives "08", max 9 gives "10", and max 42 gives "43".
        Long maxTypeDetailCode = Long.valueOf(result.get("maxTypeDetailCode").toString())+1;
        String maxNew="";
        if(maxTypeDetailCode<10){
            maxNew="0"+maxTypeDetailCode;
        }else{
            maxNew=maxTypeDetailCode+"";
        }
        result.put("maxTypeDetailCode",maxNew);
        return result;
    }


    @Override
    public CaseTypeDetail selectByCode(String eorc, String typeCode, String typeDetailCode) {

        return this.baseMapper.selectByCode(eorc, typeCode, typeDetailCode);
    }
}
