/*
 * Builds a payload from a business DTO and a credible type, then posts it as JSON to the
 * configured URL. The payload has a business block, an event block stamped with the current time,
 * and metadata. The static list holds the model key, and the dynamic list holds one entry per
 * label in the DTO's chineseNames map. Errors never reach the caller; an empty reply or an
 * exception is only logged.
 */
package com.veldabex.missiles.modular.credible.service.impl;

import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.core.support.BeanKit;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.credible.dto.AbstractBusinessDTO;
import com.veldabex.missiles.modular.credible.enums.CredibleEnums;
import com.veldabex.missiles.modular.credible.enums.EventTypeEnums;
import com.veldabex.missiles.modular.credible.model.CredibleBaseDTO;
import com.veldabex.missiles.modular.credible.model.CredibleBusinessDTO;
import com.veldabex.missiles.modular.credible.model.CredibleBusinessEventDTO;
import com.veldabex.missiles.modular.credible.model.CredibleMetaDTO;
import com.veldabex.missiles.modular.credible.service.ICredibleService;
import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;
import com.veldabex.missiles.modular.uc.utils.UcHttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 业务数据上传可信平台，失败只记日志
 */
@Service
public class CredibleServiceImpl implements ICredibleService {

    private static final Logger logger = LoggerFactory.getLogger(CredibleServiceImpl.class);

    /**
     * Target of every upload, read from the veldabex.credible.url property.
     */
    @Value("${veldabex.credible.url}")
    private String credibleUrl;

    @Override
    public void uploadCredibleData(EventTypeEnums sourceType, CredibleEnums credibleType, AbstractBusinessDTO dataObject) {
        try {
            CredibleBaseDTO credibleBaseDTO = new CredibleBaseDTO(credibleType);

            CredibleBusinessDTO business = new CredibleBusinessDTO();
            business.setItemName(credibleType.getItemName());
            business.setBusinessName(dataObject.getBusinessName());
            business.setBusinessNumber(dataObject.getBusinessNumber());
            business.setModelKey(dataObject.getModelKey());
            business.setModelKeyName(dataObject.getModelKeyName());
            credibleBaseDTO.setBusiness(business);

            CredibleBusinessEventDTO businessEvent = new CredibleBusinessEventDTO();
            businessEvent.setAssetEvent(sourceType.getType());
            businessEvent.setCreateTime(DateUtil.getTime());
            businessEvent.setBusinessNumber(dataObject.getBusinessNumber());
            credibleBaseDTO.setBusinessEvent(businessEvent);

            // Static metadata is a single entry pairing the model key and its label with the
            // business number.
            credibleBaseDTO.setStaticMetas(Collections.singletonList(
                    new CredibleMetaDTO(dataObject.getModelKey(), dataObject.getModelKeyName(), dataObject.getBusinessNumber())));
            // Values are looked up by field name, so a chineseNames key with no matching entry
            // here is sent with a null value.
            Map<String, Object> values = BeanKit.beanToMap(dataObject);
            List<CredibleMetaDTO> dynamic = new ArrayList<>();
            for (Map.Entry<String, String> entry : dataObject.getChineseNames().entrySet()) {
                Object value = values.get(entry.getKey());
                // Non-null values become text through String.valueOf, e.g. a Long 42 becomes "42".
                // A null stays null rather than turning into the word "null".
                dynamic.add(new CredibleMetaDTO(entry.getKey(), entry.getValue(), value == null ? null : String.valueOf(value)));
            }
            credibleBaseDTO.setDynamic(dynamic);

            // The DTO is serialized to a JSON string and parsed back into a JSON object, the map
            // form the HTTP helper accepts. The charset is utf-8.
            String result = UcHttpUtils.sendPostDataByMap(credibleUrl, JSON.parseObject(JSON.toJSONString(credibleBaseDTO)),
                    "utf-8", null, new DefaultHttpHeaderHandler());
            // An empty reply counts as failure, but it is only logged with the category and
            // business number; nothing is retried or thrown.
            if (ToolUtil.isEmpty(result)) {
                logger.error("可信平台上传失败:{} {}", credibleType.getCategory(), dataObject.getBusinessNumber());
            }
        } catch (Exception e) {
            // Catches any exception, including one from the DTO getters, so a failed upload does
            // not interrupt the caller's business operation.
            logger.error("可信平台上传失败", e);
        }
    }
}
