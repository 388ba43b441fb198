/*
 * Active-record entity for table sys_dept_sync, one site received through the dispatch sync,
 * exposed through DeptAbstractRequiredModel so it can be passed wherever that interface is
 * expected, just as DeptSyncTemp can. The getters at the end map site columns onto the interface:
 * siteNo to the target id, parentSiteNo to the parent id, siteName to both names and operationType
 * to the operation.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.veldabex.missiles.modular.sync.handler.base.DeptAbstractRequiredModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通用调度同步的部门(站点)
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_dept_sync")
public class DeptSync extends Model<DeptSync> implements DeptAbstractRequiredModel {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER makes MyBatis-Plus fill a generated long id on insert when id is null.
     */
    @TableId(value = "ID", type = IdType.ID_WORKER)
    private Long id;
    @TableField("SITE_NO")
    private String siteNo;
    @TableField("SITE_NAME")
    private String siteName;
    @TableField("PARENT_SITE_NO")
    private String parentSiteNo;
    @TableField("SORT_NO")
    private Integer sortNo;
    @TableField("SYNC_ID")
    private String syncId;
    @TableField("OPERATION_TYPE")
    private String operationType;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String getTargetId() {
        return siteNo;
    }

    @Override
    public String getTargetPid() {
        return parentSiteNo;
    }

    @Override
    public String getTargetSimplename() {
        return siteName;
    }

    /**
     * There is no separate full name column, so the full name repeats siteName.
     */
    @Override
    public String getTargetFullname() {
        return siteName;
    }

    @Override
    public String getTargetOperation() {
        return operationType;
    }
}
