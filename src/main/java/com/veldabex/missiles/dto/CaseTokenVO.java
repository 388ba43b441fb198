/*
 * Holds a client id, a salt and an encrypted secret; Lombok's @Data generates the accessors,
 * equals and hashCode.
 */
package com.veldabex.missiles.dto;

import lombok.Data;

/**
 * 第三方客户端换取token的参数
 */
@Data
public class CaseTokenVO {

    private String clientId;

    /**
     * 用公钥加密的"clientId-salt"
     */
    private String clientSecret;

    private String salt;
}
