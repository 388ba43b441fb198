/*
 * Single shared instance that runs log tasks.
 */
package com.veldabex.missiles.core.log;

/**
 * 日志管理器
 */
public class LogManager {

    private static final LogManager logManager = new LogManager();

    private LogManager() {
    }

    public static LogManager me() {
        return logManager;
    }

    public void executeLog(Runnable task) {
        // The task runs synchronously on the calling thread, so any exception it throws reaches
        // the caller.
        task.run();
    }
}
