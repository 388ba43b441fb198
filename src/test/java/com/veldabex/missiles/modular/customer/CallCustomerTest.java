/*
 * Tests the customer endpoints over call_customer, which is emptied before each test. Add, update
 * and delete each send an upload to the credible stub, with the events add, UPDATE and DEL. The
 * paged list filters by tel, address and name.
 */
package com.veldabex.missiles.modular.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Before;
import org.junit.Test;

public class CallCustomerTest extends AbstractIntegrationTest {

    @Before
    public void clean() {
        jdbc.update("DELETE FROM call_customer");
    }

    @Test
    public void customersAreAddedUpdatedAndDeletedWithCredibleUploads() {
        post("/customer/add", null, "name", "天虹商场", "type", "企业", "tel1", "0797-1", "address", "章贡区");
        // A new customer is stored with DEL_FLAG 0.
        Long id = jdbc.queryForObject("SELECT ID FROM call_customer WHERE NAME = '天虹商场' AND DEL_FLAG = '0'", Long.class);
        assertNotNull(credibleUpload("客户", "add", id));

        post("/customer/update", null, "id", id, "name", "天虹百货");
        assertEquals("天虹百货", jdbc.queryForObject("SELECT NAME FROM call_customer WHERE ID = " + id, String.class));
        assertNotNull(credibleUpload("客户", "UPDATE", id));

        post("/customer/delete", null, "ids", String.valueOf(id));
        // Delete removes the row itself, so the count drops to 0.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM call_customer", Integer.class));
        assertNotNull(credibleUpload("客户", "DEL", id));
    }

    @Test
    public void listPageMatchesTheTelInEitherNumber() {
        // 111 is TEL1 of 甲 and part of TEL2 of 乙 (1119); 丙 has no TEL2.
        jdbc.update("INSERT INTO call_customer (NAME, TEL1, TEL2, ADDRESS) VALUES ('甲', '111', '222', '章贡区'), ('乙', '333', '1119', '南康区'), ('丙', '444', NULL, '章贡区')");

        // tel matches either number by fragment, giving 2.
        JSONObject page = get("/customer/listPage?tel=111", null).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        assertEquals(2, get("/customer/listPage?address=章贡", null).getJSONObject("data").getIntValue("total"));
        assertEquals(1, get("/customer/listPage?name=丙", null).getJSONObject("data").getIntValue("total"));
        // Filters combine with AND, and 丙 has no 111, so the total is 0.
        assertEquals(0, get("/customer/listPage?name=丙&tel=111", null).getJSONObject("data").getIntValue("total"));
        // Of the two tel matches, only 乙 is in 南康区.
        assertEquals(1, get("/customer/listPage?tel=111&address=南康", null).getJSONObject("data").getIntValue("total"));
    }
}
