/*
 * Registers the mapper interfaces in every modular dao package with MyBatis and adds the
 * MyBatis-Plus pagination interceptor as a Spring bean.
 */
package com.veldabex.missiles.config;

import com.baomidou.mybatisplus.plugins.PaginationInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MybatisPlus配置：扫描各模块的dao，启用分页
 */
@Configuration
@MapperScan("com.veldabex.missiles.modular.*.dao")
public class MybatisPlusConfig {

    /**
     * Mapper queries that are passed a Page, such as one from PageFactory, are limited to that
     * page by this interceptor.
     */
    @Bean
    public PaginationInterceptor paginationInterceptor() {
        return new PaginationInterceptor();
    }
}
