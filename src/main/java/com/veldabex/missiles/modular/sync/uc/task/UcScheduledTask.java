/*
 * Every twenty minutes, at second zero, posts the root org code and page size to the user center's
 * full-org endpoint with the app key as the X-APP-KEY header, and passes the raw reply to the dept
 * sync service to save. Failures are logged so later runs still fire.
 */
package com.veldabex.missiles.modular.sync.uc.task;

import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.modular.sync.service.IDeptSyncService;
import com.veldabex.missiles.modular.sync.uc.http.UcHttpHandler;
import com.veldabex.missiles.modular.system.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class UcScheduledTask {

    private static final Logger log = LoggerFactory.getLogger(UcScheduledTask.class);

    @Autowired
    private IDeptSyncService deptSyncService;

    @Autowired
    private CallSyncConfig config;

    @Value("${veldabex.sync.domainUrl:http://auth.example/authCenter}")
    private String domainUrl;

    @Value("${veldabex.sync.orgUrl:/api/org/full}")
    private String orgUrl;

    @Value("${veldabex.sync.appKey:YOUR_APP_KEY}")
    private String appKey;

    @Value("${veldabex.sync.rootOrgCode:ER010462}")
    private String rootOrgCode;

    /**
     * Held as a string because it goes into the request parameter map as is; defaults to 10000.
     */
    @Value("${veldabex.sync.pageSize:10000}")
    private String pageSize;

    /**
     * 定时同步用户中心组织机构
     */
    @Scheduled(cron = "0 0/20 * * * ?")
    public void scheduledTaskByCorn() throws Exception {
        String syncId = null;
        try {
            UcHttpHandler ucHttpHandler = new UcHttpHandler();
            ucHttpHandler.setJson(true);
            Map<String, String> params = new HashMap<>(1);
            params.put("orgCode", rootOrgCode);
            params.put("pageSize", pageSize);
            String result =
                    HttpUtils.sendPost(domainUrl + orgUrl, params, appKey, ucHttpHandler);
            deptSyncService.saveUcDeptData(result);
        } catch (Exception e) {
            // Errors from the request or the save are only logged; the debug line below still
            // runs.
            log.error("异常信息", e);
        }
        log.debug("user center dept sync data success");
    }

}
