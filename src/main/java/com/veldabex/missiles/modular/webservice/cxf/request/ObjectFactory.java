package com.veldabex.missiles.modular.webservice.cxf.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * <p>This object contains factory methods for the
 * request classes and element declarations of this package.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ResCode_QNAME = new QName("", "ResCode");
    private final static QName _ResIndexName_QNAME = new QName("", "ResIndexName");
    private final static QName _RightValue_QNAME = new QName("", "RightValue");
    private final static QName _OrgId_QNAME = new QName("", "OrgId");
    private final static QName _RequestID_QNAME = new QName("", "RequestID");
    private final static QName _AppId_QNAME = new QName("", "AppId");
    /**
     * "ResInexCode" is the spelling ResIndex uses on the wire. Changing it here alone would make
     * this declaration disagree with the field.
     */
    private final static QName _ResInexCode_QNAME = new QName("", "ResInexCode");
    private final static QName _IsAllSelect_QNAME = new QName("", "IsAllSelect");
    private final static QName _AppRequestType_QNAME = new QName("", "AppRequestType");
    private final static QName _ResName_QNAME = new QName("", "ResName");
    private final static QName _Operation_QNAME = new QName("", "Operation");

    public ObjectFactory() {
    }

    /**
     * Create a new Condition instance.
     */
    public Condition createCondition() {
        // These plain factories return empty beans with every field null. Callers must fill the
        // required elements themselves before marshalling.
        return new Condition();
    }

    /**
     * Create a new Conditions instance.
     */
    public Conditions createConditions() {
        return new Conditions();
    }

    /**
     * Create a new AppRequest instance.
     */
    public AppRequest createAppRequest() {
        return new AppRequest();
    }

    /**
     * Create a new ConditionObject instance.
     */
    public ConditionObject createConditionObject() {
        return new ConditionObject();
    }

    /**
     * Create a new ResIndexs instance.
     */
    public ResIndexs createResIndexs() {
        return new ResIndexs();
    }

    /**
     * Create a new ResIndex instance.
     */
    public ResIndex createResIndex() {
        return new ResIndex();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "ResCode")
    public JAXBElement<String> createResCode(String value) {
        // A null scope makes this a global element declaration. A bare ResCode element can then be
        // marshalled or unmarshalled on its own as a JAXBElement<String>. The value is stored as
        // given, null included.
        return new JAXBElement<String>(_ResCode_QNAME, String.class, null, value);
    }
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "ResIndexName")
    public JAXBElement<String> createResIndexName(String value) {
        return new JAXBElement<String>(_ResIndexName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "RightValue")
    public JAXBElement<String> createRightValue(String value) {
        return new JAXBElement<String>(_RightValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "OrgId")
    public JAXBElement<String> createOrgId(String value) {
        return new JAXBElement<String>(_OrgId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "RequestID")
    public JAXBElement<String> createRequestID(String value) {
        return new JAXBElement<String>(_RequestID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "AppId")
    public JAXBElement<String> createAppId(String value) {
        return new JAXBElement<String>(_AppId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "ResInexCode")
    public JAXBElement<String> createResInexCode(String value) {
        return new JAXBElement<String>(_ResInexCode_QNAME, String.class, null, value);
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "IsAllSelect")
    public JAXBElement<String> createIsAllSelect(String value) {
        // Each create method pairs one QName constant with the @XmlElementDecl name above it. When
        // adding an element, add both with the same spelling so they stay in step.
        return new JAXBElement<String>(_IsAllSelect_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "AppRequestType")
    public JAXBElement<String> createAppRequestType(String value) {
        return new JAXBElement<String>(_AppRequestType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "ResName")
    public JAXBElement<String> createResName(String value) {
        return new JAXBElement<String>(_ResName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "Operation")
    public JAXBElement<String> createOperation(String value) {
        return new JAXBElement<String>(_Operation_QNAME, String.class, null, value);
    }

}
