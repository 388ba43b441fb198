/*
 * JAXB binding for the DataSet element, read only as a child of BusinessData; it holds a single
 * RecordData, not a list.
 */
package com.veldabex.missiles.modular.webservice.cxf.response.ns2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 数据集
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class DataSet {

    @XmlElement(name = "RecordData")
    private RecordData recordData;
}
