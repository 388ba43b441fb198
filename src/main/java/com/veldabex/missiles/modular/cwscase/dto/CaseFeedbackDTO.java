/*
 * Request data for feedback on a case task. The state text is later added to a base case state.
 * feedback defaults to false.
 */
package com.veldabex.missiles.modular.cwscase.dto;

import lombok.Data;

/**
 * 工单处理结果反馈
 */
@Data
public class CaseFeedbackDTO {

    private String caseId;

    private String taskId;

    /**
     * 反馈选项，0为处理完成
     */
    private String state;

    private String remarks;

    private String eventLv;

    private String linkName;

    /**
     * 是否已有处理结果
     */
    private boolean feedback;
}
