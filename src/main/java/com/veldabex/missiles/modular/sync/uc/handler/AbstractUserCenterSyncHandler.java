/*
 * Base handler for user-center sync that turns each required model into a local user or dept, and
 * after depts are processed reloads parent ids. Users get a random UUID password, a fixed role id
 * and a dept resolved from their target dept id. Depts default to an update operation, take their
 * num and get a parent target of "0" when none is given.
 */
package com.veldabex.missiles.modular.sync.uc.handler;

import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.core.enums.OperationEnum;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.sync.config.SyncBizConfig;
import com.veldabex.missiles.modular.sync.handler.base.AbstractProcessHandler;
import com.veldabex.missiles.modular.sync.handler.base.DeptAbstractRequiredModel;
import com.veldabex.missiles.modular.sync.handler.base.UserAbstractRequiredModel;
import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.DeptSyncTemp;
import com.veldabex.missiles.modular.system.model.User;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractUserCenterSyncHandler extends AbstractProcessHandler {
    @Autowired
    private IExpandComponentService componentService;

    @Override
    public User processUser(User user, UserAbstractRequiredModel userAbstractRequiredModel) {
        // The passed-in user is replaced by a fresh default one built from the model, so its
        // earlier values are not used.
        user = createDefaultUser(userAbstractRequiredModel);
        user.setPassword(UUID.randomUUID().toString());
        user.setRoleid("1246024216519221249");
        // With no target dept id the user is placed in dept 0; otherwise the local dept matching
        // that target id supplies the id.
        if (ToolUtil.isNotEmpty(user.getTargetDeptIdSync())) {
            user.setDeptid(componentService.getDeptByTargetId(user.getTargetDeptIdSync(), null).getId());
        } else {
            user.setDeptid(0L);
        }
        return user;
    }

    @Override
    public SyncBizConfig getSyncGlobalConfig() {
        SyncBizConfig syncBizConfig = new SyncBizConfig();
        syncBizConfig.setCreateDefaultRole(false);
        return syncBizConfig;
    }

    @Override
    public Dept processDept(Dept dept, DeptAbstractRequiredModel deptAbstractRequiredModel) {
        dept = createDefaultDept(deptAbstractRequiredModel);
        if (ToolUtil.isEmpty(deptAbstractRequiredModel.getTargetOperation())) {
            dept.setOperation(OperationEnum.UPDATE_TYPE.getValue());
        }
        // Requires the model to be a DeptSyncTemp; any other implementation fails here with a
        // ClassCastException.
        DeptSyncTemp deptSyncTemp = (DeptSyncTemp) deptAbstractRequiredModel;
        if (ToolUtil.isNotEmpty(deptSyncTemp.getNum())) {
            dept.setNum(deptSyncTemp.getNum().intValue());
        }
        if (ToolUtil.isEmpty(dept.getTargetPidSync())) {
            dept.setTargetPidSync("0");
        }
        return dept;
    }

    @Override
    public void afterProcessDept(List targetIds) {
        // Falls back to the Spring context when the field was not injected, as on an instance not
        // built by Spring.
        if (componentService == null) {
            this.componentService = SpringContextHolder.getBean(IExpandComponentService.class);
        }
        // Sync parent ids are reloaded before local parent ids, both with argument "1".
        componentService.reloadSyncDeptPid("1");
        componentService.reloadLocalDeptPids("1");
    }
}
