/*
 * Keeps the Spring ApplicationContext in a static field, so static code and objects that are not
 * beans, such as ShiroDbRealm, can look up beans.
 */
package com.veldabex.missiles.core.util;

import java.util.Collection;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 在静态方法中取Spring的bean
 */
@Component
public class SpringContextHolder implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Spring calls this once the component is created; until then the field is null and every
        // lookup throws NullPointerException.
        SpringContextHolder.applicationContext = applicationContext;
    }

    public static <T> T getBean(Class<T> requiredType) {
        // Throws if no bean, or more than one bean, matches the type.
        return applicationContext.getBean(requiredType);
    }

    public static <T> Collection<T> getBeansOfType(Class<T> type) {
        // Returns an empty collection when no bean matches.
        return applicationContext.getBeansOfType(type).values();
    }
}
