/*
 * Resolves a message key in the current thread's locale through the Spring MessageSource bean; an
 * unknown key comes back unchanged, because the key is also passed as the default message.
 */
package com.veldabex.missiles.core.base.language;

import com.veldabex.missiles.core.util.SpringContextHolder;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 国际化消息
 */
public class I18nFactory {

    public static String getMessage(String key) {
        return SpringContextHolder.getBean(MessageSource.class).getMessage(key, null, key, LocaleContextHolder.getLocale());
    }
}
