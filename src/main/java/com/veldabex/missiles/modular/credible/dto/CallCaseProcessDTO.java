/*
 * Describes a requested change of a case's state, keyed by caseId, with stateName used as its
 * display name.
 */
package com.veldabex.missiles.modular.credible.dto;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件处理信息 业务模型
 * */
@Data
public class CallCaseProcessDTO extends AbstractBusinessDTO{

    /**
     * 事件编码
     * */
    private String caseId;

    /**
     * 当前状态
     * */
    private String currState;

    /**
     * 待变更状态
     * */
    private String changeState;

    /**
     * 审批备注
     * */
    private String remarks;

    /**
     * 当前状态描述
     * */
    private String stateName;



    /**
     * Only three fields are labelled; caseId is labelled via getModelKeyName and stateName is not
     * labelled.
     */
    private Map<String,String> chineseNames = new HashMap<String,String>(){{
        put("currState", "当前状态");
        put("changeState", "待变更状态");
        put("remarks", "审批备注");
    }};

    @Override
    public String getBusinessNumber() {
        return caseId;
    }

    @Override
    public String getBusinessName() {
        // Uses the state description rather than a title, so it can be null when stateName is
        // unset.
        return stateName;
    }

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }



    @Override
    public String getModelKey() {
        // Matches the caseId field name, so it links this record to the same key as CallCaseDTO.
        return "caseId";
    }

    @Override
    public String getModelKeyName() {
        return "事件编码";
    }
}
