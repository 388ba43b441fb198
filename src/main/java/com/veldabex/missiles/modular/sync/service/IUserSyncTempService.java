package com.veldabex.missiles.modular.sync.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.UserSyncTemp;

/**
 * 人员中间表 服务类
 */
public interface IUserSyncTempService extends IService<UserSyncTemp> {

}
