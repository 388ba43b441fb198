/*
 * Lists the roles used in the flow, each with a short tip key such as "supervisor" and a display
 * name, exposed through the FlowRoleEnums interface. tipOf resolves a tip to its constant. The
 * instance methods search all constants, whichever constant they are called on.
 */
package com.veldabex.missiles.modular.enums;

import com.veldabex.missiles.modular.flowable.enums.FlowRoleEnums;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 流程中使用的角色标识与角色名称。
 * </p>
 */

public enum CwsRoleEnums implements FlowRoleEnums {
    //软件默认角色
    ADMINISTRATOR("administrator", "超级管理员"),
    ADMIN("admin", "运行中心管理员"),
    //业务角色
    SUPERVISOR("supervisor", "监督员"),
    RECEIVER("receiver", "受理员"),
    DISPATCHER("dispatcher", "派遣员"),
    MONITOR("monitor", "值班长"),
    DELAY("delay", "审批角色"),
    COMMANDER("commander", "值班长"),
    TWOLEVEL("twoLevel", "处置单位"),
    LEADER("leader", "局领导"),
    INSPECTOR("inspector", "监察员"),
    /**
     * Its tip is "normal", not "process", so tipOf("normal") returns this constant.
     */
    PROCESS("normal", "协同单位"),
    ;
    private String roleTip;
    private String roleName;

    CwsRoleEnums(String state, String stateName) {
        this.roleTip = state;
        this.roleName = stateName;
    }

    public String getRoleTip() {
        return roleTip;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Ignores the receiving constant, so ADMIN.getRoleNameByTip("leader") returns LEADER's name.
     * Matching is exact and case-sensitive, and an unknown or null tip gives null.
     */
    public String getRoleNameByTip(String tip) {
        for (CwsRoleEnums state : CwsRoleEnums.values()) {
            if (state.getRoleTip().equals(tip)) {
                return state.roleName;
            }
        }
        return null;
    }

    /**
     * Builds a new list of every tip in declaration order each time it is called.
     */
    public List<String> getTips() {
        List<String> tips = new ArrayList<>();
        for (CwsRoleEnums cwsRoleEnums : values()) {
            tips.add(cwsRoleEnums.roleTip);
        }
        return tips;
    }

    public static CwsRoleEnums tipOf(String index) {
        for (CwsRoleEnums state : values()) {
            if (state.getRoleTip().equals(index)) {
                return state;
            }
        }
        return null;
    }

}
