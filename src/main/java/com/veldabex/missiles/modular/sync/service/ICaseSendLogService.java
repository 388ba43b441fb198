package com.veldabex.missiles.modular.sync.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.CaseSendLog;

/**
 * 案件推送日志 服务类
 */
public interface ICaseSendLogService extends IService<CaseSendLog> {

    /**
     * 查询已推送案件的处理结果并反馈
     */
    void processResLog() throws Exception;
}
