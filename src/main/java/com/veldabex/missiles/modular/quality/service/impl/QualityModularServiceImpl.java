/*
 * Service for quality modules that inherits the MyBatis-Plus CRUD methods and adds one filtered
 * listing.
 */
package com.veldabex.missiles.modular.quality.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.quality.dao.QualityModularMapper;
import com.veldabex.missiles.modular.quality.model.QualityModular;
import com.veldabex.missiles.modular.quality.service.IQualityModularService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class QualityModularServiceImpl extends ServiceImpl<QualityModularMapper, QualityModular> implements IQualityModularService {

    @Override
    public List<QualityModular> list(String name, String startTime, String endTime) {
        // The filtering by name and time range happens entirely in the mapper's query; the
        // arguments are passed through unchanged.
        return baseMapper.list(name, startTime, endTime);
    }
}
