/*
 * Tests the knowledge-base endpoints against KNOWLEDGE_LIST, with one type (ID 7) seeded and a
 * logged-in sample_admin. The tests go through add, update, soft delete, detail, search, the
 * data-scoped list, review, shelving and Excel import. Most tests seed rows through insert and
 * then check the rows or responses directly. The token is fetched again in each setup because
 * every call here is made as that user. credibleUpload, from the base class, is expected to return
 * a record for each change, keyed by business name, action and row ID.
 */
package com.veldabex.missiles.modular.knowledgeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

public class KnowledgeListTest extends AbstractIntegrationTest {

    /**
     * Set in clean and sent with every request. The rows it writes carry user 1 as publisher or
     * reviewer.
     */
    private String token;

    @Before
    public void clean() {
        jdbc.update("DELETE FROM KNOWLEDGE_LIST");
        jdbc.update("DELETE FROM KNOWLEDGE_TYPE");
        jdbc.update("INSERT INTO KNOWLEDGE_TYPE (ID, TYPE_NAME, PID, PIDS, LEVEL, ACTIVE) VALUES (7, '政策法规', -1, '', 1, 1)");
        token = login("sample_admin");
    }

    /**
     * Fixes type 7, keyword 垃圾, publisher 1 and active 1. The status flags and department vary per
     * test. MAX(ID) stands for the new row's ID, which holds because each test inserts one row at
     * a time.
     */
    private long insert(String name, String checkStatus, String groundingStatus, String valid, long deptId) {
        jdbc.update("INSERT INTO KNOWLEDGE_LIST (K_NAME, K_TYPE, KEYWORDS, PUBLISHER, PUBLISH_TIME, CHECK_STATUS, GROUNDING_STATUS, VALID, ACTIVE, DEPT_ID) "
                + "VALUES (?, 7, '垃圾', 1, NOW(), ?, ?, ?, 1, ?)", name, checkStatus, groundingStatus, valid, deptId);
        return jdbc.queryForObject("SELECT MAX(ID) FROM KNOWLEDGE_LIST", Long.class);
    }

    @Test
    public void knowledgeIsAddedUpdatedAndSoftDeletedWithCredibleUploads() {
        // This endpoint takes a JSON body. A new entry is stored unchecked (CHECK_STATUS '0') with
        // the caller as publisher.
        postJson("/knowledge/add", token, form("name", "垃圾分类", "type", "7", "keywords", "垃圾", "info", "四分类", "deptId", "1"));
        long id = jdbc.queryForObject("SELECT ID FROM KNOWLEDGE_LIST WHERE K_NAME = '垃圾分类' AND PUBLISHER = 1 AND CHECK_STATUS = '0'", Long.class);
        assertNotNull(credibleUpload("知识库", "add", id));

        postJson("/knowledge/update", token, form("id", String.valueOf(id), "name", "垃圾分类办法", "type", "7", "keywords", "分类"));
        assertEquals("垃圾分类办法", jdbc.queryForObject("SELECT K_NAME FROM KNOWLEDGE_LIST WHERE ID = " + id, String.class));
        assertNotNull(credibleUpload("知识库", "EDIT", id));

        // Delete only sets ACTIVE to 0, so the row can still be read for the next assertion.
        post("/knowledge/delete", token, "id", id);
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT ACTIVE FROM KNOWLEDGE_LIST WHERE ID = " + id, Integer.class));
        assertNotNull(credibleUpload("知识库", "DEL", id));
    }

    @Test
    public void detailNamesTheTypePublisherStatusesAndDept() {
        // With statuses 1/1/1 and no validity end, detail reports passed review, on the shelf,
        // valid, and 永久有效.
        long id = insert("垃圾分类", "1", "1", "1", 1);

        JSONObject detail = get("/knowledge/detail?kId=" + id, token).getJSONObject("data");

        assertEquals("政策法规", detail.getString("kTypeName"));
        assertEquals("管理员", detail.getString("publisherName"));
        assertEquals("审核通过", detail.getString("checkStatusName"));
        assertEquals("已上架", detail.getString("groundingStatusName"));
        assertEquals("有效", detail.getString("validStatusName"));
        assertEquals("总部", detail.getString("deptName"));
        assertEquals("永久有效", detail.getString("validPeroid"));
    }

    @Test
    public void searchFindsOnlyPublishedKnowledgePaged() {
        insert("垃圾分类一", "1", "1", "1", 1);
        insert("垃圾分类二", "1", "1", "1", 1);
        insert("垃圾分类草稿", "0", "0", "0", 1);

        // Only the two rows with check, shelf and valid all 1 match, so total is 2. limit=1 with
        // offset=1 sorted by name ascending returns the second of them.
        JSONObject page = get("/knowledge/search?keywords=垃圾&limit=1&offset=1&sort=K_NAME&order=asc", token).getJSONObject("data");

        assertEquals(2, page.getIntValue("total"));
        assertEquals("垃圾分类二", page.getJSONArray("rows").getJSONObject(0).getString("kName"));
    }

    @Test
    public void listPageFiltersWithinTheUsersDataScope() {
        insert("本部门", "0", "0", "0", 1);
        insert("本部门已审", "1", "0", "0", 1);
        // Department 999 is outside sample_admin's data scope, so this row never appears in
        // listPage.
        insert("外部门", "0", "0", "0", 999);

        JSONObject page = get("/knowledge/listPage?limit=10&offset=0", token).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        // Adding checkStatus=1 and type=7 leaves only 本部门已审 in scope.
        assertEquals(1, get("/knowledge/listPage?checkStatus=1&type=7&limit=10&offset=0", token).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void checkRecordsTheReviewer() {
        long id = insert("垃圾分类", "0", "0", "0", 1);

        post("/knowledge/check", token, "id", id, "checkStatus", "1", "notes", "同意");

        // One string holds the new status, the reviewer (user 1) and the notes, so all three can
        // be checked at once.
        assertEquals("1/1/同意", jdbc.queryForObject("SELECT CONCAT(CHECK_STATUS, '/', CHECK_STATUS_USER, '/', NOTES) FROM KNOWLEDGE_LIST WHERE ID = " + id, String.class));
        assertEquals("知识审核", credibleUpload("知识库", "CHECK", id).getJSONObject("business").getString("businessName"));
    }

    @Test
    public void groundingPutsOnlyCheckedKnowledgeOnTheShelfOnce() {
        long unchecked = insert("未审核", "0", "0", "0", 1);
        long checked = insert("已审核", "1", "0", "0", 1);
        long checkedToo = insert("也已审核", "1", "0", "0", 1);
        long shelved = insert("已上架", "1", "1", "1", 1);

        // A row that hasn't passed review is refused, and so is one already on the shelf. Each
        // refusal comes with its own message.
        assertEquals("不允许上架", post("/knowledge/grounding", token, "ids", unchecked, "groundingStatus", "1").getString("message"));
        assertEquals("已上架", post("/knowledge/grounding", token, "ids", shelved, "groundingStatus", "1").getString("message"));
        // Both comma-separated IDs are shelved in one call, and each gets VALID 1 and the given
        // validPeroid.
        assertEquals(200, post("/knowledge/grounding", token, "ids", checked + "," + checkedToo, "groundingStatus", "1", "validPeroid", "2030-01-01 00:00:00").getIntValue("code"));

        assertEquals("1/1/2030", jdbc.queryForObject("SELECT CONCAT(GROUNDING_STATUS, '/', VALID, '/', YEAR(VALID_PEROID)) FROM KNOWLEDGE_LIST WHERE ID = " + checked, String.class));
        assertEquals("1/1/2030", jdbc.queryForObject("SELECT CONCAT(GROUNDING_STATUS, '/', VALID, '/', YEAR(VALID_PEROID)) FROM KNOWLEDGE_LIST WHERE ID = " + checkedToo, String.class));
    }

    @Test
    public void excelImportAddsARowPerLineAfterTheHeader() throws Exception {
        File excel = File.createTempFile("knowledge", ".xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(excel)) {
            XSSFSheet sheet = book.createSheet();
            // Row 0 is a header. Row 2 is left out of the sheet entirely, and row 3 has no type or
            // keywords, so the import must handle both.
            String[][] rows = {{"序号", "名称", "类型", "关键字", "简介"}, {"1", "防汛须知", "7", "防汛", "汛期"}, null, {"3", "供暖报修", null, null, "报修"}};
            for (int i = 0; i < rows.length; i++) {
                XSSFRow row = rows[i] == null ? null : sheet.createRow(i);
                for (int j = 0; row != null && j < rows[i].length; j++) {
                    if (rows[i][j] != null) {
                        row.createCell(j).setCellValue(rows[i][j]);
                    }
                }
            }
            // Gives row 3 a numeric type cell instead of a string, so the import has to read
            // numeric cells as type 7 too.
            sheet.getRow(3).createCell(2).setCellValue(7);
            book.write(out);
        }

        assertEquals(200, post("/knowledge/excelImp", token, "excelFile", excel).getIntValue("code"));

        // Two rows are imported from the three lines after the header. Row 2 doesn't exist and
        // adds nothing.
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT COUNT(*) FROM KNOWLEDGE_LIST WHERE K_TYPE = 7 AND PUBLISHER = 1 AND K_NAME IN ('防汛须知', '供暖报修')", Integer.class));
        // Here the path is sent as a plain form field rather than as a file part. The following
        // count shows that nothing more is added.
        send(HttpRequest.post(url("/knowledge/excelImp")).form("excelFile", excel.getAbsolutePath()), token);
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT COUNT(*) FROM KNOWLEDGE_LIST", Integer.class));
        excel.delete();
    }
}
