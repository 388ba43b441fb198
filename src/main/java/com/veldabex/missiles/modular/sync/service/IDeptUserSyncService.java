/*
 * Department-user relation sync contract with two inputs: a batch of relation records carried with
 * its sync id, and a push payload that wraps a list of user DTOs.
 */
package com.veldabex.missiles.modular.sync.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.sync.dto.BaseInfoListRecordsDTO;
import com.veldabex.missiles.modular.sync.dto.DeptUserBean;
import com.veldabex.missiles.modular.system.dto.UcPushDataDTO;
import com.veldabex.missiles.modular.system.dto.UcPushUserDTO;
import com.veldabex.missiles.modular.system.model.DeptUserSync;

import java.util.List;

/**
 * 部门人员关系同步 服务类
 */
public interface IDeptUserSyncService extends IService<DeptUserSync> {

    void saveSyncBeans(BaseInfoListRecordsDTO<DeptUserBean> dto);

    void saveSyncUser(UcPushDataDTO<List<UcPushUserDTO>> dtos);
}
