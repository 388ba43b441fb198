/*
 * Entity for a QUALITY_CHECK row recording the check of one call. It holds the callid, module,
 * score situation, score text, second-check marker, checking user, check time and active flag.
 * Persistence comes from the MyBatis-Plus Model base, keyed by id.
 */
package com.veldabex.missiles.modular.quality.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 录音质检
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("QUALITY_CHECK")
public class QualityCheck extends Model<QualityCheck> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    /**
     * The field is named callid while the column is CALL_ID. getQualityCheckByCallId finds rows by
     * this value.
     */
    @TableField("CALL_ID")
    private String callid;
    @TableField("CHECK_COMMENT")
    private String checkComment;
    @TableField("CHECK_MODULAR")
    private String checkModular;
    @TableField("SCORE_SITUATION")
    private String scoreSituation;
    @TableField("CHECK_SCORE")
    private String checkScore;
    @TableField("CHECK_TWICE")
    private String checkTwice;
    @TableField("CHECK_USER")
    private String checkUser;
    @TableField("CHECK_TIME")
    private Date checkTime;
    /**
     * A primitive int, so an unset active flag is 0, not null.
     */
    @TableField("ACTIVE")
    private int active;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
