/*
 * Converts a JavaBean into a map from property name to getter value, using the JDK Introspector.
 */
package com.veldabex.missiles.core.support;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

/**
 * Bean工具类
 */
public class BeanKit {

    /**
     * 对象转Map，按Introspector的属性名，略过class和null值
     */
    public static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new HashMap<>();
        try {
            // Stopping at Object leaves out getClass, so no "class" entry appears; a null bean
            // throws NullPointerException here.
            BeanInfo beanInfo = Introspector.getBeanInfo(bean.getClass(), Object.class);
            for (PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()) {
                // Properties with no getter are skipped.
                if (descriptor.getReadMethod() == null) {
                    continue;
                }
                Object value = descriptor.getReadMethod().invoke(bean);
                // For example, getName() returning "a" and getTel() returning null give {name=a}.
                if (value != null) {
                    map.put(descriptor.getName(), value);
                }
            }
        } catch (Exception e) {
            // Introspection and getter failures are rethrown as an unchecked exception that wraps
            // the cause.
            throw new IllegalStateException(e);
        }
        return map;
    }
}
