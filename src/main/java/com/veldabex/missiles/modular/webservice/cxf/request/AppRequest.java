/*
 * Binds the AppRequest root element with JAXB. It writes its four children in propOrder:
 * RequestID, AppId, AppRequestType, and then the nested ConditionObject tree. Field access means
 * JAXB reads and writes the fields directly.
 */
package com.veldabex.missiles.modular.webservice.cxf.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * RequestID      操作请求标识    必填
 * AppID          应用ID      必填
 * AppRequestType 应用请求类型    必填
 * <p>
 * ConditionObject  条件对象   必填        条件对象节点
 *
 *
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "requestID",
        "appId",
        "appRequestType",
        "conditionObject"
})
@XmlRootElement(name = "AppRequest")
public class AppRequest {

    // The XML tag comes from this annotation, not from the field name.
    @XmlElement(name = "RequestID", required = true)
    protected String requestID;

    // The tag is written as AppId, which follows this annotation rather than the AppID spelling in
    // the class Javadoc.
    @XmlElement(name = "AppId", required = true)
    protected String appId;

    @XmlElement(name = "AppRequestType", required = true)
    protected String appRequestType;

    // The nested object supplies the ResCode, OrgId, ResName, IsAllSelect, ResIndexs and
    // Conditions children.
    @XmlElement(name = "ConditionObject", required = true)
    protected ConditionObject conditionObject;

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String value) {
        this.requestID = value;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String value) {
        this.appId = value;
    }

    public String getAppRequestType() {
        return appRequestType;
    }

    public void setAppRequestType(String value) {
        this.appRequestType = value;
    }

    public ConditionObject getConditionObject() {
        return conditionObject;
    }

    public void setConditionObject(ConditionObject value) {
        this.conditionObject = value;
    }

}
