package com.veldabex.missiles.config;

import com.powerrich.sso.client.filter.SysInitFilter;

import org.jasig.cas.client.authentication.AuthenticationFilter;
import org.jasig.cas.client.session.SingleSignOutFilter;
import org.jasig.cas.client.session.SingleSignOutHttpSessionListener;
import org.jasig.cas.client.util.HttpServletRequestWrapperFilter;
import org.jasig.cas.client.validation.Cas30ProxyReceivingTicketValidationFilter;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.boot.web.servlet.ServletListenerRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 权限的注册和校验
 */
@Configuration
@ConditionalOnProperty(prefix = "veldabex",name = "cas-type",havingValue = "old")
public class FilterConfig {

    /**
     * This value is joined directly to path strings, so it needs a trailing slash: for a host
     * ending in "/", the login URL becomes host + "platform-sso-server/login".
     */
    @Value("${veldabex.sync.ssoLoginHost}")
    private String platformHost;

    private String platSsoServer = "platform-sso-server/";

    /**
     * The injected property replaces this initializer and is used as serverName for redirects and
     * validation; the placeholder has no default, so a missing property stops startup.
     */
    @Value("${veldabex.web.appUrl}")
    private String appUrl = "http://10.18.0.94:8083/callcenter";

    /**
     * By default, authentication is skipped for URLs ending in js, css, png, gif, jpeg or bmp, and
     * for the app/token, config/baseConfig, case/feedback, case/uploadCase and sound/upload paths.
     * Each may be followed by an optional ;segment and a query string.
     */
    @Value("${veldabex.cas.ignorePattern:^[^?;]*[.](js|css|png|gif|jpeg|bmp)$|^[^?;]*/(app/token|config/baseConfig|case/feedback|case/uploadCase|sound/upload)(;[^/?]*)?([?].*)?$}")
    private String  ignorePattern ;


    @Bean
    public FilterRegistrationBean registerAuthFilter() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        registration.addInitParameter("casServerUrlPrefix", platformHost + platSsoServer);
        SingleSignOutFilter singleSignOutFilter = new SingleSignOutFilter();
        registration.setFilter(singleSignOutFilter);
        registration.addUrlPatterns("/*");
        registration.setName("CAS Single Sign Out Filter");
        // All four CAS filters share order 0; by these values, only InitFilter, at order 1, is
        // placed after them.
        registration.setOrder(0);
        return registration;
    }


    @Bean
    public FilterRegistrationBean registerCasAuthenticationFilter() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        registration.addInitParameter("casServerLoginUrl", platformHost +  "platform-sso-server/login");
        registration.addInitParameter("serverName",appUrl);
        // Requests that match ignorePattern pass through without being redirected to
        // casServerLoginUrl.
        registration.addInitParameter("ignorePattern",ignorePattern);
        AuthenticationFilter authenticationFilter = new AuthenticationFilter();
        registration.setFilter(authenticationFilter);
        registration.addUrlPatterns("/*");
        registration.setName("CAS Authentication Filter");
        registration.setOrder(0);
        return registration;
    }


    @Bean
    public FilterRegistrationBean registerCasValidationFilter() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        registration.addInitParameter("casServerUrlPrefix", platformHost + "platform-sso-server");
        registration.addInitParameter("serverName", appUrl);
        // With these flags, the filter stores the validated assertion in the session and then
        // redirects to remove the ticket parameter from the URL.
        registration.addInitParameter("redirectAfterValidation", "true");
        registration.addInitParameter("useSession", "true");
        registration.addInitParameter("authn_method", "mfa-duo");
        Cas30ProxyReceivingTicketValidationFilter cas30ProxyReceivingTicketValidationFilter = new Cas30ProxyReceivingTicketValidationFilter();
        registration.setFilter(cas30ProxyReceivingTicketValidationFilter);
        registration.addUrlPatterns("/*");
        registration.setName("CAS Validation Filter");
        registration.setOrder(0);
        return registration;
    }


    /**
     * Wraps each request so that getRemoteUser and getUserPrincipal return the CAS principal.
     */
    @Bean
    public FilterRegistrationBean registerWrapperFilter() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        HttpServletRequestWrapperFilter wrapperFilter = new HttpServletRequestWrapperFilter();
        registration.setFilter(wrapperFilter);
        registration.addUrlPatterns("/*");
        registration.setName("CAS HttpServletRequest Wrapper Filter");
        registration.setOrder(0);
        return registration;
    }


    @Bean
    public FilterRegistrationBean registerInitFilter() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // The class is named as a string, so moving or renaming InitSystemImpl requires updating
        // this value.
        registration.addInitParameter("initSystemImpl", "com.veldabex.missiles.config.InitSystemImpl");
        SysInitFilter InitFilter = new SysInitFilter();
        registration.setFilter(InitFilter);
        registration.addUrlPatterns("/*");
        registration.setName("InitFilter");
        registration.setOrder(1);
        return registration;
    }


    /**
     * Needed alongside SingleSignOutFilter so that sessions are dropped from its session map when
     * they end.
     */
    @Bean
    public ServletListenerRegistrationBean<SingleSignOutHttpSessionListener> getBean() {
        return new ServletListenerRegistrationBean(new SingleSignOutHttpSessionListener());
    }

}
