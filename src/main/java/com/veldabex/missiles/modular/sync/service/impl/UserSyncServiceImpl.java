/*
 * Replaces the user sync table with each full batch of pushed persons and applies them as users.
 * Within one transaction the table is cleared, and the copied beans are inserted with the batch
 * sync id. They are then passed to addUsers with the call-sync handler. Afterwards the received
 * count is reported through the webservice service, and a failure there is only printed.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.sync.dto.BaseInfoListRecordsDTO;
import com.veldabex.missiles.modular.sync.dto.PersonBean;
import com.veldabex.missiles.modular.sync.handler.CallSyncProcessHandler;
import com.veldabex.missiles.modular.sync.service.ICommonReceiveSyncDataService;
import com.veldabex.missiles.modular.sync.service.IUserSyncService;
import com.veldabex.missiles.modular.sync.service.IWebserviceSyncService;
import com.veldabex.missiles.modular.system.dao.UserSyncMapper;
import com.veldabex.missiles.modular.system.model.UserSync;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserSyncServiceImpl extends ServiceImpl<UserSyncMapper, UserSync> implements IUserSyncService {

    @Autowired
    private CallSyncProcessHandler callSyncProcessHandler;

    @Autowired
    private ICommonReceiveSyncDataService commonReceiveSyncDataService;

    @Autowired
    private IWebserviceSyncService webserviceSyncService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSyncBeans(BaseInfoListRecordsDTO<PersonBean> dto) {
        // A null wrapper deletes all rows even when the batch is empty; in that case nothing else
        // happens.
        this.delete(null);

        if (ToolUtil.isNotEmpty(dto.getRecords())) {
            List<UserSync> userSyncList = new ArrayList<>();
            dto.getRecords().forEach(personBean -> {
                UserSync userSync = new UserSync();
                BeanUtils.copyProperties(personBean, userSync);
                // Set after copyProperties, so this batch's id replaces any same-named value
                // copied from the bean.
                userSync.setSyncId(dto.getSyncId());
                userSyncList.add(userSync);
            });
            //批量插入
            this.insertBatch(userSyncList);

            commonReceiveSyncDataService.addUsers(userSyncList, callSyncProcessHandler);

            // A failed report does not roll back the stored users. The count reported is the
            // number of received records.
            try {
                //更新中间库成功条数
                webserviceSyncService.syncResult(dto.getSyncId(), dto.getRecords().size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
