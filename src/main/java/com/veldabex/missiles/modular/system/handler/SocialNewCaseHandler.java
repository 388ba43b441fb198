/*
 * Pushes a call-center case to the social-governance platform and later polls that platform for
 * its handling result. sendCase logs in for a fresh token and builds the event DTO from the case
 * and its mapped case type. It flattens the DTO to strings, writes a send log, posts the event as
 * JSON, and marks the log as sent once the reply's state is true. getFeedbackResult reuses a token
 * kept in a field, fetches event details and then the result, and reports completion when the
 * result state is "0". The generated event id links the two halves: it becomes the case's target
 * id, the log stores it, and feedback queries send it as eventId.
 */
package com.veldabex.missiles.modular.system.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.core.common.exception.BizExceptionEnum;
import com.veldabex.missiles.core.exception.GunsException;
import com.veldabex.missiles.core.support.BeanKit;
import com.veldabex.missiles.core.util.MD5Util;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;
import com.veldabex.missiles.modular.cwscase.dto.CaseFeedbackDTO;
import com.veldabex.missiles.modular.sync.service.ICaseSendLogService;
import com.veldabex.missiles.modular.system.dto.SocialCaseDto;
import com.veldabex.missiles.modular.system.dto.SocialCaseNewDto;
import com.veldabex.missiles.modular.system.dto.SocialFeedbackDto;
import com.veldabex.missiles.modular.system.dto.SocialLoginDto;
import com.veldabex.missiles.modular.system.dto.SocialResponseDto;
import com.veldabex.missiles.modular.system.handler.base.CaseHandler;
import com.veldabex.missiles.modular.system.handler.http.HttpCasUtils;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.model.CaseSendLog;
import com.veldabex.missiles.modular.system.model.CaseType;
import com.veldabex.missiles.modular.system.service.ICallCenterSupportService;
import com.veldabex.missiles.modular.system.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description：新社会综治事件推送对象
 */
public class SocialNewCaseHandler extends CaseHandler<SocialCaseNewDto>{
    private static final Logger logger = LoggerFactory.getLogger(SocialNewCaseHandler.class);
    /**
     * Login reply whose app token the feedback queries reuse. It is set by the constructor or
     * fetched on the first feedback call, then kept for this instance's life; sendCase never reads
     * it and logs in anew each time.
     */
    private SocialResponseDto<SocialLoginDto> responseDto;
   public SocialNewCaseHandler(){}
    public  SocialNewCaseHandler(SocialResponseDto<SocialLoginDto> responseDto){
        this.responseDto = responseDto;
    }

    /**
     * nextInt(9000) yields 0 to 8999 and the offset of 10 shifts that range; a new Random is
     * created on every call.
     */
    public static int randomInt() {
        Random random = new Random();
        // 获取10到9009之间的随机数
        return random.nextInt(9000) + 10;
    }

    /**
     * Returns the fixed value "1" for every case; the case argument is not read.
     */
    private String getSex(CallCase callCase){
        return "1";
    }

    /**
     * The id is a UUID with its dashes removed, 32 hex characters, and it later becomes the case's
     * target id. Level "C", secret "0", open "0" and classify "0" are fixed defaults; reporter,
     * text and coordinates are copied from the case.
     */
    @Override
    protected SocialCaseNewDto initDefaultCaseDto(CallSyncConfig syncConfig,CallCase callCase) {
        SocialCaseNewDto dto = new SocialCaseNewDto();
        String uuid = UUID.randomUUID().toString().replaceAll("-","");
        dto.setOtherSystem(syncConfig.getOtherSystem());
        dto.setId(uuid);
        dto.setExternalEventId(callCase.getCaseId());
        dto.setReportName(callCase.getReporterName());
        dto.setReportPhone(callCase.getReporterPhone());
        dto.setEventContent(callCase.getDescription());
        dto.setEventLv("C");
        dto.setIsSecret("0");
        dto.setIsOpen("0");
        dto.setLatitude(callCase.getLat());

        dto.setLongitude(callCase.getLng());
        dto.setReportSex(this.getSex(callCase));

        //如果有个案类型，则查询并且放在上报信息
        dto.setEventSource(syncConfig.getSocoalEventSource());

        // The support service is taken from the Spring context rather than held as a field. Both
        // lookups pass the case's eorc together with its type code or its detail code.
        ICallCenterSupportService callCenterSupportService = SpringContextHolder.getBean(ICallCenterSupportService.class);
        CaseTypeDetail detailType = callCenterSupportService.queryCaseTypeDetailByCode(callCase.getEorc(),callCase.getCaseDetailTypeCode());
        CaseType type = callCenterSupportService.queryCaseTypeByCode(callCase.getEorc(),callCase.getCaseTypeCode());
        dto.setEventClassify("0");
        // The tree name joins the type's target name and the detail's name with a slash, so target
        // "Roads" and detail "Pothole" give "Roads/Pothole". Both lookups must find a record, or
        // the dereference here throws.
        dto.setEventTypeTreeName(type.getTargetName()+"/"+detailType.getTypeDetailName());
        dto.setEventCode(detailType.getTargetId());
        return dto;
    }




    /**
     * 添加必填字段和可选字段
     */
    @Override
    protected Map<String, String> caseParamMap(SocialCaseNewDto caseDto) {
        Map<String,String> map = new HashMap<>();
        Map<String,Object> mapDto = BeanKit.beanToMap(caseDto);
        for (Map.Entry<String,Object> entry : mapDto.entrySet()){
            // Each bean property becomes a string through String.valueOf, so a null property is
            // sent as the text "null" rather than being left out.
            map.put(entry.getKey(),String.valueOf(entry.getValue()));
        }
        return  map;
    }

    /**
     * Order matters here. The target id is set on the case before the log is saved because the log
     * copies it. The log is written with status "0" before the push, so a failed push leaves it at
     * "0".
     */
    @Override
    public void sendCase(CallSyncConfig syncConfig, CallCase callCase) {
        //获取授权token
        SocialResponseDto<SocialLoginDto> responseDto =  this.getAcessToken(syncConfig);
        //封装信息
        SocialCaseNewDto dto = initDefaultCaseDto(syncConfig,callCase);
        logger.info("推送案件信息：{}", JSON.toJSONString(dto));
        //数据转Map<String,String>
        Map<String,String> map = caseParamMap(dto);
        //记录日志
        callCase.setTargetId(dto.getId());
        CaseSendLog sendLog = saveSendCaseLog(callCase, "SOCIAL");
        //推送社会综治平台
        map.put("otherSystem","HJZX");

        DefaultHttpHeaderHandler socialHeaderHandler = new SocialJsonHeaderHander();
        socialHeaderHandler.setJson(true);
        logger.error("social push caseInfo:"+map);
        // The token goes both into the accessToken query parameter and to the header handler. The
        // body is the JSON of the string map, whose otherSystem entry was just overwritten with a
        // fixed code instead of the configured value.
        String resultMsg = HttpUtils.sendPost(syncConfig.getOtherTask()+"?accessToken="+responseDto.getData().getAppToken(), map,responseDto.getData().getAppToken(),socialHeaderHandler);
        logger.info("social push case:" + resultMsg);
        SocialResponseDto<Object> resDto =JSON.parseObject(resultMsg, new TypeReference<SocialResponseDto<Object>>(Object.class) {
        });
        // A false state aborts with the platform's own message and skips the log update below.
        if (!resDto.isState()){
            GunsException ge = new GunsException(BizExceptionEnum.SERVER_ERROR);
            ge.setMessage(resDto.getMsg());
            throw ge;
        }

        //更新日志
        ICaseSendLogService caseSendLogService = SpringContextHolder.getBean(ICaseSendLogService.class);
        // Status "1" and the raw reply mark the log as delivered; updateById targets the same log
        // object that was inserted before the push.
        sendLog.setCirculationStatus("1");
        sendLog.setResJson(resultMsg);
        caseSendLogService.updateById(sendLog);
        logger.info("推送综治案件信息:{}", JSON.toJSONString(map));

    }

    /**
     * 获取反馈接口
     */

    @Override
    public CaseFeedbackDTO getFeedbackResult(CallSyncConfig syncConfig, CaseSendLog log) {
        // Starts as not fed back, with the remote event id as the case id. Only a result state of
        // "0" turns this into done and swaps in the local case id.
        CaseFeedbackDTO dto = new CaseFeedbackDTO();
        dto.setCaseId(String.valueOf(log.getTargetId()));
        dto.setFeedback(false);
        //已获取过token则不用再查询

        if(responseDto == null){
            responseDto = getAcessToken(syncConfig);
        }
        Map<String,String> detailParams = new HashMap<String,String>();
        detailParams.put("eventId",log.getTargetId());
        detailParams.put("otherSystem",syncConfig.getOtherSystem());
        detailParams.put("accessToken",responseDto.getData().getAppToken());
        //查询案件详情
        try{
            System.out.println("一卡通Url"+syncConfig.getEventInfoUrl());
            DefaultHttpHeaderHandler socialHeaderHander = new SocialHeaderHander();
            socialHeaderHander.setJson(true);
            // Any failure in this detail fetch, including a reply with no data, is only printed.
            // Level and link name then stay unset, but the result query below still runs.
            String resDetail = HttpCasUtils.sendGet(syncConfig.getEventInfoUrl(),detailParams,responseDto.getData().getAppToken(),socialHeaderHander);
            System.out.println("一卡通返回JSON:"+resDetail);
            SocialResponseDto<SocialCaseDto> json =JSON.parseObject(resDetail, new TypeReference<SocialResponseDto<SocialCaseDto>>(SocialCaseDto.class) {
            });
            dto.setEventLv(json.getData().getEventLv());
            dto.setLinkName(json.getData().getLinkName());
        }catch (Exception e){
            e.printStackTrace();
        }


        //发送给接口
        Map<String,String> map = new HashMap<String,String>();
        map.put("eventId",log.getTargetId());
        map.put("otherSystem",syncConfig.getOtherSystem());
        map.put("accessToken",responseDto.getData().getAppToken());
        // This result call sits outside any try block, so a parse failure here reaches the caller.
        String result = HttpCasUtils.sendGet(syncConfig.getEventResultUrl(),map,responseDto.getData().getAppToken(),new SocialHeaderHander());
        logger.error("url:{}",syncConfig.getEventResultUrl());
        logger.error("result:{}",result);
        SocialResponseDto<SocialFeedbackDto> json =JSON.parseObject(result, new TypeReference<SocialResponseDto<SocialFeedbackDto>>(SocialFeedbackDto.class) {
        });
        // The case counts as done only when data is present and its state is exactly "0"; any
        // other state returns the defaults.
        if(ToolUtil.isNotEmpty(json.getData()) && "0".equals(json.getData().getState())){
            dto.setFeedback(true);
            dto.setState("0");
            dto.setCaseId(String.valueOf(log.getCaseId()));
            dto.setRemarks("已完成");
        }
        
        return dto;
    }

    /**
     * Logs in with the client id, the MD5 of the secret followed by the salt, and the salt itself,
     * so the server can recompute the hash. For example, salt "4217" sends MD5(secret + "4217").
     */
    private SocialResponseDto<SocialLoginDto> getAcessToken(CallSyncConfig syncConfig) {
        //如果服务一直开启就必须先登陆在获取token
        String clientSecret =syncConfig.getSocoalClientSecret();
        //一个字符串加盐
        String salt = new String(String.valueOf((int)(Math.random()*100000)));
        Map<String,String> loginMap = new HashMap<String,String>(3);
        loginMap.put("clientId",syncConfig.getSocoalClientId());
        loginMap.put("clientSecret",MD5Util.encrypt(clientSecret+salt));
        loginMap.put("salt",salt);
        String result = HttpUtils.sendPost(syncConfig.getSocoalClientLogin(),loginMap, null,new SocialHeaderHander());
        // Only the reply's length is logged, so the token itself is not written to the log.
        logger.error("token response length:{}", result == null ? 0 : result.length());
        return JSON.parseObject(result, new TypeReference<SocialResponseDto<SocialLoginDto>>(SocialResponseDto.class) {
        });
    }

}
