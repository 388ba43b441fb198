package com.veldabex.missiles.modular.system.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.system.dao.SyncConfigMapper;
import com.veldabex.missiles.modular.system.model.SyncConfig;
import com.veldabex.missiles.modular.system.service.ISyncConfigService;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class SyncConfigServiceImpl extends ServiceImpl<SyncConfigMapper, SyncConfig> implements ISyncConfigService {

}
