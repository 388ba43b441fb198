/*
 * Holds one business event of a credible record; all five fields, creation time included, are
 * strings.
 */
package com.veldabex.missiles.modular.credible.model;

import lombok.Data;

/**
 * credible 业务数据事务Event封装实体类
 **/
@Data
public class CredibleBusinessEventDTO {
    private String assetEvent;
    private String currentState;
    private String createTime;
    private String deptName;
    private String businessNumber;
}
