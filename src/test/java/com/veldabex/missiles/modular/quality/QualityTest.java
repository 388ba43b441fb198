/*
 * Tests the quality module: templates (QUALITY_MODULAR), two-level scoring indexes
 * (QUALITY_INDEX), scoring of call recordings (QUALITY_CHECK against call_sound), and the averages
 * report. Each test starts from four empty tables and a sample_admin token. The rows it writes
 * carry user 1, shown as 管理员. A check writes the score summed from its scoreSituation JSON and
 * flags the recording as checked. A later review overwrites the same QUALITY_CHECK row. Each step
 * is expected to produce a credibleUpload record.
 */
package com.veldabex.missiles.modular.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;
import com.veldabex.missiles.modular.quality.service.IQualityCheckService;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 质检模块、指标、质检与统计
 */
public class QualityTest extends AbstractIntegrationTest {

    @Autowired
    private IQualityCheckService qualityCheckService;

    private String token;

    @Before
    public void clean() {
        for (String table : new String[]{"QUALITY_MODULAR", "QUALITY_INDEX", "QUALITY_CHECK", "call_sound"}) {
            jdbc.update("DELETE FROM " + table);
        }
        token = login("sample_admin");
    }

    /**
     * Runs a query that must return exactly one ID.
     */
    private long id(String sql) {
        return jdbc.queryForObject(sql, Long.class);
    }

    @Test
    public void modulesAreAddedUpdatedSwitchedListedAndSoftDeleted() {
        post("/qualityModular/add", token, "modularName", "服务规范", "description", "坐席服务", "score", "100");
        post("/qualityModular/add", token, "modularName", "业务知识", "score", "50");
        // A new template starts with STATUS '0' and is owned by the calling user.
        long id = id("SELECT ID FROM QUALITY_MODULAR WHERE MODULAR_NAME = '服务规范' AND STATUS = '0' AND USER_ID = 1");

        post("/qualityModular/update", token, "id", id, "modularName", "服务规范二", "score", "90");
        post("/qualityModular/active", token, "id", id, "status", "1");

        JSONArray list = get("/qualityModular/list?name=服务", token).getJSONArray("data");
        assertEquals(1, list.size());
        assertEquals("服务规范二/90/1/管理员", list.getJSONObject(0).getString("modularName") + "/" + list.getJSONObject(0).getString("score")
                + "/" + list.getJSONObject(0).getString("status") + "/" + list.getJSONObject(0).getString("userName"));
        // The wide date range matches both templates, so the date filter looks at creation time
        // within those bounds.
        assertEquals(2, get("/qualityModular/list?startTime=2000-01-01&endTime=2999-01-01", token).getJSONArray("data").size());

        // Delete hides the template from the list (2 to 1) instead of removing it from the
        // listing's source data.
        post("/qualityModular/delete", token, "id", id);
        assertEquals(1, get("/qualityModular/list", token).getJSONArray("data").size());
    }

    @Test
    public void indexesAreListedByLevelWithTheirFirstLevelIndex() {
        // A first-level index has no template or parent, so empty strings are sent for those
        // fields.
        post("/qualityIndex/add", token, "modularId", "", "indexName", "服务态度", "level", "1", "firstIndexId", "");
        long first = id("SELECT ID FROM QUALITY_INDEX WHERE INDEX_NAME = '服务态度'");
        post("/qualityIndex/add", token, "modularId", "8", "indexName", "礼貌用语", "level", "2", "firstIndexId", String.valueOf(first),
                "indexDetail", "使用您好", "score", "10", "indexType", "1");
        post("/qualityIndex/add", token, "modularId", "8", "indexName", "语速", "level", "2", "firstIndexId", String.valueOf(first), "score", "5");
        long second = id("SELECT ID FROM QUALITY_INDEX WHERE INDEX_NAME = '语速'");

        assertEquals("服务态度", get("/qualityIndex/firstIndex", token).getJSONArray("data").getJSONObject(0).getString("indexName"));
        post("/qualityIndex/update", token, "indexId", second, "score", "6");
        post("/qualityIndex/delete", token, "indexId", second);
        // This second-level row points to first index 999, which doesn't exist, yet it is still
        // listed for template 8.
        jdbc.update("INSERT INTO QUALITY_INDEX (INDEX_NAME, LEVEL, FIRST_INDEX_ID, MODULAR_ID, ACTIVE) VALUES ('一级已删', '2', '999', '8', 1)");

        JSONArray details = get("/qualityIndex/list?modularId=8", token).getJSONArray("data");
        // The two rows are 礼貌用语 and the inserted row. 语速 is gone from the list, yet its updated
        // score of 6 can still be read from the table.
        assertEquals(2, details.size());
        assertEquals("服务态度/礼貌用语/10", details.getJSONObject(0).getString("firstIndexName") + "/"
                + details.getJSONObject(0).getString("secondIndexName") + "/" + details.getJSONObject(0).getString("score"));
        assertEquals("6", jdbc.queryForObject("SELECT SCORE FROM QUALITY_INDEX WHERE ID = " + second, String.class));
    }

    @Test
    public void checkScoresTheSoundMarksItCheckedAndAReviewReplacesIt() {
        jdbc.update("INSERT INTO QUALITY_MODULAR (ID, MODULAR_NAME, ACTIVE) VALUES (3, '服务规范', 1)");
        jdbc.update("INSERT INTO call_sound (CALL_ID, CALLER_NUMBER, AGENT_USER, RECORD_NAME, DIAL_START_STAMP) VALUES "
                + "('C1', '13800000001', '1', 'c1.wav', NOW()), ('C2', '13900000002', '1', 'c2.wav', NOW())");

        // Scores 10 and 5.5 sum to 15.5. The query below finds the row by that total with
        // CHECK_TWICE '0'.
        post("/qualityCheck/check", token, "callid", "C1", "checkComment", "良好", "checkModular", "3", "scoreSituation", "[{\"score\":\"10\"},{\"score\":\"5.5\"}]");
        post("/qualityCheck/check", token, "callid", "C2", "checkComment", "一般", "checkModular", "3", "scoreSituation", "[{\"score\":\"6\"}]");

        long id = id("SELECT ID FROM QUALITY_CHECK WHERE CALL_ID = 'C1' AND CHECK_SCORE = 15.5 AND CHECK_TWICE = '0' AND CHECK_USER = '1'");
        assertEquals("1", jdbc.queryForObject("SELECT IS_CHECKED FROM call_sound WHERE CALL_ID = 'C1'", String.class));
        assertNotNull(credibleUpload("质检录音", "QUALITY_CHECK", id));

        // The review replaces the score with 12 and sets CHECK_TWICE to 1 on the same row instead
        // of adding a second check.
        post("/qualityCheck/checkTwice", token, "callid", "C1", "checkComment", "复核良好", "checkModular", "3", "scoreSituation", "[{\"score\":\"12\"}]");
        assertEquals("1/12.00", jdbc.queryForObject("SELECT CONCAT(CHECK_TWICE, '/', CHECK_SCORE) FROM QUALITY_CHECK WHERE ID = " + id, String.class));
        assertNotNull(credibleUpload("质检录音", "QUALITY_CHECK_TWICE", id));

        JSONObject detail = get("/qualityCheck/detail?callid=C1", token).getJSONArray("data").getJSONObject(0);
        assertEquals("复核良好/服务规范", detail.getString("checkComment") + "/" + detail.getString("checkModular"));

        // Caller 138, minScore 10, reviewed and template 3 match only C1. The score comes back as
        // 12.0 and the review flag as 已复核.
        JSONObject page = get("/qualityCheck/soundCheckList?callerid=138&minScore=10&checkTwice=1&checkTemplate=3&offset=0", token).getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals("c1.wav/管理员/服务规范/已复核/12.0", row.getString("recordName") + "/" + row.getString("agentUserName") + "/"
                + row.getString("checkModularName") + "/" + row.getString("checkTwice") + "/" + row.getString("checkScore"));
        // maxScore 20 admits both calls: C1 at 12 and C2 at 6.
        assertEquals(2, get("/qualityCheck/soundCheckList?maxScore=20&offset=0", token).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void checkScoreIsTheSumOfTheRowScores() {
        // Empty or null input gives "0".
        assertEquals("0", qualityCheckService.getCheckScore(""));
        assertEquals("0", qualityCheckService.getCheckScore(null));
        // Each score is added whether it is a string or a number: "10" + 7.5 = 17.5. An entry
        // without a score adds nothing.
        assertEquals("17.5", qualityCheckService.getCheckScore("[{\"score\":\"10\"},{\"score\":7.5},{\"name\":\"无分\"}]"));
    }

    @Test
    public void statisticsAverageAllChecksAndShowTheModulesShare() {
        jdbc.update("INSERT INTO QUALITY_CHECK (CALL_ID, CHECK_MODULAR, CHECK_SCORE, CHECK_TIME, ACTIVE) VALUES "
                + "('A', '3', 10, '2026-03-01 10:00:00', 1), ('B', '4', 20, '2026-03-02 10:00:00', 1), "
                + "('C', '4', 30, '2026-03-02 11:00:00', 1), ('D', '3', 90, '2026-04-01 10:00:00', 1)");

        // March holds checks A, B and C. D falls in April and is left out.
        JSONObject statics = get("/qualityStatics/avgStatics?startTime=2026-03-01&endTime=2026-03-31&modularId=4", token).getJSONObject("data");

        // 3 checks average (10+20+30)/3 = 20. Template 4 has B and C, averaging 25 and taking 2 of
        // 3 checks, which is 66.67.
        assertEquals(3, statics.getIntValue("checkNum"));
        assertEquals(20.0, statics.getDoubleValue("avgScore"), 0.001);
        assertEquals(25.0, statics.getDoubleValue("modularAvgScore"), 0.001);
        assertEquals(66.67, statics.getDoubleValue("modularRate"), 0.001);
    }
}
