/*
 * Records feedback from an external system on a case in one transaction. The case gets the remarks
 * and a new state, then the matching send-log rows are marked answered. Any exception rolls back
 * both updates, so the case and its logs change together.
 */
package com.veldabex.missiles.modular.flowable.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.veldabex.missiles.modular.enums.CaseStateEnum;
import com.veldabex.missiles.modular.flowable.service.ICwsSuportService;
import com.veldabex.missiles.modular.flowable.service.IFlowBizService;
import com.veldabex.missiles.modular.system.dao.CallCaseMapper;
import com.veldabex.missiles.modular.system.dao.CaseSendLogMapper;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.model.CaseSendLog;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FlowBizServiceImpl implements IFlowBizService {

    /**
     * 推送日志：已收到反馈
     */
    private static final String ANSWERED = "2";

    @Autowired
    private ICwsSuportService cwsSuportService;

    @Autowired
    private CallCaseMapper callCaseMapper;

    @Autowired
    private CaseSendLogMapper caseSendLogMapper;

    /**
     * 记录反馈到案件，案件状态为反馈选项(从301起)，并关闭该案件该任务的推送日志
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void feedback(String caseId, String state, String remarks, String taskId) {
        // If no case matches, callCase is null and the next line throws, which rolls the
        // transaction back.
        CallCase callCase = cwsSuportService.selectCaseById(caseId);
        callCase.setRemarks(remarks);
        // The state text is added as a number to the base state. For example, "0" keeps the base
        // state and "2" gives base plus 2. Non-numeric text throws NumberFormatException.
        callCase.setCaseState(CaseStateEnum.HANDLE_MAN_FEEDBACK_COMPELETED.getState() + Integer.valueOf(state));
        callCaseMapper.updateById(callCase);

        // Only circulationStatus is set. MyBatis-Plus skips null fields by default, so the update
        // writes just that column on the matched rows.
        CaseSendLog answered = new CaseSendLog();
        answered.setCirculationStatus(ANSWERED);
        EntityWrapper<CaseSendLog> wrapper = new EntityWrapper<>();
        wrapper.eq("CASE_ID", callCase.getId());
        // A null taskId matches only the logs that have no task, not every log of the case.
        if (taskId == null) {
            wrapper.isNull("TASK_ID");
        } else {
            wrapper.eq("TASK_ID", taskId);
        }
        caseSendLogMapper.update(answered, wrapper);
    }
}
