/*
 * Carries one call recording, keyed by callid and named by its caller number, with Chinese labels
 * for the other fields.
 */
package com.veldabex.missiles.modular.credible.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 录音信息 业务模型
 * */
@Data
public class CallSoundDTO extends AbstractBusinessDTO{

    /**  用户存储字段中文显示 */
    private Map<String,String> chineseNames = new HashMap<String,String>(){{
        // Each key is a field name; callid is absent because it is the key. bridgeStamp is a
        // BigDecimal, while the label describes a minutes:seconds form.
        put("callerNumber", "主叫号码");
        put("calleeNumber", "被叫号码");
        put("callWay",      "呼叫方向");
        put("startStamp", "通话开始时间");
        put("dialEndStamp", "通话结束时间");
        put("agentName","坐席工号");
        put("agentUserName", "坐席姓名");
        put("bridgeStamp", "通话时长(分:秒)");
        put("hangupCause", "挂机方向");
    }};

    /**
     * 通话ID
     */
    private String callid;

    /**
     * 主叫号码
     */
    private String callerNumber;

    /**
     * 被叫号码
     */
    private String calleeNumber;

    /**
     * 呼叫方向
     */
    private String callWay;

    /**
     * 挂机方向
     */
    private String hangupCause;

    /**
     * 通话接入时间
     */
    private String startStamp;

    /**
     * 通话挂机时间
     */
    private String dialEndStamp;

    /**
     * 通话接续时长
     * */
    private BigDecimal bridgeStamp;

    /**
     * 坐席工号
     * */
    private String agentName;

    /**
     * 坐席用户名
     * */
    private String agentUserName;

    @Override
    public String getBusinessNumber() {
        return callid;
    }

    @Override
    public String getBusinessName() {
        // The caller number serves as the display name, so a record without one has a null name.
        return callerNumber;
    }


    /**
     * getModelKeyName is not overridden, so this key keeps the inherited label "主键".
     */
    @Override
    public String getModelKey() {
        return "callid";
    }

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }
}
