/*
 * Call-recording service contract: the inherited MyBatis-Plus operations plus a lookup by call id.
 */
package com.veldabex.missiles.modular.sound.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.CallSound;

/**
 * 通话录音 服务类
 */
public interface ICallSoundService extends IService<CallSound> {

    CallSound getSoundByCallId(String callid);
}
