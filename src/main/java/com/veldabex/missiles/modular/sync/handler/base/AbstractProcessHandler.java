/*
 * Converts incoming sync models into local Dept and User entities. The receive service calls
 * processDept or processUser once per record, and then calls the matching after-hook once with all
 * the target ids. Subclasses may override the conversions and the config, and they must implement
 * both hooks.
 */
package com.veldabex.missiles.modular.sync.handler.base;

import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.sync.config.SyncBizConfig;
import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.User;

import java.util.List;
import java.util.UUID;

/**
 * 同步数据转换为本地部门、人员的处理器
 */
public abstract class AbstractProcessHandler {

    /**
     * The existing local user is ignored here; the entity is always built fresh from the model.
     */
    public User processUser(User user, UserAbstractRequiredModel model) {
        return createDefaultUser(model);
    }

    public Dept processDept(Dept dept, DeptAbstractRequiredModel model) {
        return createDefaultDept(model);
    }

    /**
     * Returns a new config on each call, so its defaults apply unless a subclass overrides this
     * method.
     */
    public SyncBizConfig getSyncGlobalConfig() {
        return new SyncBizConfig();
    }

    public abstract void afterProcessDept(List targetIds);

    public abstract void afterProcessUser(List targetIds);

    protected User createDefaultUser(UserAbstractRequiredModel model) {
        User user = new User();
        user.setTargetid(model.getTargetId());
        user.setAccount(model.getTargetAccount());
        user.setName(model.getTargetName());
        user.setTargetDeptIdSync(model.getTargetDeptId());
        // 同步用户各有随机密码，只经单点登录进入
        user.setPassword(UUID.randomUUID().toString());
        // Status is parsed as an integer: an empty status gives null, and a non-numeric one throws
        // NumberFormatException.
        user.setStatus(ToolUtil.isEmpty(model.getTargetStatus()) ? null : Integer.valueOf(model.getTargetStatus()));
        Dept dept = null;
        if (ToolUtil.isNotEmpty(model.getTargetDeptId())) {
            // Resolves the local department from the model's target department id through a bean
            // looked up at call time.
            dept = SpringContextHolder.getBean(IExpandComponentService.class).getDeptByTargetId(model.getTargetDeptId(), null);
        }
        // With no department id, or no matching department, the user gets department id 0.
        user.setDeptid(dept == null ? 0L : dept.getId());
        return user;
    }

    protected Dept createDefaultDept(DeptAbstractRequiredModel model) {
        Dept dept = new Dept();
        dept.setTargetIdSync(model.getTargetId());
        dept.setTargetPidSync(model.getTargetPid());
        dept.setSimplename(model.getTargetSimplename());
        dept.setFullname(model.getTargetFullname());
        dept.setOperation(model.getTargetOperation());
        // Every department converted here is flagged as synced with 1.
        dept.setIsSync(1);
        return dept;
    }
}
