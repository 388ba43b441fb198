/*
 * Read model over call_case_view, one row per case with its eorc, type and detail type codes,
 * street code and source, for statistics queries.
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
 * 案件统计视图，CREATE_TIME为yyyy-MM-dd HH:mm:ss文本
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("call_case_view")
public class CaseView extends Model<CaseView> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    /**
     * The text is fixed-width and zero-padded, so comparing two values as strings gives the same
     * order as comparing the times they denote.
     */
    @TableField("CREATE_TIME")
    private String createTime;
    @TableField("EORC")
    private String eorc;
    @TableField("CASE_TYPE_CODE")
    private String caseTypeCode;
    @TableField("CASE_DETAIL_TYPE_CODE")
    private String caseDetailTypeCode;
    @TableField("STREET_CODE")
    private String streetCode;
    @TableField("SOURCE")
    private Integer source;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
