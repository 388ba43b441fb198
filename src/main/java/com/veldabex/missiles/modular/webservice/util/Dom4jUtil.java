/*
 * Parses a reply from the exchange platform: dom4j reads the XML, a depth-first search finds the
 * first BizBody element, and its payload goes to JaxbUtil to become the requested class.
 */
package com.veldabex.missiles.modular.webservice.util;

import java.io.StringReader;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 交换平台应答报文的解析
 */
public class Dom4jUtil {

    private static final String BIZ_BODY = "BizBody";

    /**
     * 取出报文BizBody中的业务数据，转为对象
     */
    public static <T> T parseContentBean(String xml, Class<T> cls) throws DocumentException, SAXException {
        // 报文不带DTD：拒绝DOCTYPE，不解析外部实体
        SAXReader reader = new SAXReader();
        reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        // Malformed XML throws DocumentException here; the setFeature call above throws
        // SAXException if the parser lacks that feature.
        Document document = reader.read(new StringReader(xml));
        Element bizBody = findElement(document.getRootElement(), BIZ_BODY);
        if (bizBody == null) {
            throw new DocumentException("报文中没有" + BIZ_BODY);
        }
        // With child elements, the first child is serialized and any others are ignored; otherwise
        // the text is used, which unescapes an embedded document, e.g. &lt;BusinessData&gt;
        // becomes <BusinessData>.
        String content = bizBody.elements().isEmpty() ? bizBody.getText() : ((Element) bizBody.elements().get(0)).asXML();
        // An empty body leaves an empty string after trim, which JAXB rejects, surfacing as
        // IllegalStateException.
        return JaxbUtil.converyToJavaBean(content.trim(), cls);
    }

    /**
     * Pre-order search on the local name, so ns:BizBody also matches; returns the first hit in
     * document order, or null.
     */
    private static Element findElement(Element element, String localName) {
        if (localName.equals(element.getName())) {
            return element;
        }
        for (Iterator<?> it = element.elementIterator(); it.hasNext(); ) {
            Element found = findElement((Element) it.next(), localName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
