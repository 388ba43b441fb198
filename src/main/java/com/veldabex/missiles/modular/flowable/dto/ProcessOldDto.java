/*
 * Holds the input for one action on a case as mutable fields: ids, states, countersign entries,
 * the acting user, case codes and location codes. Lombok's @Data generates accessors and
 * field-by-field equals, hashCode and toString.
 */
package com.veldabex.missiles.modular.flowable.dto;

import java.util.List;

import lombok.Data;

@Data
public class ProcessOldDto<T> {

    private String bizId;
    private String processId;
    private String taskId;
    private Integer currState;
    private Integer changeState;
    private String remarks;
    private String dispatchDeptId;
    private String taskUserId;
    private String limitedTime;

    private List<CountersignDTO> countersigns;
    private String operationType;
    private String approvalResult;
    private FlowUserDto currUser;
    private String filingType; // 受案方式
    private String eorc; // 时间节点
    private String caseTypeCode; // 大类
    private String caseTypeDetailCode; // 小类
    /**
     * Primitive int, so an unset case level reads 0, while the Integer fields stay null.
     */
    private int caseLevel; // 案件级别
    private Integer satisfaction; // 满意度
    private String lng; // 经度
    private String lnt; // 纬度

    private String streetCode; // 街道
    private String communityCode; // 社区
    private String areaCode; // 区县
    private String fieldintro;
    private Long gridId;
}
