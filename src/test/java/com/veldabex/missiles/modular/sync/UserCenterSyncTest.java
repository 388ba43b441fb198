/*
 * Tests syncing departments and users with the user-center service at STUBS. That service is
 * loaded with changes or full lists through load, and it records every sync result the app reports
 * back. Changes are pulled by the app's /userSync/mock endpoint, the scheduled task, or direct
 * service calls. The tests then check sys_dept (PIDS chains built from site parents), sys_user and
 * the sync tables, plus the list of "syncId:count" reports. Each test starts with only department
 * 1 and user 1, so the target-ID lookups find exactly the rows the test created.
 */
package com.veldabex.missiles.modular.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.veldabex.missiles.AbstractIntegrationTest;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.modular.sync.dto.BaseInfoListRecordsDTO;
import com.veldabex.missiles.modular.sync.dto.DeptUserBean;
import com.veldabex.missiles.modular.sync.dto.PersonBean;
import com.veldabex.missiles.modular.sync.dto.SiteBean;
import com.veldabex.missiles.modular.sync.service.IDeptSyncService;
import com.veldabex.missiles.modular.sync.service.IDeptUserSyncService;
import com.veldabex.missiles.modular.sync.service.IUserSyncService;
import com.veldabex.missiles.modular.sync.service.IWebserviceSyncService;
import com.veldabex.missiles.modular.sync.uc.task.UcScheduledTask;
import com.veldabex.missiles.modular.system.dto.UcPushDataDTO;
import com.veldabex.missiles.modular.system.dto.UcPushUserDTO;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 与用户中心替身之间的部门、人员同步
 */
public class UserCenterSyncTest extends AbstractIntegrationTest {

    /**
     * Three sites: ROOT under "0", S100 under ROOT, and S200 under X, a parent that isn't in the
     * list.
     */
    private static final String SITES = "\"sites\":[{\"SITE_NO\":\"ROOT\",\"SITE_NAME\":\"指挥中心\",\"PARENT_SITE_NO\":\"0\"},"
            + "{\"SITE_NO\":\"S100\",\"SITE_NAME\":\"城管局\",\"PARENT_SITE_NO\":\"ROOT\"},{\"SITE_NO\":\"S200\",\"SITE_NAME\":\"外单位\",\"PARENT_SITE_NO\":\"X\"}]";

    @Autowired
    private CallSyncConfig config;
    @Autowired
    private UcScheduledTask ucScheduledTask;
    @Autowired
    private IDeptSyncService deptSyncService;
    @Autowired
    private IUserSyncService userSyncService;
    @Autowired
    private IDeptUserSyncService deptUserSyncService;
    @Autowired
    private IWebserviceSyncService webserviceSyncService;

    @Before
    public void clean() {
        jdbc.update("DELETE FROM sys_dept WHERE ID > 1");
        jdbc.update("DELETE FROM sys_user WHERE ID > 1");
    }

    /**
     * Returns the sync ID that the user-center service assigns to the loaded data. The tests
     * expect that ID back in the reported results.
     */
    private String load(String data) {
        return HttpRequest.post(STUBS + "/usercenter/data").body(data, "application/json").execute().body();
    }

    /**
     * TABLE_TYPE 1 carries sites and 2 carries persons. As these tests use them, OPERATE_TYPE 2
     * adds, 1 updates and 0 deletes.
     */
    private static String change(String tableType, String operateType, String data) {
        return "{\"TABLE_TYPE\":\"" + tableType + "\",\"OPERATE_TYPE\":\"" + operateType + "\",\"DATA\":" + data + "}";
    }

    private String mock() {
        return send(HttpRequest.get(url("/userSync/mock")), null).body();
    }

    private List<String> syncResults() {
        return JSON.parseArray(HttpUtil.get(STUBS + "/usercenter/syncResults"), String.class);
    }

    /**
     * Returns "SIMPLENAME|PIDS" for the synced department, or null when it isn't there.
     */
    private String dept(String targetId) {
        List<String> rows = jdbc.queryForList("SELECT CONCAT(SIMPLENAME, '|', PIDS) FROM sys_dept WHERE TARGET_ID_SYNC = ?", String.class, targetId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Fails unless exactly one department has this target ID.
     */
    private long deptId(String targetId) {
        return jdbc.queryForObject("SELECT ID FROM sys_dept WHERE TARGET_ID_SYNC = ?", Long.class, targetId);
    }

    @Test
    public void mockStoresTheChangesAndAcknowledgesTheHighestSerialNo() {
        String syncId = load("{\"changes\":[" + change("1", "2", "{\"SITE_NO\":\"ROOT\",\"SITE_NAME\":\"指挥中心\",\"PARENT_SITE_NO\":\"0\"}") + ","
                + change("1", "2", "{\"SITE_NO\":\"S100\",\"SITE_NAME\":\"城管局\",\"PARENT_SITE_NO\":\"ROOT\"}") + ","
                + change("2", "2", "{\"STAFF_NO\":\"P1\",\"STAFF_NAME\":\"zhangsan\",\"REAL_NAME\":\"张三\",\"DEFAULT_SITE\":\"S100\"}") + "]}");

        assertEquals(200, JSON.parseObject(mock()).getIntValue("code"));

        // One report is sent for the three changes, with count 3.
        assertEquals(Arrays.asList(syncId + ":3"), syncResults());
        assertEquals("城管局|[0],[" + deptId("ROOT") + "],", dept("S100"));
        // The user is linked to S100's department, and the password is not left as 111111. The
        // expected ROLEID is a fixed value.
        assertEquals("张三/" + deptId("S100") + "/1/1246024216519221249", jdbc.queryForObject(
                "SELECT CONCAT(NAME, '/', DEPTID, '/', PASSWORD <> '111111', '/', ROLEID) FROM sys_user WHERE ACCOUNT = 'zhangsan' AND TARGETID = 'P1'", String.class));

        // A second pull finds nothing new, so no further report is added.
        mock();
        assertEquals(Arrays.asList(syncId + ":3"), syncResults());

        // Setting the role by hand shows that a later update changes the name but keeps the role
        // already stored.
        jdbc.update("UPDATE sys_user SET ROLEID = '5' WHERE ACCOUNT = 'zhangsan'");
        load("{\"changes\":[" + change("2", "1", "{\"STAFF_NO\":\"P1\",\"STAFF_NAME\":\"zhangsan\",\"REAL_NAME\":\"张三丰\",\"DEFAULT_SITE\":\"S100\"}") + "]}");
        mock();
        assertEquals("张三丰/5", jdbc.queryForObject("SELECT CONCAT(NAME, '/', ROLEID) FROM sys_user WHERE ACCOUNT = 'zhangsan'", String.class));
    }

    @Test
    public void laterChangesUpdateAndDeleteDepts() {
        // ROOT has no parent, so its PIDS becomes "[0]," and S100's becomes "[0],[ROOT id],".
        load("{\"changes\":[" + change("1", "2", "{\"SITE_NO\":\"ROOT\",\"SITE_NAME\":\"指挥中心\"}") + ","
                + change("1", "2", "{\"SITE_NO\":\"S100\",\"SITE_NAME\":\"城管局\",\"PARENT_SITE_NO\":\"ROOT\"}") + "]}");
        mock();
        long id = deptId("S100");
        load("{\"changes\":[" + change("1", "1", "{\"SITE_NO\":\"S100\",\"SITE_NAME\":\"城市管理局\",\"PARENT_SITE_NO\":\"ROOT\"}") + ","
                + change("1", "0", "{\"SITE_NO\":\"ROOT\"}") + "]}");

        mock();

        // The rename keeps the same row ID. After ROOT is deleted, S100's PIDS falls back to
        // "[0],".
        assertEquals(id, deptId("S100"));
        assertEquals("城市管理局|[0],", dept("S100"));
        assertEquals(null, dept("ROOT"));
    }

    @Test
    public void aRefusedSyncResultLeavesNothingHalfWritten() {
        // With failSyncResult set, the user-center service refuses the report. No department is
        // written, and two reports are recorded: 1 and then 0.
        String syncId = load("{\"failSyncResult\":true,\"changes\":[" + change("1", "2", "{\"SITE_NO\":\"S100\",\"SITE_NAME\":\"城管局\"}") + "]}");

        mock();

        assertEquals(null, dept("S100"));
        assertEquals(Arrays.asList(syncId + ":1", syncId + ":0"), syncResults());
    }

    @Test
    public void aQueryAnswerWithANegativeCodeIsReportedAsNothingSynced() {
        load("{\"changes\":[" + change("1", "2", "{\"SITE_NO\":\"S100\",\"SITE_NAME\":\"城管局\"}") + "]}");
        String appId = config.getAppId();
        // With an unknown app ID the user-center service answers with a negative code. The ID is
        // restored in finally because the config bean is shared with the other tests.
        config.setAppId("unknown-app");
        try {
            mock();
        } finally {
            config.setAppId(appId);
        }

        assertEquals(null, dept("S100"));
        // Nothing is stored, and the report carries a null sync ID and count 0.
        assertEquals(Arrays.asList("null:0"), syncResults());
    }

    @Test
    public void scheduledUserCenterTaskMergesTheOrganisationUnderTheRoot() throws Exception {
        // ROOT is renamed to ER010462 in the loaded sites, and the scheduled task merges the
        // departments below it.
        load("{" + SITES.replace("ROOT", "ER010462") + "}");

        ucScheduledTask.scheduledTaskByCorn();

        // Two of the three sites reach the temporary table. S200, whose parent X isn't among the
        // sites, is not merged into sys_dept.
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT COUNT(*) FROM sys_dept_sync_temp", Integer.class));
        assertEquals("城管局|[0],[" + deptId("ER010462") + "],", dept("S100"));
        assertEquals(null, dept("S200"));
    }

    @Test
    public void fullSyncCallsStoreMergeAndReportTheLists() {
        String syncId = load("{" + SITES + ",\"persons\":[{\"STAFF_NO\":\"P1\",\"STAFF_NAME\":\"zhangsan\",\"REAL_NAME\":\"张三\",\"DEFAULT_SITE\":\"S100\"}],"
                + "\"deptUsers\":[{\"STAFF_NO\":\"P1\",\"SITE_NO\":\"S100\",\"IS_DEFAULT\":\"1\"}]}");

        // Lists 1, 2 and 3 hold sites, persons and dept-user links. Sites come first so that the
        // person's DEFAULT_SITE can be matched to a department.
        deptSyncService.saveSyncBeans(JSON.parseObject(webserviceSyncService.syncData("1"), new TypeReference<BaseInfoListRecordsDTO<SiteBean>>() {
        }));
        userSyncService.saveSyncBeans(JSON.parseObject(webserviceSyncService.syncData("2"), new TypeReference<BaseInfoListRecordsDTO<PersonBean>>() {
        }));
        deptUserSyncService.saveSyncBeans(JSON.parseObject(webserviceSyncService.syncData("3"), new TypeReference<BaseInfoListRecordsDTO<DeptUserBean>>() {
        }));

        // All three sites are kept in sys_dept_sync under this sync ID, S200 included.
        assertEquals(Integer.valueOf(3), jdbc.queryForObject("SELECT COUNT(*) FROM sys_dept_sync WHERE SYNC_ID = ?", Integer.class, syncId));
        assertEquals("城管局|[0],[" + deptId("ROOT") + "],", dept("S100"));
        assertEquals(Long.valueOf(deptId("S100")), jdbc.queryForObject("SELECT DEPTID FROM sys_user WHERE TARGETID = 'P1'", Long.class));
        assertTrue(jdbc.queryForObject("SELECT COUNT(*) FROM sys_dept_user_sync WHERE STAFF_NO = 'P1' AND SYNC_ID = ?", Integer.class, syncId) > 0);
        // Two reports are recorded, in this order: 3 and then 1.
        assertEquals(Arrays.asList(syncId + ":3", syncId + ":1"), syncResults());
    }

    @Test
    public void pushedUsersAreKeptInTheMiddleTableAndMergedIntoTheUsers() {
        // The pushed user's targetDeptId S100 is matched through TARGET_ID_SYNC to department 80.
        jdbc.update("INSERT INTO sys_dept (ID, SIMPLENAME, TARGET_ID_SYNC) VALUES (80, '城管局', 'S100')");
        UcPushUserDTO user = JSON.parseObject("{\"targetAccount\":\"lisi\",\"targetPassword\":\"x\",\"targetName\":\"李四\",\"targetSex\":\"1\","
                + "\"targetDeptId\":\"S100\",\"account\":\"U-LISI\",\"flag\":\"1\"}", UcPushUserDTO.class);
        UcPushUserDTO deleted = JSON.parseObject("{\"targetAccount\":\"wangwu\",\"targetName\":\"王五\",\"account\":\"U-WANGWU\",\"flag\":\"2\"}", UcPushUserDTO.class);
        UcPushDataDTO<List<UcPushUserDTO>> push = new UcPushDataDTO<>();
        push.setDatas(Arrays.asList(user, deleted));

        // Each pushed user is first kept in sys_user_sync_temp and then merged into sys_user.
        deptUserSyncService.saveSyncUser(push);

        assertEquals("lisi/1", jdbc.queryForObject("SELECT CONCAT(ACCOUNT, '/', STATUS) FROM sys_user_sync_temp WHERE ACCOUNT = 'lisi'", String.class));
        // lisi is created in department 80 with TARGETID U-LISI and status 1. The stored password
        // is neither the default nor the pushed plain value.
        assertEquals("李四/80/1/U-LISI/1", jdbc.queryForObject(
                "SELECT CONCAT(NAME, '/', DEPTID, '/', PASSWORD NOT IN ('111111', 'x'), '/', TARGETID, '/', STATUS) FROM sys_user WHERE ACCOUNT = 'lisi'", String.class));
        // wangwu was pushed with flag 2. Signing in with a ticket for wangwu is then refused as
        // 该用户未授权.
        assertEquals("该用户未授权", post("/client/getTokenByTicket?ticket=" + HttpUtil.get(STUBS + "/sso/ticket?username=wangwu"), null).getString("message"));
    }
}
