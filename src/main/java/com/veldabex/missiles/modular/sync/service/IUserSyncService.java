/*
 * User sync service contract that adds, to the base operations, storing one batch of person
 * records carried with its sync id.
 */
package com.veldabex.missiles.modular.sync.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.sync.dto.BaseInfoListRecordsDTO;
import com.veldabex.missiles.modular.sync.dto.PersonBean;
import com.veldabex.missiles.modular.system.model.UserSync;

/**
 * 人员同步 服务类
 */
public interface IUserSyncService extends IService<UserSync> {

    void saveSyncBeans(BaseInfoListRecordsDTO<PersonBean> dto);
}
