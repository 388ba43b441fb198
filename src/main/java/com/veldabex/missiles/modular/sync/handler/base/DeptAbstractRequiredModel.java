/*
 * Read-only view a source record must offer so the receive service can create, update or delete a
 * local department.
 */
package com.veldabex.missiles.modular.sync.handler.base;

/**
 * 同步部门必须提供的数据
 */
public interface DeptAbstractRequiredModel {

    String getTargetId();

    String getTargetPid();

    String getTargetSimplename();

    String getTargetFullname();

    String getTargetOperation();
}
