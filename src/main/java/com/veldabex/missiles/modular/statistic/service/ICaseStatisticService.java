/*
 * Defines the case statistics a caller can request: state counts, breakdowns by eorc, date, source
 * and satisfaction over a start/end range, plus a yearly series and a per-month series for one
 * year. All time bounds are passed as strings.
 */
package com.veldabex.missiles.modular.statistic.service;

import com.veldabex.missiles.modular.statistic.dto.CaseDateStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseMonthStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseSatisfyStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseSourceStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseStateStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseYearStatisticDto;

import java.util.List;
import java.util.Map;

public interface ICaseStatisticService {
    CaseStateStatisticDto caseStateStatistic(String startTime, String endTime);
    /**
     * Only eorcStatistic returns untyped maps rather than DTOs, so callers read its values by
     * column key.
     */
    List<Map<String, Object>> eorcStatistic(String startTime, String endTime, String type);
    List<CaseDateStatisticDto> dateStatistic(String startTime, String endTime, String type);
    List<CaseSourceStatisticDto> sourceStatistic(String startTime, String endTime);
    List<CaseYearStatisticDto> yearStatistic();
    List<CaseMonthStatisticDto> monthStatistic(String year);
    List<CaseSatisfyStatisticDto> satisfyStatistic(String startTime, String endTime);
}
