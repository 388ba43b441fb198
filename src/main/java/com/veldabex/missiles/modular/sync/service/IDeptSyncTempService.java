package com.veldabex.missiles.modular.sync.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.DeptSyncTemp;

/**
 * 部门中间表 服务类
 */
public interface IDeptSyncTempService extends IService<DeptSyncTemp> {

}
