package com.veldabex.missiles.modular.flowable.dto;

import lombok.Data;

/**
 * 选择节点(若是单节点，需要：当前节点id，若是多节点，需要：工单id、节点名)
 */
@Data
public class CallCenterNodeDTO {

    //派遣人员所在部门
    private String dispatchDeptId;
    //派遣人员
    private String taskUserId;
    //信访事件的限定日期
    private String limitedTime;
    //信访事件的联动响应
    private String eorc;
    //一级联动响应分类
    private String  caseTypeCode;
    //二级联动响应分类
    private String caseTypeDetailCode;
    //事件处置阶段需要
    private Integer satisfaction;
}
