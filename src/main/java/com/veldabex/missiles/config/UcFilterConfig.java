package com.veldabex.missiles.config;

import com.tmhc.sso.client.filter.SsoClientFilter;

import javax.servlet.Filter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "veldabex",name = "cas-type",havingValue = "new")
public class UcFilterConfig {

    /**
     * None of these placeholders has a default, so each sso.client property must be set, or the
     * context fails to start while this configuration is active.
     */
    @Value("${sso.client.server}")
    private String ssoServer;

    @Value("${sso.client.serverName}")
    private String serverName;

    @Value("${sso.client.appId}")
    private String appId;

    @Value("${sso.client.logoutPath}")
    private String logoutPath;

    @Value("${sso.client.excludedPaths}")
    private String excludedPaths;

    @Value("${sso.client.initSystemImpl}")
    private String initSystemImpl;

    @Bean
    public FilterRegistrationBean registerAuthFilter() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // In a @Configuration class, this call goes through the Spring proxy and returns the
        // singleton bean soClientFilter rather than a new instance.
        registration.setFilter(ssoClientFilter());
        registration.addUrlPatterns("/*");
        registration.setName("ssoClientFilter");

        registration.addInitParameter("ssoServer", ssoServer);
        registration.addInitParameter("serverName",serverName);
        registration.addInitParameter("excludedPaths",excludedPaths);
        registration.addInitParameter("appId",appId);
        registration.addInitParameter("logoutPath",logoutPath);

        registration.setOrder(0);
        return registration;
    }

    /**
     * 初始化权限框架过滤器
     */
    @Bean(name="soClientFilter")
    public Filter ssoClientFilter() {
        return new SsoClientFilter();
    }


}
