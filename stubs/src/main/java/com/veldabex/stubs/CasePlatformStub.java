// Stand-in for the three platforms cases are pushed to: PEMS (token for the configured name, password and
// special code; keeps pushed cases), the social platform (client log-in with md5(secret + salt), keeps pushed
// events, answers event info and results from its own state; POST /social/event/finish marks one finished)
// and the event center (checks the app key, keeps reports and answers their ids).
package com.veldabex.stubs;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.DigestUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CasePlatformStub {

    private static final String JSON_UTF8 = "application/json;charset=UTF-8";

    @Value("${stubs.pems.userName:pems_user}")
    private String pemsUserName;
    @Value("${stubs.pems.password:pems_password}")
    private String pemsPassword;
    @Value("${stubs.pems.specialCode:HJZX}")
    private String pemsSpecialCode;
    @Value("${stubs.social.clientId:callcenter}")
    private String socialClientId;
    @Value("${stubs.social.clientSecret:social-client-secret}")
    private String socialClientSecret;
    @Value("${stubs.eventCenter.appKey:YOUR_APP_KEY}")
    private String eventCenterAppKey;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> pemsCases = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> socialEvents = new ConcurrentHashMap<>();
    private final List<JSONObject> eventCenterReports = new CopyOnWriteArrayList<>();

    private String newToken() {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    @PostMapping(value = "/pems/api/v2/session/token/third", produces = JSON_UTF8)
    public String pemsLogin(@RequestBody JSONObject login) {
        if (pemsUserName.equals(login.getString("name")) && pemsPassword.equals(login.getString("pwd"))
                && pemsSpecialCode.equals(login.getString("specialCode"))) {
            return "{\"code\":\"200\",\"data\":{\"token\":\"" + newToken() + "\"}}";
        }
        return "{\"code\":\"401\",\"msg\":\"用户名或密码错误\"}";
    }

    @PostMapping(value = "/pems/api/v2/event", produces = JSON_UTF8)
    public String pemsPush(@RequestParam Map<String, String> form, @RequestHeader(value = "X-Auth-Token", required = false) String token) {
        if (token == null || !tokens.contains(token)) {
            return "{\"code\":\"401\",\"msg\":\"token无效\"}";
        }
        pemsCases.add(form);
        return "{\"code\":\"200\",\"msg\":\"成功\",\"data\":{\"eventId\":\"" + pemsCases.size() + "\"}}";
    }

    @GetMapping("/pems/events")
    public List<Map<String, String>> pemsEvents() {
        return pemsCases;
    }

    @PostMapping(value = "/social/client/login", produces = JSON_UTF8)
    public String socialLogin(@RequestParam String clientId, @RequestParam String clientSecret, @RequestParam String salt) {
        String expected = DigestUtils.md5DigestAsHex((socialClientSecret + salt).getBytes(StandardCharsets.UTF_8));
        if (socialClientId.equals(clientId) && expected.equals(clientSecret)) {
            String token = newToken();
            return "{\"state\":true,\"data\":{\"accessToken\":\"" + token + "\",\"appToken\":\"" + token + "\"}}";
        }
        return "{\"state\":false,\"msg\":\"客户端认证失败\"}";
    }

    @PostMapping(value = "/social/event/add", produces = JSON_UTF8)
    public String socialPush(@RequestParam String accessToken, @RequestBody JSONObject event) {
        if (!tokens.contains(accessToken)) {
            return "{\"state\":false,\"msg\":\"token无效\"}";
        }
        if (event.getString("eventCode") == null || "null".equals(event.getString("eventCode"))) {
            return "{\"state\":false,\"msg\":\"事件类型编码不能为空\"}";
        }
        event.put("state", "1");
        socialEvents.put(event.getString("id"), event);
        return "{\"state\":true,\"msg\":\"上报成功\",\"data\":\"" + event.getString("id") + "\"}";
    }

    @GetMapping(value = "/social/event/info", produces = JSON_UTF8)
    public String socialEventInfo(@RequestParam String eventId, @RequestParam String accessToken) {
        JSONObject event = socialEvents.get(eventId);
        if (event == null || !tokens.contains(accessToken)) {
            return "{\"state\":false,\"msg\":\"事件不存在\"}";
        }
        JSONObject info = new JSONObject();
        info.put("eventLv", event.getString("eventLv"));
        info.put("linkName", "0".equals(event.getString("state")) ? "办结" : "处置");
        return "{\"state\":true,\"data\":" + info.toJSONString() + "}";
    }

    @GetMapping(value = "/social/event/result", produces = JSON_UTF8)
    public String socialEventResult(@RequestParam String eventId) {
        JSONObject event = socialEvents.get(eventId);
        if (event == null) {
            return "{\"state\":false,\"msg\":\"事件不存在\"}";
        }
        return "{\"state\":true,\"data\":{\"state\":\"" + event.getString("state") + "\"}}";
    }

    @PostMapping("/social/event/finish")
    public String socialFinish(@RequestParam String eventId) {
        JSONObject event = socialEvents.get(eventId);
        if (event == null) {
            return "no such event";
        }
        event.put("state", "0");
        return "finished";
    }

    @GetMapping("/social/events")
    public Collection<JSONObject> socialEvents() {
        return new ArrayList<>(socialEvents.values());
    }

    @PostMapping(value = "/eventCenter/city/api/report", produces = JSON_UTF8)
    public String eventCenterReport(@RequestBody JSONObject report, @RequestHeader(value = "X-APP-KEY", required = false) String appKey) {
        if (!eventCenterAppKey.equals(appKey)) {
            return "{\"success\":false,\"msg\":\"appKey无效\"}";
        }
        eventCenterReports.add(report);
        return "{\"success\":true,\"msg\":\"成功\",\"data\":{\"eventId\":\"EC-" + eventCenterReports.size() + "\"}}";
    }

    @GetMapping("/eventCenter/reports")
    public List<JSONObject> eventCenterReports() {
        return eventCenterReports;
    }
}
