/*
 * Checks that /seats/report stores in DURATION the seconds since the same user's previous record
 * of the type. The first record gets 0. After the existing rows are backdated by 5 seconds, the
 * next record gets at least 5.
 */
package com.veldabex.missiles.modular.callRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veldabex.missiles.AbstractIntegrationTest;

import org.junit.Test;

public class CallRecordTest extends AbstractIntegrationTest {

    @Test
    public void reportStoresTheTimeSinceTheUsersPreviousRecordOfTheType() {
        jdbc.update("DELETE FROM call_record");
        String token = login("sample_admin");

        post("/seats/report?type=busy&recordName=busy", token);
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT DURATION FROM call_record WHERE USER = 1", Integer.class));

        // Every row is backdated by 5 seconds instead of the test sleeping.
        jdbc.update("UPDATE call_record SET TS = NOW() - INTERVAL 5 SECOND");
        assertEquals(200, post("/seats/report?type=busy&recordName=idle", token).getIntValue("code"));

        int duration = jdbc.queryForObject("SELECT DURATION FROM call_record WHERE RECORD_NAME = 'idle'", Integer.class);
        // The upper bound of 60 leaves room for a slow run.
        assertTrue(String.valueOf(duration), duration >= 5 && duration < 60);
    }
}
