/*
 * Describes one region row mapped from JSON by fastjson, each field bound to an upper-case key. A
 * row has a code, a short and a full name, the parent's code and name, a sort number and an
 * operation type. A region refers to its parent only through the parentCode and parentName
 * strings, not an object reference. Equality and hashing cover all seven fields, so beans with
 * identical contents behave as the same key in maps and sets.
 */
package com.veldabex.missiles.modular.sync.dto;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 区域信息
 */
public class RegionBean {
    /**
     * Integer, so an absent SORT_NO leaves this null instead of 0.
     */
    @JSONField(name = "SORT_NO")
    private Integer sortNo;
    @JSONField(name = "REGION_SHORT")
    private String regionShort;
    @JSONField(name = "REGION_NAME")
    private String regionName;
    /**
     * Refers to the parent by code only, and this class does not check that a region with that
     * code exists.
     */
    @JSONField(name = "PARENT_CODE")
    private String parentCode;
    @JSONField(name = "REGION_CODE")
    private String regionCode;
    @JSONField(name = "PARENT_NAME")
    private String parentName;
    /**
     * Held as a free string, and this class neither checks nor maps its values.
     */
    @JSONField(name = "OPERATE_TYPE")
    private String operateType;

    public RegionBean() {
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public String getRegionShort() {
        return this.regionShort;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getOperateType() {
        return this.operateType;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setRegionShort(String regionShort) {
        this.regionShort = regionShort;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * Compares sortNo first and operateType last. A mismatch in any of the seven fields, including
     * null against non-null, returns false at once.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof RegionBean)) {
            return false;
        } else {
            RegionBean other = (RegionBean)o;
            // Letting the other object's canEqual decide keeps a.equals(b) and b.equals(a)
            // consistent when a subclass narrows canEqual.
            if(!other.canEqual(this)) {
                return false;
            } else {
                sortNoCheck: {
                    Object this$sortNo = this.getSortNo();
                    Object other$sortNo = other.getSortNo();
                    if(this$sortNo == null) {
                        if(other$sortNo == null) {
                            break sortNoCheck;
                        }
                    } else if(this$sortNo.equals(other$sortNo)) {
                        break sortNoCheck;
                    }

                    return false;
                }

                Object this$regionShort = this.getRegionShort();
                Object other$regionShort = other.getRegionShort();
                if(this$regionShort == null) {
                    if(other$regionShort != null) {
                        return false;
                    }
                } else if(!this$regionShort.equals(other$regionShort)) {
                    return false;
                }

                regionNameCheck: {
                    Object this$regionName = this.getRegionName();
                    Object other$regionName = other.getRegionName();
                    if(this$regionName == null) {
                        if(other$regionName == null) {
                            break regionNameCheck;
                        }
                    } else if(this$regionName.equals(other$regionName)) {
                        break regionNameCheck;
                    }

                    return false;
                }

                parentCodeCheck: {
                    Object this$parentCode = this.getParentCode();
                    Object other$parentCode = other.getParentCode();
                    if(this$parentCode == null) {
                        if(other$parentCode == null) {
                            break parentCodeCheck;
                        }
                    } else if(this$parentCode.equals(other$parentCode)) {
                        break parentCodeCheck;
                    }

                    return false;
                }

                // regionCode compares like the other strings, so two beans with the same code but
                // different names are not equal.
                Object this$regionCode = this.getRegionCode();
                Object other$regionCode = other.getRegionCode();
                if(this$regionCode == null) {
                    if(other$regionCode != null) {
                        return false;
                    }
                } else if(!this$regionCode.equals(other$regionCode)) {
                    return false;
                }

                parentNameCheck: {
                    Object this$parentName = this.getParentName();
                    Object other$parentName = other.getParentName();
                    if(this$parentName == null) {
                        if(other$parentName == null) {
                            break parentNameCheck;
                        }
                    } else if(this$parentName.equals(other$parentName)) {
                        break parentNameCheck;
                    }

                    return false;
                }

                Object this$operateType = this.getOperateType();
                Object other$operateType = other.getOperateType();
                if(this$operateType == null) {
                    if(other$operateType != null) {
                        return false;
                    }
                } else if(!this$operateType.equals(other$operateType)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof RegionBean;
    }

    /**
     * sortNo is folded in first. With sortNo 3 and every other field null, the steps are
     * 1*59+3=62, then 62*59+43=3701, and so on through all seven fields. Using 43 for null means
     * an absent value still adds a term instead of contributing 0.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null?43:$sortNo.hashCode());
        Object $regionShort = this.getRegionShort();
        result = result * PRIME + ($regionShort == null?43:$regionShort.hashCode());
        Object $regionName = this.getRegionName();
        result = result * PRIME + ($regionName == null?43:$regionName.hashCode());
        Object $parentCode = this.getParentCode();
        result = result * PRIME + ($parentCode == null?43:$parentCode.hashCode());
        Object $regionCode = this.getRegionCode();
        result = result * PRIME + ($regionCode == null?43:$regionCode.hashCode());
        Object $parentName = this.getParentName();
        result = result * PRIME + ($parentName == null?43:$parentName.hashCode());
        Object $operateType = this.getOperateType();
        result = result * PRIME + ($operateType == null?43:$operateType.hashCode());
        return result;
    }

    /**
     * Lists all seven fields in declaration order, and null values print as null.
     */
    @Override
    public String toString() {
        return "RegionBean(sortNo=" + this.getSortNo() + ", regionShort=" + this.getRegionShort() + ", regionName=" + this.getRegionName() + ", parentCode=" + this.getParentCode() + ", regionCode=" + this.getRegionCode() + ", parentName=" + this.getParentName() + ", operateType=" + this.getOperateType() + ")";
    }
}
