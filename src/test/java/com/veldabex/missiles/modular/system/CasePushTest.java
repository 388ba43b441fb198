/*
 * Integration tests for caseSyncService.sendCase, which pushes a call_case row to an outside
 * platform and records the outcome in call_case_send_log. Results are checked against what the
 * stub platforms at STUBS list as received. With the seeded types, an EORC 'e' case at level 2
 * lands on the /pems side and an EORC '3' case on the event center. An 'e' case at level 1 lands
 * on the social platform, and a case given a task, deadline and countersign targets goes through
 * the exchange. The social test also runs SocialCaseScheduledTask to poll for results and feed a
 * finished event back onto the case.
 */
package com.veldabex.missiles.modular.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.AbstractIntegrationTest;
import com.veldabex.missiles.core.exception.GunsException;
import com.veldabex.missiles.modular.flowable.dto.CountersignDTO;
import com.veldabex.missiles.modular.flowable.service.ICaseSyncService;
import com.veldabex.missiles.modular.sync.task.SocialCaseScheduledTask;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 案件推送到外部平台，及处理结果的反馈轮询
 */
public class CasePushTest extends AbstractIntegrationTest {

    @Autowired
    private ICaseSyncService caseSyncService;

    @Autowired
    private SocialCaseScheduledTask socialCaseScheduledTask;

    /**
     * Each test starts from emptied case, log, type, sync-config and area tables and two seeded
     * case types. Type 1 (EORC 'e', target NS01) has detail 0101 with target NS010101 and detail
     * 0102 with no target. Type 2 (EORC '3', target UC31) has detail 3101 with target UC3101.
     */
    @Before
    public void clean() {
        for (String table : new String[]{"call_case", "call_case_send_log", "DCM_CWS_CASETYPE", "DCM_CWS_CASETYPE_DETAIL", "sys_sync_config", "sys_area"}) {
            jdbc.update("DELETE FROM " + table);
        }
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE (ID, EORC, TYPE_CODE, TYPE_NAME, TARGET_ID, TARGET_NAME) VALUES "
                + "(1, 'e', '01', '市容', 'NS01', '城管'), (2, '3', '31', '中台事件', 'UC31', '综合')");
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE_DETAIL (TYPE_ID, TYPE_DETAIL_CODE, TYPE_DETAIL_NAME, TARGET_ID) VALUES "
                + "(1, '0101', '乱堆物料', 'NS010101'), (1, '0102', '无编码', NULL), (2, '3101', '中台小类', 'UC3101')");
    }

    /**
     * Inserts one case with fixed title, area 360702, street A2 and coordinates, varying only
     * EORC, type, detail and level. It returns the new id as a string read from MAX(ID), so it
     * relies on this insert being the newest row.
     */
    private String insertCase(String eorc, String type, String detail, int level) {
        jdbc.update("INSERT INTO call_case (CASE_ID, TITLE, DESCRIPTION, FIELDINTRO, EORC, CASE_TYPE_CODE, CASE_DETAIL_TYPE_CODE, CASE_LEVEL, "
                + "AREA_CODE, STREET_CODE, SOURCE, REPORTER_NAME, REPORTER_PHONE, LNG, LAT) VALUES "
                + "('AJ-1', '井盖缺失', '路口井盖缺失', '红旗大道', ?, ?, ?, ?, '360702', 'A2', 11, '市民', '13800000000', '114.9', '25.8')", eorc, type, detail, level);
        return String.valueOf(jdbc.queryForObject("SELECT MAX(ID) FROM call_case", Long.class));
    }

    /**
     * Returns the first (lowest ID) send-log row for a case. The id is concatenated into the SQL,
     * so it must be the numeric id that insertCase returns.
     */
    private Map<String, Object> sendLog(String caseId) {
        return jdbc.queryForMap("SELECT RES_ID, TARGET_ID, CIRCULATION_STATUS, RES_JSON, REMARKS FROM call_case_send_log WHERE CASE_ID = " + caseId + " ORDER BY ID LIMIT 1");
    }

    /**
     * Fetches a stub's list of received items and returns its final element, the most recent push.
     * An empty list gives index -1 and throws.
     */
    private JSONObject last(String list) {
        JSONArray items = JSON.parseArray(HttpUtil.get(STUBS + list));
        return items.getJSONObject(items.size() - 1);
    }

    @Test
    public void urgentCaseGoesToPems() {
        // EORC 'e' at level 2 is the combination the assertions below expect on the PEMS side.
        String id = insertCase("e", "01", "0101", 2);

        caseSyncService.sendCase(id, "紧急");

        Map<String, Object> log = sendLog(id);
        // The log row records target PEMS, status 1, and the second sendCase argument 紧急 as its
        // remarks.
        assertEquals("PEMS/1/紧急", log.get("RES_ID") + "/" + log.get("CIRCULATION_STATUS") + "/" + log.get("REMARKS"));
        assertTrue(String.valueOf(log.get("RES_JSON")).contains("\"code\":\"200\""));
        JSONObject pushed = last("/pems/events");
        // The pushed form carries the case title, divisionId 3607020 derived from area code
        // 360702, and the call_case id as relateEventId.
        assertEquals("井盖缺失/3607020/" + id, pushed.getString("name") + "/" + pushed.getString("divisionId") + "/" + pushed.getString("relateEventId"));

        // A second case with area code 360799 and null remarks is still pushed, with a divisionId
        // of null.
        String elsewhere = insertCase("e", "01", "0101", 2);
        jdbc.update("UPDATE call_case SET AREA_CODE = '360799' WHERE ID = " + elsewhere);
        caseSyncService.sendCase(elsewhere, null);
        // Both calls to last read the same newest push, so this checks the second case's
        // relateEventId and divisionId together.
        assertEquals(elsewhere + "/null", last("/pems/events").getString("relateEventId") + "/" + last("/pems/events").getString("divisionId"));
    }

    @Test
    public void eventCenterCaseIsReportedWithItsTypes() {
        // EORC '3' and type 31 match seeded case type 2, whose target is UC31.
        String id = insertCase("3", "31", "3101", 1);

        caseSyncService.sendCase(id, null);

        Map<String, Object> log = sendLog(id);
        JSONObject report = last("/eventCenter/reports");
        // The stub answers the n-th report with EC-n, so the log's TARGET_ID must equal EC
        // followed by the current report count.
        assertEquals("EC-" + JSON.parseArray(HttpUtil.get(STUBS + "/eventCenter/reports")).size(), log.get("TARGET_ID"));
        assertEquals("1", log.get("CIRCULATION_STATUS"));
        // pType and type come from the seeded TARGET_IDs UC31 and UC3101. typeTree joins the
        // type's TARGET_NAME and the detail's name as 综合/中台小类.
        assertEquals("UC31/UC3101/综合/中台小类", report.getString("pType") + "/" + report.getString("type") + "/" + report.getString("typeTree"));
    }

    @Test
    public void otherCasesGoToTheSocialPlatformAndAFinishedEventIsFedBack() throws Exception {
        String id = insertCase("e", "01", "0101", 1);
        caseSyncService.sendCase(id, null);
        Map<String, Object> log = sendLog(id);
        assertEquals("SOCIAL/1", log.get("RES_ID") + "/" + log.get("CIRCULATION_STATUS"));
        JSONObject event = last("/social/events");
        // TARGET_ID in the log is the id the event was pushed with, which the social stub echoes
        // back on success.
        assertEquals(log.get("TARGET_ID"), event.getString("id"));
        // The type tree name joins target name 城管 and detail name 乱堆物料, and eventCode is the
        // detail's TARGET_ID.
        assertEquals("城管/乱堆物料/NS010101", event.getString("eventTypeTreeName") + "/" + event.getString("eventCode"));
        // A PEMS log row with status 1 is added so that the last assertion can show polling leaves
        // rows of other targets unchanged.
        jdbc.update("INSERT INTO call_case_send_log (RES_ID, CASE_ID, CIRCULATION_STATUS) VALUES ('PEMS', 0, '1')");

        // The event has not been finished yet, so this poll leaves the social log row at status 1.
        socialCaseScheduledTask.scheduledTaskByCorn();
        assertEquals("1", sendLog(id).get("CIRCULATION_STATUS"));

        // The stub's finish endpoint sets the event's state to 0, which the next poll reads as
        // done.
        HttpUtil.post(STUBS + "/social/event/finish?eventId=" + event.getString("id"), "");
        socialCaseScheduledTask.scheduledTaskByCorn();

        // After the event finishes, the poll sets the case to state 301 with remarks 已完成 and moves
        // the social log row to status 2.
        assertEquals("301/已完成", jdbc.queryForObject("SELECT CONCAT(CASE_STATE, '/', REMARKS) FROM call_case WHERE ID = " + id, String.class));
        assertEquals("2", sendLog(id).get("CIRCULATION_STATUS"));
        assertEquals("1", jdbc.queryForObject("SELECT CIRCULATION_STATUS FROM call_case_send_log WHERE RES_ID = 'PEMS'", String.class));
    }

    @Test
    public void aPlatformAnsweringFailureFailsThePush() {
        // Detail 0102 has no TARGET_ID, so the event is sent without an eventCode. The social stub
        // rejects it, and sendCase throws GunsException carrying the platform's message.
        String id = insertCase("e", "01", "0102", 1);

        try {
            caseSyncService.sendCase(id, null);
            fail();
        } catch (GunsException e) {
            assertEquals("事件类型编码不能为空", e.getMessage());
        }
        // A log row is still written for the failed push, with status 0.
        assertEquals("0", sendLog(id).get("CIRCULATION_STATUS"));
    }

    @Test
    public void countersignedCaseGoesThroughTheExchangeOnlyForConfiguredDepts() {
        String id = insertCase("e", "01", "0101", 1);
        // Departments and users other than ID 1 are removed so that the ids inserted next are
        // free.
        jdbc.update("DELETE FROM sys_dept WHERE ID > 1");
        jdbc.update("DELETE FROM sys_user WHERE ID > 1");
        // Dept 91 sits under dept 90 (its PIDS include [90]), while dept 92 is a separate root.
        jdbc.update("INSERT INTO sys_dept (ID, PID, PIDS, SIMPLENAME, TARGET_ID_SYNC) VALUES (90, 0, '[0],', '城管局', 'SITE-90'), "
                + "(91, 90, '[0],[90],', '城管一队', 'SITE-91'), (92, 0, '[0],', '外单位', 'SITE-92')");
        jdbc.update("INSERT INTO sys_user (ID, ACCOUNT, NAME, TARGETID) VALUES (95, 'duiyuan', '队员', 'STAFF-95')");
        // Only dept 90 has a sync config, whose PREPOSITION_HOST points at the stubs. Dept 91 can
        // reach it through its parent; dept 92 has no config at all.
        jdbc.update("INSERT INTO sys_sync_config (ID, DEPT_ID, PREPOSITION_HOST) VALUES (5, 90, ?)", STUBS);
        // Maps the case's area 360702 and street A2 to TA1 and TA2.
        jdbc.update("INSERT INTO sys_area (ID, AREA_NAME, TARGET_ID_SYNC) VALUES ('360702', '章贡区', 'TA1'), ('A2', '章江街道', 'TA2')");
        CountersignDTO underConfig = new CountersignDTO("95", "91");
        underConfig.setIsCountersign(false);
        CountersignDTO noConfig = new CountersignDTO("95", "92");
        noConfig.setIsCountersign(false);
        // The stub's request list is shared across tests, so the count before the call is the
        // baseline.
        int exchanged = JSON.parseArray(HttpUtil.get(STUBS + "/exchange/requests")).size();

        caseSyncService.sendCase(id, "T-1", "2026-12-31 18:00:00", Arrays.asList(underConfig, noConfig));

        // queryForMap fails unless exactly one row matches, so only one of the two targets
        // produced a log row.
        Map<String, Object> log = jdbc.queryForMap("SELECT * FROM call_case_send_log WHERE CASE_ID = " + id);
        // RES_ID 5 is the sync config's ID. The row also carries the task id, mapped area TA1 and
        // street TA2, dept 91's SITE-91, user 95's STAFF-95 and the deadline.
        assertEquals("5/T-1/TA1/TA2/SITE-91/STAFF-95/2026-12-31 18:00:00", log.get("RES_ID") + "/" + log.get("TASK_ID") + "/" + log.get("AREA_CODE")
                + "/" + log.get("COMMUNITY_CODE") + "/" + log.get("SITE_NO") + "/" + log.get("STAFF_NO") + "/" + log.get("LIMITED_TIME"));
        JSONArray requests = JSON.parseArray(HttpUtil.get(STUBS + "/exchange/requests"));
        // Exactly one new exchange request means the target under dept 92 was not sent.
        assertEquals(exchanged + 1, requests.size());
        assertEquals("T-1", JSON.parseObject(requests.getString(requests.size() - 1)).getString("taskId"));
    }
}
