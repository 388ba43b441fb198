/*
 * Checks that /case/type/list returns only the rows of the requested eorc, sorted by type code.
 * Rows inserted as 02 then 01 come back as 市容 (01) before 市政 (02), and the c row is left out.
 */
package com.veldabex.missiles.modular.casetype;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Test;

public class CaseTypeListTest extends AbstractIntegrationTest {

    @Test
    public void listsTheCaseTypesOfOneCategoryFromTheDatabase() {
        jdbc.update("DELETE FROM DCM_CWS_CASETYPE");
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE (EORC, TYPE_CODE, TYPE_NAME) VALUES ('e', '02', '市政'), ('e', '01', '市容'), ('c', '01', '治安')");

        JSONObject answer = get("/case/type/list?eorc=e", null);

        assertEquals(200, answer.getIntValue("code"));
        JSONArray rows = answer.getJSONArray("data");
        assertEquals(2, rows.size());
        assertEquals("市容", rows.getJSONObject(0).getString("typeName"));
        assertEquals("市政", rows.getJSONObject(1).getString("typeName"));
    }
}
