/*
 * Null-safe emptiness test used across the code.
 */
package com.veldabex.missiles.core.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 通用工具类
 */
public class ToolUtil {

    /**
     * null、空字符串、空集合、空Map、空数组为空
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof String) {
            // A whitespace-only string such as " " counts as not empty.
            return ((String) o).isEmpty();
        }
        if (o instanceof Collection) {
            return ((Collection) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        // Any other object counts as not empty, including the number 0 and Boolean false.
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
