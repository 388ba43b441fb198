/*
 * Holds the settings that the sync and event-reporting code reads: service addresses, credentials,
 * coordinates and identifiers, all found under the veldabex.sync property prefix. Spring creates
 * it as a configuration bean. The eight fields without @Value are filled by prefix binding through
 * their setters, and the rest are injected directly from their placeholder keys when the bean is
 * created. Other code reads the values through the getters. equals, hashCode and toString walk the
 * same fields in declaration order, and all three leave out eventCenterUrl.
 */
package com.veldabex.missiles.config;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Because the class is a bean itself, the prefix binding declared on the next line runs against
 * this same instance, the one other beans receive.
 */
@Configuration
@ConfigurationProperties(prefix = "veldabex.sync")
public class CallSyncConfig {

    /**
     * Bound from veldabex.sync.dept-ids (relaxed binding also accepts deptIds); a comma-separated
     * value or an indexed list both become array elements. It stays null when the key is absent,
     * and equals, hashCode and toString cope with that through the Arrays deep helpers.
     */
    private String[] deptIds;
    private String appId;
    private String host;
    private String syncDataWsdl;
    private String syncResultWsdl;
    private String queryResService;
    private String incrementalDataWsdl;
    /**
     * A wrapper Boolean rather than a primitive, so an unset key leaves null instead of false;
     * callers have to treat null as a separate case before unboxing it.
     */
    private Boolean isSend;

    /**
     * pems 事件上报接口信息
     */
    @Value("${veldabex.sync.pems.loginUrl}")
    private String pemsLoginUrl;
    @Value("${veldabex.sync.pems.userName}")
    private String pemsUserName;
    @Value("${veldabex.sync.pems.password}")
    private String pemsPassword;
    @Value("${veldabex.sync.pems.specialCode}")
    private String pemsSpecialCode;
    @Value("${veldabex.sync.pems.pemsPushCaseUrl}")
    private String pemsPushCaseUrl;
    /**
     * The coordinates are kept as text exactly as configured. No numeric parsing or range check
     * happens in this class, so a malformed value shows up only in the code that uses it.
     */
    @Value("${veldabex.sync.pems.lng}")
    private String pemsLng;
    @Value("${veldabex.sync.pems.lat}")
    private String pemsLat;
    /**
     * The ':10000' suffix supplies the value used when the key is absent, so injection never
     * leaves this field null. The value stays a string and is not parsed here.
     */
    @Value("${veldabex.sync.pems.typeId:10000}")
    private String typeId;
    /**
     * Kept as one raw string; any splitting into separate areas is left to the code that reads it.
     */
    @Value("${veldabex.sync.pems.areaList}")
    private String areaList;
    @Value("${veldabex.sync.pems.feedBackUrl}")
    private String feedBackUrl;
    /**
     * Injected as a Long, so Spring converts the property text. A value that is not a whole number
     * within long range stops bean creation with a conversion error.
     */
    @Value("${veldabex.sync.pems.domainId}")
    private Long domainId;

    /**
     * social 事件上报接口信息
     */
    @Value("${veldabex.sync.social.loginUrl}")
    private String socialLoginUrl;
    /**
     * Like the pems group, each social key in this block has no default, so every one of them must
     * be present in the environment.
     */
    @Value("${veldabex.sync.social.casePushUrl}")
    private String socialCasePushUrl;
    /**
     * This coordinate pair is also text, with the same rule as the pems pair: nothing here checks
     * it.
     */
    @Value("${veldabex.sync.social.lng}")
    private String socialLng;
    @Value("${veldabex.sync.social.lat}")
    private String socialLat;
    @Value("${veldabex.sync.social.clientSecret}")
    private String socoalClientSecret;
    @Value("${veldabex.sync.social.clientId}")
    private String socoalClientId;
    @Value("${veldabex.sync.social.clientLogin}")
    private String socoalClientLogin;
    @Value("${veldabex.sync.social.eventSource}")
    private String socoalEventSource;
    @Value("${veldabex.sync.social.resQueryUrl}")
    private String socialResQueryUrl;
    /**
     * The field name has no social prefix, but its key sits under veldabex.sync.social. The same
     * holds for disposalUrl, otherTask, eventResultUrl and otherSystem below.
     */
    @Value("${veldabex.sync.social.eventInfoUrl}")
    private String eventInfoUrl;
    @Value("${veldabex.sync.social.disposalUrl}")
    private String disposalUrl;
    @Value("${veldabex.sync.social.otherTask}")
    private String otherTask;
    @Value("${veldabex.sync.social.eventResultUrl}")
    private String eventResultUrl;
    @Value("${veldabex.sync.social.otherSystem}")
    private String otherSystem;
    @Value("${veldabex.sync.social.userName}")
    private String socialUserName;
    @Value("${veldabex.sync.social.password}")
    private String socialPassword;
    /**
     * 业务中台事件上报地址
     */
    @Value("${veldabex.sync.eventCenterUrl:http://event-center.example/eventCenter/city/api/report}")
    private String eventCenterUrl;






    /**
     * Returns the array held by this bean, not a copy. Writing into it changes what every other
     * reader sees, and also changes the result of hashCode.
     */
    public String[] getDeptIds() {
        return deptIds;
    }

    public String getAppId() {
        return appId;
    }

    public String getHost() {
        return host;
    }

    public String getSyncDataWsdl() {
        return syncDataWsdl;
    }

    public String getSyncResultWsdl() {
        return syncResultWsdl;
    }

    public String getQueryResService() {
        return queryResService;
    }

    public String getIncrementalDataWsdl() {
        return incrementalDataWsdl;
    }

    public Boolean getIsSend() {
        return isSend;
    }

    public String getPemsLoginUrl() {
        return pemsLoginUrl;
    }

    public String getPemsUserName() {
        return pemsUserName;
    }

    public String getPemsPassword() {
        return pemsPassword;
    }

    public String getPemsSpecialCode() {
        return pemsSpecialCode;
    }

    public String getPemsPushCaseUrl() {
        return pemsPushCaseUrl;
    }

    public String getPemsLng() {
        return pemsLng;
    }

    public String getPemsLat() {
        return pemsLat;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getAreaList() {
        return areaList;
    }

    public String getFeedBackUrl() {
        return feedBackUrl;
    }

    public Long getDomainId() {
        return domainId;
    }

    public String getSocialLoginUrl() {
        return socialLoginUrl;
    }

    public String getSocialCasePushUrl() {
        return socialCasePushUrl;
    }

    public String getSocialLng() {
        return socialLng;
    }

    public String getSocialLat() {
        return socialLat;
    }

    public String getSocoalClientSecret() {
        return socoalClientSecret;
    }

    public String getSocoalClientId() {
        return socoalClientId;
    }

    public String getSocoalClientLogin() {
        return socoalClientLogin;
    }

    public String getSocoalEventSource() {
        return socoalEventSource;
    }

    public String getSocialResQueryUrl() {
        return socialResQueryUrl;
    }

    public String getEventInfoUrl() {
        return eventInfoUrl;
    }

    public String getDisposalUrl() {
        return disposalUrl;
    }

    public String getOtherTask() {
        return otherTask;
    }

    public String getEventResultUrl() {
        return eventResultUrl;
    }

    public String getOtherSystem() {
        return otherSystem;
    }

    public String getSocialUserName() {
        return socialUserName;
    }

    public String getSocialPassword() {
        return socialPassword;
    }

    public String getEventCenterUrl() {
        return eventCenterUrl;
    }

    /**
     * Stores the given array reference as is, without copying it; the caller and this bean then
     * share the same array.
     */
    public void setDeptIds(String[] deptIds) {
        this.deptIds = deptIds;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSyncDataWsdl(String syncDataWsdl) {
        this.syncDataWsdl = syncDataWsdl;
    }

    public void setSyncResultWsdl(String syncResultWsdl) {
        this.syncResultWsdl = syncResultWsdl;
    }

    public void setQueryResService(String queryResService) {
        this.queryResService = queryResService;
    }

    public void setIncrementalDataWsdl(String incrementalDataWsdl) {
        this.incrementalDataWsdl = incrementalDataWsdl;
    }

    public void setIsSend(Boolean isSend) {
        this.isSend = isSend;
    }

    public void setPemsLoginUrl(String pemsLoginUrl) {
        this.pemsLoginUrl = pemsLoginUrl;
    }

    public void setPemsUserName(String pemsUserName) {
        this.pemsUserName = pemsUserName;
    }

    public void setPemsPassword(String pemsPassword) {
        this.pemsPassword = pemsPassword;
    }

    public void setPemsSpecialCode(String pemsSpecialCode) {
        this.pemsSpecialCode = pemsSpecialCode;
    }

    public void setPemsPushCaseUrl(String pemsPushCaseUrl) {
        this.pemsPushCaseUrl = pemsPushCaseUrl;
    }

    public void setPemsLng(String pemsLng) {
        this.pemsLng = pemsLng;
    }

    public void setPemsLat(String pemsLat) {
        this.pemsLat = pemsLat;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setAreaList(String areaList) {
        this.areaList = areaList;
    }

    public void setFeedBackUrl(String feedBackUrl) {
        this.feedBackUrl = feedBackUrl;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public void setSocialLoginUrl(String socialLoginUrl) {
        this.socialLoginUrl = socialLoginUrl;
    }

    public void setSocialCasePushUrl(String socialCasePushUrl) {
        this.socialCasePushUrl = socialCasePushUrl;
    }

    public void setSocialLng(String socialLng) {
        this.socialLng = socialLng;
    }

    public void setSocialLat(String socialLat) {
        this.socialLat = socialLat;
    }

    public void setSocoalClientSecret(String socoalClientSecret) {
        this.socoalClientSecret = socoalClientSecret;
    }

    public void setSocoalClientId(String socoalClientId) {
        this.socoalClientId = socoalClientId;
    }

    public void setSocoalClientLogin(String socoalClientLogin) {
        this.socoalClientLogin = socoalClientLogin;
    }

    public void setSocoalEventSource(String socoalEventSource) {
        this.socoalEventSource = socoalEventSource;
    }

    public void setSocialResQueryUrl(String socialResQueryUrl) {
        this.socialResQueryUrl = socialResQueryUrl;
    }

    public void setEventInfoUrl(String eventInfoUrl) {
        this.eventInfoUrl = eventInfoUrl;
    }

    public void setDisposalUrl(String disposalUrl) {
        this.disposalUrl = disposalUrl;
    }

    public void setOtherTask(String otherTask) {
        this.otherTask = otherTask;
    }

    public void setEventResultUrl(String eventResultUrl) {
        this.eventResultUrl = eventResultUrl;
    }

    public void setOtherSystem(String otherSystem) {
        this.otherSystem = otherSystem;
    }

    public void setSocialUserName(String socialUserName) {
        this.socialUserName = socialUserName;
    }

    public void setSocialPassword(String socialPassword) {
        this.socialPassword = socialPassword;
    }

    /**
     * Compares every field except eventCenterUrl and returns false at the first difference. Two
     * nulls count as equal; a null against a non-null does not.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof CallSyncConfig)) return false;
        final CallSyncConfig other = (CallSyncConfig) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that narrows canEqual will refuse a plain CallSyncConfig even though the instanceof
        // check above passed.
        if (!other.canEqual(this)) return false;
        // deepEquals compares the arrays element by element, so two beans holding separately built
        // but identical dept lists are equal. Two null arrays also compare equal here.
        if (!Arrays.deepEquals(this.getDeptIds(), other.getDeptIds())) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        // The same pattern repeats for each remaining field: if this side is null, the other must
        // be null too; otherwise the value's own equals decides.
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$host = this.getHost();
        final Object other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) return false;
        final Object this$syncDataWsdl = this.getSyncDataWsdl();
        final Object other$syncDataWsdl = other.getSyncDataWsdl();
        if (this$syncDataWsdl == null ? other$syncDataWsdl != null : !this$syncDataWsdl.equals(other$syncDataWsdl))
            return false;
        final Object this$syncResultWsdl = this.getSyncResultWsdl();
        final Object other$syncResultWsdl = other.getSyncResultWsdl();
        if (this$syncResultWsdl == null ? other$syncResultWsdl != null : !this$syncResultWsdl.equals(other$syncResultWsdl))
            return false;
        final Object this$queryResService = this.getQueryResService();
        final Object other$queryResService = other.getQueryResService();
        if (this$queryResService == null ? other$queryResService != null : !this$queryResService.equals(other$queryResService))
            return false;
        final Object this$incrementalDataWsdl = this.getIncrementalDataWsdl();
        final Object other$incrementalDataWsdl = other.getIncrementalDataWsdl();
        if (this$incrementalDataWsdl == null ? other$incrementalDataWsdl != null : !this$incrementalDataWsdl.equals(other$incrementalDataWsdl))
            return false;
        // isSend is compared as a Boolean object, so null, TRUE and FALSE are three distinct
        // states, and null never matches FALSE.
        final Object this$isSend = this.getIsSend();
        final Object other$isSend = other.getIsSend();
        if (this$isSend == null ? other$isSend != null : !this$isSend.equals(other$isSend)) return false;
        final Object this$pemsLoginUrl = this.getPemsLoginUrl();
        final Object other$pemsLoginUrl = other.getPemsLoginUrl();
        if (this$pemsLoginUrl == null ? other$pemsLoginUrl != null : !this$pemsLoginUrl.equals(other$pemsLoginUrl))
            return false;
        final Object this$pemsUserName = this.getPemsUserName();
        final Object other$pemsUserName = other.getPemsUserName();
        if (this$pemsUserName == null ? other$pemsUserName != null : !this$pemsUserName.equals(other$pemsUserName))
            return false;
        final Object this$pemsPassword = this.getPemsPassword();
        final Object other$pemsPassword = other.getPemsPassword();
        if (this$pemsPassword == null ? other$pemsPassword != null : !this$pemsPassword.equals(other$pemsPassword))
            return false;
        final Object this$pemsSpecialCode = this.getPemsSpecialCode();
        final Object other$pemsSpecialCode = other.getPemsSpecialCode();
        if (this$pemsSpecialCode == null ? other$pemsSpecialCode != null : !this$pemsSpecialCode.equals(other$pemsSpecialCode))
            return false;
        final Object this$pemsPushCaseUrl = this.getPemsPushCaseUrl();
        final Object other$pemsPushCaseUrl = other.getPemsPushCaseUrl();
        if (this$pemsPushCaseUrl == null ? other$pemsPushCaseUrl != null : !this$pemsPushCaseUrl.equals(other$pemsPushCaseUrl))
            return false;
        final Object this$pemsLng = this.getPemsLng();
        final Object other$pemsLng = other.getPemsLng();
        if (this$pemsLng == null ? other$pemsLng != null : !this$pemsLng.equals(other$pemsLng)) return false;
        final Object this$pemsLat = this.getPemsLat();
        final Object other$pemsLat = other.getPemsLat();
        if (this$pemsLat == null ? other$pemsLat != null : !this$pemsLat.equals(other$pemsLat)) return false;
        final Object this$typeId = this.getTypeId();
        final Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
        final Object this$areaList = this.getAreaList();
        final Object other$areaList = other.getAreaList();
        if (this$areaList == null ? other$areaList != null : !this$areaList.equals(other$areaList)) return false;
        final Object this$feedBackUrl = this.getFeedBackUrl();
        final Object other$feedBackUrl = other.getFeedBackUrl();
        if (this$feedBackUrl == null ? other$feedBackUrl != null : !this$feedBackUrl.equals(other$feedBackUrl))
            return false;
        // Long.equals compares numeric values, so two separately boxed ids with the same number
        // still match.
        final Object this$domainId = this.getDomainId();
        final Object other$domainId = other.getDomainId();
        if (this$domainId == null ? other$domainId != null : !this$domainId.equals(other$domainId)) return false;
        final Object this$socialLoginUrl = this.getSocialLoginUrl();
        final Object other$socialLoginUrl = other.getSocialLoginUrl();
        if (this$socialLoginUrl == null ? other$socialLoginUrl != null : !this$socialLoginUrl.equals(other$socialLoginUrl))
            return false;
        final Object this$socialCasePushUrl = this.getSocialCasePushUrl();
        final Object other$socialCasePushUrl = other.getSocialCasePushUrl();
        if (this$socialCasePushUrl == null ? other$socialCasePushUrl != null : !this$socialCasePushUrl.equals(other$socialCasePushUrl))
            return false;
        final Object this$socialLng = this.getSocialLng();
        final Object other$socialLng = other.getSocialLng();
        if (this$socialLng == null ? other$socialLng != null : !this$socialLng.equals(other$socialLng)) return false;
        final Object this$socialLat = this.getSocialLat();
        final Object other$socialLat = other.getSocialLat();
        if (this$socialLat == null ? other$socialLat != null : !this$socialLat.equals(other$socialLat)) return false;
        final Object this$socoalClientSecret = this.getSocoalClientSecret();
        final Object other$socoalClientSecret = other.getSocoalClientSecret();
        if (this$socoalClientSecret == null ? other$socoalClientSecret != null : !this$socoalClientSecret.equals(other$socoalClientSecret))
            return false;
        final Object this$socoalClientId = this.getSocoalClientId();
        final Object other$socoalClientId = other.getSocoalClientId();
        if (this$socoalClientId == null ? other$socoalClientId != null : !this$socoalClientId.equals(other$socoalClientId))
            return false;
        final Object this$socoalClientLogin = this.getSocoalClientLogin();
        final Object other$socoalClientLogin = other.getSocoalClientLogin();
        if (this$socoalClientLogin == null ? other$socoalClientLogin != null : !this$socoalClientLogin.equals(other$socoalClientLogin))
            return false;
        final Object this$socoalEventSource = this.getSocoalEventSource();
        final Object other$socoalEventSource = other.getSocoalEventSource();
        if (this$socoalEventSource == null ? other$socoalEventSource != null : !this$socoalEventSource.equals(other$socoalEventSource))
            return false;
        final Object this$socialResQueryUrl = this.getSocialResQueryUrl();
        final Object other$socialResQueryUrl = other.getSocialResQueryUrl();
        if (this$socialResQueryUrl == null ? other$socialResQueryUrl != null : !this$socialResQueryUrl.equals(other$socialResQueryUrl))
            return false;
        final Object this$eventInfoUrl = this.getEventInfoUrl();
        final Object other$eventInfoUrl = other.getEventInfoUrl();
        if (this$eventInfoUrl == null ? other$eventInfoUrl != null : !this$eventInfoUrl.equals(other$eventInfoUrl))
            return false;
        final Object this$disposalUrl = this.getDisposalUrl();
        final Object other$disposalUrl = other.getDisposalUrl();
        if (this$disposalUrl == null ? other$disposalUrl != null : !this$disposalUrl.equals(other$disposalUrl))
            return false;
        final Object this$otherTask = this.getOtherTask();
        final Object other$otherTask = other.getOtherTask();
        if (this$otherTask == null ? other$otherTask != null : !this$otherTask.equals(other$otherTask)) return false;
        final Object this$eventResultUrl = this.getEventResultUrl();
        final Object other$eventResultUrl = other.getEventResultUrl();
        if (this$eventResultUrl == null ? other$eventResultUrl != null : !this$eventResultUrl.equals(other$eventResultUrl))
            return false;
        final Object this$otherSystem = this.getOtherSystem();
        final Object other$otherSystem = other.getOtherSystem();
        if (this$otherSystem == null ? other$otherSystem != null : !this$otherSystem.equals(other$otherSystem))
            return false;
        final Object this$socialUserName = this.getSocialUserName();
        final Object other$socialUserName = other.getSocialUserName();
        if (this$socialUserName == null ? other$socialUserName != null : !this$socialUserName.equals(other$socialUserName))
            return false;
        final Object this$socialPassword = this.getSocialPassword();
        final Object other$socialPassword = other.getSocialPassword();
        if (this$socialPassword == null ? other$socialPassword != null : !this$socialPassword.equals(other$socialPassword))
            return false;
        // Reached only when every compared field has matched.
        return true;
    }

    /**
     * equals calls this on the other object. A subclass that adds state can override it to accept
     * only its own type, and must then override equals as well, so that both directions agree.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CallSyncConfig;
    }

    /**
     * Folds the same fields as equals, in the same order, so equal beans get equal hashes. Because
     * eventCenterUrl is left out on both sides, the two methods stay consistent.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash. Overflow
        // wraps silently in int arithmetic, which does no harm to hashing.
        final int PRIME = 59;
        int result = 1;
        // Example: with deptIds null, deepHashCode gives 0, so result becomes 1*59+0 = 59. If
        // appId is also null, the next step gives 59*59+43 = 3524.
        result = result * PRIME + Arrays.deepHashCode(this.getDeptIds());
        final Object $appId = this.getAppId();
        // 43 is the fixed contribution of a null field. It matches equals, which treats two nulls
        // as equal, so beans with the same null fields still hash alike.
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $host = this.getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final Object $syncDataWsdl = this.getSyncDataWsdl();
        result = result * PRIME + ($syncDataWsdl == null ? 43 : $syncDataWsdl.hashCode());
        final Object $syncResultWsdl = this.getSyncResultWsdl();
        result = result * PRIME + ($syncResultWsdl == null ? 43 : $syncResultWsdl.hashCode());
        final Object $queryResService = this.getQueryResService();
        result = result * PRIME + ($queryResService == null ? 43 : $queryResService.hashCode());
        final Object $incrementalDataWsdl = this.getIncrementalDataWsdl();
        result = result * PRIME + ($incrementalDataWsdl == null ? 43 : $incrementalDataWsdl.hashCode());
        final Object $isSend = this.getIsSend();
        // Boolean.hashCode gives 1231 for true and 1237 for false. Together with 43 for null, the
        // three states of isSend add three different amounts.
        result = result * PRIME + ($isSend == null ? 43 : $isSend.hashCode());
        final Object $pemsLoginUrl = this.getPemsLoginUrl();
        result = result * PRIME + ($pemsLoginUrl == null ? 43 : $pemsLoginUrl.hashCode());
        final Object $pemsUserName = this.getPemsUserName();
        result = result * PRIME + ($pemsUserName == null ? 43 : $pemsUserName.hashCode());
        final Object $pemsPassword = this.getPemsPassword();
        result = result * PRIME + ($pemsPassword == null ? 43 : $pemsPassword.hashCode());
        final Object $pemsSpecialCode = this.getPemsSpecialCode();
        result = result * PRIME + ($pemsSpecialCode == null ? 43 : $pemsSpecialCode.hashCode());
        final Object $pemsPushCaseUrl = this.getPemsPushCaseUrl();
        result = result * PRIME + ($pemsPushCaseUrl == null ? 43 : $pemsPushCaseUrl.hashCode());
        final Object $pemsLng = this.getPemsLng();
        result = result * PRIME + ($pemsLng == null ? 43 : $pemsLng.hashCode());
        final Object $pemsLat = this.getPemsLat();
        result = result * PRIME + ($pemsLat == null ? 43 : $pemsLat.hashCode());
        final Object $typeId = this.getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        final Object $areaList = this.getAreaList();
        result = result * PRIME + ($areaList == null ? 43 : $areaList.hashCode());
        final Object $feedBackUrl = this.getFeedBackUrl();
        result = result * PRIME + ($feedBackUrl == null ? 43 : $feedBackUrl.hashCode());
        final Object $domainId = this.getDomainId();
        // Long.hashCode folds the upper 32 bits into the lower 32, so ids that differ only in high
        // bits still change the result.
        result = result * PRIME + ($domainId == null ? 43 : $domainId.hashCode());
        final Object $socialLoginUrl = this.getSocialLoginUrl();
        result = result * PRIME + ($socialLoginUrl == null ? 43 : $socialLoginUrl.hashCode());
        final Object $socialCasePushUrl = this.getSocialCasePushUrl();
        result = result * PRIME + ($socialCasePushUrl == null ? 43 : $socialCasePushUrl.hashCode());
        final Object $socialLng = this.getSocialLng();
        result = result * PRIME + ($socialLng == null ? 43 : $socialLng.hashCode());
        final Object $socialLat = this.getSocialLat();
        result = result * PRIME + ($socialLat == null ? 43 : $socialLat.hashCode());
        final Object $socoalClientSecret = this.getSocoalClientSecret();
        result = result * PRIME + ($socoalClientSecret == null ? 43 : $socoalClientSecret.hashCode());
        final Object $socoalClientId = this.getSocoalClientId();
        result = result * PRIME + ($socoalClientId == null ? 43 : $socoalClientId.hashCode());
        final Object $socoalClientLogin = this.getSocoalClientLogin();
        result = result * PRIME + ($socoalClientLogin == null ? 43 : $socoalClientLogin.hashCode());
        final Object $socoalEventSource = this.getSocoalEventSource();
        result = result * PRIME + ($socoalEventSource == null ? 43 : $socoalEventSource.hashCode());
        final Object $socialResQueryUrl = this.getSocialResQueryUrl();
        result = result * PRIME + ($socialResQueryUrl == null ? 43 : $socialResQueryUrl.hashCode());
        final Object $eventInfoUrl = this.getEventInfoUrl();
        result = result * PRIME + ($eventInfoUrl == null ? 43 : $eventInfoUrl.hashCode());
        final Object $disposalUrl = this.getDisposalUrl();
        result = result * PRIME + ($disposalUrl == null ? 43 : $disposalUrl.hashCode());
        final Object $otherTask = this.getOtherTask();
        result = result * PRIME + ($otherTask == null ? 43 : $otherTask.hashCode());
        final Object $eventResultUrl = this.getEventResultUrl();
        result = result * PRIME + ($eventResultUrl == null ? 43 : $eventResultUrl.hashCode());
        final Object $otherSystem = this.getOtherSystem();
        result = result * PRIME + ($otherSystem == null ? 43 : $otherSystem.hashCode());
        final Object $socialUserName = this.getSocialUserName();
        result = result * PRIME + ($socialUserName == null ? 43 : $socialUserName.hashCode());
        final Object $socialPassword = this.getSocialPassword();
        result = result * PRIME + ($socialPassword == null ? 43 : $socialPassword.hashCode());
        // Every field has a setter, so this value changes after any setter call. A bean held in a
        // hash-based collection must not be changed while it is stored there.
        return result;
    }

    /**
     * Builds one line of the form CallSyncConfig(name=value, ...) in declaration order, leaving
     * out eventCenterUrl. The array goes through deepToString, so a null array prints as null and
     * a filled one as [a, b].
     */
    public String toString() {
        // Plain string concatenation prints null fields as the text null, so this never throws on
        // an unset value.
        return "CallSyncConfig(deptIds=" + Arrays.deepToString(this.getDeptIds()) + ", appId=" + this.getAppId() + ", host=" + this.getHost() + ", syncDataWsdl=" + this.getSyncDataWsdl() + ", syncResultWsdl=" + this.getSyncResultWsdl() + ", queryResService=" + this.getQueryResService() + ", incrementalDataWsdl=" + this.getIncrementalDataWsdl() + ", isSend=" + this.getIsSend() + ", pemsLoginUrl=" + this.getPemsLoginUrl() + ", pemsUserName=" + this.getPemsUserName() + ", pemsPassword=" + this.getPemsPassword() + ", pemsSpecialCode=" + this.getPemsSpecialCode() + ", pemsPushCaseUrl=" + this.getPemsPushCaseUrl() + ", pemsLng=" + this.getPemsLng() + ", pemsLat=" + this.getPemsLat() + ", typeId=" + this.getTypeId() + ", areaList=" + this.getAreaList() + ", feedBackUrl=" + this.getFeedBackUrl() + ", domainId=" + this.getDomainId() + ", socialLoginUrl=" + this.getSocialLoginUrl() + ", socialCasePushUrl=" + this.getSocialCasePushUrl() + ", socialLng=" + this.getSocialLng() + ", socialLat=" + this.getSocialLat() + ", socoalClientSecret=" + this.getSocoalClientSecret() + ", socoalClientId=" + this.getSocoalClientId() + ", socoalClientLogin=" + this.getSocoalClientLogin() + ", socoalEventSource=" + this.getSocoalEventSource() + ", socialResQueryUrl=" + this.getSocialResQueryUrl() + ", eventInfoUrl=" + this.getEventInfoUrl() + ", disposalUrl=" + this.getDisposalUrl() + ", otherTask=" + this.getOtherTask() + ", eventResultUrl=" + this.getEventResultUrl() + ", otherSystem=" + this.getOtherSystem() + ", socialUserName=" + this.getSocialUserName() + ", socialPassword=" + this.getSocialPassword() + ")";
    }
}
