/*
 * Lookups and updates for data synchronized from an external system and for user devices:
 * departments and users by target id, rebuilding department parent links and ancestor paths, and
 * devices by IMEI.
 */
package com.veldabex.missiles.core.common.service;

import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.User;
import com.veldabex.missiles.modular.system.model.UserDevice;

/**
 * 同步与设备用到的扩展查询
 */
public interface IExpandComponentService {

    Dept getDeptByTargetId(String targetId, String x);

    User getUserByTargetId(String targetId);

    /**
     * 按同步的上级标识重设部门pid
     */
    void reloadSyncDeptPid(String isSync);

    /**
     * 按pid重建部门的pids
     */
    void reloadLocalDeptPids(String isSync);

    UserDevice getDeviceByImei(String imei);

    void updateDevice(UserDevice userDevice);
}
