// Stand-in for the powerrich SSO client library's init filter (com.powerrich.sso:sso-client), which no registry serves.
// After the CAS filters have signed a user in, it calls the InitSystem class named by its initSystemImpl parameter.
package com.powerrich.sso.client.filter;

import com.tmhc.sso.client.init.InitSystem;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SysInitFilter implements Filter {

    private InitSystem initSystem;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        try {
            initSystem = (InitSystem) Class.forName(filterConfig.getInitParameter("initSystemImpl")).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ServletException(e);
        }
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        if (httpRequest.getRemoteUser() != null) {
            initSystem.init(httpRequest, (HttpServletResponse) response, httpRequest.getRemoteUser());
        }
        chain.doFilter(request, response);
    }

    @Override
    public void destroy() {
    }
}
