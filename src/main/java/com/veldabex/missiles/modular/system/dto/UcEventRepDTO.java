/*
 * Holds only the event id returned by a report.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * 业务中台上报结果
 */
@Data
public class UcEventRepDTO {
    private String eventId;
}
