/*
 * Pulls incremental base data from a web service for the configured app id, parses the first
 * returned value as a JSON object and hands it to the dept sync service to save; on any failure it
 * calls the service's syncResult operation to report status 0.
 */
package com.veldabex.missiles.modular.sync.task;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.modular.sync.service.IDeptSyncService;
import com.veldabex.missiles.modular.webservice.util.WebserviceClientUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 同步定时任务
 */
public class SyncScheduledTask {

    private static final Logger logger = LoggerFactory.getLogger(SyncScheduledTask.class);

    @Autowired
    private IDeptSyncService deptSyncService;

    @Autowired
    private CallSyncConfig config;

    /**
     * 拉取增量数据并保存，失败时回报同步结果
     */
    public void scheduledTaskByCorn() throws Exception {
        String syncId = null;
        try {
            Object[] obj = WebserviceClientUtils.invoke(config.getHost() + config.getIncrementalDataWsdl(), "queryBaseInfoList", new Object[]{config.getAppId()});
            String json = String.valueOf(obj[0]);
            JSONObject data = (JSONObject) JSON.parse(json);
            // Read before saving so that, if saving fails, the report below carries this sync id;
            // if the fetch or parse fails first it stays null.
            syncId = data.getString("SYNC_ID");
            deptSyncService.saveIncrementalData(data);
        } catch (Exception e) {
            logger.error("异常信息", e);
            // An exception thrown by this report call is not caught and leaves the method.
            WebserviceClientUtils.invoke(config.getHost() + config.getIncrementalDataWsdl(), "syncResult", new Object[]{config.getAppId(), syncId, 0});
        }
        logger.debug("sync data sucess");
    }

}
