/*
 * Spring service for case types whose two custom methods delegate straight to CasetypeMapper
 * through the inherited baseMapper, with no checks or changes; the other CRUD comes from
 * MyBatis-Plus ServiceImpl.
 */
package com.veldabex.missiles.modular.casetype.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.casetype.dao.CasetypeMapper;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeService;
import com.veldabex.missiles.modular.system.model.CaseType;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 故障单设置 服务实现类
 * </p>
 *
 */
@Service
public class CaseTypeServiceImpl extends ServiceImpl<CasetypeMapper, CaseType> implements ICaseTypeService {


    @Override
    public List<CaseType> list(String eorc) {
        return this.baseMapper.list(eorc);
    }


    @Override
    public CaseType selectByCode(String eorc, String typeCode) {

        // Returns the mapper's single-row result for the eorc and type code pair, so callers must
        // handle the case where nothing matches.
        return this.baseMapper.selectByCode(eorc, typeCode);
    }
}
