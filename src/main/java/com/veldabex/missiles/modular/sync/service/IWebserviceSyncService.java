package com.veldabex.missiles.modular.sync.service;

/**
 * 通用调度webservice同步接口
 */
public interface IWebserviceSyncService {

    /**
     * 按信息类型拉取全量数据
     */
    String syncData(String infoTypeId);

    /**
     * 回报同步成功条数
     */
    void syncResult(String syncId, int successNumber) throws Exception;
}
