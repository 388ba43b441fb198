package com.veldabex.missiles.modular.sync.config;

import lombok.Data;

/**
 * 同步的全局配置
 */
@Data
public class SyncBizConfig {

    /**
     * 没有角色的用户是否给默认角色
     */
    private boolean createDefaultRole = true;
}
