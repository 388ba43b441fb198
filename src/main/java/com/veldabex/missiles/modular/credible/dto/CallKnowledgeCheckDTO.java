/*
 * Describes a knowledge review for the credible upload. The id is the business number, and the
 * name, review status and notes are sent with their labels.
 */
package com.veldabex.missiles.modular.credible.dto;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 知识审核
 **/
@Data
public class CallKnowledgeCheckDTO extends AbstractBusinessDTO {
    private Long id;
    private String name;
    private String checkStatus;
    private String notes;

    @Override
    public String getBusinessNumber() {
        return String.valueOf(id);
    }

    @Override
    public String getBusinessName() {
        return "知识审核";
    }

    /**
     * Keys must match the field names exactly, or the uploaded value for that label is null.
     */
    private Map<String, String> chineseNames = new HashMap<String, String>() {{
        put("name", "知识名称");
        put("checkStatus", "审核状态");
        put("notes", "审核意见");
    }};

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }
}
