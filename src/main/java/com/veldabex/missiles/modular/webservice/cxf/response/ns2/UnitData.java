/*
 * JAXB binding for the innermost UnitData element, whose display, English and id names label one
 * value; the value itself is plain text, so callers parse it separately.
 */
package com.veldabex.missiles.modular.webservice.cxf.response.ns2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 数据单元，unitValue为ResponseData的JSON
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class UnitData {

    @XmlElement(name = "UnitDisplayName")
    private String unitDisplayName;

    @XmlElement(name = "UnitEnglishName")
    private String unitEnglishName;

    @XmlElement(name = "UnitIDName")
    private String unitIDName;

    @XmlElement(name = "UnitValue")
    private String unitValue;
}
