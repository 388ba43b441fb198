/*
 * Holds the department ids a user may see, as built by getCurrUserDataScope; the list is stored
 * and returned as given, without a copy.
 */
package com.veldabex.missiles.core.datascope;

import java.util.List;

/**
 * 数据范围：可见的部门id
 */
public class DataScope {

    private List<Long> deptIds;

    public DataScope(List<Long> deptIds) {
        this.deptIds = deptIds;
    }

    public List<Long> getDeptIds() {
        return deptIds;
    }
}
