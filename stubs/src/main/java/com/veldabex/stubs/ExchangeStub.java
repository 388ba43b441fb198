// Stand-in for the preposition exchange (queryResService): keeps the request JSON of every AppRequest it
// receives and answers the exchange envelope whose BizBody holds BusinessData with a ResponseData of code 200.
package com.veldabex.stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebMethod;
import javax.jws.WebService;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.HtmlUtils;

@RestController
@WebService(serviceName = "queryResService", targetNamespace = "http://ws.exchange.stubs")
public class ExchangeStub {

    private static final Pattern RIGHT_VALUE = Pattern.compile("<RightValue>(.*?)</RightValue>", Pattern.DOTALL);

    private final List<String> requests = new ArrayList<>();

    public synchronized String queryData(String appRequest) {
        Matcher matcher = RIGHT_VALUE.matcher(appRequest);
        requests.add(matcher.find() ? HtmlUtils.htmlUnescape(matcher.group(1)) : appRequest);
        String businessData = "<BusinessData><DataStructure><DisplayName>前置交换</DisplayName><Identifier>queryResService</Identifier></DataStructure>"
                + "<DataSet><RecordData><UnitData><UnitDisplayName>result</UnitDisplayName><UnitEnglishName>result</UnitEnglishName>"
                + "<UnitIDName>result</UnitIDName><UnitValue>{\"code\":200,\"message\":\"接收成功\"}</UnitValue></UnitData></RecordData></DataSet></BusinessData>";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Envelope xmlns=\"http://www.powerrich.com.cn/Envelope\"><Header/>"
                + "<Body><ResResult xmlns=\"\"><BizBody>" + businessData + "</BizBody></ResResult></Body></Envelope>";
    }

    /**
     * The request JSON of every queryData received.
     */
    @WebMethod(exclude = true)
    @GetMapping("/exchange/requests")
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }
}
