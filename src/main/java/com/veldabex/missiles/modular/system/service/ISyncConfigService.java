package com.veldabex.missiles.modular.system.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.SyncConfig;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface ISyncConfigService extends IService<SyncConfig> {

}
