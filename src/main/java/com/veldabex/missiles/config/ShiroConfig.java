/*
 * Wires Shiro together: a web security manager backed by ShiroDbRealm, a filter that binds the
 * current subject to each request, and the lifecycle processor for Shiro beans.
 */
package com.veldabex.missiles.config;

import com.veldabex.missiles.core.shiro.ShiroDbRealm;

import java.util.HashMap;
import java.util.Map;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.spring.LifecycleBeanPostProcessor;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * shiro配置：容器session，所有请求绑定当前用户
 */
@Configuration
public class ShiroConfig {

    @Bean
    public DefaultWebSecurityManager securityManager() {
        // The realm is created directly, not as a Spring bean, so it fetches its dependencies
        // through SpringContextHolder.
        return new DefaultWebSecurityManager(new ShiroDbRealm());
    }

    @Bean
    public ShiroFilterFactoryBean shiroFilter(SecurityManager securityManager) {
        ShiroFilterFactoryBean shiroFilter = new ShiroFilterFactoryBean();
        shiroFilter.setSecurityManager(securityManager);
        Map<String, String> filterChainDefinitionMap = new HashMap<>(1);
        // The pattern matches every path, and anon passes each request through without an
        // authentication check.
        filterChainDefinitionMap.put("/**", "anon");
        shiroFilter.setFilterChainDefinitionMap(filterChainDefinitionMap);
        return shiroFilter;
    }

    @Bean
    public static LifecycleBeanPostProcessor lifecycleBeanPostProcessor() {
        return new LifecycleBeanPostProcessor();
    }
}
