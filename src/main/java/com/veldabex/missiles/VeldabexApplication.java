/*
 * Starts the Spring Boot application with servlet component scanning, proxy-based transaction
 * management and scheduled tasks enabled.
 */
package com.veldabex.missiles;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@SpringBootApplication
@ServletComponentScan
@EnableTransactionManagement(proxyTargetClass = true)
@EnableScheduling
public class VeldabexApplication {

    private static final Logger logger = LoggerFactory.getLogger(VeldabexApplication.class);

    public static void main(String[] args) {
        SpringApplication.run(VeldabexApplication.class, args);
        // SpringApplication.run returns only after the context has started, so this line is logged
        // once startup completes.
        logger.info("GunsApplication is success!");
    }
}
