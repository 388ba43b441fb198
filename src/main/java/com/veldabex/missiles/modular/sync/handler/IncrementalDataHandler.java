/*
 * Adds abstract hooks to the process handler that turn a JSON payload and an operation type into
 * department or user sync records, plus an area hook; subclasses supply all three.
 */
package com.veldabex.missiles.modular.sync.handler;

import com.veldabex.missiles.modular.sync.handler.base.AbstractProcessHandler;
import com.veldabex.missiles.modular.system.model.DeptSync;
import com.veldabex.missiles.modular.system.model.UserSync;

/**
 * 增量数据(JSON)转换为同步记录的处理器
 */
public abstract class IncrementalDataHandler extends AbstractProcessHandler {

    public abstract DeptSync processDept(String json, String operationType);

    public abstract UserSync processUser(String json, String operationType);

    public abstract void processAreaHandler();
}
