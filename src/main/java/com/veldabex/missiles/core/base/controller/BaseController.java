/*
 * Base for controllers that gives them the HTTP session of the current request, and turns a
 * MyBatis-Plus page into the rows/total shape that Bootstrap Table reads.
 */
package com.veldabex.missiles.core.base.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.support.HttpKit;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * 控制器基类
 */
public abstract class BaseController {

    protected HttpSession getSession() {
        // Calling getSession() with no argument creates a session when the request has none.
        return HttpKit.getRequest().getSession();
    }

    /**
     * 把分页结果包装为BootStrap Table所需的rows和total
     */
    protected <T> Object packForBT(Page<T> page) {
        Map<String, Object> result = new HashMap<>(2);
        // Total is the page's overall match count, not the size of rows: for a 10-row page out of
        // 95 matches, rows has 10 entries and total is 95.
        result.put("rows", page.getRecords());
        result.put("total", page.getTotal());
        return result;
    }
}
