/*
 * Stores department-user links from a full sync, and turns user-center user pushes into user temp
 * rows. saveSyncBeans only inserts the links, stamped with the batch sync id. It does not clear
 * earlier rows and does no further processing. saveSyncUser converts each pushed user, replaces
 * the temp table with the results, reads the stored rows back and applies them through the shared
 * receive service with the user-center handler. All of saveSyncUser runs in one transaction.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.enums.OperationEnum;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.sync.dto.BaseInfoListRecordsDTO;
import com.veldabex.missiles.modular.sync.dto.DeptUserBean;
import com.veldabex.missiles.modular.sync.service.ICommonReceiveSyncDataService;
import com.veldabex.missiles.modular.sync.service.IDeptUserSyncService;
import com.veldabex.missiles.modular.sync.service.IUserSyncTempService;
import com.veldabex.missiles.modular.sync.uc.handler.UserCenterProcessHandler;
import com.veldabex.missiles.modular.system.dao.DeptUserSyncMapper;
import com.veldabex.missiles.modular.system.dto.UcPushDataDTO;
import com.veldabex.missiles.modular.system.dto.UcPushUserDTO;
import com.veldabex.missiles.modular.system.model.DeptUserSync;
import com.veldabex.missiles.modular.system.model.UserSyncTemp;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeptUserSyncServiceImpl extends ServiceImpl<DeptUserSyncMapper, DeptUserSync> implements IDeptUserSyncService {
    @Autowired
    private IUserSyncTempService userSyncTempService;
    @Autowired
    private UserCenterProcessHandler userCenterProcessHandler;
    @Autowired
    private ICommonReceiveSyncDataService commonReceiveSyncDataService;

    @Override
    public void saveSyncBeans(BaseInfoListRecordsDTO<DeptUserBean> dto) {
        // Null or empty records insert nothing. Earlier rows are kept, so links from successive
        // batches accumulate, told apart by sync id.
        if (ToolUtil.isNotEmpty(dto.getRecords())) {
            List<DeptUserSync> deptSyncList = new ArrayList<>();

            dto.getRecords().forEach(deptBean -> {
                DeptUserSync deptSync = new DeptUserSync();
                BeanUtils.copyProperties(deptBean, deptSync);
                deptSyncList.add(deptSync);
                deptSync.setSyncId(dto.getSyncId());
            });

            this.insertBatch(deptSyncList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSyncUser(UcPushDataDTO<List<UcPushUserDTO>> dtos) {
        // All users are converted before the delete and the insert, so an error during conversion
        // leaves the temp table as it was.
        List<UserSyncTemp> list = dtos.getDatas().stream().map(ucPushUserDTO -> processUser(new UserSyncTemp(), ucPushUserDTO)).collect(Collectors.toList());
        userSyncTempService.delete(null);
        userSyncTempService.insertBatch(list);

        // addUsers gets the rows as read back from the table, not the converted list.
        List<UserSyncTemp> bakList = userSyncTempService.selectList(null);
        System.out.println(bakList);
        commonReceiveSyncDataService.addUsers(bakList, userCenterProcessHandler);
    }


    /**
     * Every converted user is marked with the UPDATE_TYPE operation and a fixed role id. Account,
     * name, birthday, phone and dept id come from the target fields of the pushed DTO.
     */
    private UserSyncTemp processUser(UserSyncTemp user, UcPushUserDTO dto) {
        user.setPassword("111111");
        user.setRoleid("1246024216519221249");
        user.setOperation(OperationEnum.UPDATE_TYPE.getValue());

        user.setAccount(dto.getTargetAccount());
        user.setPassword(dto.getTargetPassword());
        user.setAccount(dto.getTargetAccount());
        user.setName(dto.getTargetName());
        // Concatenating with an empty string turns the sex value into its string form.
        user.setSex(dto.getTargetSex()+"");
        user.setBirthday(dto.getTargetBirthday());

        user.setPhone(dto.getTargetPhone());
        user.setTargetid(dto.getTargetIdCard());
        user.setTargetDeptidSync(dto.getTargetDeptId());
        user.setTargetid(dto.getAccount());

        // Flags "1" and "4" map to status "1", and "2" and "5" map to "3". Any other flag falls
        // back to "1".
        switch (dto.getFlag()) {
            case "1":
            case "4":
                user.setStatus("1");
                break;
            case "2":
            case "5":
                user.setStatus("3");
                break;
            default:
                user.setStatus("1");
                break;
        }

        return user;
    }


}
