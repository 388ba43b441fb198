/*
 * Maps one row of the call_case table to a MyBatis-Plus active-record object, so an instance can
 * insert, select, update or delete its own row through methods inherited from Model. Lombok
 * generates accessors plus equals and hashCode over the declared fields, while pkVal ties the
 * inherited row operations to the id field. Three date fields carry both a Spring parse pattern
 * for request binding and a fastjson serializer hook. Two fields exist only in memory and are
 * never mapped to columns, and toString is written by hand instead of generated.
 */
package com.veldabex.missiles.modular.system.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.veldabex.missiles.core.base.json.DateDeserializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok would also generate toString, but the explicit override below takes precedence; callSuper
 * = false limits equals and hashCode to the fields declared here and ignores anything inherited
 * from Model.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("call_case")
public class CallCase extends Model<CallCase> {

    /**
     * Model is Serializable, so a fixed value keeps the serialized form compatible when the class
     * is recompiled with changes.
     */
    private static final long serialVersionUID = 1L;

    @TableField("CREATE_TIME")
    private Date createTime;
    @TableField("CREATE_USER")
    private Long createUser;
    @TableField("EORC")
    private String eorc;
    @TableField("CASE_TYPE_CODE")
    private String caseTypeCode;
    @TableField("CASE_DETAIL_TYPE_CODE")
    private String caseDetailTypeCode;
    @TableField("CASE_TYPES_TIME_ID")
    private Long caseTypesTimeId;
    @TableField("GRID_ID")
    private Long gridId;
    @TableField("LOOK_TIME")
    private Date lookTime;
    @TableField("CASE_ID")
    private String caseId;
    @TableField("STATE")
    private Integer state;
    @TableField("CASE_STATE")
    private Integer caseState;
    @TableField("SOURCE")
    private Integer source;
    @TableField("FIELDINTRO")
    private String fieldintro;
    @TableField("REPORTER_NAME")
    private String reporterName;
    @TableField("REPORTER_PHONE")
    private String reporterPhone;
    @TableField("AREA_CODE")
    private String areaCode;
    @TableField("STREET_CODE")
    private String streetCode;
    @TableField("COMMUNITY_CODE")
    private String communityCode;
    @TableField("CASE_LEVEL")
    private Integer caseLevel;
    @TableField("OPT_LOCK")
    private Integer optLock;
    @TableField("CLICK_FLAG")
    private Integer clickFlag;
    @TableField("CLICK_TIME")
    private Date clickTime;
    @TableField("CLICK_USER")
    private Long clickUser;
    @TableField("LNG")
    private String lng;
    @TableField("LAT")
    private String lat;
    @TableField("IS_TYPICAL")
    private String isTypical;
    @TableField("IS_IMPORTANT")
    private String isImportant;
    @TableField("TITLE")
    private String title;
    @TableField("DESCRIPTION")
    private String description;
    @TableField("DEL_FlAG")
    private BigDecimal delFlag;
    @TableField("DEPTID")
    private Long deptid;
    /**
     * Incoming request text must match yyyy-MM-dd HH:mm:ss, with a space between the date and the
     * time, or Spring data binding reports a binding error for this field; on output, fastjson
     * passes the value to DateDeserializer instead of using its own date handling.
     */
    @TableField("LIMITED_TIME")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JSONField(serializeUsing = DateDeserializer.class)
    private Date limitedTime;//处置时限
    @TableField("COMPLETION_TIME")
    private Date completionTime;//'结案时间'
    @TableField("REVISIT_TIME")
    private Date revisitTime;//回访完成时间
    @TableField("SATISFACTION_REMARKS")
    private String satisfactionRemarks;//'满意度备注'
    @TableField("SATISFACTION")
    private Integer satisfaction;//满意度
    @TableField("SATISFACTION_SOUND")
    private String satisfactionSound;//满意度语音
    @TableField("IS_FREEBACK")
    private String isFreeback;//是否回传
    @TableField("PROCESS_ID")
    private String processId;//流程ID
    @TableField("SOUND")
    private String sound;//'语音',
    /**
     * Uses the same parse pattern and fastjson serializer as limitedTime, so request values and
     * JSON output follow the same format.
     */
    @TableField("CALL_TIME")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JSONField(serializeUsing = DateDeserializer.class)
    private Date callTime;//'受理时间',
    /**
     * Marks the ID column as the primary key; pkVal returns this field, so it must be set before
     * any inherited by-id update or delete.
     */
    @TableId("ID")
    private Long id;
    @TableField("REMARKS")
    private String remarks;
    @TableField("CREATE_DEPT")
    private Long createDept;
    /**
     * Shares the parse pattern and serializer setup of limitedTime and callTime.
     */
    @TableField("HANDLEOVER_TIME")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JSONField(serializeUsing = DateDeserializer.class)
    private Date handleoverTime;
    @TableField("IS_RETURN_VISIT")
    private String isReturnVisit;
    /**
     * exist=false keeps this field out of every generated SQL statement, so it only carries a
     * value between layers in memory and is empty again after reloading the row.
     */
    @TableField(exist=false)
    private String targetId;
    /**
     * Also excluded from SQL, so the value is not stored with the row.
     */
    @TableField(exist=false)
    private String logRemarks;
    @TableField("CASE_IMAGE")
    private String caseImage;
    @TableField("EVENT_LV")
    private String eventLv;/*级别*/
    @TableField("SOCIAL_STATE")
    private String socialState;/*社会状态*/
    /**
     * MyBatis-Plus calls this to find the key for by-id operations such as updateById and
     * deleteById.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * The output lists fields in declaration order from createTime through remarks; fields
     * declared after remarks do not appear in it.
     */
    @Override
    public String toString() {
        return "CallCase{" +
        "createTime=" + createTime +
        ", createUser=" + createUser +
        ", eorc=" + eorc +
        ", caseTypeCode=" + caseTypeCode +
        ", caseDetailTypeCode=" + caseDetailTypeCode +
        ", caseTypesTimeId=" + caseTypesTimeId +
        ", gridId=" + gridId +
        ", lookTime=" + lookTime +
        ", caseId=" + caseId +
        ", state=" + state +
        ", caseState=" + caseState +
        ", source=" + source +
        ", fieldintro=" + fieldintro +
        ", reporterName=" + reporterName +
        ", reporterPhone=" + reporterPhone +
        ", areaCode=" + areaCode +
        ", streetCode=" + streetCode +
        ", communityCode=" + communityCode +
        ", caseLevel=" + caseLevel +
        ", optLock=" + optLock +
        ", clickFlag=" + clickFlag +
        ", clickTime=" + clickTime +
        ", clickUser=" + clickUser +
        ", lng=" + lng +
        ", lat=" + lat +
        ", isTypical=" + isTypical +
        ", isImportant=" + isImportant +
        ", title=" + title +
        ", description=" + description +
        ", delFlag=" + delFlag +
        ", deptid=" + deptid +
        ", limitedTime=" + limitedTime +
        ", completionTime=" + completionTime +
        ", revisitTime=" + revisitTime +
        ", satisfactionRemarks=" + satisfactionRemarks +
        ", satisfaction=" + satisfaction +
        ", satisfactionSound=" + satisfactionSound +
        ", isFreeback=" + isFreeback +
        ", processId=" + processId +
        ", sound=" + sound +
        ", callTime=" + callTime +
        ", id=" + id +
        ", remarks=" + remarks +
        "}";
    }
}
