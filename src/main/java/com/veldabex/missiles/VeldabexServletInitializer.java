/*
 * Lets the application run as a WAR in an external servlet container, booting the same
 * configuration that the main method uses.
 */
package com.veldabex.missiles;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;

public class VeldabexServletInitializer extends SpringBootServletInitializer {

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(VeldabexApplication.class);
    }
}
