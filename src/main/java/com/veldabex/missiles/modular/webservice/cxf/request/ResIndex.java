package com.veldabex.missiles.modular.webservice.cxf.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 指标项选择
 * <p>
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "resIndexName",
        "resInexCode"
})
@XmlRootElement(name = "ResIndex")
public class ResIndex {
    // Both elements are kept as plain strings, with no trimming or validation. Either may be null
    // if the sender omits it.
    @XmlElement(name = "ResIndexName", required = true)
    protected String resIndexName;
    // The tag is spelled "ResInexCode", and the Java field follows that spelling. It must stay so
    // to match incoming documents and the ObjectFactory declaration.
    @XmlElement(name = "ResInexCode", required = true)
    protected String resInexCode;

    /**
     * Gets the value of the resIndexName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResIndexName() {
        return resIndexName;
    }

    /**
     * Sets the value of the resIndexName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResIndexName(String value) {
        this.resIndexName = value;
    }

    /**
     * Gets the value of the resInexCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResInexCode() {
        return resInexCode;
    }

    /**
     * Sets the value of the resInexCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResInexCode(String value) {
        this.resInexCode = value;
    }

}
