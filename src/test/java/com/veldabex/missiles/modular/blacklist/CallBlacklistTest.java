/*
 * Tests the blacklist endpoints over call_blacklist, which is emptied before each test. Adding a
 * number stamps the operator and time and reports to the credible-platform stub. The paged list
 * filters by keyword, time range, name and tel and resolves the operator's name. Deletion removes
 * the listed ids and reports each removal.
 */
package com.veldabex.missiles.modular.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Before;
import org.junit.Test;

public class CallBlacklistTest extends AbstractIntegrationTest {

    @Before
    public void clean() {
        jdbc.update("DELETE FROM call_blacklist");
    }

    @Test
    public void addRecordsTheOperatorAndUploadsToTheCrediblePlatform() {
        String token = login("sample_admin");

        // The operator comes from the session behind the token.
        assertEquals(200, post("/black/add", token, "name", "骚扰电话", "tel", "13800000001").getIntValue("code"));

        // The row is only found if OPERATOR is 1 and TS was filled in, so this query checks both.
        Long id = jdbc.queryForObject("SELECT ID FROM call_blacklist WHERE TEL = '13800000001' AND OPERATOR = 1 AND TS IS NOT NULL", Long.class);
        // The upload is looked up with the new row's id as its business number.
        JSONObject upload = credibleUpload("黑名单", "add", id);
        assertEquals("呼叫中心专项", upload.getJSONObject("business").getString("itemName"));
        // The first static entry is keyed id.
        assertEquals("id", upload.getJSONArray("static").getJSONObject(0).getString("key"));
        assertTrue(upload.getJSONArray("dynamic").toJSONString().contains("13800000001"));
    }

    @Test
    public void listPageFiltersPagesAndNamesTheOperator() {
        // Two 138 numbers whose times fall inside the range, and one 139 number with no operator
        // whose time lies after the end bound.
        jdbc.update("INSERT INTO call_blacklist (NAME, TEL, OPERATOR, TS) VALUES ('甲', '13800000001', 1, '2026-01-05 10:00:00'), "
                + "('乙', '13800000002', 1, '2026-02-05 10:00:00'), ('丙', '13900000003', NULL, '2026-03-05 10:00:00')");

        // limit=1 with offset=1 asks for the second match, while total still counts both matches.
        JSONObject page = get("/black/listPage?keywords=138&startTime=2026-01-01&endTime=2026-03-01&limit=1&offset=1", null).getJSONObject("data");

        assertEquals(2, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals("乙", row.getString("name"));
        // Operator 1 is shown by name.
        assertEquals("管理员", row.getString("operatorName"));
        // name and tel filter together; 丙 with 139 matches even though its operator is NULL.
        assertEquals(1, get("/black/listPage?name=丙&tel=139", null).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void deleteRemovesTheRowsAndUploadsEachRemoval() {
        String token = login("sample_admin");
        jdbc.update("INSERT INTO call_blacklist (ID, NAME, TEL) VALUES (71, '甲', '1'), (72, '乙', '2'), (73, '丙', '3')");

        // ids is one comma-separated string.
        post("/black/delete", token, "ids", "71,72");

        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM call_blacklist", Integer.class));
        // The removal upload for 72 carries the operator's name in the dynamic entry keyed
        // operatorName; findFirst().get() throws if that entry is absent.
        assertEquals("管理员", credibleUpload("黑名单", "REMOVE", 72).getJSONArray("dynamic").stream()
                .map(meta -> (JSONObject) meta).filter(meta -> "operatorName".equals(meta.getString("key"))).findFirst().get().getString("value"));
    }
}
