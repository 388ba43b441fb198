/*
 * Static access to the ICommonPermissionService bean for code that Spring does not manage; each
 * call looks the bean up again through SpringContextHolder.
 */
package com.veldabex.missiles.core.common.factory;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.util.SpringContextHolder;

/**
 * 权限服务的静态获取
 */
public class CommonPermissionFactory {

    public static ICommonPermissionService me() {
        return SpringContextHolder.getBean(ICommonPermissionService.class);
    }
}
