/*
 * Spring-managed concrete user-center handler: it keeps the inherited user and dept conversion,
 * reloads parent ids after depts through a Spring context lookup on each call, and does nothing
 * after users.
 */
package com.veldabex.missiles.modular.sync.uc.handler;

import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.core.util.SpringContextHolder;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UserCenterProcessHandler extends AbstractUserCenterSyncHandler {
    @Override
    public void afterProcessDept(List list) {
        SpringContextHolder.getBean(IExpandComponentService.class).reloadSyncDeptPid("1");
        SpringContextHolder.getBean(IExpandComponentService.class).reloadLocalDeptPids("1");
    }

    @Override
    public void afterProcessUser(List list) {

    }
}
