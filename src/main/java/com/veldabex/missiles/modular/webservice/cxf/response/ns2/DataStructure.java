/*
 * JAXB binding for the DataStructure element under BusinessData, giving a display name and an
 * identifier; FIELD access binds the fields directly rather than the Lombok getters.
 */
package com.veldabex.missiles.modular.webservice.cxf.response.ns2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 数据结构
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class DataStructure {

    @XmlElement(name = "DisplayName")
    private String displayName;

    @XmlElement(name = "Identifier")
    private String identifier;
}
