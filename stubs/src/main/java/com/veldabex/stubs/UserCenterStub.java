// Stand-in for the user center: the SOAP services syncIncrementalDataService (queryBaseInfoList answers the
// changes not yet acknowledged, numbered by SERIAL_NO under one SYNC_ID; syncResult acknowledges up to a number)
// and syncAllDataService (queryAllBaseInfoList by info type), and the HTTP organisation API /authCenter/api/org/full.
// Its data comes from a JSON file (--stubs.userCenterData=path) or is posted to /usercenter/data:
// {"sites":[{SITE_NO,SITE_NAME,PARENT_SITE_NO,SORT_NO}], "persons":[{STAFF_NO,STAFF_NAME,REAL_NAME,DEFAULT_SITE,...}],
//  "deptUsers":[{STAFF_NO,SITE_NO,...}], "changes":[{TABLE_TYPE,OPERATE_TYPE,DATA:{...}}], "failSyncResult":false}
package com.veldabex.stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.jws.WebService;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserCenterStub {

    private static final String JSON_UTF8 = "application/json;charset=UTF-8";

    @Value("${stubs.userCenter.appId:callcenter}")
    private String appId;

    @Value("${stubs.userCenter.appKey:callcenter-app-key}")
    private String appKey;

    private JSONObject data = new JSONObject();
    private String syncId;
    private int acknowledged;
    private final List<String> syncResults = new ArrayList<>();

    public UserCenterStub(@Value("${stubs.userCenterData:}") String dataFile) throws Exception {
        if (!dataFile.isEmpty()) {
            load(JSONObject.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
        }
    }

    /**
     * Replaces the data; its changes start a new SYNC_ID with nothing acknowledged.
     */
    @PostMapping("/usercenter/data")
    public String load(@RequestBody String newData) {
        return load(JSONObject.parseObject(newData));
    }

    private synchronized String load(JSONObject newData) {
        data = newData;
        syncId = UUID.randomUUID().toString();
        acknowledged = 0;
        syncResults.clear();
        return syncId;
    }

    /**
     * Every syncResult call received, as "syncId:number".
     */
    @GetMapping("/usercenter/syncResults")
    public synchronized List<String> syncResults() {
        return new ArrayList<>(syncResults);
    }

    synchronized String queryBaseInfoList(String requestAppId) {
        if (!appId.equals(requestAppId)) {
            return "{\"code\":-1,\"msg\":\"应用未授权\"}";
        }
        JSONArray records = new JSONArray();
        JSONArray changes = data.getJSONArray("changes");
        for (int i = acknowledged; changes != null && i < changes.size(); i++) {
            JSONObject change = changes.getJSONObject(i);
            JSONObject record = new JSONObject();
            record.put("SERIAL_NO", i + 1);
            record.put("TABLE_TYPE", change.getString("TABLE_TYPE"));
            record.put("OPERATE_TYPE", change.getString("OPERATE_TYPE"));
            record.put("DATA", change.getJSONObject("DATA").toJSONString());
            records.add(record);
        }
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("SYNC_ID", syncId);
        answer.put("records", records);
        return answer.toJSONString();
    }

    synchronized String syncResult(String requestAppId, String requestSyncId, int successNumber) {
        syncResults.add(requestSyncId + ":" + successNumber);
        if (!appId.equals(requestAppId) || data.getBooleanValue("failSyncResult")
                || requestSyncId == null || !requestSyncId.equals(syncId)) {
            return "{\"code\":-1,\"msg\":\"同步结果回写失败\"}";
        }
        acknowledged = Math.max(acknowledged, successNumber);
        return "{\"code\":0,\"msg\":\"成功\"}";
    }

    /**
     * 1 sites, 2 persons, 3 dept users.
     */
    synchronized String queryAllBaseInfoList(String requestAppId, String infoTypeId) {
        if (!appId.equals(requestAppId)) {
            return "{\"code\":-1,\"msg\":\"应用未授权\"}";
        }
        Map<String, String> keys = new HashMap<>();
        keys.put("1", "sites");
        keys.put("2", "persons");
        keys.put("3", "deptUsers");
        JSONArray records = data.getJSONArray(keys.get(infoTypeId));
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("SYNC_ID", syncId);
        answer.put("records", records == null ? new JSONArray() : records);
        return answer.toJSONString();
    }

    /**
     * The sites under orgCode (itself included), at most pageSize, as user center departments.
     */
    @PostMapping(value = "/authCenter/api/org/full", produces = JSON_UTF8)
    public synchronized String orgFull(@RequestBody JSONObject query, @RequestHeader(value = "X-APP-KEY", required = false) String key) {
        if (!appKey.equals(key)) {
            return "{\"code\":401,\"msg\":\"appKey无效\"}";
        }
        JSONArray sites = data.getJSONArray("sites");
        Map<String, JSONObject> byNo = new HashMap<>();
        for (int i = 0; sites != null && i < sites.size(); i++) {
            byNo.put(sites.getJSONObject(i).getString("SITE_NO"), sites.getJSONObject(i));
        }
        String orgCode = query.getString("orgCode");
        int pageSize = query.getIntValue("pageSize");
        JSONArray records = new JSONArray();
        for (JSONObject site : byNo.values()) {
            boolean under = false;
            for (JSONObject s = site; s != null && !under; s = byNo.get(s.getString("PARENT_SITE_NO"))) {
                under = s.getString("SITE_NO").equals(orgCode);
            }
            if (under && records.size() < pageSize) {
                JSONObject dept = new JSONObject();
                dept.put("targetId", site.getString("SITE_NO"));
                dept.put("targetPid", site.getString("PARENT_SITE_NO"));
                dept.put("targetSimplename", site.getString("SITE_NAME"));
                dept.put("targetFullname", site.getString("SITE_NAME"));
                dept.put("targetOperation", site.getString("OPERATION"));
                dept.put("status", site.containsKey("STATUS") ? site.getString("STATUS") : "1");
                records.add(dept);
            }
        }
        JSONObject page = new JSONObject();
        page.put("records", records);
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        answer.put("data", page);
        return answer.toJSONString();
    }

    @WebService(serviceName = "syncIncrementalDataService", targetNamespace = "http://ws.usercenter.stubs")
    public static class SyncIncrementalDataService {

        private UserCenterStub userCenter;

        public SyncIncrementalDataService() {
        }

        SyncIncrementalDataService(UserCenterStub userCenter) {
            this.userCenter = userCenter;
        }

        public String queryBaseInfoList(String appId) {
            return userCenter.queryBaseInfoList(appId);
        }

        public String syncResult(String appId, String syncId, int successNumber) {
            return userCenter.syncResult(appId, syncId, successNumber);
        }
    }

    @WebService(serviceName = "syncAllDataService", targetNamespace = "http://ws.usercenter.stubs")
    public static class SyncAllDataService {

        private UserCenterStub userCenter;

        public SyncAllDataService() {
        }

        SyncAllDataService(UserCenterStub userCenter) {
            this.userCenter = userCenter;
        }

        public String queryAllBaseInfoList(String appId, String infoTypeId) {
            return userCenter.queryAllBaseInfoList(appId, infoTypeId);
        }
    }
}
