/*
 * Tests ICaseStatisticService on a fixed set of five call_case rows, two call_sound rows, two
 * level-4 streets and one type and detail for each of 'e' and 'c'. Each figure below can be traced
 * back to these seeds. Every statistic is read directly from the service, and each test compares
 * the service's output with a string or map built from these rows.
 */
package com.veldabex.missiles.modular.statistic;

import static org.junit.Assert.assertEquals;

import com.veldabex.missiles.AbstractIntegrationTest;
import com.veldabex.missiles.modular.statistic.dto.CaseDateStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseEorcStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseMonthStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseSatisfyStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseSourceStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseStateStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseYearStatisticDto;
import com.veldabex.missiles.modular.statistic.service.ICaseStatisticService;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 案件统计，在已知的案件上
 */
public class CaseStatisticTest extends AbstractIntegrationTest {

    @Autowired
    private ICaseStatisticService statisticService;

    @Before
    public void cases() {
        for (String table : new String[]{"call_case", "call_sound", "sys_area", "DCM_CWS_CASETYPE", "DCM_CWS_CASETYPE_DETAIL"}) {
            jdbc.update("DELETE FROM " + table);
        }
        jdbc.update("INSERT INTO sys_area (ID, AREA_NAME, LEVEL) VALUES ('S1', '章江街道', 4), ('S2', '水西镇', 4), ('D1', '章贡区', 3)");
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE (ID, EORC, TYPE_CODE, TYPE_NAME) VALUES (1, 'e', '01', '市容'), (2, 'c', '02', '治安')");
        jdbc.update("INSERT INTO DCM_CWS_CASETYPE_DETAIL (TYPE_ID, TYPE_DETAIL_CODE, TYPE_DETAIL_NAME) VALUES (1, '0101', '乱堆'), (2, '0201', '斗殴')");
        // Row 1 was completed before its limit. Row 2 has passed its limit without completion and
        // has state 303. Row 3 has no limit. Row 4 falls in July and row 5 a year earlier.
        jdbc.update("INSERT INTO call_case (CREATE_TIME, EORC, CASE_TYPE_CODE, CASE_DETAIL_TYPE_CODE, STREET_CODE, SOURCE, SATISFACTION, LIMITED_TIME, COMPLETION_TIME, CASE_STATE) VALUES "
                + "('2025-06-10 09:00:00', 'e', '01', '0101', 'S1', 11, 1, '2025-06-11 00:00:00', '2025-06-10 12:00:00', NULL), "
                + "('2025-06-10 23:30:00', 'e', '01', '0101', 'S2', 11, 2, '2025-06-10 10:00:00', NULL, 303), "
                + "('2025-06-11 08:00:00', 'c', '02', '0201', 'S1', 12, NULL, NULL, NULL, NULL), "
                + "('2025-07-01 10:00:00', 'e', '01', '0101', 'S1', 1, 4, NULL, NULL, 303), "
                + "('2024-06-15 10:00:00', 'c', '02', '0201', 'S2', 11, NULL, NULL, NULL, NULL)");
        jdbc.update("INSERT INTO call_sound (CALL_ID, DIAL_START_STAMP) VALUES ('X1', '2025-06-10 12:00:00'), ('X2', '2025-06-12 12:00:00')");
    }

    @Test
    public void caseStateCountsOverdueCasesAndCalls() {
        // In 10–11 June there are cases 1, 2 and 3. Only case 2 is overdue, so the split is
        // 1/33.33% and 2/66.67%. Call X1 falls in range but X2 on 12 June doesn't. Case 2 is the
        // one case in range with state 303.
        CaseStateStatisticDto dto = statisticService.caseStateStatistic("2025-06-10", "2025-06-11");

        assertEquals("3", dto.getCaseNum());
        assertEquals("1/33.33%", dto.getOverCaseNum());
        assertEquals("2/66.67%", dto.getNoOverCaseNum());
        assertEquals("1", dto.getCallNum());
        assertEquals("1", dto.getDelayNum());
        // A range with no cases gives "0/0%" rather than failing on a zero total.
        assertEquals("0/0%", statisticService.caseStateStatistic("2025-06-12", "2025-06-30").getOverCaseNum());
    }

    /**
     * Flattens each street into "area eorc=n ..;" so that the order and all counts can be compared
     * in one string.
     */
    private static String counts(List<Map<String, Object>> streets) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> street : streets) {
            sb.append(street.get("area"));
            for (Object dto : (List<?>) street.get("data")) {
                sb.append(' ').append(((CaseEorcStatisticDto) dto).getEorc()).append('=').append(((CaseEorcStatisticDto) dto).getCaseNum());
            }
            sb.append(';');
        }
        return sb.toString();
    }

    @Test
    public void eorcStatisticCountsEachStreetByCategoryTypeAndDetail() {
        // This case has no STREET_CODE, so it is in the date range but appears under no street.
        jdbc.update("INSERT INTO call_case (CREATE_TIME, EORC, CASE_TYPE_CODE, CASE_DETAIL_TYPE_CODE) VALUES ('2025-06-12 10:00:00', 'e', '01', '0101')");
        // Only the level-4 areas are listed. Level 1 counts by category: 章江街道 has cases 1 (e) and
        // 3 (c), and 水西镇 has case 2 (e).
        assertEquals("章江街道 E类案件=1 C类案件=1;水西镇 E类案件=1 C类案件=0;",
                counts(statisticService.eorcStatistic("2025-06-01", "2025-06-30", "1")));
        assertEquals("章江街道 E类案件-市容=1 C类案件-治安=1;水西镇 E类案件-市容=1 C类案件-治安=0;",
                counts(statisticService.eorcStatistic("2025-06-01", "2025-06-30", "2")));
        // With null dates all cases count. At level 3 章江街道 has cases 1 and 4 as 乱堆 and case 3 as
        // 斗殴, and 水西镇 has case 2 and the 2024 case.
        assertEquals("章江街道 E类案件-乱堆=2 C类案件-斗殴=1;水西镇 E类案件-乱堆=1 C类案件-斗殴=1;",
                counts(statisticService.eorcStatistic(null, null, "3")));
    }

    /**
     * A TreeMap sorts the keys, so the printed map is stable whatever order the service returns.
     */
    private static Map<String, String> byDate(List<CaseDateStatisticDto> list) {
        Map<String, String> map = new TreeMap<>();
        list.forEach(dto -> map.put(dto.getDate(), dto.getCaseNum()));
        return map;
    }

    @Test
    public void dateStatisticTakesInTheWholeEndDay() {
        // A start and end of the same day still covers both 09:00 and 23:30 on that day.
        assertEquals("{2025-06-10=2}", byDate(statisticService.dateStatistic("2025-06-10", "2025-06-10", "day")).toString());
        // In hour mode only the two 10 June cases are counted. The 08:00 case on 11 June doesn't
        // appear.
        assertEquals("{09=1, 23=1}", byDate(statisticService.dateStatistic("2025-06-10", "2025-06-11", "hour")).toString());
        // The case at 10:00 on 1 July counts, because the end date covers its whole day.
        assertEquals("{2024-06=1, 2025-06=3, 2025-07=1}", byDate(statisticService.dateStatistic("2024-01-01", "2025-07-01", "month")).toString());
        assertEquals("{2024=1, 2025=4}", byDate(statisticService.dateStatistic("2024-01-01", "2025-12-31", "year")).toString());
    }

    @Test
    public void sourceStatisticCountsEverySource() {
        Map<String, Long> counts = new TreeMap<>();
        for (CaseSourceStatisticDto dto : statisticService.sourceStatistic("2025-01-01", "2025-12-31")) {
            counts.put(dto.getSource(), dto.getCaseNum());
        }

        // All eight sources are returned, including those with no cases at zero. Source 11 has
        // cases 1 and 2 in 2025, and 12 and 1 each have one.
        assertEquals(8, counts.size());
        assertEquals(Long.valueOf(2), counts.get("热线电话"));
        assertEquals(Long.valueOf(1), counts.get("微信公众号"));
        assertEquals(Long.valueOf(1), counts.get("终端-快捷上报"));
        assertEquals(Long.valueOf(0), counts.get("视频监控"));
    }

    @Test
    public void yearAndMonthStatisticsCompareWithTheYearBefore() {
        List<CaseYearStatisticDto> years = statisticService.yearStatistic();
        // Years come in ascending order: 2024 with one case, then 2025 with four.
        assertEquals("2024:1,2025:4", years.get(0).getYear() + ":" + years.get(0).getCaseNum() + "," + years.get(1).getYear() + ":" + years.get(1).getCaseNum());

        List<CaseMonthStatisticDto> months = statisticService.monthStatistic("2025");
        assertEquals(12, months.size());
        // Index 5 is June. June 2025 has 3 cases against 1 in June 2024: (3−1)/1 = 200.0%.
        CaseMonthStatisticDto june = months.get(5);
        assertEquals("2025-06/3/200.0%", june.getMonth() + "/" + june.getCaseNum() + "/" + june.getYearErlier());
        CaseMonthStatisticDto july = months.get(6);
        // July 2024 had no cases, and the change from zero shows as 100.0%. Against June the
        // change is (1−3)/3, which is printed unrounded.
        assertEquals("1/100.0%", july.getCaseNum() + "/" + july.getYearErlier());
        assertEquals("-66.66666666666667%", july.getMonthErlier());
    }

    @Test
    public void satisfyStatisticSharesTheRatedCases() {
        List<CaseSatisfyStatisticDto> list = statisticService.satisfyStatistic("2025-01-01", "2025-12-31");

        StringBuilder sb = new StringBuilder();
        list.forEach(dto -> sb.append(dto.getSatisfy()).append(dto.getCaseNum()).append('/').append(dto.getRate()).append(' '));
        // The four 2025 cases are rated 1, 2, 4 and unrated, so each is 1 of 4 (25%) and 一般 is
        // zero.
        assertEquals("非常满意1/25% 满意1/25% 一般0/0% 不满意1/25% 未评价1/25% ", sb.toString());
    }
}
