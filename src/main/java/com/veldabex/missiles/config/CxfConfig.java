/*
 * Publishes the injected call-center case service as a SOAP endpoint on the CXF bus under
 * /CallCenterCaseService, and exposes that endpoint as a Spring bean.
 */
package com.veldabex.missiles.config;

import com.veldabex.missiles.modular.webservice.service.ICallCenterCaseService;

import javax.xml.ws.Endpoint;

import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * cxf的一些配置
 *
 */
@Configuration
public class CxfConfig {
    @Autowired
    private Bus bus;
    @Autowired
    private ICallCenterCaseService callCenterCxfService;

    @Bean
    public Endpoint endpoint() {
        EndpointImpl endpoint = new EndpointImpl(bus, callCenterCxfService);
        // The path is relative to where the CXF servlet is mounted, not to the server root.
        endpoint.publish("/CallCenterCaseService");
        return endpoint;
    }

}
