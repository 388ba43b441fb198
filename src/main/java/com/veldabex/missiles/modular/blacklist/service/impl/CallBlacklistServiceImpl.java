package com.veldabex.missiles.modular.blacklist.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.blacklist.dao.CallBlacklistMapper;
import com.veldabex.missiles.modular.blacklist.model.CallBlacklist;
import com.veldabex.missiles.modular.blacklist.service.ICallBlacklistService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 电话黑名单 服务实现类
 * </p>
 *
 */
@Service
public class CallBlacklistServiceImpl extends ServiceImpl<CallBlacklistMapper, CallBlacklist> implements ICallBlacklistService {

}
