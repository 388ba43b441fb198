/*
 * Call-recording service whose one added method finds the recording row for a call id through the
 * base service.
 */
package com.veldabex.missiles.modular.sound.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.sound.service.ICallSoundService;
import com.veldabex.missiles.modular.system.dao.CallSoundMapper;
import com.veldabex.missiles.modular.system.model.CallSound;

import org.springframework.stereotype.Service;

@Service
public class CallSoundServiceImpl extends ServiceImpl<CallSoundMapper, CallSound> implements ICallSoundService {

    @Override
    public CallSound getSoundByCallId(String callid) {
        // Unlike the quality-check lookup, no ACTIVE filter is applied here; null comes back when
        // no row has that CALL_ID.
        return selectOne(new EntityWrapper<CallSound>().eq("CALL_ID", callid));
    }
}
