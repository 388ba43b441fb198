/*
 * Binds the ConditionObject element. It holds four text fields and two wrapper elements, ResIndexs
 * and Conditions, written in propOrder order. Each wrapper holds a single child, so one object
 * carries one index item and one filter condition.
 */
package com.veldabex.missiles.modular.webservice.cxf.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 字段名称      字段描述
 * ResCode    资源编号
 * OrgId      组织机构编号
 * ResName    单位名称
 * IsAllSelect 指标设置项
 * ResIndexs   指标项
 * Conditions   过滤条件项
 * <p>
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "resCode",
        "orgId",
        "resName",
        "isAllSelect",
        "resIndexs",
        "conditions"
})
@XmlRootElement(name = "ConditionObject")
public class ConditionObject {
    // propOrder names the Java fields, not the XML tags. Renaming a field without updating
    // propOrder makes JAXB context creation fail.
    @XmlElement(name = "ResCode", required = true)
    protected String resCode;

    @XmlElement(name = "OrgId", required = true)
    protected String orgId;

    @XmlElement(name = "ResName", required = true)
    protected String resName;

    // This is a String, so whatever text is set is written unchanged, with no boolean parsing.
    @XmlElement(name = "IsAllSelect", required = true)
    protected String isAllSelect;

    // The wrapper's single ResIndex field allows only one index item per object.
    @XmlElement(name = "ResIndexs", required = true)
    protected ResIndexs resIndexs;

    // This wraps one Condition of ResIndexName, Operation and RightValue.
    @XmlElement(name = "Conditions", required = true)
    protected Conditions conditions;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String value) {
        this.resCode = value;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String value) {
        this.orgId = value;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String value) {
        this.resName = value;
    }

    public String getIsAllSelect() {
        return isAllSelect;
    }

    public void setIsAllSelect(String value) {
        this.isAllSelect = value;
    }

    public ResIndexs getResIndexs() {
        return resIndexs;
    }

    public void setResIndexs(ResIndexs value) {
        this.resIndexs = value;
    }

    public Conditions getConditions() {
        return conditions;
    }

    public void setConditions(Conditions value) {
        this.conditions = value;
    }

}
