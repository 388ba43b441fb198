/*
 * Pushes a call-center case into a workflow on a social-governance platform. sendCase logs in to
 * get an access token and builds a SocialCaseDto through initDefaultCaseDto. It adds workflow
 * parameters from caseParamMap plus the dto's own id, serialises the whole dto as startVariables
 * and POSTs it with the token. Location codes and names, the event type JSON and the next-step
 * designation are fixed values; reporter, content, address and coordinates vary per case. No send
 * log is written, and getFeedbackResult returns null.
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
import com.veldabex.missiles.modular.system.dto.SocialCaseDto;
import com.veldabex.missiles.modular.system.dto.SocialLoginDto;
import com.veldabex.missiles.modular.system.dto.SocialResponseDto;
import com.veldabex.missiles.modular.system.handler.base.CaseHandler;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.model.CaseSendLog;
import com.veldabex.missiles.modular.system.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocialCaseHandler extends CaseHandler<SocialCaseDto> {
    private static final Logger logger = LoggerFactory.getLogger(SocialCaseHandler.class);

    @Override
    protected SocialCaseDto initDefaultCaseDto(CallSyncConfig syncConfig, CallCase callCase) {
        SocialCaseDto dto = new SocialCaseDto();
        dto.setEventLv("C");
        dto.setEventClassify("0");
        dto.setEventSource("9");
        dto.setBranch("create");
        // Each coordinate combines the configured value with its own randomInt draw (10 to 9009),
        // so every build gives different coordinates for the same case.
        dto.setLongitude(syncConfig.getSocialLng() + randomInt());
        dto.setLatitude(syncConfig.getSocialLat() + randomInt());
        // The region codes and names below are constants, not taken from the case.
        dto.setEventAddressCode("360702001001001001");
        dto.setCityCode("360700");
        dto.setCityName("赣州市");
        dto.setDistrictCode("360702");
        dto.setDistrictName("蓉江新区");
        dto.setStreetCode("360702001");
        dto.setStreetName("高校园区管理处");
        dto.setCommunityCode("360702001001");
        dto.setCommunityName("金色春城社区");
        dto.setGridCode("360702001001001");
        dto.setGridName("金色春城社区网格001");
        dto.setReportName(callCase.getReporterName());
        dto.setReportPhone(callCase.getReporterPhone());
        dto.setEventContent(callCase.getDescription());
        dto.setEventAddress(callCase.getFieldintro());
        // An empty case address falls back to a fixed default address.
        if (ToolUtil.isEmpty(callCase.getFieldintro())) {
            dto.setEventAddress("金色春城小区");
        }

        ICaseSendLogService sendLogService = SpringContextHolder.getBean(ICaseSendLogService.class);
        // The description is embedded through JSON.toJSONString, which quotes and escapes it, e.g.
        // ab"c becomes "ab\"c" inside the array. A null description becomes the text "null"
        // through String.valueOf.
        String typeJson = "[{\"eventId\":\"136e94364b0c0e99b3a66b05c0378403\",\"eventContent\":" + JSON.toJSONString(String.valueOf(callCase.getDescription())) + ",\"typeTree\":\"城管/市容秩序/违法设置广告设施\",\"eventCode\":\"NS010101\"}]";
        dto.setEventTypeJson(typeJson);
        // One 32-character hex UUID with hyphens removed serves as the dto id and both file ids;
        // sendCase reuses it as businessKey and enclosureId.
        String uuid = UUID.randomUUID().toString().replaceAll("-","");
        dto.setAfterFileId(uuid);
        dto.setBeforeFileId(uuid);
        dto.setId(uuid);
        return dto;
    }

    @Override
    protected Map<String, String> caseParamMap(SocialCaseDto caseDto) {
        Map<String, String> map = new HashMap<>();
        map.put("processDefinitionKey", "event_distribute_simple");
        map.put("processType", "15");
        return map;
    }

    @Override
    public void sendCase(CallSyncConfig syncConfig, CallCase callCase) {
        String result;
        Map<String, String> loginMap = new HashMap<>();
        loginMap.put("userid", syncConfig.getSocialUserName());
        loginMap.put("password", syncConfig.getSocialPassword());
        // The login is form-encoded with user id and password and no token; the accessToken in its
        // reply authorises the push.
        result = HttpUtils.sendPost(syncConfig.getSocialLoginUrl(), loginMap, null, new SocialHeaderHander());

        SocialResponseDto<SocialLoginDto> responseDto = JSON.parseObject(result, new TypeReference<SocialResponseDto<SocialLoginDto>>(SocialResponseDto.class) {
        });

        SocialCaseDto dto = initDefaultCaseDto(syncConfig, callCase);
        Map<String, String> map = caseParamMap(dto);
        map.put("businessKey", dto.getId());
        map.put("enclosureId", dto.getId());

        Map<String, Object> mapDto = BeanKit.beanToMap(dto);
        Map<String, String> newMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : mapDto.entrySet()) {
            newMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // startVariables carries the full dto as JSON, including the fixed type JSON string and
        // the UUID.
        map.put("startVariables", JSON.toJSONString(dto));
        // nextVariables is fixed JSON that designates a department at level 3 with branch
        // "reported".
        map.put("nextVariables", "{\"designate\":{\"deptId\":\"360702001\",\"level\":3},\"branch\":\"reported\"}");
        // The reply is only logged; no status check or send-log update happens here.
        String resultMsg = HttpUtils.sendPost(syncConfig.getSocialCasePushUrl(), map, responseDto.getData().getAccessToken(), new SocialHeaderHander());
        logger.info("推送综治案件信息:{}", JSON.toJSONString(map));
        logger.info("综治推送反馈信息:{}", resultMsg);
    }


    @Override
    public CaseFeedbackDTO getFeedbackResult(CallSyncConfig syncConfig, CaseSendLog log) {
        return null;
    }

    public static int randomInt() {
        Random random = new Random();
        return random.nextInt(9000) + 10;
    }
}
