/*
 * Tests the device position log. An upload by IMEI is written to the current month's table
 * DCM_DEVICE_POSITION_LOG_yyyy_MM and updates the device's last time and its user's position. An
 * unknown IMEI stores nothing. The plain endpoints add, update, read and delete rows of
 * DCM_DEVICE_POSITION_LOG. Before each test, device 40 with IMEI 860000000000001 is bound to user
 * 30, and the month table is emptied if it exists.
 */
package com.veldabex.missiles.modular.device;

import static org.junit.Assert.assertEquals;

import com.veldabex.missiles.AbstractIntegrationTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class DevicePositionLogTest extends AbstractIntegrationTest {

    /**
     * The month table name is fixed when the test instance is created, with a four-digit year and
     * a two-digit month joined by an underscore.
     */
    private final String monthTable = "DCM_DEVICE_POSITION_LOG_" + new SimpleDateFormat("yyyy_MM").format(new Date());

    @Before
    public void device() {
        jdbc.update("DELETE FROM sys_user_device");
        jdbc.update("DELETE FROM sys_user WHERE ID > 1");
        jdbc.update("INSERT INTO sys_user (ID, ACCOUNT, NAME) VALUES (30, 'patrol', '巡查员')");
        jdbc.update("INSERT INTO sys_user_device (ID, USER_ID, IMEI) VALUES (40, 30, '860000000000001')");
        // The month table may not exist yet, so it is only cleared when SHOW TABLES finds it.
        if (!jdbc.queryForList("SHOW TABLES LIKE '" + monthTable + "'").isEmpty()) {
            jdbc.update("DELETE FROM " + monthTable);
        }
    }

    @Test
    public void uploadOfAKnownDeviceIsLoggedInTheMonthTableAndMovesItsUser() {
        assertEquals(200, post("/devicePositionLog/positionUpload", null, "imei", "860000000000001", "positionLng", "114.93", "positionLat", "25.83").getIntValue("code"));

        Map<String, Object> row = jdbc.queryForMap("SELECT DEVICE_ID, TARGET_ID, POSITION_LNG, POSITION_TIME FROM " + monthTable);
        // The logged row carries device 40 and its user 30 as the target.
        assertEquals("40/30", row.get("DEVICE_ID") + "/" + row.get("TARGET_ID"));
        // The longitude is stored and read back as the string 114.93.
        assertEquals("114.93", row.get("POSITION_LNG"));
        // The device's LAST_TIME is filled in.
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM sys_user_device WHERE ID = 40 AND LAST_TIME IS NOT NULL", Integer.class));
        // The user's LAT takes the uploaded latitude.
        assertEquals("25.83", jdbc.queryForObject("SELECT LAT FROM sys_user WHERE ID = 30", String.class));
    }

    @Test
    public void uploadOfAnUnknownDeviceStoresNothing() {
        // An unknown IMEI still gets code 200.
        assertEquals(200, post("/devicePositionLog/positionUpload", null, "imei", "unknown", "positionLng", "1", "positionLat", "2").getIntValue("code"));

        // A missing month table counts as zero rows.
        assertEquals(0, jdbc.queryForList("SHOW TABLES LIKE '" + monthTable + "'").isEmpty() ? 0
                : (int) jdbc.queryForObject("SELECT COUNT(*) FROM " + monthTable, Integer.class));
    }

    @Test
    public void logRowsAreAddedUpdatedReadAndDeleted() {
        jdbc.update("DELETE FROM DCM_DEVICE_POSITION_LOG");
        // Three rows for device 40; the first is later found by its longitude, 1.
        post("/devicePositionLog/add", null, "deviceId", 40, "positionLng", "1", "positionLat", "2");
        post("/devicePositionLog/add", null, "deviceId", 40, "positionLng", "3", "positionLat", "4");
        post("/devicePositionLog/add", null, "deviceId", 40, "positionLng", "5", "positionLat", "6");
        Long first = jdbc.queryForObject("SELECT ID FROM DCM_DEVICE_POSITION_LOG WHERE POSITION_LNG = '1'", Long.class);

        post("/devicePositionLog/update", null, "id", first, "positionLat", "9");
        assertEquals("9", get("/devicePositionLog/detail/" + first, null).getJSONObject("data").getString("positionLat"));

        // The single delete takes the id in devicePositionLogId.
        post("/devicePositionLog/delete", null, "devicePositionLogId", first);
        // The remaining ids are joined with commas for batchDelete.
        String others = String.join(",", jdbc.queryForList("SELECT CAST(ID AS CHAR) FROM DCM_DEVICE_POSITION_LOG", String.class));
        post("/devicePositionLog/batchDelete", null, "devicePositionLogIds", others);
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM DCM_DEVICE_POSITION_LOG", Integer.class));
    }
}
