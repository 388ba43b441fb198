/*
 * Holds the data for one step of a process task as mutable fields; Lombok's @Data generates
 * accessors, equals, hashCode and toString, so it has no logic.
 */
package com.veldabex.missiles.modular.flowable.dto;

import lombok.Data;

@Data
public class NodeProcessOldDto {
    private  String bizId;
    private  String processId;
    private  String taskId;
    /**
     * Both states are Integer, so an unset value stays null rather than 0.
     */
    private  Integer currState;
    private  Integer changeState;
    private  String remarks;
    private  String dispatchDeptId;
    private  String  taskUserId;
    private  String limitedTime;
    private String key; // 流程KEy
    private String eorc; // 时间节点
    private String caseTypeCode; // 大类
    private String caseTypeDetailCode; // 小类
    private Integer satisfaction; // 满意度

}
