/*
 * Carries one staff record parsed from JSON by fastjson, each field tied to an upper-case key such
 * as STAFF_NO or MOBLIE through its JSONField annotation. Besides plain getters and setters, it
 * defines value equality over all eleven fields, a matching hash code and a toString that lists
 * them. Two records are equal only when every field agrees, with null matching null.
 */
package com.veldabex.missiles.modular.sync.dto;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Has no declared relation to DeptUserBean. The two share the STAFF_NO, DEFAULT_SITE, SORT_NO and
 * SYNC_ID keys but are separate types, so their equals methods never match each other.
 */
public class PersonBean {
    @JSONField(name = "STAFF_NO")
    private String staffNo;
    @JSONField(name = "STAFF_NAME")
    private String staffName;
    @JSONField(name = "REAL_NAME")
    private String realName;
    @JSONField(name = "RELA_PHONE")
    private String relaPhone;
    @JSONField(name = "SEX")
    private String sex;
    @JSONField(name = "EMAIL")
    private String email;
    /**
     * A String here, though DeptUserBean reads the same key as Integer. Values compared across the
     * two types need conversion first.
     */
    @JSONField(name = "DEFAULT_SITE")
    private String defaultSite;
    @JSONField(name = "SORT_NO")
    private Integer sortNo;
    @JSONField(name = "STAFF_STATE")
    private String staffState;
    @JSONField(name = "SYNC_ID")
    private String syncId;
    /**
     * The field, getter and setter all use the name moblie, and the JSON key is MOBLIE. Renaming
     * the Java side alone leaves the key unchanged, while changing the key changes what is read.
     */
    @JSONField(name = "MOBLIE")
    private String moblie;

    /**
     * Leaves every field null, sortNo included, because it is an Integer rather than an int.
     */
    public PersonBean() {
    }

    public String getStaffNo() {
        return this.staffNo;
    }

    public String getStaffName() {
        return this.staffName;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getRelaPhone() {
        return this.relaPhone;
    }

    public String getSex() {
        return this.sex;
    }

    public String getEmail() {
        return this.email;
    }

    public String getDefaultSite() {
        return this.defaultSite;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public String getStaffState() {
        return this.staffState;
    }

    public String getSyncId() {
        return this.syncId;
    }

    public String getMoblie() {
        return this.moblie;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRelaPhone(String relaPhone) {
        this.relaPhone = relaPhone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setStaffState(String staffState) {
        this.staffState = staffState;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs. Null
     * matches only null. A non-null value is compared with its own equals, so string fields
     * compare case-sensitively.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof PersonBean)) {
            return false;
        } else {
            PersonBean other = (PersonBean)o;
            // Deferring to the other object's canEqual keeps equality symmetric when a subclass
            // restricts which objects it can equal.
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

                Object this$staffName = this.getStaffName();
                Object other$staffName = other.getStaffName();
                if(this$staffName == null) {
                    if(other$staffName != null) {
                        return false;
                    }
                } else if(!this$staffName.equals(other$staffName)) {
                    return false;
                }

                realNameCheck: {
                    Object this$realName = this.getRealName();
                    Object other$realName = other.getRealName();
                    if(this$realName == null) {
                        if(other$realName == null) {
                            break realNameCheck;
                        }
                    } else if(this$realName.equals(other$realName)) {
                        break realNameCheck;
                    }

                    return false;
                }

                relaPhoneCheck: {
                    Object this$relaPhone = this.getRelaPhone();
                    Object other$relaPhone = other.getRelaPhone();
                    if(this$relaPhone == null) {
                        if(other$relaPhone == null) {
                            break relaPhoneCheck;
                        }
                    } else if(this$relaPhone.equals(other$relaPhone)) {
                        break relaPhoneCheck;
                    }

                    return false;
                }

                sexCheck: {
                    Object this$sex = this.getSex();
                    Object other$sex = other.getSex();
                    if(this$sex == null) {
                        if(other$sex == null) {
                            break sexCheck;
                        }
                    } else if(this$sex.equals(other$sex)) {
                        break sexCheck;
                    }

                    return false;
                }

                Object this$email = this.getEmail();
                Object other$email = other.getEmail();
                if(this$email == null) {
                    if(other$email != null) {
                        return false;
                    }
                } else if(!this$email.equals(other$email)) {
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

                // sortNo compares as an Integer by value, not by reference, so two separately
                // boxed 5s still match.
                Object this$sortNo = this.getSortNo();
                Object other$sortNo = other.getSortNo();
                if(this$sortNo == null) {
                    if(other$sortNo != null) {
                        return false;
                    }
                } else if(!this$sortNo.equals(other$sortNo)) {
                    return false;
                }

                staffStateCheck: {
                    Object this$staffState = this.getStaffState();
                    Object other$staffState = other.getStaffState();
                    if(this$staffState == null) {
                        if(other$staffState == null) {
                            break staffStateCheck;
                        }
                    } else if(this$staffState.equals(other$staffState)) {
                        break staffStateCheck;
                    }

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

                // moblie is the last field checked, so reaching the return below means all eleven
                // fields agreed.
                Object this$moblie = this.getMoblie();
                Object other$moblie = other.getMoblie();
                if(this$moblie == null) {
                    if(other$moblie != null) {
                        return false;
                    }
                } else if(!this$moblie.equals(other$moblie)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields can override this to return false for plain PersonBean
     * instances, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PersonBean;
    }

    /**
     * Follows the same field order as equals, folding each field in as result*59 plus its hash, or
     * plus 43 when it is null. Even a bean with only staffNo set passes through all eleven steps,
     * and int overflow wraps silently. Any change to the fields compared in equals has to be
     * mirrored here so that equal objects keep equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $staffNo = this.getStaffNo();
        result = result * PRIME + ($staffNo == null?43:$staffNo.hashCode());
        Object $staffName = this.getStaffName();
        result = result * PRIME + ($staffName == null?43:$staffName.hashCode());
        Object $realName = this.getRealName();
        result = result * PRIME + ($realName == null?43:$realName.hashCode());
        Object $relaPhone = this.getRelaPhone();
        result = result * PRIME + ($relaPhone == null?43:$relaPhone.hashCode());
        Object $sex = this.getSex();
        result = result * PRIME + ($sex == null?43:$sex.hashCode());
        Object $email = this.getEmail();
        result = result * PRIME + ($email == null?43:$email.hashCode());
        Object $defaultSite = this.getDefaultSite();
        result = result * PRIME + ($defaultSite == null?43:$defaultSite.hashCode());
        Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null?43:$sortNo.hashCode());
        Object $staffState = this.getStaffState();
        result = result * PRIME + ($staffState == null?43:$staffState.hashCode());
        Object $syncId = this.getSyncId();
        result = result * PRIME + ($syncId == null?43:$syncId.hashCode());
        Object $moblie = this.getMoblie();
        result = result * PRIME + ($moblie == null?43:$moblie.hashCode());
        return result;
    }

    /**
     * Includes contact fields such as email and relaPhone alongside the names, and null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "PersonBean(staffNo=" + this.getStaffNo() + ", staffName=" + this.getStaffName() + ", realName=" + this.getRealName() + ", relaPhone=" + this.getRelaPhone() + ", sex=" + this.getSex() + ", email=" + this.getEmail() + ", defaultSite=" + this.getDefaultSite() + ", sortNo=" + this.getSortNo() + ", staffState=" + this.getStaffState() + ", syncId=" + this.getSyncId() + ", moblie=" + this.getMoblie() + ")";
    }
}
