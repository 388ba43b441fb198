/*
 * Holds two token strings; Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

@Data
public class SocialLoginDto {
    private String accessToken;

    private String appToken;
}
