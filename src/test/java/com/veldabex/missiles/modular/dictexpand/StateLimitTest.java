/*
 * Covers two areas against the database and the HTTP endpoints: state time limits in
 * sys_dict_expand, and lookups by code in IBmsSuportService. The first test goes through the
 * /stateLimit endpoints in order: add, reject a duplicate, list, update, delete. The second test
 * seeds rows with SQL and calls the service directly. Each test starts from an empty
 * sys_dict_expand, so row 0 and the single-row query refer to the row the test wrote.
 */
package com.veldabex.missiles.modular.dictexpand;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;
import com.veldabex.missiles.modular.flowable.service.IBmsSuportService;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 状态时限，及基础数据的公共查询
 */
public class StateLimitTest extends AbstractIntegrationTest {

    @Autowired
    private IBmsSuportService bmsSuportService;

    @Before
    public void clean() {
        jdbc.update("DELETE FROM sys_dict_expand");
    }

    @Test
    public void stateLimitsAreListedWithDeptNameAndAddedOncePerState() {
        // dictId 27 appears in the list as 热线电话, and deptId 1 appears as 总部.
        assertEquals(200, post("/stateLimit/add", null, "dictId", 27, "description", "待受理", "deptId", 1, "limitTime", "2").getIntValue("code"));

        // A second add for the same dictId is refused by dictId alone, even without deptId or
        // limitTime.
        assertEquals("已添加过该状态的时限", post("/stateLimit/add", null, "dictId", 27, "description", "待受理").getString("message"));
        JSONObject row = get("/stateLimit/listPage", null).getJSONObject("data").getJSONArray("rows").getJSONObject(0);
        assertEquals("总部", row.getString("deptName"));
        assertEquals("热线电话", row.getString("dictName"));

        // Changing only limitTime from "2" to "4" must reach the stored column, which is read back
        // as text.
        post("/stateLimit/update", null, "id", row.getLong("id"), "limitTime", "4");
        assertEquals("4", jdbc.queryForObject("SELECT LIMIT_TIME FROM sys_dict_expand", String.class));
        get("/stateLimit/delete?ids=" + row.getLong("id"), null);
        assertEquals(0, get("/stateLimit/listPage", null).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void bmsSuportFindsDictExpansionsAndCaseTypesByCode() {
        // In the next test, selectDictExpandByDictCode("caseSource", "11") resolves to this dict
        // 27 row.
        jdbc.update("INSERT INTO sys_dict_expand (DICT_ID, DESCRIPTION, LIMIT_TIME) VALUES (27, '热线受理', '3')");
        jdbc.update("DELETE FROM DCM_CWS_CASETYPE");
        jdbc.update("DELETE FROM DCM_CWS_CASETYPE_DETAIL");
        // Both case types share TYPE_CODE 01, so each lookup has to match EORC as well as the
        // code.
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE (ID, EORC, TYPE_CODE, TYPE_NAME) VALUES (3, 'e', '01', '市容'), (4, 'c', '01', '治安')");
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE_DETAIL (TYPE_ID, TYPE_DETAIL_CODE, TYPE_DETAIL_NAME) VALUES (3, '02', '占道经营'), (4, '02', '斗殴')");

        assertEquals("3", bmsSuportService.selectDictExpandByDictCode("caseSource", "11").getLimitTime());
        assertEquals("治安", bmsSuportService.getNameByCasetypeCode("c", "01"));
        assertEquals("3", bmsSuportService.getIdByCasetypeCode("e", "01"));
        // 'c' with type code 01 gives type ID 4, and its detail 02 is 斗殴. The 'e' type's 02 row
        // would be 占道经营.
        assertEquals("斗殴", bmsSuportService.getNameByCasetypeDetailCode("c", "01", "02"));
        // An unknown code gives an empty string, not null, for the name, ID and detail lookups
        // alike.
        assertEquals("", bmsSuportService.getNameByCasetypeCode("e", "99"));
        assertEquals("", bmsSuportService.getIdByCasetypeCode("e", "99"));
        assertEquals("", bmsSuportService.getNameByCasetypeDetailCode("e", "01", "99"));
    }
}
