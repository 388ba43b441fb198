/*
 * Login result pairing a token with a user object of any type, built through the all-arguments
 * constructor.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 登录结果
 */
@Data
@AllArgsConstructor
public class LoginResult {

    private String token;

    private Object user;
}
