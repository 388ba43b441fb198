/*
 * Entity for sys_dict_expand, attaching a description, a department id and a limit time to a
 * dictionary entry through dictId. IBmsSuportService fetches one by dictionary type and code.
 */
package com.veldabex.missiles.modular.dictexpand.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字典扩展：状态时限
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_dict_expand")
public class DictExpand extends Model<DictExpand> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("DICT_ID")
    private Long dictId;
    @TableField("DESCRIPTION")
    private String description;
    @TableField("DEPT_ID")
    private Integer deptId;
    /**
     * Stored as text, unlike the Integer limit in CaseTypesTime, so callers must parse it.
     */
    @TableField("LIMIT_TIME")
    private String limitTime;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
