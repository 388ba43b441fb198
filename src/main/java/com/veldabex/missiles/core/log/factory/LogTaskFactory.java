/*
 * Builds Runnable tasks that write log rows; the login log task records the user id, the IP or
 * IMEI, and the time.
 */
package com.veldabex.missiles.core.log.factory;

import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.modular.system.dao.LoginLogMapper;
import com.veldabex.missiles.modular.system.model.LoginLog;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志操作任务创建工厂
 */
public class LogTaskFactory {

    private static final Logger logger = LoggerFactory.getLogger(LogTaskFactory.class);

    /**
     * 登录日志：用户、IP或设备IMEI、时间
     */
    public static Runnable loginLog(Long userId, String ipOrImei) {
        // Nothing is written until the task runs, and the creation time is taken at that point,
        // not when the task is built.
        return () -> {
            try {
                LoginLog loginLog = new LoginLog();
                loginLog.setUserId(userId);
                loginLog.setIp(ipOrImei);
                loginLog.setCreateTime(new Date());
                // The mapper is looked up at run time through SpringContextHolder, since this
                // class is not a bean.
                SpringContextHolder.getBean(LoginLogMapper.class).insert(loginLog);
            } catch (Exception e) {
                // Failures are logged and swallowed, so a database error while logging never
                // propagates to the code that ran the task, such as a login running it through
                // LogManager.
                logger.error("创建登录日志异常!", e);
            }
        };
    }
}
