/*
 * Service over the user staging table with no methods of its own; all operations come from the
 * MyBatis-Plus base service and its mapper.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.sync.service.IUserSyncTempService;
import com.veldabex.missiles.modular.system.dao.UserSyncTempMapper;
import com.veldabex.missiles.modular.system.model.UserSyncTemp;

import org.springframework.stereotype.Service;

@Service
public class UserSyncTempServiceImpl extends ServiceImpl<UserSyncTempMapper, UserSyncTemp> implements IUserSyncTempService {

}
