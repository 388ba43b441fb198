package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.CallSound;

/**
 * CallSound Mapper 接口
 */
public interface CallSoundMapper extends BaseMapper<CallSound> {

}
