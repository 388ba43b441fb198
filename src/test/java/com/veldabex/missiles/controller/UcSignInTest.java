/*
 * With veldabex.cas-type=new, checks that the bean registerAuthFilter holds an SsoClientFilter and
 * that ticket login through the base class still gives sample_admin a session.
 */
package com.veldabex.missiles.controller;

import static org.junit.Assert.assertEquals;

import com.tmhc.sso.client.filter.SsoClientFilter;
import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.test.context.TestPropertySource;

/**
 * veldabex.cas-type=new：注册SsoClientFilter，登录照常
 */
@TestPropertySource(properties = "veldabex.cas-type=new")
public class UcSignInTest extends AbstractIntegrationTest {

    @Autowired
    @Qualifier("registerAuthFilter")
    private FilterRegistrationBean authFilter;

    @Test
    public void ssoClientFilterIsRegisteredAndTicketLoginStillRuns() throws Exception {
        // The classes are compared exactly, so a subclass of SsoClientFilter would fail this
        // check.
        assertEquals(SsoClientFilter.class, authFilter.getFilter().getClass());

        assertEquals("sample_admin", session(login("sample_admin")).getAttribute("username"));
    }
}
