package com.veldabex.missiles.modular.blacklist.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.blacklist.model.CallBlacklist;

/**
 * <p>
 * 电话黑名单 Mapper 接口
 * </p>
 *
 */
public interface CallBlacklistMapper extends BaseMapper<CallBlacklist> {

}
