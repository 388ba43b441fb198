package com.veldabex.missiles.modular.sync.handler.base;

/**
 * 同步人员必须提供的数据
 */
public interface UserAbstractRequiredModel {

    String getTargetId();

    String getTargetAccount();

    String getTargetName();

    String getTargetDeptId();

    String getTargetOperation();
}
