/*
 * Contract for applying a batch of sync models to local departments or users; the supplied handler
 * does the per-record conversion and runs the after-batch hook.
 */
package com.veldabex.missiles.modular.sync.service;

import com.veldabex.missiles.modular.sync.handler.base.AbstractProcessHandler;
import com.veldabex.missiles.modular.sync.handler.base.DeptAbstractRequiredModel;
import com.veldabex.missiles.modular.sync.handler.base.UserAbstractRequiredModel;

import java.util.List;

/**
 * 同步数据写入本地部门、人员
 */
public interface ICommonReceiveSyncDataService {

    void addDepts(List<? extends DeptAbstractRequiredModel> depts, AbstractProcessHandler handler);

    void addUsers(List<? extends UserAbstractRequiredModel> users, AbstractProcessHandler handler);
}
