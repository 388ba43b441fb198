// Stand-in servers for the outside systems the call center talks to, all on one port (default 9090):
// the sign-in server and CAS server (SignInStub), the credible platform (CredibleStub), PEMS, the social
// platform and the event center (CasePlatformStub), the user center over SOAP and HTTP (UserCenterStub)
// and the preposition exchange over SOAP (ExchangeStub). None of them is the real system; each keeps
// what it receives in memory and answers from that.
// Start: java -Dloader.main=com.veldabex.stubs.StubServers -jar target/callcenter-1.0.0.jar [--stubs.port=9090] [--stubs.userCenterData=file.json]
package com.veldabex.stubs;

import com.baomidou.mybatisplus.spring.boot.starter.MybatisPlusAutoConfiguration;

import javax.xml.ws.Endpoint;

import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.apache.cxf.transport.servlet.CXFServlet;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;

@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class, MybatisPlusAutoConfiguration.class})
public class StubServers {

    public static void main(String[] args) {
        start(9090, args);
    }

    /**
     * Starts the stand-ins on the given port (0 for a free one); stubs.port in args wins.
     */
    public static ConfigurableApplicationContext start(int port, String... args) {
        SpringApplication application = new SpringApplicationBuilder(StubServers.class)
                .properties("spring.config.name=stubs", "stubs.port=" + port, "server.port=${stubs.port}",
                        "spring.jmx.enabled=false", "spring.application.admin.enabled=false")
                .build();
        return application.run(args);
    }

    /**
     * The SOAP services, under the paths the real systems use.
     */
    @Bean
    public ServletRegistrationBean soapServlet() {
        return new ServletRegistrationBean(new CXFServlet(), "/usercenter-ws/services/*", "/exweb/services/*");
    }

    @Bean
    public Endpoint incrementalDataEndpoint(Bus bus, UserCenterStub userCenter) {
        return publish(bus, new UserCenterStub.SyncIncrementalDataService(userCenter), "/syncIncrementalDataService");
    }

    @Bean
    public Endpoint allDataEndpoint(Bus bus, UserCenterStub userCenter) {
        return publish(bus, new UserCenterStub.SyncAllDataService(userCenter), "/syncAllDataService");
    }

    @Bean
    public Endpoint queryResEndpoint(Bus bus, ExchangeStub exchange) {
        return publish(bus, exchange, "/queryResService");
    }

    private static Endpoint publish(Bus bus, Object implementor, String address) {
        EndpointImpl endpoint = new EndpointImpl(bus, implementor);
        endpoint.publish(address);
        return endpoint;
    }
}
