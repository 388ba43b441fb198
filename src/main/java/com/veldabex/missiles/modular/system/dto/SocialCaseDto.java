/*
 * Carries one case record as 39 string properties. Each property is bound through a fastjson
 * JSONField annotation to a JSON key spelled the same as the field, so the object can be filled
 * from or written to JSON by that library, or filled by plain setter calls. Getters and setters
 * only read and write the fields, with no checks or conversion. Equality, hashing and the text
 * form are all built from the getters in one fixed field order, so all three must be kept in step
 * whenever a property is added, removed or renamed. Instances are mutable and share no state.
 */
package com.veldabex.missiles.modular.system.dto;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field null until a setter
 * or JSON binding fills it.
 */
public class SocialCaseDto {
    /**
     * The name attribute fixes the JSON key apart from the Java identifier. Renaming this field
     * keeps the key "id" in JSON unless the annotation is changed as well, and the same holds for
     * every annotated field below.
     */
    @JSONField(name = "id")
    private String id; // 主键
    @JSONField(name = "caseNumber")
    private String caseNumber; // 案件编号
    @JSONField(name = "fileId")
    private String fileId; // 附件id
    @JSONField(name = "beforeFileId")
    private String beforeFileId; // 事件前附件id
    @JSONField(name = "afterFileId")
    private String afterFileId; // 事件后附件id
    @JSONField(name = "reportName")
    private String reportName; // 上报人姓名
    @JSONField(name = "reportPhone")
    private String reportPhone; // 上报人电话
    @JSONField(name = "eventLv")
    private String eventLv; // 事件等级
    @JSONField(name = "reportSex")
    private String reportSex; // 性别
    /**
     * Stored as text rather than a boolean, so any string is accepted and equals compares it
     * exactly: "1" and "true" are different values here.
     */
    @JSONField(name = "isSecret")
    private String isSecret; // 是否保密
    @JSONField(name = "eventClassify")
    private String eventClassify; // 事件分类
    @JSONField(name = "eventSource")
    private String eventSource; // 事件来源
    @JSONField(name = "keyword")
    private String keyword; // 关键词
    @JSONField(name = "remark")
    private String remark; // 备注说明
    /**
     * Held as a plain string that this class never parses; it is compared, hashed and printed as
     * raw text like every other field.
     */
    @JSONField(name = "eventTypeJson")
    private String eventTypeJson; // 事件类型
    @JSONField(name = "eventAddress")
    private String eventAddress; // 事件地点
    @JSONField(name = "eventAddressCode")
    private String eventAddressCode; // 事件地点编码
    /**
     * Coordinates are kept as text, so no numeric parsing or range check happens here. Equals
     * compares them character by character, so "120.1" and "120.10" count as different.
     */
    @JSONField(name = "longitude")
    private String longitude; // 经度
    @JSONField(name = "latitude")
    private String latitude; // 纬度
    /**
     * From here on, code and name pairs are separate strings. Nothing in this class checks that a
     * name matches its code, or that both halves of a pair are set.
     */
    @JSONField(name = "cityCode")
    private String cityCode;
    @JSONField(name = "cityName")
    private String cityName;
    @JSONField(name = "districtCode")
    private String districtCode;
    @JSONField(name = "districtName")
    private String districtName;
    @JSONField(name = "streetCode")
    private String streetCode;
    @JSONField(name = "streetName")
    private String streetName;
    @JSONField(name = "communityCode")
    private String communityCode;
    @JSONField(name = "communityName")
    private String communityName;
    @JSONField(name = "gridCode")
    private String gridCode;
    @JSONField(name = "gridName")
    private String gridName;
    @JSONField(name = "buildingCode")
    private String buildingCode; // 楼宇编码
    @JSONField(name = "buildingName")
    private String buildingName; // 楼宇名称
    @JSONField(name = "roomCode")
    private String roomCode; // 房间编码
    @JSONField(name = "roomName")
    private String roomName; // 房间名称
    @JSONField(name = "eventContent")
    private String eventContent;
    /**
     * Like eventTypeJson, kept as an unparsed string; malformed content is stored and compared as
     * given.
     */
    @JSONField(name = "extendsJson")
    private String extendsJson;
    @JSONField(name = "branch")
    private String branch;
    @JSONField(name = "processInstName")
    private String processInstName;
    @JSONField(name = "linkName")
    private String linkName;
    @JSONField(name = "externalEventId")
    private String externalEventId; // 外部事件id



    /**
     * The getters are the only path equals, hashCode and toString use to read state. A subclass
     * that overrides a getter therefore changes how instances compare, hash and print.
     */
    public String getId() {
        return this.id;
    }

    public String getCaseNumber() {
        return this.caseNumber;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getBeforeFileId() {
        return this.beforeFileId;
    }

    public String getAfterFileId() {
        return this.afterFileId;
    }

    public String getReportName() {
        return this.reportName;
    }

    public String getReportPhone() {
        return this.reportPhone;
    }

    public String getEventLv() {
        return this.eventLv;
    }

    public String getReportSex() {
        return this.reportSex;
    }

    public String getIsSecret() {
        return this.isSecret;
    }

    public String getEventClassify() {
        return this.eventClassify;
    }

    public String getEventSource() {
        return this.eventSource;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getEventTypeJson() {
        return this.eventTypeJson;
    }

    public String getEventAddress() {
        return this.eventAddress;
    }

    public String getEventAddressCode() {
        return this.eventAddressCode;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public String getStreetCode() {
        return this.streetCode;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getCommunityCode() {
        return this.communityCode;
    }

    public String getCommunityName() {
        return this.communityName;
    }

    public String getGridCode() {
        return this.gridCode;
    }

    public String getGridName() {
        return this.gridName;
    }

    public String getBuildingCode() {
        return this.buildingCode;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getRoomCode() {
        return this.roomCode;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getEventContent() {
        return this.eventContent;
    }

    public String getExtendsJson() {
        return this.extendsJson;
    }

    public String getBranch() {
        return this.branch;
    }

    public String getProcessInstName() {
        return this.processInstName;
    }

    public String getLinkName() {
        return this.linkName;
    }

    public String getExternalEventId() {
        return this.externalEventId;
    }

    /**
     * Setters store the argument as given: null, empty and whitespace-only strings are kept, with
     * no trimming or format check. Equals and hashCode depend on every field, so calling any
     * setter on an instance already held in a HashSet, or used as a HashMap key, changes its hash
     * and can make it unreachable there.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setBeforeFileId(String beforeFileId) {
        this.beforeFileId = beforeFileId;
    }

    public void setAfterFileId(String afterFileId) {
        this.afterFileId = afterFileId;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportPhone(String reportPhone) {
        this.reportPhone = reportPhone;
    }

    public void setEventLv(String eventLv) {
        this.eventLv = eventLv;
    }

    public void setReportSex(String reportSex) {
        this.reportSex = reportSex;
    }

    public void setIsSecret(String isSecret) {
        this.isSecret = isSecret;
    }

    public void setEventClassify(String eventClassify) {
        this.eventClassify = eventClassify;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEventTypeJson(String eventTypeJson) {
        this.eventTypeJson = eventTypeJson;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public void setEventAddressCode(String eventAddressCode) {
        this.eventAddressCode = eventAddressCode;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setGridCode(String gridCode) {
        this.gridCode = gridCode;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    public void setExtendsJson(String extendsJson) {
        this.extendsJson = extendsJson;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setProcessInstName(String processInstName) {
        this.processInstName = processInstName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setExternalEventId(String externalEventId) {
        this.externalEventId = externalEventId;
    }

    /**
     * Two instances are equal only when all 39 properties are pairwise equal as strings, with null
     * matching only null. Fields are checked in declaration order, and the method returns false at
     * the first mismatch without looking further.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips all 39 comparisons.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. Subclasses of SocialCaseDto pass this test.
        if (!(o instanceof SocialCaseDto))
            return false;
        SocialCaseDto other = (SocialCaseDto) o;
        // Asks the other object, not this one, whether it accepts the comparison. A subclass that
        // overrides canEqual to require its own type will reject a plain SocialCaseDto, so
        // a.equals(b) and b.equals(a) agree even when only one side is a subclass.
        if (!other.canEqual(this))
            return false;
        // The two Object locals are reused for every property pair. String.equals compares
        // content, so two distinct String objects with the same characters match, but letter case
        // and surrounding spaces matter.
        Object thisValue = getId();
        Object otherValue = other.getId();
        // Null-safe test used for every pair: if this side is null, the pair matches only when the
        // other side is null too; otherwise String.equals decides, and it returns false for a null
        // argument. For example, null against "" is a mismatch.
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getCaseNumber();
        otherValue = other.getCaseNumber();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getFileId();
        otherValue = other.getFileId();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getBeforeFileId();
        otherValue = other.getBeforeFileId();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getAfterFileId();
        otherValue = other.getAfterFileId();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getReportName();
        otherValue = other.getReportName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getReportPhone();
        otherValue = other.getReportPhone();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getEventLv();
        otherValue = other.getEventLv();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getReportSex();
        otherValue = other.getReportSex();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getIsSecret();
        otherValue = other.getIsSecret();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getEventClassify();
        otherValue = other.getEventClassify();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getEventSource();
        otherValue = other.getEventSource();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getKeyword();
        otherValue = other.getKeyword();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getRemark();
        otherValue = other.getRemark();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getEventTypeJson();
        otherValue = other.getEventTypeJson();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getEventAddress();
        otherValue = other.getEventAddress();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getEventAddressCode();
        otherValue = other.getEventAddressCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getLongitude();
        otherValue = other.getLongitude();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getLatitude();
        otherValue = other.getLatitude();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getCityCode();
        otherValue = other.getCityCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getCityName();
        otherValue = other.getCityName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getDistrictCode();
        otherValue = other.getDistrictCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getDistrictName();
        otherValue = other.getDistrictName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getStreetCode();
        otherValue = other.getStreetCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getStreetName();
        otherValue = other.getStreetName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getCommunityCode();
        otherValue = other.getCommunityCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getCommunityName();
        otherValue = other.getCommunityName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getGridCode();
        otherValue = other.getGridCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getGridName();
        otherValue = other.getGridName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getBuildingCode();
        otherValue = other.getBuildingCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getBuildingName();
        otherValue = other.getBuildingName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getRoomCode();
        otherValue = other.getRoomCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getRoomName();
        otherValue = other.getRoomName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getEventContent();
        otherValue = other.getEventContent();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getExtendsJson();
        otherValue = other.getExtendsJson();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getBranch();
        otherValue = other.getBranch();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getProcessInstName();
        otherValue = other.getProcessInstName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getLinkName();
        otherValue = other.getLinkName();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
            return false;
        thisValue = getExternalEventId();
        otherValue = other.getExternalEventId();
        // The last pair returns its result directly instead of another if, so reaching this line
        // means all 38 earlier pairs matched.
        return thisValue == null ? otherValue == null : thisValue.equals(otherValue);
    }

    /**
     * Accepts any SocialCaseDto, including subclasses. A subclass that overrides this to test for
     * its own type makes the call in equals reject base instances, which keeps equality symmetric.
     * It is protected so subclasses can override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SocialCaseDto;
    }

    /**
     * Folds each property into a running int in the same order equals checks them, so objects that
     * equals reports as equal always get the same hash.
     */
    @Override
    public int hashCode() {
        // Starts at 1. Each step multiplies by 59 and adds the property's String hash, or 43 when
        // the property is null, so a null still changes the result and its position counts.
        int result = 1;
        Object value = getId();
        // Worked step: with id null the result becomes 1*59+43=102, and with id "a" (hash 97) it
        // becomes 1*59+97=156. The next step from 102 with a null caseNumber gives 102*59+43=6061.
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCaseNumber();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getFileId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getBeforeFileId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAfterFileId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getReportName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getReportPhone();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEventLv();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getReportSex();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getIsSecret();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEventClassify();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEventSource();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getKeyword();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getRemark();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEventTypeJson();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEventAddress();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEventAddressCode();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getLongitude();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getLatitude();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCityCode();
        // By this point the product has long passed the int range. Java wraps the overflow
        // silently, so the hash can be negative, which hashCode permits.
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCityName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getDistrictCode();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getDistrictName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getStreetCode();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getStreetName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCommunityCode();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCommunityName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getGridCode();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getGridName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getBuildingCode();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getBuildingName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getRoomCode();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getRoomName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEventContent();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getExtendsJson();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getBranch();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getProcessInstName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getLinkName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getExternalEventId();
        // Reordering these steps changes every hash value but not the agreement with equals, as
        // long as the same fields are all included.
        result = result * 59 + (value == null ? 43 : value.hashCode());
        return result;
    }

    /**
     * Builds a single line of the form SocialCaseDto(id=..., caseNumber=..., ...) from the getters
     * in declaration order, one name=value part per property.
     */
    @Override
    public String toString() {
        // String concatenation writes a null property as the text null, so a null field and the
        // string "null" print alike. Values are inserted without quotes or escaping, so a comma
        // inside a value looks like a separator.
        return "SocialCaseDto(id=" + getId() + ", caseNumber=" + getCaseNumber() + ", fileId=" + getFileId()
                + ", beforeFileId=" + getBeforeFileId() + ", afterFileId=" + getAfterFileId() + ", reportName="
                + getReportName() + ", reportPhone=" + getReportPhone() + ", eventLv=" + getEventLv() + ", reportSex="
                + getReportSex() + ", isSecret=" + getIsSecret() + ", eventClassify=" + getEventClassify()
                + ", eventSource=" + getEventSource() + ", keyword=" + getKeyword() + ", remark=" + getRemark()
                + ", eventTypeJson=" + getEventTypeJson() + ", eventAddress=" + getEventAddress()
                + ", eventAddressCode=" + getEventAddressCode() + ", longitude=" + getLongitude() + ", latitude="
                + getLatitude() + ", cityCode=" + getCityCode() + ", cityName=" + getCityName() + ", districtCode="
                + getDistrictCode() + ", districtName=" + getDistrictName() + ", streetCode=" + getStreetCode()
                + ", streetName=" + getStreetName() + ", communityCode=" + getCommunityCode() + ", communityName="
                + getCommunityName() + ", gridCode=" + getGridCode() + ", gridName=" + getGridName() + ", buildingCode="
                + getBuildingCode() + ", buildingName=" + getBuildingName() + ", roomCode=" + getRoomCode()
                + ", roomName=" + getRoomName() + ", eventContent=" + getEventContent() + ", extendsJson="
                + getExtendsJson() + ", branch=" + getBranch() + ", processInstName=" + getProcessInstName()
                + ", linkName=" + getLinkName() + ", externalEventId=" + getExternalEventId() + ")";
    }
}
