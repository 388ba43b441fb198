/*
 * Every five minutes, at second zero, asks the case-send-log service to process its response log,
 * catching any exception so later scheduled runs still fire.
 */
package com.veldabex.missiles.modular.sync.task;

import com.veldabex.missiles.modular.sync.service.ICaseSendLogService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class SocialCaseScheduledTask {

    private static final Logger logger = LoggerFactory.getLogger(SocialCaseScheduledTask.class);


    @Autowired
    private ICaseSendLogService service;

    @Scheduled(cron = "0 0/5 * * * ?")
    public void scheduledTaskByCorn() throws Exception {
        try {
            service.processResLog();
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
        }
        // Reached after a caught failure too, so this message alone does not prove the call
        // succeeded.
        logger.debug("social task sucess");
    }

}
