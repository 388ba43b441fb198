/*
 * Tests the extension-phone and user-phone link endpoints against sys_extension_phone,
 * sys_user_phone and two seeded seat users. Each test starts from empty phone tables and only
 * users 1, 50 and 51, so every count is exact. The first test adds phones through the API and then
 * binds users. The second seeds phones and links with SQL, then updates, reads and deletes them.
 * The third works on the link table alone.
 */
package com.veldabex.missiles.modular.extensionPhone;

import static org.junit.Assert.assertEquals;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Before;
import org.junit.Test;

/**
 * 分机号与用户分机号关联
 */
public class ExtensionPhoneTest extends AbstractIntegrationTest {

    @Before
    public void clean() {
        jdbc.update("DELETE FROM sys_extension_phone");
        jdbc.update("DELETE FROM sys_user_phone");
        jdbc.update("DELETE FROM sys_user WHERE ID > 1");
        // ATTR1 holds the seat number that the listing joins with the user name, for example
        // "1001:王一".
        jdbc.update("INSERT INTO sys_user (ID, ACCOUNT, NAME, ATTR1) VALUES (50, 'seat1', '王一', '1001'), (51, 'seat2', '王二', '1002')");
    }

    /**
     * The table name is concatenated into the SQL, so only fixed table names are passed in.
     */
    private int count(String table) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class);
    }

    @Test
    public void phonesAreAddedOnceBoundToUsersAndListedWithTheirSeats() {
        assertEquals(200, post("/extensionPhone/add", null, "phonenumber", "8001").getIntValue("code"));
        // A repeated phone number gets code 400 and a message, and no second row is added.
        JSONObject duplicate = post("/extensionPhone/add", null, "phonenumber", "8001");
        assertEquals(400, duplicate.getIntValue("code"));
        assertEquals("分机号已存在！", duplicate.getString("message"));
        post("/extensionPhone/add", null, "phonenumber", "9001");
        Long id = jdbc.queryForObject("SELECT ID FROM sys_extension_phone WHERE PHONENUMBER = '8001'", Long.class);

        post("/extensionPhone/bindUsers", null, "users", "50", "extensionPhoneId", id);
        // Binding "50,51" after "50" replaces the phone's links instead of adding to them. That
        // leaves two rows, not three, as the count at the end checks.
        post("/extensionPhone/bindUsers", null, "users", "50,51", "extensionPhoneId", id);

        // "80" matches 8001 but not 9001, so the page holds one phone.
        JSONObject page = get("/extensionPhone/listPage?keyword=80", null).getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals("50,51", row.getString("seatsIds"));
        // Seats come in the order of seatsIds, each as ATTR1:NAME, joined by commas.
        assertEquals("1001:王一,1002:王二", row.getString("seats"));
        assertEquals(2, count("sys_user_phone"));
    }

    @Test
    public void phonesAreUpdatedReadAndDeletedWithTheirBindings() {
        jdbc.update("INSERT INTO sys_extension_phone (ID, PHONENUMBER) VALUES (61, '8001'), (62, '8002'), (63, '8003')");
        jdbc.update("INSERT INTO sys_user_phone (USERID, PHONEID) VALUES (50, 61), (51, 62)");

        post("/extensionPhone/update", null, "id", 61, "phonenumber", "8101");
        // detail and list return a bare body rather than the code/data wrapper, so the raw
        // response is parsed here.
        assertEquals("8101", JSON.parseObject(send(HttpRequest.get(url("/extensionPhone/detail/61")), null).body()).getString("phonenumber"));
        assertEquals(3, JSON.parseArray(send(HttpRequest.get(url("/extensionPhone/list")), null).body()).size());

        // Deleting phone 61 also removes its link to user 50, which leaves only the link to phone
        // 62.
        post("/extensionPhone/delete", null, "extensionPhoneId", 61);
        assertEquals(1, count("sys_user_phone"));
        // The batch delete takes a comma-separated ID string and clears the phones and their
        // remaining link.
        post("/extensionPhone/batchDelete", null, "extensionPhoneIds", "62,63");
        assertEquals(0, count("sys_extension_phone"));
        assertEquals(0, count("sys_user_phone"));
    }

    @Test
    public void userPhoneLinksAreListedAddedUpdatedAndDeleted() {
        // Phones 61 to 63 don't exist in this test because clean emptied the table. The link
        // endpoints still store the IDs as given.
        post("/userPhone/add", null, "userid", 50, "phoneid", 61);
        post("/userPhone/add", null, "userid", 51, "phoneid", 62);
        post("/userPhone/add", null, "userid", 51, "phoneid", 63);
        assertEquals(3, JSON.parseArray(send(HttpRequest.get(url("/userPhone/list")), null).body()).size());
        // total counts all three links even though limit=2 caps the rows on the page.
        assertEquals(3, get("/userPhone/listPage?limit=2&offset=0", null).getJSONObject("data").getIntValue("total"));
        Long id = jdbc.queryForObject("SELECT ID FROM sys_user_phone WHERE PHONEID = 61", Long.class);

        post("/userPhone/update", null, "id", id, "phoneid", 64);
        assertEquals(Long.valueOf(64), jdbc.queryForObject("SELECT PHONEID FROM sys_user_phone WHERE ID = " + id, Long.class));
        post("/userPhone/delete", null, "userPhoneId", id);
        // The IDs of the remaining links are joined with commas to build the batchDelete argument.
        String others = String.join(",", jdbc.queryForList("SELECT CAST(ID AS CHAR) FROM sys_user_phone", String.class));
        post("/userPhone/batchDelete", null, "userPhoneIds", others);
        assertEquals(0, count("sys_user_phone"));
    }
}
