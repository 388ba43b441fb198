/*
 * User service that adds an account lookup to the generic MyBatis-Plus CRUD methods.
 */
package com.veldabex.missiles.modular.system.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.User;

/**
 * 用户 服务类
 */
public interface IUserService extends IService<User> {

    User getByAccount(String account);
}
