package com.veldabex.missiles.modular.credible.service;

import com.veldabex.missiles.modular.credible.dto.AbstractBusinessDTO;
import com.veldabex.missiles.modular.credible.enums.CredibleEnums;
import com.veldabex.missiles.modular.credible.enums.EventTypeEnums;

/**
 * Contract for reporting credit data, given the event source type, the credit data type and the
 * business payload.
 */
public interface ICredibleService {

    /**
     * 上报信用数据
     * @param sourceType 事件来源类型
     * @param credibleType 信用数据类型
     * @param dataObject 业务数据
     */
    void uploadCredibleData(EventTypeEnums sourceType, CredibleEnums credibleType, AbstractBusinessDTO dataObject);
}
