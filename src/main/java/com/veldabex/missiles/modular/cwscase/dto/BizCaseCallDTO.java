package com.veldabex.missiles.modular.cwscase.dto;

import lombok.Data;

import java.util.List;

/**
 * 事件处置同步
 */
@Data
public class BizCaseCallDTO {

    /**
     * 内部事件ID
     */
    private String eventId;

    /**
     * 第三方事件ID
     */
    private String sourceEventId;

    /**
     * 事件来源编码
     */
    private String appCode;

    /**
     * 来源
     */
    private String eventSource;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 地址
     */
    private String eventAddress;

    /**
     * 事件描述
     */
    private String eventContent;

    /**
     * 事件子类型
     */
    private String type;

    /**
     * 事件父类型
     */
    private String pType;

    /**
     * 全类型 英文逗号隔开
     */
    private String typeTree;

    /**
     * 事件等级
     */
    private String eventLv;

    /**
     * 事发时间 格式yyyy-MM-dd HH:mm:ss毫秒
     */
    private String eventTime;

    /**
     * 上报时间 格式yyyy-MM-dd HH:mm:ss毫秒
     */
    private String reportTime;

    /**
     * 上报名字
     */
    private String reportName;

    /**
     * 上报电话
     */
    private String reportPhone;

    /**
     * 性别 0-未知;1-男;2-女
     */
    private int reportSex;

    /**
     * 是否保密
     */
    private String isSecret;

    /**
     * 是否公开
     */
    private String isOpen;

    /**
     * 关键词 英文逗号隔开
     */
    private String keyword;

    /**
     * 备注
     */
    private String remark;

    /**
     * 扩展字段
     */
    private String extend;

    /**
     * 案件状态（1-流转；2-接收；3-回退；4-上报；5-撤单；6-按照规则派发）
     */
    private int status;

    /**
     * 派遣情况
     */
    private List<BizAssignDTO> assignList;
}
