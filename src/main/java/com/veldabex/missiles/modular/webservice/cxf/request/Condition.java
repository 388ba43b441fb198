package com.veldabex.missiles.modular.webservice.cxf.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "resIndexName",
        "operation",
        "rightValue"
})
@XmlRootElement(name = "Condition")
public class Condition {

    // Each tag is matched exactly and kept as raw text, with no trimming or type conversion.
    // "ResIndexName" is also used inside ResIndex. JAXB resolves it by its enclosing element, so
    // the two do not clash.
    @XmlElement(name = "ResIndexName", required = true)
    protected String resIndexName;

    // Operation and RightValue arrive as plain strings. Nothing here checks the operator or parses
    // the value, so the code that reads them must do that.
    @XmlElement(name = "Operation", required = true)
    protected String operation;

    @XmlElement(name = "RightValue", required = true)
    protected String rightValue;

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
     * Gets the value of the operation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the rightValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRightValue() {
        return rightValue;
    }

    /**
     * Sets the value of the rightValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRightValue(String value) {
        this.rightValue = value;
    }

}
