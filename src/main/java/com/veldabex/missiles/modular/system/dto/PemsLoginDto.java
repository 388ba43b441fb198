/*
 * Holds only the token from a login response.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * PEMS登录结果
 */
@Data
public class PemsLoginDto {
    private String token;
}
