/*
 * Holds the data for one uploaded case or event: who reported it, its category, detail-type and
 * level codes, its area, community and coordinates, its title and content, the accepting
 * department and user, and a list of assisting departments. It carries data only and runs no
 * logic.
 */
package com.veldabex.missiles.modular.cwscase.dto;

import com.veldabex.missiles.modular.flowable.dto.CountersignDTO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the
 * coordinates stay as strings and are never parsed here.
 */
@Data
public class CaseUploadDTO {
    /**
     * 举报人姓名
     */
    private String reporterName;

    /**
     * 举报电话
     */
    private String reporterPhone;

    /**
     * 案件类别，E为事件，C为案件
     */
    private String eorc;

    /**
     * 案件类别编码(对应caseTypeGroup表)
     */
    private String caseTypeCode;

    /**
     * 案件细分类型编码
     */
    private String caseDetailTypeCode;

    /**
     * 责任区域Code
     */
    private String areaCode;

    /**
     * 所在社区
     */
    private String communityCode;

    /**
     * 案件现场简述
     */
    private String fieldintro;

    /**
     * 案件级别(对应caseTypeGroup表)
     */
    private String caseLevel;

    /**
     * 中心点经度
     */
    private String lng;

    /**
     * 中心点纬度
     */
    private String lat;

    /**
     * 案件标题
     */
    private String title;

    /**
     * 场所号Id
     */
    private String siteNo;

    /**
     * 员工号Id
     */
    private String staffNo;

    /**
     * 内容
     */
    private String description;

    /**
     * 受理部门
     */
    private String createDept;

    /**
     * 受理用户
     */
    private String createUser;

    /**
     * 协办部门
     */
    private List<CountersignDTO> processDepts;
}
