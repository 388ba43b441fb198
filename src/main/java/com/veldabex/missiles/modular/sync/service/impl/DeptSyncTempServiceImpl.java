/*
 * Service over the department staging table with no methods of its own; all operations come from
 * the MyBatis-Plus base service and its mapper.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.sync.service.IDeptSyncTempService;
import com.veldabex.missiles.modular.system.dao.DeptSyncTempMapper;
import com.veldabex.missiles.modular.system.model.DeptSyncTemp;

import org.springframework.stereotype.Service;

@Service
public class DeptSyncTempServiceImpl extends ServiceImpl<DeptSyncTempMapper, DeptSyncTemp> implements IDeptSyncTempService {

}
