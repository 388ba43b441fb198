/*
 * Role contract: each role's tip and name, name lookup by tip, and the list of tips.
 */
package com.veldabex.missiles.modular.flowable.enums;

import java.util.List;

/**
 * 流程角色
 */
public interface FlowRoleEnums {

    String getRoleTip();

    String getRoleName();

    String getRoleNameByTip(String tip);

    List<String> getTips();
}
