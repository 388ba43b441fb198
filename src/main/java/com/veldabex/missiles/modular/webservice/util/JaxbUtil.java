/*
 * Converts between JAXB-annotated objects and XML strings, building a new JAXBContext on each call
 * and wrapping JAXBException in an unchecked IllegalStateException.
 */
package com.veldabex.missiles.modular.webservice.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * JAXB对象与XML互转
 */
public class JaxbUtil {

    public static String convertToXml(Object obj, String encoding) {
        try {
            // Uses the runtime class of obj, so a null obj throws NullPointerException.
            Marshaller marshaller = JAXBContext.newInstance(obj.getClass()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, encoding);
            StringWriter writer = new StringWriter();
            marshaller.marshal(obj, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T converyToJavaBean(String xml, Class<T> c) {
        try {
            // The class needs @XmlRootElement, as BusinessData has, or unmarshalling the bare root
            // element fails.
            return (T) JAXBContext.newInstance(c).createUnmarshaller().unmarshal(new StringReader(xml));
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }
}
