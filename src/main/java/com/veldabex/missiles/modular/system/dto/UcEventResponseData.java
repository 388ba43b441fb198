/*
 * Generic response with a success flag, message and typed data; an absent flag reads as false.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * 业务中台接口返回
 */
@Data
public class UcEventResponseData<T> {
    private boolean success;
    private String msg;
    private T data;
}
