/*
 * Carries one workflow submission: the operation type and approval result, an optional deadline,
 * countersign participants and the next user, plus event classification and location fields.
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.veldabex.missiles.modular.flowable.dto;

import lombok.Data;

import java.util.List;

/**
 * caseLevel is a primitive int, so an unset level reads as 0, whereas satisfaction and gridId stay
 * null.
 */
@Data
public class CallcenterProcessDto {
    //选填，但是当提交节点是审核时，一定是必填
    private String limitedTime;
    //选填，会签控制
    private List<CountersignDTO> countersigns;
    //必需，操作类型判断（提交，退回，确认，不确认，回访）
    private String operationType;
    // 必需，审核类型判断（通过：true，不通过：false）
    private String approvalResult;
    //选填，连续流程同意流转时需要
    private FlowUserDto currUser;
    //非必需，建档类别，登记=1，代理=2
    private String filingType;
    //联动响应
    private String  eorc;
    //一级联动响应分类
    private String  caseTypeCode;
    //二级联动响应分类
    private String caseTypeDetailCode;
    //求助事件的等级
    private int caseLevel;
    //事件处置阶段需要
    private Integer satisfaction;
    //经度
    private String lng;
    //纬度
    private String lnt;
    //街道
    private String streetCode;
    //社区
    private String communityCode;
    //行政区域
    private String areaCode;
    //标记地点信息
    private String fieldintro;
    //网格id
    private Long gridId;

}
