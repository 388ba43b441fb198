package com.veldabex.missiles.modular.flowable.dto;

import lombok.Data;

/**
 * 流程中的当前用户
 */
@Data
public class FlowUserDto {

}
