/*
 * Builds a MyBatis-Plus Page from the current request's Bootstrap Table paging parameters, limit
 * and offset.
 */
package com.veldabex.missiles.core.common.constant.factory;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.support.HttpKit;
import com.veldabex.missiles.core.util.ToolUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * BootStrap Table默认的分页参数创建
 */
public class PageFactory<T> {

    public Page<T> defaultPage() {
        HttpServletRequest request = HttpKit.getRequest();
        // A request without limit leaves the Page at its own defaults, and an offset given without
        // a limit is ignored.
        Page<T> page = new Page<>();
        String limit = request.getParameter("limit");
        String offset = request.getParameter("offset");
        if (ToolUtil.isNotEmpty(limit)) {
            // A non-numeric limit or offset throws NumberFormatException.
            int size = Integer.valueOf(limit);
            page.setSize(size);
            if (ToolUtil.isNotEmpty(offset)) {
                // Offset counts rows while current counts pages from 1: limit 10 with offset 20
                // gives page 3, and offset 25 also gives page 3 through integer division.
                page.setCurrent(Integer.valueOf(offset) / size + 1);
            }
        }
        return page;
    }
}
