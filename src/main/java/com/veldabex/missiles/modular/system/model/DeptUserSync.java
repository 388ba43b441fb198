/*
 * An entity mapped by MyBatis-Plus that stores one row of sys_dept_user_sync. Each row links a
 * staff number to a site number, with a default flag, a default-site ordinal, a sort order within
 * the site, an update time and a sync id. Through the active-record Model base, the object can
 * persist itself, and pkVal supplies the key for the by-id operations. Here equals, hashCode and
 * toString all cover the same eight fields, id and updateTime included.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;
import java.util.Date;

@TableName("sys_dept_user_sync")
public class DeptUserSync extends Model<DeptUserSync> {

    /**
     * The Model base is serializable, so this value fixes the serialized form; changing it breaks
     * reading objects that were serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
	@TableId(value="ID", type= IdType.ID_WORKER)
	private Long id;
    //通用调度系统 用户id
	@TableField("STAFF_NO")
	private String staffNo;
    //通用调度系统 部门id
	@TableField("SITE_NO")
	private String siteNo;
    /**
     * 是否主部门
     */
	@TableField("IS_DEFAULT")
	private String isDefault;
    /**
     *  主部门序号
     */
	@TableField("DEFAULT_SITE")
	private Integer defaultSite;
    /**
     * 同部门排序
     */
	@TableField("SORT_NO")
	private Integer sortNo;
	/**
	 * No fill strategy is declared, so nothing in this class sets updateTime; whoever saves the
	 * row must set it.
	 */
	@TableField("UPDATE_TIME")
	private Date updateTime;
    /**
     * 通用调度系统 部门和人员的唯一标识
     */
	@TableField("SYNC_ID")
	private String syncId;


	/**
	 * The Model base uses this value as the key for its by-id operations such as selectById,
	 * updateById and deleteById, so id must be set before any of those calls.
	 */
	@Override
	protected Serializable pkVal() {
		return id;
	}


	@Override
	public String toString() {
		// Every field is printed, with nulls printed as "null" and the Date in its default
		// toString form.
		return "DeptUserSync{" +
			"id=" + id +
			", staffNo=" + staffNo +
			", siteNo=" + siteNo +
			", isDefault=" + isDefault +
			", defaultSite=" + defaultSite +
			", sortNo=" + sortNo +
			", updateTime=" + updateTime +
			", syncId=" + syncId +
			"}";
	}


    public Long getId() {
        return id;
    }


    public String getStaffNo() {
        return staffNo;
    }


    public String getSiteNo() {
        return siteNo;
    }


    public String getIsDefault() {
        return isDefault;
    }


    public Integer getDefaultSite() {
        return defaultSite;
    }


    public Integer getSortNo() {
        return sortNo;
    }


    public Date getUpdateTime() {
        return updateTime;
    }


    public String getSyncId() {
        return syncId;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }


    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }


    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }


    public void setDefaultSite(Integer defaultSite) {
        this.defaultSite = defaultSite;
    }


    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }


    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }


    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }


    /**
     * Two instances are equal only when all eight fields match, compared null-safely. Two unsaved
     * rows with null ids can therefore be equal, and the same row read before and after a change
     * to updateTime is not.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeptUserSync)) return false;
        final DeptUserSync other = (DeptUserSync) o;
        // The other side's canEqual is asked as well, so a subclass that narrows canEqual can
        // refuse equality in both directions and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$staffNo = this.getStaffNo();
        final Object other$staffNo = other.getStaffNo();
        if (this$staffNo == null ? other$staffNo != null : !this$staffNo.equals(other$staffNo)) return false;
        final Object this$siteNo = this.getSiteNo();
        final Object other$siteNo = other.getSiteNo();
        if (this$siteNo == null ? other$siteNo != null : !this$siteNo.equals(other$siteNo)) return false;
        final Object this$isDefault = this.getIsDefault();
        final Object other$isDefault = other.getIsDefault();
        if (this$isDefault == null ? other$isDefault != null : !this$isDefault.equals(other$isDefault)) return false;
        final Object this$defaultSite = this.getDefaultSite();
        final Object other$defaultSite = other.getDefaultSite();
        if (this$defaultSite == null ? other$defaultSite != null : !this$defaultSite.equals(other$defaultSite)) return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
        final Object this$syncId = this.getSyncId();
        final Object other$syncId = other.getSyncId();
        if (this$syncId == null ? other$syncId != null : !this$syncId.equals(other$syncId)) return false;
        return true;
    }


    /**
     * Any DeptUserSync, including a subclass that does not override this method, is accepted as
     * comparable.
     */
    protected boolean canEqual(final Object other) {return other instanceof DeptUserSync;}


    /**
     * Each field's hash is folded into the result in the same order that equals compares them, so
     * equal objects get equal hashes. Changing any field, including setUpdateTime, changes the
     * hash of an object already stored in a hash-based collection.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes 43 instead of its hash. For example, id 1 gives 1*59+1 = 60,
        // then a null staffNo gives 60*59+43 = 3583, and the other six fields fold in the same
        // way.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $staffNo = this.getStaffNo();
        result = result * PRIME + ($staffNo == null ? 43 : $staffNo.hashCode());
        final Object $siteNo = this.getSiteNo();
        result = result * PRIME + ($siteNo == null ? 43 : $siteNo.hashCode());
        final Object $isDefault = this.getIsDefault();
        result = result * PRIME + ($isDefault == null ? 43 : $isDefault.hashCode());
        final Object $defaultSite = this.getDefaultSite();
        result = result * PRIME + ($defaultSite == null ? 43 : $defaultSite.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $syncId = this.getSyncId();
        result = result * PRIME + ($syncId == null ? 43 : $syncId.hashCode());
        return result;
    }
}
