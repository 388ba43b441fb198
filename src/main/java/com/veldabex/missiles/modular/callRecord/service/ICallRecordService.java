/*
 * Service contract for call records: the generic MyBatis-Plus CRUD operations plus one
 * elapsed-seconds lookup.
 */
package com.veldabex.missiles.modular.callRecord.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.modular.callRecord.model.CallRecord;

/**
 * <p>
 * 服务类
 * </p>
 *
 * @package: com.veldabex.missiles.modular.callRecord.service
 * @description: 座席
 */
public interface ICallRecordService extends IService<CallRecord> {
    /**
     * Gives the seconds since the user's latest matching record, or 0 if none.
     */
    public int getDuration(String type, ShiroUser shiroUser);
}
