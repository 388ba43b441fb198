/*
 * Abstract base that keeps a result object in obj for its subclasses, each of which implements
 * warpTheMap over a string-keyed map.
 */
package com.veldabex.missiles.core.base.warpper;

import java.util.Map;

/**
 * 控制器查询结果的包装类基类
 */
public abstract class BaseControllerWarpper {

    protected Object obj;

    public BaseControllerWarpper(Object obj) {
        this.obj = obj;
    }

    public abstract void warpTheMap(Map<String, Object> map);
}
