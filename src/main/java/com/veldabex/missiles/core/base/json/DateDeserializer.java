/*
 * Fastjson serializer that writes a Date through DateUtil as "yyyy-MM-dd HH:mm:ss" text, and
 * writes JSON null for a null value.
 */
package com.veldabex.missiles.core.base.json;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.veldabex.missiles.core.util.DateUtil;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * 日期按yyyy-MM-dd HH:mm:ss输出
 */
public class DateDeserializer implements ObjectSerializer {

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializer.writeNull();
            return;
        }
        // The cast means it must only be registered for Date values; any other type raises
        // ClassCastException.
        serializer.write(DateUtil.getTime((Date) object));
    }
}
