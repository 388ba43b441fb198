/*
 * Stores the longitude and latitude a user last reported by updating that user's row, found by id.
 */
package com.veldabex.missiles.core.common.service.impl;

import com.veldabex.missiles.core.common.service.ICommonUserService;
import com.veldabex.missiles.modular.system.dao.UserMapper;
import com.veldabex.missiles.modular.system.model.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonUserServiceImpl implements ICommonUserService {

    @Autowired
    private UserMapper userMapper;

    @Override
    public void updateUserPostion(Long userId, String lng, String lat) {
        // Only id, lng and lat are set; under MyBatis-Plus's default not-null field strategy, the
        // update writes just the two coordinate columns for that id.
        User user = new User();
        user.setId(userId);
        user.setLng(lng);
        user.setLat(lat);
        userMapper.updateById(user);
    }
}
