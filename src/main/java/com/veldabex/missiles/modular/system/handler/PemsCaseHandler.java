/*
 * Sends a call-center case to a dispatch system that needs a login first. sendCase logs in with
 * configured credentials to get a token, builds a PemsCaseDto through initDefaultCaseDto and
 * flattens it to string values. It then saves a "PEMS" send log, pushes the case with the token
 * and stores the raw reply in the log. The area list that maps an area to a division id is parsed
 * from config and kept in a static field shared by all instances. getFeedbackResult returns null,
 * so this handler offers no feedback polling.
 */
package com.veldabex.missiles.modular.system.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.core.support.BeanKit;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.cwscase.dto.CaseFeedbackDTO;
import com.veldabex.missiles.modular.sync.service.ICaseSendLogService;
import com.veldabex.missiles.modular.system.dto.PemsCaseDto;
import com.veldabex.missiles.modular.system.dto.PemsLoginDto;
import com.veldabex.missiles.modular.system.dto.PemsResponse;
import com.veldabex.missiles.modular.system.handler.base.CaseHandler;
import com.veldabex.missiles.modular.system.handler.http.PemsDataHeaderHandler;
import com.veldabex.missiles.modular.system.handler.http.PemsHeaderHandler;
import com.veldabex.missiles.modular.system.model.Area;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.model.CaseSendLog;
import com.veldabex.missiles.modular.system.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class PemsCaseHandler extends CaseHandler<PemsCaseDto>{
    private static final Logger logger = LoggerFactory.getLogger(PemsCaseHandler.class);

    /**
     * This list is shared by every handler instance and loaded lazily. Once it is non-empty it is
     * never reloaded, so a later change to the configured area list is not seen while the class
     * stays loaded.
     */
    private static List<Area> areaList = new ArrayList<>();

    @Override
    protected PemsCaseDto initDefaultCaseDto(CallSyncConfig syncConfig, CallCase callCase) {

        PemsCaseDto dto = new PemsCaseDto();
        // Event time is epoch milliseconds at build time.
        dto.setEventTime(System.currentTimeMillis());
        // The list is parsed only while the cached list is empty, so a config that yields an empty
        // list is parsed again on every call.
        if (CollectionUtils.isEmpty(areaList)) {
            areaList = JSON.parseArray(syncConfig.getAreaList(),Area.class);
        }
        dto.setTypeId(syncConfig.getTypeId());
        // The division id is the id of the first area whose name equals the case's area code; with
        // no match it is null.
        dto.setDivisionId(areaList.stream().filter(area -> area.getAreaName().equals(callCase.getAreaCode())).findFirst().map(Area::getId).orElse(null));
        dto.setLevel(2);
        dto.setLat(callCase.getLat());
        dto.setLng(callCase.getLng());
        dto.setName(callCase.getTitle());
        dto.setRelateEventId(String.valueOf(callCase.getId()));
        dto.setDesc(callCase.getDescription());
        dto.setAddr(callCase.getFieldintro());
        dto.setRelateFlag(syncConfig.getPemsSpecialCode());
        dto.setDomainId(syncConfig.getDomainId());
        dto.setRemark(callCase.getLogRemarks());
        dto.setEffect("严重");
        dto.setRelateEventStatus("待处理");

        // An empty case address is replaced by a fixed default address after the case value was
        // copied in.
        if(ToolUtil.isEmpty(callCase.getFieldintro())){
            dto.setAddr("金色春城小区");
        }
        return dto;
    }

    /**
     * Returns an empty map; sendCase builds its own field map and does not call this.
     */
    @Override
    protected Map<String, String> caseParamMap(PemsCaseDto caseDto) {
        return new HashMap<>(0);
    }

    @Override
    public void sendCase(CallSyncConfig syncConfig, CallCase callCase) {
        Map<String, String> map = new HashMap<>();
        // The login form holds user name, password, special code and feedback URL, all from
        // config.
        map.put("name", syncConfig.getPemsUserName());
        map.put("pwd", syncConfig.getPemsPassword());
        map.put("specialCode", syncConfig.getPemsSpecialCode());
        map.put("feedBackUrl",syncConfig.getFeedBackUrl());
        String result = HttpUtils.sendPost(syncConfig.getPemsLoginUrl(), map,null,new PemsHeaderHandler());
        // The push token comes from data.token of this reply. If the reply has no data, the push
        // step throws after the send log was already saved, so that log never gets status "1".
        PemsResponse<PemsLoginDto> pemsResponse = JSON.parseObject(result,
                new TypeReference<PemsResponse<PemsLoginDto>>(PemsResponse.class) {
                });

        PemsCaseDto dto = initDefaultCaseDto(syncConfig, callCase);
        Map<String, Object> pemsMap = BeanKit.beanToMap(dto);
        Map<String, String> newMap = new HashMap<>(pemsMap.size());
        // Each dto property becomes a string through String.valueOf, so null fields are sent as
        // "null".
        for (Map.Entry<String, Object> entry : pemsMap.entrySet()) {
            newMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }

        // The send log is written before the push, so it exists even if the push throws.
        CaseSendLog sendLog=saveSendCaseLog(callCase,"PEMS");
        logger.info("推送指挥调度推送信息:{}", JSON.toJSONString(newMap));
        System.out.println(pemsResponse);
        System.out.println(syncConfig);
        String caseRes = HttpUtils.sendPost(syncConfig.getPemsPushCaseUrl(), newMap, pemsResponse.getData().getToken(),new PemsDataHeaderHandler());
        ICaseSendLogService caseSendLogService=SpringContextHolder.getBean(ICaseSendLogService.class);
        // Status "1" and the raw reply are stored without inspecting the reply's content.
        sendLog.setCirculationStatus("1");
        sendLog.setResJson(caseRes);
        caseSendLogService.updateById(sendLog);
        logger.info("推送指挥调度返回信息:{}", caseRes);
    }


    @Override
    public CaseFeedbackDTO getFeedbackResult(CallSyncConfig syncConfig, CaseSendLog log) {
        return null;
    }

    /**
     * Returns 10 to 9009, from nextInt(9000) plus 10, using a new Random on each call.
     */
    public static int randomInt() {
        Random random = new Random();
        return random.nextInt(9000) + 10;
    }
}
