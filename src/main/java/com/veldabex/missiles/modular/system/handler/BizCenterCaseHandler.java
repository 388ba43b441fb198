/*
 * Pushes a call-center case to an event platform and later polls that platform for completion.
 * sendCase builds a BizCenterCaseDTO through initDefaultCaseDto, which fills reporter, location
 * and content fields from the CallCase and resolves type ids through setUcType. It flattens the
 * dto to string values, records a send log and POSTs the map. On a successful reply it writes
 * status, raw reply and the platform's event id back into that log. getFeedbackResult reads the
 * log's target id, GETs the result URL and reports feedback only when the returned state is "0".
 */
package com.veldabex.missiles.modular.system.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.toolkit.IdWorker;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.core.common.exception.BizExceptionEnum;
import com.veldabex.missiles.core.exception.GunsException;
import com.veldabex.missiles.core.support.BeanKit;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;
import com.veldabex.missiles.modular.cwscase.dto.CaseFeedbackDTO;
import com.veldabex.missiles.modular.sync.service.ICaseSendLogService;
import com.veldabex.missiles.modular.sync.uc.http.UcHttpHandler;
import com.veldabex.missiles.modular.system.dto.BizCenterCaseDTO;
import com.veldabex.missiles.modular.system.dto.SocialFeedbackDto;
import com.veldabex.missiles.modular.system.dto.SocialResponseDto;
import com.veldabex.missiles.modular.system.dto.UcEventRepDTO;
import com.veldabex.missiles.modular.system.dto.UcEventResponseData;
import com.veldabex.missiles.modular.system.handler.base.CaseHandler;
import com.veldabex.missiles.modular.system.handler.http.HttpCasUtils;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.model.CaseSendLog;
import com.veldabex.missiles.modular.system.model.CaseType;
import com.veldabex.missiles.modular.system.service.ICallCenterSupportService;
import com.veldabex.missiles.modular.uc.utils.UcHttpUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BizCenterCaseHandler extends CaseHandler<BizCenterCaseDTO> {
    private static final Logger logger = LoggerFactory.getLogger(BizCenterCaseHandler.class);

    @Override
    protected BizCenterCaseDTO initDefaultCaseDto(CallSyncConfig syncConfig, CallCase callCase) {
        BizCenterCaseDTO dto = new BizCenterCaseDTO();
        // A fresh IdWorker id is made on each call, so repeated sends of one case get different
        // dto ids; sendCase copies this id onto the case as its target id.
        dto.setId(IdWorker.getId() + "");
        dto.setEventLv("C");
        String appCode = "HJZX";
        dto.setEventSource("呼叫中心");
        // The source event id is the local case id with the app code appended, e.g. case 42 gives
        // "42HJZX".
        dto.setSourceEventId(callCase.getId() + appCode);
        dto.setAppCode(appCode);
        dto.setLongitude(callCase.getLng());
        dto.setLatitude(callCase.getLat());

        dto.setEventAddress(callCase.getFieldintro());
        dto.setEventContent(callCase.getDescription());
        setUcType(dto, callCase);

        // Event time and report time share one timestamp taken when the dto is built, not any time
        // stored on the case.
        String eventTime = DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        dto.setEventTime(eventTime);
        dto.setReportTime(eventTime);
        dto.setReportName(callCase.getReporterName());
        dto.setReportPhone(callCase.getReporterPhone());

        dto.setEventName(callCase.getTitle());
        dto.setReportName(callCase.getReporterName());
        dto.setReportPhone(callCase.getReporterPhone());
        dto.setEventContent(callCase.getDescription());
        dto.setEventAddress(callCase.getFieldintro());
        return dto;
    }

    // Maps the local case type codes to the target system's type ids
    private void setUcType(BizCenterCaseDTO dto, CallCase callCase) {
        // Both lookups use the case's eorc value plus the type or detail code, and their results
        // are used without a null check, so both codes must resolve.
        ICallCenterSupportService callCenterSupportService = SpringContextHolder.getBean(ICallCenterSupportService.class);
        String eorc = callCase.getEorc();
        CaseType type = callCenterSupportService.queryCaseTypeByCode(eorc, callCase.getCaseTypeCode());
        CaseTypeDetail typeDetail = callCenterSupportService.queryCaseTypeDetailByCode(eorc, callCase.getCaseDetailTypeCode());
        dto.setPType(type.getTargetId());
        dto.setType(typeDetail.getTargetId());
        // The type tree joins the parent type's target name with the detail's own name, e.g. "A"
        // and "B" give "A/B".
        dto.setTypeTree(type.getTargetName() + "/" + typeDetail.getTypeDetailName());
    }


    /**
     * Flattens the dto like caseParamMap, but typed Map<String,Object> so sendCase can add raw
     * values later. Every value goes through String.valueOf, so a null field becomes the text
     * "null" rather than a missing key.
     */
    protected Map<String, Object> caseParamMapObj(BizCenterCaseDTO caseDto) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> mapDto = BeanKit.beanToMap(caseDto);
        for (Map.Entry<String, Object> entry : mapDto.entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    /**
     * Overrides the base hook with the same bean-to-string flattening and the same null-to-"null"
     * rule, though sendCase here uses caseParamMapObj instead.
     */
    @Override
    protected Map<String, String> caseParamMap(BizCenterCaseDTO caseDto) {
        Map<String, String> map = new HashMap<>();
        Map<String, Object> mapDto = BeanKit.beanToMap(caseDto);
        for (Map.Entry<String, Object> entry : mapDto.entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    @Override
    public void sendCase(CallSyncConfig syncConfig, CallCase callCase) {

        BizCenterCaseDTO dto = initDefaultCaseDto(syncConfig, callCase);
        logger.info("中台推送案件信息：{}", JSON.toJSONString(dto));

        Map<String, Object> map= caseParamMapObj(dto);

        // The generated dto id is placed on the case before saveSendCaseLog runs, so the log is
        // created from a case that already carries it; on success the log's target id is replaced
        // by the platform's event id.
        callCase.setTargetId(dto.getId());
        CaseSendLog sendLog = saveSendCaseLog(callCase, "SOCIAL");

        map.put("otherSystem", "HJZX");
        // This overwrites the flattened pType with the raw value, so a null type id is sent as
        // null rather than the text "null".
        map.put("pType", dto.getPType());

        UcHttpHandler ucHttpHandler = new UcHttpHandler();
        ucHttpHandler.setJson(true);
        // Posts the map as JSON, since the handler's json flag is set, with UTF-8 encoding to the
        // configured event center URL.
        String resultMsg = UcHttpUtils.sendPostDataByMap(syncConfig.getEventCenterUrl(), map, "utf-8",
                "YOUR_APP_KEY", ucHttpHandler);
        logger.info("bizCenter push case:"+ resultMsg);
        UcEventResponseData<UcEventRepDTO> resDto= JSON.parseObject(resultMsg,new TypeReference<UcEventResponseData<UcEventRepDTO>>(UcEventRepDTO.class){});
        // A reply that is not successful aborts with a GunsException carrying the platform's
        // message; the send log then keeps the state saveSendCaseLog gave it and is never marked
        // "1".
        if(!resDto.isSuccess()){
            GunsException ge = new GunsException(BizExceptionEnum.SERVER_ERROR);
            ge.setMessage(resDto.getMsg());
            throw ge;
        }
        ICaseSendLogService caseSendLogService=SpringContextHolder.getBean(ICaseSendLogService.class);
        // This is reached only on success: status "1", the raw reply and the platform event id are
        // saved together in one update.
        sendLog.setCirculationStatus("1");
        sendLog.setResJson(resultMsg);
        sendLog.setTargetId(resDto.getData().getEventId());
        caseSendLogService.updateById(sendLog);
        logger.info("推送业务中台案件信息:{}", JSON.toJSONString(map));
    }


    @Override
    public CaseFeedbackDTO getFeedbackResult(CallSyncConfig syncConfig, CaseSendLog log) {
        CaseFeedbackDTO dto = new CaseFeedbackDTO();
        // Until completion is confirmed, the result carries the remote target id as caseId with
        // feedback false.
        dto.setCaseId(String.valueOf(log.getTargetId()));
        dto.setFeedback(false);
        Map<String, String> map = new HashMap<>();
        map.put("eventId", log.getTargetId());
        map.put("otherSystem", syncConfig.getOtherSystem());
        // Queries by remote event id and configured system name, passing an empty token to
        // SocialHeaderHander, which adds accessToken only when ToolUtil sees a non-empty token.
        String result = HttpCasUtils.sendGet(syncConfig.getEventResultUrl(), map,"",new SocialHeaderHander());
        logger.error("url:{}", syncConfig.getEventResultUrl());
        logger.error("result:{}", result);
        SocialResponseDto<SocialFeedbackDto> json = JSON.parseObject(result,
                new TypeReference<SocialResponseDto<SocialFeedbackDto>>(SocialFeedbackDto.class) {
                });
        // Completion means the data is present and its state is exactly "0"; then caseId switches
        // to the local case id and the remark is set. Any other state, or missing data, returns
        // the default not-completed result.
        if (ToolUtil.isNotEmpty(json.getData()) && "0".equals(json.getData().getState())) {
            dto.setFeedback(true);
            dto.setState("0");
            dto.setCaseId(String.valueOf(log.getCaseId()));
            dto.setRemarks("已完成");
        }


        return dto;
    }
    /**
     * Returns a value from 10 to 9009: nextInt(9000) gives 0 to 8999 and 10 is added. A new Random
     * is created on each call.
     */
    public static int randomInt() {
        Random random = new Random();
        return random.nextInt(9000) + 10;
    }
}
