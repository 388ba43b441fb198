/*
 * Exercises the case type, type detail and handling time endpoints over DCM_CWS_CASETYPE,
 * DCM_CWS_CASETYPE_DETAIL and DCM_CWS_CASETYPES_TIME. Each test starts from empty tables plus two
 * types: id 1 (e, 01) and id 2 (c, 01). Details and handling times refer to these types. The tests
 * cover create, update, read and delete, paging, filtering by type id or code, the next detail
 * code and the dept name joined into handling times.
 */
package com.veldabex.missiles.modular.casetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 案件大类、小类、处理时限
 */
public class CaseTypeTest extends AbstractIntegrationTest {

    @Before
    public void clean() {
        jdbc.update("DELETE FROM DCM_CWS_CASETYPE");
        jdbc.update("DELETE FROM DCM_CWS_CASETYPE_DETAIL");
        jdbc.update("DELETE FROM DCM_CWS_CASETYPES_TIME");
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE (ID, EORC, TYPE_CODE, TYPE_NAME) VALUES (1, 'e', '01', '市容'), (2, 'c', '01', '治安')");
    }

    @Test
    public void caseTypesAreAddedUpdatedReadAndDeleted() {
        post("/case/type/add", null, "eorc", "e", "typeCode", "02", "typeName", "市政");
        // The answer to add is not used; the new id is read from the table by its code.
        Long id = jdbc.queryForObject("SELECT ID FROM DCM_CWS_CASETYPE WHERE TYPE_CODE = '02'", Long.class);

        // The update sends only id and typeName.
        post("/case/type/update", null, "id", id, "typeName", "市政设施");

        // The type detail answer has typeName at its top level, while list nests its rows under
        // data.
        assertEquals("市政设施", get("/case/type/detail/" + id, null).getString("typeName"));
        get("/case/type/delete?casetypeCode=" + id, null);
        // Delete took the id in casetypeCode; afterwards only type 1 is left in category e.
        assertEquals(1, get("/case/type/list?eorc=e", null).getJSONArray("data").size());
    }

    @Test
    public void detailsAreListedByTypeIdOrTypeCodeAndPaged() {
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE_DETAIL (TYPE_ID, TYPE_DETAIL_CODE, TYPE_DETAIL_NAME) VALUES "
                + "(1, '01', '乱堆物料'), (1, '02', '占道经营'), (2, '01', '斗殴')");

        // typeId 1 has two details, and offset 1 with limit 1 returns the second, 占道经营.
        JSONObject page = get("/case/typeDetail/listPage?eorc=e&typeId=1&limit=1&offset=1", null).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        assertEquals("占道经营", page.getJSONArray("rows").getJSONObject(0).getString("typeDetailName"));
        // typeDetailName matches on a fragment, with no type filter applied.
        assertEquals(1, get("/case/typeDetail/listPage?typeDetailName=斗", null).getJSONObject("data").getIntValue("total"));

        // eorc e with typeCode 01 picks type 1; type 2 shares code 01 but is in category c, so
        // only type 1's two details come back.
        JSONArray list = get("/case/typeDetail/list?eorc=e&typeCode=01", null).getJSONArray("data");
        assertEquals(2, list.size());
        // Each detail row carries its parent type's typeCode.
        assertEquals("01", list.getJSONObject(0).getString("typeCode"));
    }

    @Test
    public void detailsAreAddedWithTheirIdUpdatedReadAndDeleted() {
        JSONObject added = post("/case/typeDetail/add", null, "typeId", 1, "typeDetailCode", "01", "typeDetailName", "乱堆物料");
        // add answers with the new id under data.id.
        long id = added.getJSONObject("data").getLongValue("id");
        // The delete below names id + 1 for this second detail, so the test relies on consecutive
        // ids.
        post("/case/typeDetail/add", null, "typeId", 1, "typeDetailCode", "02", "typeDetailName", "占道经营");

        post("/case/typeDetail/update", null, "id", id, "typeDetailName", "乱堆乱放");
        assertEquals("乱堆乱放", get("/case/typeDetail/detail/" + id, null).getString("typeDetailName"));

        get("/case/typeDetail/delete?ids=" + id + "," + (id + 1), null);
        // The detail delete takes a comma-separated list of ids.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM DCM_CWS_CASETYPE_DETAIL", Integer.class));
    }

    @Test
    public void nextDetailCodeHasTwoDigits() {
        // With no details under type 1, the next code is 01.
        assertEquals("01", post("/case/typeDetail/maxDetailCode?id=1", null).getJSONObject("data").getString("maxTypeDetailCode"));

        // Type 1 reaches 09, and the 30 belongs to type 2.
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE_DETAIL (TYPE_ID, TYPE_DETAIL_CODE) VALUES (1, '08'), (1, '09'), (2, '30')");

        // 09 plus one gives 10, still two digits; type 2's 30 is not counted.
        assertEquals("10", post("/case/typeDetail/maxDetailCode?id=1", null).getJSONObject("data").getString("maxTypeDetailCode"));
    }

    @Test
    public void handlingTimesCarryTheDeptName() {
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE_DETAIL (ID, TYPE_ID, TYPE_DETAIL_CODE, TYPE_DETAIL_NAME) VALUES (9, 1, '01', '乱堆物料')");
        // Three times are posted as one JSON array. Two are for detail 9, one with deptId 1 and
        // one without a dept. The third is for detail 8, which has no row.
        send(HttpRequest.post(url("/case/typesTime/add")).body("[{\"detailId\":9,\"deptId\":1,\"limitTime\":2,\"limitUnit\":\"h\"},"
                + "{\"detailId\":9,\"limitTime\":3,\"limitUnit\":\"d\"},{\"detailId\":8,\"deptId\":1,\"limitTime\":1}]", "application/json"), null);

        JSONObject page = get("/case/typesTime/listPage?detailId=9", null).getJSONObject("data");
        // Only the two rows of detail 9 are counted.
        assertEquals(2, page.getIntValue("total"));
        JSONObject first = page.getJSONArray("rows").getJSONObject(0);
        // Dept 1 is named 总部 in the test data, and the time also carries its detail's name.
        assertEquals("总部", first.getString("deptName"));
        assertEquals("乱堆物料", first.getString("typeDetailName"));
        // A time without a dept gets an empty dept name rather than null.
        assertEquals("", page.getJSONArray("rows").getJSONObject(1).getString("deptName"));
        // The unpaged list has all three, including the one whose detail 8 does not exist.
        assertEquals(3, get("/case/typesTime/list", null).getJSONArray("data").size());

        long id = first.getLongValue("id");
        // Only limitTime changes, to 4.
        post("/case/typesTime/update", null, "id", id, "limitTime", 4);
        assertEquals(4, get("/case/typesTime/detail/" + id, null).getIntValue("limitTime"));
        get("/case/typesTime/delete?id=" + id, null);
        // After the delete by id, no row with that id is left.
        assertNull(jdbc.queryForList("SELECT ID FROM DCM_CWS_CASETYPES_TIME WHERE ID = " + id).stream().findFirst().orElse(null));
    }
}
