/*
 * Generic wrapper whose one datas field holds whatever payload the user center pushes.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * 用户中心推送的数据
 */
@Data
public class UcPushDataDTO<T> {
    private T datas;
}
