/*
 * Entity for a QUALITY_INDEX row. It holds the name, level, first-index link, detail, score, type
 * and module link, all as text, plus an int active flag. CRUD comes from the MyBatis-Plus Model
 * base, keyed by the Long id.
 */
package com.veldabex.missiles.modular.quality.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 质检指标
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("QUALITY_INDEX")
public class QualityIndex extends Model<QualityIndex> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("INDEX_NAME")
    private String indexName;
    @TableField("LEVEL")
    private String level;
    /**
     * Stored as text while ids are Long, so comparing it with an index id needs a conversion.
     * FirstQualityIndex copies only id and indexName from these rows.
     */
    @TableField("FIRST_INDEX_ID")
    private String firstIndexId;
    @TableField("INDEX_DETAIL")
    private String indexDetail;
    @TableField("SCORE")
    private String score;
    @TableField("INDEX_TYPE")
    private String indexType;
    @TableField("MODULAR_ID")
    private String modularId;
    @TableField("ACTIVE")
    private int active;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
