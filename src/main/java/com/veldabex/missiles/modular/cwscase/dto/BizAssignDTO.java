package com.veldabex.missiles.modular.cwscase.dto;

import lombok.Data;

/**
 * 事件派遣情况
 */
@Data
public class BizAssignDTO {

}
