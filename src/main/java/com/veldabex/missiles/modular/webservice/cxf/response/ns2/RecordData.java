/*
 * JAXB binding for one RecordData element inside DataSet, wrapping a single UnitData; it has no
 * root annotation, so it is only read nested.
 */
package com.veldabex.missiles.modular.webservice.cxf.response.ns2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 一条记录
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class RecordData {

    @XmlElement(name = "UnitData")
    private UnitData unitData;
}
