/*
 * Generic wrapper exposing only the data part of a response.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * PEMS接口返回
 */
@Data
public class PemsResponse<T> {
    private T data;
}
