/*
 * Abstract base for business records: subclasses supply a record number, a display name and a map
 * from field names to Chinese labels, while the key field defaults to "id".
 */
package com.veldabex.missiles.modular.credible.dto;

import java.util.Map;

/**
 * 业务相关对象
 * */
public abstract class AbstractBusinessDTO {

    /**
    *   业务数据库主键编码
    * */
    public abstract String getBusinessNumber();

    /**
    *   业务名称
    * */
    public abstract String getBusinessName();

    /**
    *   业务数据库主键编码
    * */
    public String getModelKey(){
        // Subclasses whose key field has another name override this and usually getModelKeyName
        // too.
        return  "id" ;
    }

    /**
     *   业务数据库主键编码中文显示
     * */
    public String getModelKeyName(){
        return  "主键" ;
    }

    /**
     * 用户存储字段中文显示
     * */
    public abstract Map<String,String> getChineseNames();
}
