/*
 * Active-record entity for table DCM_CWS_CASETYPE holding one major case type, with its local code
 * and name beside a target-side id and name.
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
 * 案件大类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("DCM_CWS_CASETYPE")
public class CaseType extends Model<CaseType> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    /**
     * Together with typeCode this forms the pair that CallCenterSupportServiceImpl passes on when
     * it looks a case type up by code.
     */
    @TableField("EORC")
    private String eorc;
    @TableField("TYPE_CODE")
    private String typeCode;
    @TableField("TYPE_NAME")
    private String typeName;
    @TableField("TARGET_ID")
    private String targetId;
    @TableField("TARGET_NAME")
    private String targetName;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
