/*
 * Full-sync handler that keeps the base conversions and, after departments are written, reloads
 * parent-department data through the shared component service; it does nothing after users.
 */
package com.veldabex.missiles.modular.sync.handler;

import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.modular.sync.handler.base.AbstractProcessHandler;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 通用调度全量同步的处理器
 */
@Component
public class CallSyncProcessHandler extends AbstractProcessHandler {

    @Autowired
    private IExpandComponentService componentService;

    @Override
    public void afterProcessDept(List targetIds) {
        // Both reloads receive the same fixed argument and ignore the list of processed target
        // ids.
        componentService.reloadSyncDeptPid("1");
        componentService.reloadLocalDeptPids("1");
    }

    @Override
    public void afterProcessUser(List targetIds) {

    }
}
