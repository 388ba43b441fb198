/*
 * Binds the Conditions wrapper element, which carries one Condition child. This single field
 * cannot represent a second filter condition.
 */
package com.veldabex.missiles.modular.webservice.cxf.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 指标值与比较符号
 * <p>
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "condition"
})
@XmlRootElement(name = "Conditions")
public class Conditions {

    // The tag name Condition comes from this annotation.
    @XmlElement(name = "Condition", required = true)
    protected Condition condition;

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition value) {
        this.condition = value;
    }

}
