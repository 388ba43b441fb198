/*
 * Drives the /userSync endpoints over HTTP against the shared database. It empties sys_user_sync,
 * adds three records, and checks both the full list and a paged list. It then updates one record,
 * reads it back, deletes it, and batch-deletes the rest until the table is empty.
 */
package com.veldabex.missiles.modular.sync;

import static org.junit.Assert.assertEquals;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Test;

/**
 * /userSync 的同步人员记录
 */
public class UserSyncRecordTest extends AbstractIntegrationTest {

    @Test
    public void syncRecordsAreAddedListedUpdatedAndDeleted() {
        // Starting from an empty table makes the counts below exact: three adds give a list of 3
        // and a total of 3.
        jdbc.update("DELETE FROM sys_user_sync");
        post("/userSync/add", null, "staffNo", "P1", "staffName", "zhang", "realName", "张三", "sortNo", 1);
        post("/userSync/add", null, "staffNo", "P2", "staffName", "li", "realName", "李四");
        post("/userSync/add", null, "staffNo", "P3", "staffName", "wang", "realName", "王五");
        assertEquals(3, JSON.parseArray(send(HttpRequest.get(url("/userSync/list")), null).body()).size());
        // With three rows, limit=2&offset=2 leaves a single row on this page, while total still
        // counts all three.
        JSONObject page = JSON.parseObject(send(HttpRequest.get(url("/userSync/listPage?limit=2&offset=2")), null).body());
        assertEquals(3, page.getIntValue("total"));
        assertEquals(1, page.getJSONArray("rows").size());
        // CAST returns the id as text, which is the form both the form posts and the detail path
        // below take.
        String id = jdbc.queryForObject("SELECT CAST(ID AS CHAR) FROM sys_user_sync WHERE STAFF_NO = 'P1'", String.class);

        post("/userSync/update", null, "id", id, "realName", "张叁");
        assertEquals("张叁", get("/userSync/detail/" + id, null).getJSONObject("data").getString("realName"));
        post("/userSync/delete", null, "userSyncId", id);
        // After the single delete only P2 and P3 remain, so their ids are joined into one
        // comma-separated userSyncIds value.
        String others = String.join(",", jdbc.queryForList("SELECT CAST(ID AS CHAR) FROM sys_user_sync", String.class));
        post("/userSync/batchDelete", null, "userSyncIds", others);
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM sys_user_sync", Integer.class));
    }
}
