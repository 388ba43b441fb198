/*
 * Spring service for User that adds an account lookup which skips rows whose status is 3.
 */
package com.veldabex.missiles.modular.system.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.system.dao.UserMapper;
import com.veldabex.missiles.modular.system.model.User;
import com.veldabex.missiles.modular.system.service.IUserService;

import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl extends ServiceImpl<UserMapper, User> implements IUserService {

    @Override
    public User getByAccount(String account) {
        // STATUS <> 3 alone would drop rows where STATUS is NULL, since a NULL comparison is
        // unknown, so IS NULL is added, and the parentheses keep the OR from matching other
        // accounts. Example: status null or 1 matches, 3 does not.
        return selectOne(new EntityWrapper<User>().eq("ACCOUNT", account).and("(STATUS IS NULL OR STATUS <> 3)"));
    }
}
