/*
 * Active-record entity for table call_case_send_log; each row logs one case sent out, holding the
 * case content, the codes of the area, community, site and staff it went to, and the ids and raw
 * JSON that came back. The config field is not a column but travels with the object in memory.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 案件推送日志
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("call_case_send_log")
public class CaseSendLog extends Model<CaseSendLog> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("RES_ID")
    private String resId;
    @TableField("TARGET_ID")
    private String targetId;
    @TableField("CASE_ID")
    private Long caseId;
    @TableField("TASK_ID")
    private String taskId;
    @TableField("SOURCE")
    private Integer source;
    @TableField("ADDRESS")
    private String address;
    @TableField("TITLE")
    private String title;
    @TableField("DESCRIPTION")
    private String description;
    /**
     * Coordinates are kept as text, not numbers, so any arithmetic needs a parse first.
     */
    @TableField("LNG")
    private String lng;
    @TableField("LAT")
    private String lat;
    @TableField("LIMITED_TIME")
    private String limitedTime;
    @TableField("REPORTER_NAME")
    private String reporterName;
    @TableField("REPORTER_PHONE")
    private String reporterPhone;
    @TableField("AREA_CODE")
    private String areaCode;
    @TableField("COMMUNITY_CODE")
    private String communityCode;
    @TableField("SITE_NO")
    private String siteNo;
    @TableField("STAFF_NO")
    private String staffNo;
    @TableField("CIRCULATION_STATUS")
    private String circulationStatus;
    @TableField("REMARKS")
    private String remarks;
    @TableField("RES_JSON")
    private String resJson;
    /**
     * exist = false keeps config out of every insert, update and select; a row loaded from the
     * table has it null until code sets it.
     */
    @TableField(exist = false)
    private SyncConfig config;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
