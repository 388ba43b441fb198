/*
 * Base for pushing cases to an outside platform. Subclasses turn a case into a typed DTO, flatten
 * it to string parameters, send it, and later fetch feedback using a stored send log.
 * saveSendCaseLog is the shared step that records each push.
 */
package com.veldabex.missiles.modular.system.handler.base;

import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.modular.cwscase.dto.CaseFeedbackDTO;
import com.veldabex.missiles.modular.sync.service.ICaseSendLogService;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.model.CaseSendLog;

import java.util.Map;

public abstract class CaseHandler<T> {
     protected abstract T initDefaultCaseDto(CallSyncConfig sys, CallCase callCase) ;
     protected abstract Map<String,String>  caseParamMap(T t);
     public abstract void sendCase(CallSyncConfig sys, CallCase call);
     public abstract CaseFeedbackDTO getFeedbackResult(CallSyncConfig sys, CaseSendLog log);

    /**
     * 记录日志
     * @param call 案件
     * @param resId 推送目标标识
     * @return 保存的推送日志
     */
    public CaseSendLog saveSendCaseLog(CallCase call, String resId) {
        // The log copies the case's target id, so callers must set that id on the case first.
        // resId names the platform the log belongs to, and circulation status starts at "0" until
        // the subclass marks the push as sent.
        CaseSendLog caseSendLog = new CaseSendLog();
        caseSendLog.setResId(resId);
        caseSendLog.setTargetId(call.getTargetId());
        caseSendLog.setCaseId(call.getId());
        caseSendLog.setSource(call.getSource());
        caseSendLog.setAddress(call.getFieldintro());
        caseSendLog.setTitle(call.getTitle());
        caseSendLog.setDescription(call.getDescription());
        caseSendLog.setLng(call.getLng());
        caseSendLog.setLat(call.getLat());

        caseSendLog.setReporterName(call.getReporterName());
        caseSendLog.setReporterPhone(call.getReporterPhone());
        caseSendLog.setCirculationStatus("0");
        caseSendLog.setRemarks(call.getLogRemarks());
        ICaseSendLogService caseSendLogService = SpringContextHolder.getBean(ICaseSendLogService.class);
        System.out.println(caseSendLog);
        // The insert result is only printed; the same object is returned either way so the caller
        // can update it later.
        boolean insert = caseSendLogService.insert(caseSendLog);
        System.out.println("insertCaseSendLog："+insert);
        return caseSendLog;
    }
}
