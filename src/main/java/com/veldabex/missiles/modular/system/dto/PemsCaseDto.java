/*
 * Event report body: eventTime is a primitive long and level a primitive int, so both are 0 when
 * unset, while domainId is a boxed Long that can stay null.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * PEMS事件上报参数
 */
@Data
public class PemsCaseDto {
    private long eventTime;
    private String typeId;
    private String divisionId;
    private int level;
    private String lat;
    private String lng;
    private String name;
    private String relateEventId;
    private String desc;
    private String addr;
    private String relateFlag;
    private Long domainId;
    private String remark;
    private String effect;
    private String relateEventStatus;
}
