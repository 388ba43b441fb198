/*
 * Polls case send logs and feeds finished results back into the case flow. It loads logs from the
 * two sources SOCIAL and PEMS whose circulation status is "1", and asks the handler for each log's
 * source for a result. A result marked for feedback is passed to the flow service together with
 * the log's task id.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.modular.cwscase.dto.CaseFeedbackDTO;
import com.veldabex.missiles.modular.flowable.service.IFlowBizService;
import com.veldabex.missiles.modular.sync.service.ICaseSendLogService;
import com.veldabex.missiles.modular.system.dao.CaseSendLogMapper;
import com.veldabex.missiles.modular.system.handler.PemsCaseHandler;
import com.veldabex.missiles.modular.system.handler.SocialNewCaseHandler;
import com.veldabex.missiles.modular.system.handler.base.CaseHandler;
import com.veldabex.missiles.modular.system.model.CaseSendLog;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CaseSendLogServiceImpl extends ServiceImpl<CaseSendLogMapper, CaseSendLog> implements ICaseSendLogService {

    private static final Logger logger = LoggerFactory.getLogger(CaseSendLogServiceImpl.class);

    @Autowired
    private CallSyncConfig callSyncConfig;

    @Autowired
    private IFlowBizService flowBizService;

    /**
     * 已推送、尚未反馈的日志逐条查询处理结果，办结的反馈给案件
     */
    @Override
    public void processResLog() throws Exception {
        List<CaseSendLog> logs = selectList(new EntityWrapper<CaseSendLog>()
                .in("RES_ID", Arrays.asList("SOCIAL", "PEMS")).eq("CIRCULATION_STATUS", "1"));
        // One handler per source is created up front and reused for every log in the loop.
        CaseHandler<?> socialHandler = new SocialNewCaseHandler();
        CaseHandler<?> pemsHandler = new PemsCaseHandler();
        for (CaseSendLog log : logs) {
            // A log whose source is not PEMS uses the social handler; the query returns only these
            // two sources.
            CaseHandler<?> handler = "PEMS".equals(log.getResId()) ? pemsHandler : socialHandler;
            CaseFeedbackDTO dto = handler.getFeedbackResult(callSyncConfig, log);
            // A null result, or one not flagged for feedback, skips the log.
            if (dto != null && dto.isFeedback()) {
                logger.info("案件{}已办结", log.getCaseId());
                // An exception from a handler or from the flow service stops the loop and
                // propagates, so later logs wait for the next call.
                flowBizService.feedback(dto.getCaseId(), dto.getState(), dto.getRemarks(), log.getTaskId());
            }
        }
    }
}
