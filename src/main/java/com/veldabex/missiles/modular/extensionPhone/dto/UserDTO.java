/*
 * Carries a user's id, name and attr1 for extension-number binding.
 */
package com.veldabex.missiles.modular.extensionPhone.dto;

import lombok.Data;

/**
 * 绑定分机号的用户
 */
@Data
public class UserDTO {

    private Long id;

    private String name;

    /**
     * 座席号
     */
    private String attr1;
}
