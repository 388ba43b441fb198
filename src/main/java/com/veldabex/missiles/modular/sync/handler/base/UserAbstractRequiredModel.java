/*
 * Read-only view a source record must offer to be written as a local user; only the status is
 * optional.
 */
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

    /**
     * 人员状态(1 正常，3 删除)，没有则为空
     */
    default String getTargetStatus() {
        return null;
    }
}
