package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

/**
 * 事件新增参数
 */
@Data
public class SocialCaseNewDto {
    /**
     * 其他系统上报的编号，可能为空
     */
    private String otherSystem;
    /**
     * 事件编号
     */
    private String id;
    /**
     * 外部系统编号
     */
    private String externalEventId;
    /**
     * 上报人
     */
    private String reportName;
    /**
     * 联系电话
     */
    private String reportPhone;
    /**
     * 事件等级
     */
    private String eventLv;
    /**
     * 上报人性别
     */
    private String reportSex;
    /**
     * 案事件来源
     */
    private String eventSource;
    /**
     * 案事件等级
     */
    private String eventClassify;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 事件内容
     */
    private String eventContent;
    /**
     * 案事件编码
     */
    private String eventCode;
    /**
     * 事件类型树名
     */
    private String eventTypeTreeName;
    /**
     * 流程实例名
     */
    private String processInstName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 关键词
     */
    private String keyword;
    /**
     * 是否保密
     */
    private String isSecret;
    /**
     * 是否公开可见
     */
    private String isOpen;
}
