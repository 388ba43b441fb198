/*
 * Entity for a DCM_CWS_CASETYPE_DETAIL row, linked to its parent type through typeId. It gets
 * active-record persistence from Model, keyed by id.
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
 * 案件小类，eorc和typeCode取自所属大类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("DCM_CWS_CASETYPE_DETAIL")
public class CaseTypeDetail extends Model<CaseTypeDetail> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("TYPE_ID")
    private Long typeId;
    @TableField("TYPE_DETAIL_CODE")
    private String typeDetailCode;
    @TableField("TYPE_DETAIL_NAME")
    private String typeDetailName;
    @TableField("TARGET_ID")
    private String targetId;
    /**
     * eorc and typeCode have no column, so reads and writes skip them. They stay null until code
     * sets them after loading.
     */
    @TableField(exist = false)
    private String eorc;
    @TableField(exist = false)
    private String typeCode;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
