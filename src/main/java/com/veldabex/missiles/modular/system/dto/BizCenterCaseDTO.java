/*
 * Event report payload for the business platform in which every field is a string, coordinates and
 * times included; Lombok generates the accessors, so pType gets getPType.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * 业务中台事件上报参数
 */
@Data
public class BizCenterCaseDTO {
    private String id;
    private String eventLv;
    private String eventSource;
    private String sourceEventId;
    private String appCode;
    private String longitude;
    private String latitude;
    private String eventAddress;
    private String eventContent;
    private String eventTime;
    private String reportTime;
    private String reportName;
    private String reportPhone;
    private String eventName;
    private String type;
    private String typeTree;
    /**
     * 父类型
     */
    private String pType;
}
