/*
 * Returns average statistics for a time range and a module as a keyed map.
 */
package com.veldabex.missiles.modular.quality.service;

import java.util.Map;

/**
 * 质检统计 服务类
 */
public interface IQualityStatisticsService {

    Map<String, Object> avgStatics(String startTime, String endTime, String modularId);
}
