/*
 * Binds the ResIndexs wrapper element, which carries one ResIndex child. The child holds
 * ResIndexName and the ResInexCode tag spelled as ResIndex annotates it.
 */
package com.veldabex.missiles.modular.webservice.cxf.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>指标项选择
 * <p>
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "resIndex"
})
@XmlRootElement(name = "ResIndexs")
public class ResIndexs {

    // The single field means a second ResIndex cannot be carried here.
    @XmlElement(name = "ResIndex", required = true)
    protected ResIndex resIndex;

    public ResIndex getResIndex() {
        return resIndex;
    }

    public void setResIndex(ResIndex value) {
        this.resIndex = value;
    }

}
