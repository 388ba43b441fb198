/*
 * Login principal that ShiroDbRealm builds and Shiro keeps for the subject. Lombok generates the
 * accessors, equals and hashCode, and Serializable lets session stores persist it.
 */
package com.veldabex.missiles.core.shiro;

import com.veldabex.missiles.modular.system.model.UserDevice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 登录用户，shiro的principal
 */
@Data
public class ShiroUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String account;
    private String name;
    private Long deptId;
    /**
     * The lists start empty so the realm can add to them directly; bizData starts as null.
     */
    private List<String> roleTips = new ArrayList<>();
    private List<UserDevice> devices = new ArrayList<>();
    private Map<String, Object> bizData;
}
