/*
 * JAXB root for the business data in a reply, holding one DataStructure and one DataSet bound by
 * field. It is the only class in this tree with @XmlRootElement, so it is the one to unmarshal
 * directly.
 */
package com.veldabex.missiles.modular.webservice.cxf.response.ns2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 业务数据
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "BusinessData")
public class BusinessData {

    @XmlElement(name = "DataStructure")
    private DataStructure dataStructure;

    @XmlElement(name = "DataSet")
    private DataSet dataSet;
}
