/*
 * Describes a blacklist entry for the credible upload. The id serves as the business number, and
 * chineseNames lists the fields to send with their labels.
 */
package com.veldabex.missiles.modular.credible.dto;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 电话黑名单
 **/
@Data
public class CallBlackDTO extends AbstractBusinessDTO {
    private Long id;
    private String tel;
    private String operatorName;
    private String ts;

    @Override
    public String getBusinessNumber() {
        // A null id yields the text "null", not a null reference.
        return String.valueOf(id);
    }

    @Override
    public String getBusinessName() {
        return "黑名单";
    }

    /**
     * Each key must equal a field name, because the upload looks values up by that key. id is not
     * sent as a labelled field.
     */
    private Map<String, String> chineseNames = new HashMap<String, String>() {{
        put("tel", "电话号码");
        put("operatorName", "操作人");
        put("ts", "操作时间");
    }};

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }
}
