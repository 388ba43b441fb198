/*
 * Entity for a DCM_CWS_CASETYPES_TIME row. Each row holds a limit, limitTime in limitUnit, for one
 * detailId, department and case level. Persistence comes from the MyBatis-Plus Model base, keyed
 * by id.
 */
package com.veldabex.missiles.modular.casetype.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 案件小类在各部门的处理时限
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("DCM_CWS_CASETYPES_TIME")
public class CaseTypesTime extends Model<CaseTypesTime> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("DETAIL_ID")
    private Long detailId;
    @TableField("DEPT_ID")
    private Integer deptId;
    @TableField("CASE_LEVEL")
    private Integer caseLevel;
    /**
     * An Integer, so a row can hold no limit (null), which differs from a limit of 0.
     */
    @TableField("LIMIT_TIME")
    private Integer limitTime;
    @TableField("LIMIT_UNIT")
    private String limitUnit;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
