/*
 * Describes a knowledge entry for the credible upload. The id becomes the business number, and
 * nine of the ten fields are sent with labels; id is the one left out.
 */
package com.veldabex.missiles.modular.credible.dto;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 知识库
 **/
@Data
public class CallKnowledgeDTO extends AbstractBusinessDTO {
    private Long id;
    private String keywords;
    private String type;
    private String name;
    private String publisher;
    private String publishTime;
    private String info;
    private String file;
    private String checkStatus;
    private String notes;

    @Override
    public String getBusinessNumber() {
        return String.valueOf(id);
    }

    @Override
    public String getBusinessName() {
        return "知识库";
    }

    /**
     * Each key is looked up as a field name during upload. Iteration order follows HashMap
     * hashing, so the dynamic list order is not the order written here.
     */
    private Map<String, String> chineseNames = new HashMap<String, String>() {{
        put("name", "知识名称");
        put("type", "知识类型");
        put("keywords", "关键字");
        put("info", "知识简介");
        put("publisher", "发布人");
        put("publishTime", "发布时间");
        put("file", "附件");
        put("checkStatus", "审核状态");
        put("notes", "备注");
    }};

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }
}
