/*
 * Read-only lookups for the logged-in user, that user's department data scope, users, departments
 * and dictionary entries, which CommonPermissionFactory exposes statically.
 */
package com.veldabex.missiles.core.common.service;

import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.Dict;
import com.veldabex.missiles.modular.system.model.User;

import java.util.List;

/**
 * 当前用户、部门、字典的公共查询
 */
public interface ICommonPermissionService {

    ShiroUser getCurrLoginUser();

    /**
     * 当前用户的数据范围：本部门及其下级部门
     */
    DataScope getCurrUserDataScope();

    /**
     * The overloads accept Long or Integer department ids, so callers can pass whichever type they
     * hold.
     */
    String getDeptName(Long deptId);

    String getDeptName(Integer deptId);

    User getUserById(String id, String x);

    User getUserById(Long id, String x);

    Dept getDeptById(String id);

    /**
     * Looks up the display name of one item inside the dictionary that dictCode names.
     */
    String getDictNameByCode(String dictCode, String itemCode);

    List<Dict> findInDictByCode(String dictCode);
}
