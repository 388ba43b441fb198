/*
 * Username token that carries a LoginType. Its password is always empty and its type stays null
 * until set; ShiroDbRealm skips the password check only when the type is NOPASSWD.
 */
package com.veldabex.missiles.core.shiro;

import org.apache.shiro.authc.UsernamePasswordToken;

/**
 * 可免密登录的token
 */
public class VeldabexCustomeToken extends UsernamePasswordToken {

    private LoginType type;

    public VeldabexCustomeToken(String username) {
        super(username, "");
    }

    public LoginType getType() {
        return type;
    }

    public void setType(LoginType type) {
        this.type = type;
    }
}
