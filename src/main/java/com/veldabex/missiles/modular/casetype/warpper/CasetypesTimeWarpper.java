/*
 * List wrapper for controller output built on BaseControllerWarpper. Its warpTheMap adds to a row
 * map a deptName, looked up from that row's deptId through the CommonPermissionFactory permission
 * service.
 */
package com.veldabex.missiles.modular.casetype.warpper;

import com.veldabex.missiles.core.base.warpper.BaseControllerWarpper;
import com.veldabex.missiles.core.common.factory.CommonPermissionFactory;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;

import java.util.Map;

/**
 * 阀值设置列表的包装
 *
 */
public class CasetypesTimeWarpper extends BaseControllerWarpper {

    public CasetypesTimeWarpper(Object list) {
        super(list);
    }

    @Override
    public void warpTheMap(Map<String, Object> map) {
        ICommonPermissionService permissionService = CommonPermissionFactory.me();
        // The cast requires deptId to be held as an Integer or to be null; any other type throws
        // ClassCastException.
        Integer deptId=(Integer) map.get("deptId");
        String deptName = permissionService.getDeptName(deptId);
        map.put("deptName",deptName);
    }

}
