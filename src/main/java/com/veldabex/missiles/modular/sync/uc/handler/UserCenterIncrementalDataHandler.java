/*
 * Converts user-center change records, each a JSON string plus an operation code, into dept and
 * user sync rows. JSON is parsed into a site or person bean, same-named properties are copied onto
 * the sync row, and code "0", "1" or "2" sets a delete, update or add operation; any other code
 * leaves it unset. Parent ids are reloaded after depts; the area and after-user hooks do nothing.
 */
package com.veldabex.missiles.modular.sync.uc.handler;

import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.core.enums.OperationEnum;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.modular.sync.dto.PersonBean;
import com.veldabex.missiles.modular.sync.dto.SiteBean;
import com.veldabex.missiles.modular.sync.handler.AbstractSyncHandler;
import com.veldabex.missiles.modular.system.model.DeptSync;
import com.veldabex.missiles.modular.system.model.User;
import com.veldabex.missiles.modular.system.model.UserSync;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserCenterIncrementalDataHandler extends AbstractSyncHandler {
    @Autowired
    private IExpandComponentService componentService;

    @Override
    public void processAreaHandler() {

    }

    @Override
    public DeptSync processDept(String json, String operationType) {
        DeptSync sync = new DeptSync();
        SiteBean siteBean = JSON.parseObject(json, SiteBean.class);
        // Spring BeanUtils copies only properties whose names match and whose types are
        // assignable; the rest keep their defaults.
        BeanUtils.copyProperties(siteBean, sync);
        // A null operationType throws NullPointerException in this string switch.
        switch (operationType) {
            case "0":
                sync.setOperationType(OperationEnum.DELETE_TYPE.getValue());
                break;
            case "1":
                sync.setOperationType(OperationEnum.UPDATE_TYPE.getValue());
                System.out.println(sync);
                break;
            case "2":
                sync.setOperationType(OperationEnum.ADD_TYPE.getValue());
                break;
            default:
                break;
        }
        return sync;
    }

    @Override
    public UserSync processUser(String json, String operationType) {
        UserSync sync = new UserSync();
        PersonBean personBean = JSON.parseObject(json, PersonBean.class);
        BeanUtils.copyProperties(personBean, sync);
        switch (operationType) {
            case "0":
                sync.setOperationType(OperationEnum.DELETE_TYPE.getValue());
                break;
            case "1":
                // For updates, the local user found by the staff number supplies its account as
                // the staff name; when none is found the parsed name is kept.
                User user = componentService.getUserByTargetId(sync.getStaffNo());
                if (user != null) {
                    sync.setStaffName(user.getAccount());
                }
                sync.setOperationType(OperationEnum.UPDATE_TYPE.getValue());
                break;
            case "2":
                sync.setOperationType(OperationEnum.ADD_TYPE.getValue());
                break;
            default:
                break;
        }
        return sync;
    }

    @Override
    public void afterProcessUser(List list) {

    }

    @Override
    public void afterProcessDept(List list) {
        // The service is looked up from the Spring context on each call, reloading sync parent ids
        // first and then local parent ids, both with argument "1".
        SpringContextHolder.getBean(IExpandComponentService.class).reloadSyncDeptPid("1");
        SpringContextHolder.getBean(IExpandComponentService.class).reloadLocalDeptPids("1");
    }
}
