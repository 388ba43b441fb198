package com.veldabex.missiles.modular.blacklist.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.blacklist.model.CallBlacklist;

/**
 * <p>
 * 电话黑名单 服务类
 * </p>
 *
 */
public interface ICallBlacklistService extends IService<CallBlacklist> {

}
