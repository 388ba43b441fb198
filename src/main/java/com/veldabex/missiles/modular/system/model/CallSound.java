/*
 * Active-record entity for table call_sound, one row per call recording, tying a call id to the
 * caller's number, the dial start time, the agent and the record name.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通话录音
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("call_sound")
public class CallSound extends Model<CallSound> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("CALL_ID")
    private String callid;
    @TableField("CALLER_NUMBER")
    private String callerNumber;
    @TableField("DIAL_START_STAMP")
    private Date dialStartStamp;
    @TableField("AGENT_USER")
    private String agentUser;
    @TableField("RECORD_NAME")
    private String recordName;
    /**
     * Stored as a String, not a boolean, so the values it takes are whatever the table holds.
     */
    @TableField("IS_CHECKED")
    private String isChecked;

    /**
     * Returning id lets the inherited Model methods such as updateById and deleteById find this
     * row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
