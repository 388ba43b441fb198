/*
 * Department sync service contract with three inputs: a batch of site records, incremental JSON
 * data and a JSON department payload; both JSON methods may throw checked exceptions.
 */
package com.veldabex.missiles.modular.sync.service;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.sync.dto.BaseInfoListRecordsDTO;
import com.veldabex.missiles.modular.sync.dto.SiteBean;
import com.veldabex.missiles.modular.system.model.DeptSync;

/**
 * 部门同步 服务类
 */
public interface IDeptSyncService extends IService<DeptSync> {

    void saveSyncBeans(BaseInfoListRecordsDTO<SiteBean> dto);

    void saveIncrementalData(JSONObject data) throws Exception;

    void saveUcDeptData(String json) throws Exception;
}
