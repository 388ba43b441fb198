/*
 * The state is held as a string, not a number.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * 社会综治事件处理结果，state为0表示办结
 */
@Data
public class SocialFeedbackDto {
    private String state;
}
