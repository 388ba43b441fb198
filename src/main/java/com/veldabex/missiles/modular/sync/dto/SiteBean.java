/*
 * Site record that fastjson maps from upper-case JSON keys; the sort number is a boxed Integer, so
 * a missing SORT_NO stays null.
 */
package com.veldabex.missiles.modular.sync.dto;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 部门(站点)数据
 */
@Data
public class SiteBean {
    @JSONField(name = "SITE_NO")
    private String siteNo;
    @JSONField(name = "SITE_NAME")
    private String siteName;
    @JSONField(name = "PARENT_SITE_NO")
    private String parentSiteNo;
    @JSONField(name = "SORT_NO")
    private Integer sortNo;
    @JSONField(name = "SYNC_ID")
    private String syncId;
}
