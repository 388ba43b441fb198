/*
 * Generic response with a success flag, message and typed payload; the flag defaults to false.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * 社会综治接口返回
 */
@Data
public class SocialResponseDto<T> {
    private boolean state;
    private String msg;
    private T data;
}
