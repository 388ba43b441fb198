/*
 * Applies sync batches to local departments and users. The target id of each model selects the
 * local record. A delete operation removes that record if it exists; any other operation converts
 * the model through the handler and then inserts it, or updates it by local id. Every processed
 * target id, deletes included, is collected and handed to the handler's after-hook once the batch
 * is done.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.core.enums.OperationEnum;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.sync.handler.base.AbstractProcessHandler;
import com.veldabex.missiles.modular.sync.handler.base.DeptAbstractRequiredModel;
import com.veldabex.missiles.modular.sync.handler.base.UserAbstractRequiredModel;
import com.veldabex.missiles.modular.sync.service.ICommonReceiveSyncDataService;
import com.veldabex.missiles.modular.system.dao.DeptMapper;
import com.veldabex.missiles.modular.system.dao.UserMapper;
import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.User;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 按操作类型新增、修改或删除本地部门和人员
 */
@Service
public class CommonReceiveSyncDataServiceImpl implements ICommonReceiveSyncDataService {

    /**
     * 同步用户的默认角色
     */
    private static final String DEFAULT_ROLE = "1246024216519221249";

    /**
     * Resolves local departments and users by their target ids.
     */
    @Autowired
    private IExpandComponentService componentService;

    @Autowired
    private DeptMapper deptMapper;

    @Autowired
    private UserMapper userMapper;

    @Override
    public void addDepts(List<? extends DeptAbstractRequiredModel> depts, AbstractProcessHandler handler) {
        List<String> targetIds = new ArrayList<>();
        for (DeptAbstractRequiredModel model : depts) {
            Dept local = componentService.getDeptByTargetId(model.getTargetId(), null);
            // The enum value is compared first, so a null operation counts as an insert or update,
            // not a delete.
            if (OperationEnum.DELETE_TYPE.getValue().equals(model.getTargetOperation())) {
                // Deleting a department that has no local copy does nothing, but its target id is
                // still recorded.
                if (local != null) {
                    deptMapper.deleteById(local.getId());
                }
            } else {
                Dept dept = handler.processDept(local, model);
                if (local == null) {
                    deptMapper.insert(dept);
                } else {
                    // Copies the local id onto the converted entity, because the update is made by
                    // id.
                    dept.setId(local.getId());
                    deptMapper.updateById(dept);
                }
            }
            targetIds.add(model.getTargetId());
        }
        handler.afterProcessDept(targetIds);
    }

    @Override
    public void addUsers(List<? extends UserAbstractRequiredModel> users, AbstractProcessHandler handler) {
        List<String> targetIds = new ArrayList<>();
        for (UserAbstractRequiredModel model : users) {
            User local = componentService.getUserByTargetId(model.getTargetId());
            if (OperationEnum.DELETE_TYPE.getValue().equals(model.getTargetOperation())) {
                if (local != null) {
                    userMapper.deleteById(local.getId());
                }
            } else {
                User user = handler.processUser(local, model);
                // The default role is given only when the config allows it, the converted user has
                // no role, and the existing user, if any, has none either; an existing local role
                // is therefore never replaced by the default.
                if (handler.getSyncGlobalConfig().isCreateDefaultRole() && ToolUtil.isEmpty(user.getRoleid())
                        && (local == null || ToolUtil.isEmpty(local.getRoleid()))) {
                    // For example, a new user with no role gets DEFAULT_ROLE, while an existing
                    // user whose local row already has a role does not.
                    user.setRoleid(DEFAULT_ROLE);
                }
                if (local == null) {
                    userMapper.insert(user);
                } else {
                    user.setId(local.getId());
                    userMapper.updateById(user);
                }
            }
            targetIds.add(model.getTargetId());
        }
        // Runs once per batch, after all inserts, updates and deletes.
        handler.afterProcessUser(targetIds);
    }
}
