/*
 * Holds one staff-to-site row read from or written to JSON with fastjson, each field bound to the
 * upper-case key in its JSONField annotation. Equality and hashing cover all six fields, and null
 * counts as equal to null. Two rows with the same values therefore collapse into one entry in
 * hash-based collections.
 */
package com.veldabex.missiles.modular.sync.dto;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * desc:部门人员数据
 */
public class DeptUserBean {

    /**
     * The JSON key is fixed here, so renaming the Java field does not change which key is read or
     * written.
     */
    @JSONField(name = "STAFF_NO")
    private String staffNo;
    @JSONField(name = "SITE_NO")
    private String siteNo;
    @JSONField(name = "IS_DEFAULT")
    private String isDefault;
    /**
     * Declared Integer here, whereas PersonBean reads the same DEFAULT_SITE key as a String.
     */
    @JSONField(name = "DEFAULT_SITE")
    private Integer defaultSite;
    @JSONField(name = "SORT_NO")
    private Integer sortNo;
    @JSONField(name = "SYNC_ID")
    private String syncId;

    public DeptUserBean() {
    }

    public String getStaffNo() {
        return this.staffNo;
    }

    public String getSiteNo() {
        return this.siteNo;
    }

    public String getIsDefault() {
        return this.isDefault;
    }

    public Integer getDefaultSite() {
        return this.defaultSite;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public String getSyncId() {
        return this.syncId;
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

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    /**
     * Returns true only when every field matches by equals or both sides are null. The labelled
     * blocks and the plain if chains test the same thing, and each returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof DeptUserBean)) {
            return false;
        } else {
            DeptUserBean other = (DeptUserBean)o;
            // Asking the other object's canEqual lets a subclass that narrows canEqual refuse a
            // match with a plain DeptUserBean, so a.equals(b) and b.equals(a) agree.
            if(!other.canEqual(this)) {
                return false;
            } else {
                staffNoCheck: {
                    Object this$staffNo = this.getStaffNo();
                    Object other$staffNo = other.getStaffNo();
                    if(this$staffNo == null) {
                        if(other$staffNo == null) {
                            break staffNoCheck;
                        }
                    } else if(this$staffNo.equals(other$staffNo)) {
                        break staffNoCheck;
                    }

                    return false;
                }

                Object this$siteNo = this.getSiteNo();
                Object other$siteNo = other.getSiteNo();
                if(this$siteNo == null) {
                    if(other$siteNo != null) {
                        return false;
                    }
                } else if(!this$siteNo.equals(other$siteNo)) {
                    return false;
                }

                isDefaultCheck: {
                    Object this$isDefault = this.getIsDefault();
                    Object other$isDefault = other.getIsDefault();
                    if(this$isDefault == null) {
                        if(other$isDefault == null) {
                            break isDefaultCheck;
                        }
                    } else if(this$isDefault.equals(other$isDefault)) {
                        break isDefaultCheck;
                    }

                    return false;
                }

                defaultSiteCheck: {
                    Object this$defaultSite = this.getDefaultSite();
                    Object other$defaultSite = other.getDefaultSite();
                    if(this$defaultSite == null) {
                        if(other$defaultSite == null) {
                            break defaultSiteCheck;
                        }
                    } else if(this$defaultSite.equals(other$defaultSite)) {
                        break defaultSiteCheck;
                    }

                    return false;
                }

                // Integer values compare by value through equals, so two separately boxed 7s still
                // match.
                Object this$sortNo = this.getSortNo();
                Object other$sortNo = other.getSortNo();
                if(this$sortNo == null) {
                    if(other$sortNo != null) {
                        return false;
                    }
                } else if(!this$sortNo.equals(other$sortNo)) {
                    return false;
                }

                Object this$syncId = this.getSyncId();
                Object other$syncId = other.getSyncId();
                if(this$syncId == null) {
                    if(other$syncId != null) {
                        return false;
                    }
                } else if(!this$syncId.equals(other$syncId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeptUserBean;
    }

    /**
     * Folds each field in the same order as equals, computing result*59 plus the field's hash, or
     * plus 43 when the field is null. For an all-null bean this starts 1*59+43=102, then
     * 102*59+43=6061, and so on. Values past int range wrap without error. Fields compared in
     * equals must stay in step with the fields hashed here.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $staffNo = this.getStaffNo();
        result = result * PRIME + ($staffNo == null?43:$staffNo.hashCode());
        Object $siteNo = this.getSiteNo();
        result = result * PRIME + ($siteNo == null?43:$siteNo.hashCode());
        Object $isDefault = this.getIsDefault();
        result = result * PRIME + ($isDefault == null?43:$isDefault.hashCode());
        Object $defaultSite = this.getDefaultSite();
        result = result * PRIME + ($defaultSite == null?43:$defaultSite.hashCode());
        Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null?43:$sortNo.hashCode());
        Object $syncId = this.getSyncId();
        result = result * PRIME + ($syncId == null?43:$syncId.hashCode());
        return result;
    }

    /**
     * Lists every field, and a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "DeptUserBean(staffNo=" + this.getStaffNo() + ", siteNo=" + this.getSiteNo() + ", isDefault=" + this.getIsDefault() + ", defaultSite=" + this.getDefaultSite() + ", sortNo=" + this.getSortNo() + ", syncId=" + this.getSyncId() + ")";
    }
}
