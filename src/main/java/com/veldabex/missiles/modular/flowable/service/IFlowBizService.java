package com.veldabex.missiles.modular.flowable.service;

/**
 * 案件流转
 */
public interface IFlowBizService {

    /**
     * 外部系统反馈处理结果
     */
    void feedback(String caseId, String state, String remarks, String taskId);
}
