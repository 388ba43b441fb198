/*
 * Statistics service that is not a MyBatis-Plus base service; it forwards one statistics query to
 * its injected mapper and returns the mapper's result as a map.
 */
package com.veldabex.missiles.modular.quality.service.impl;

import com.veldabex.missiles.modular.quality.dao.QualityStatisticsMapper;
import com.veldabex.missiles.modular.quality.service.IQualityStatisticsService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QualityStatisticsServiceImpl implements IQualityStatisticsService {

    @Autowired
    private QualityStatisticsMapper qualityStatisticsMapper;

    @Override
    public Map<String, Object> avgStatics(String startTime, String endTime, String modularId) {
        // Each argument reaches the mapper unchanged, so any filtering by time range or module
        // happens there.
        return qualityStatisticsMapper.avgStatics(startTime, endTime, modularId);
    }
}
