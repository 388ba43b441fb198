/*
 * Entity for a KNOWLEDGE_TYPE row with type name, pid, pids, level, active flag and department id.
 * The MyBatis-Plus Model base gives it active-record CRUD keyed by id. KnowledgeTypeDto copies
 * every field except active for display.
 */
package com.veldabex.missiles.modular.knowledgeType.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 知识类型
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("KNOWLEDGE_TYPE")
public class KnowledgeType extends Model<KnowledgeType> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("TYPE_NAME")
    private String typeName;
    @TableField("PID")
    private Long pid;
    @TableField("PIDS")
    private String pids;
    /**
     * level and active are primitive ints, so unset values are 0, not null.
     */
    @TableField("LEVEL")
    private int level;
    @TableField("ACTIVE")
    private int active;
    @TableField("DEPT_ID")
    private Long deptId;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
