/*
 * Holds one reported case; Lombok's @Data generates accessors, and the overrides name caseId as
 * the key and number and title as the display name.
 */
package com.veldabex.missiles.modular.credible.dto;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件信息 业务模型
 * */
@Data
public class CallCaseDTO extends AbstractBusinessDTO{

    /**
     * 事件编码
     */
    private String caseId;

    /**
     * 来电时间
     */
    private String callTime;

    /**
     * 报警人姓名
     */
    private String reporterName;

    /**
     * 报警人电话
     */
    private String reporterPhone;

    /**
     * 事件来源
     */
    private Integer source;

    /**
     * 事件分类
     */
    private String eorc;

    /**
     * 事件等级
     */
    private Integer caseLevel;

    /**
     * 事件地标地址
     */
    private String fileIdintro;


    /**
     * 事件所属辖区
     */
    private String areaCoe;

    /**
     * 事件状态
     */
    private Integer caseState;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述内容
     */
    private String description;

    /**
     * Double-brace initialisation builds an anonymous HashMap subclass per instance, so iteration
     * order is not the put order. Each key matches a field name, and every field except caseId is
     * listed; caseId gets its label from getModelKeyName instead.
     */
    private Map<String,String> chineseNames = new HashMap<String,String>(){{
       put("callTime", "来电时间");
       put("reporterName", "联系人");
       put("reporterPhone", "联系电话");
       put("source", "事件来源");
       put("eorc", "事件分类");
       put("caseLevel", "紧急程度");
       put("fileIdintro", "事件地址");
       put("areaCoe", "事件辖区");
       put("caseState", "当前事件状态");
       put("title", "事件标题");
       put("description", "事件内容");
    }};

    @Override
    public String getBusinessNumber() {
        // The record number is the case code, which is also the field named by getModelKey.
        return caseId;
    }

    @Override
    public String getBusinessName() {
        return title;
    }

    @Override
    public Map<String, String> getChineseNames() {
        // Returns the field itself, so changes made by a caller also change this instance's map.
        return chineseNames;
    }


    @Override
    public String getModelKey() {
        // Must equal the field name exactly, as the labels map keys do.
        return "caseId";
    }

    @Override
    public String getModelKeyName() {
        return "事件编码";
    }

}
