package com.veldabex.missiles.core.common.service;

/**
 * 用户的公共操作
 */
public interface ICommonUserService {

    /**
     * 更新用户最后位置
     */
    void updateUserPostion(Long userId, String lng, String lat);
}
