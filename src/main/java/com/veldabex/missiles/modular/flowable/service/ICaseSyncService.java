package com.veldabex.missiles.modular.flowable.service;

import com.veldabex.missiles.modular.flowable.dto.CountersignDTO;

import java.util.List;

/**
 * 案件下派到外部系统
 */
public interface ICaseSyncService {

    /**
     * 按会签部门经前置机下派
     */
    void sendCase(String bizId, String taskId, String limitedTime, List<CountersignDTO> countersigns);

    /**
     * 推送到外部平台
     */
    void sendCase(String bizId, String logRemarks);
}
