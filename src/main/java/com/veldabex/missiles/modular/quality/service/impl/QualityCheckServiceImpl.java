/*
 * Quality-check service built on the MyBatis-Plus base service: list queries go straight to the
 * mapper, a check's total score is summed from a JSON array of score rows, and one active check is
 * fetched by call id.
 */
package com.veldabex.missiles.modular.quality.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.quality.dao.QualityCheckMapper;
import com.veldabex.missiles.modular.quality.model.QualityCheck;
import com.veldabex.missiles.modular.quality.service.IQualityCheckService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class QualityCheckServiceImpl extends ServiceImpl<QualityCheckMapper, QualityCheck> implements IQualityCheckService {

    @Override
    public List<QualityCheck> soundCheckList(Page<QualityCheck> page, String callerid, String checkUser, String startTime, String endTime,
                                             String minScore, String maxScore, String checkTwice, String checkModular, String order, String sort) {
        return baseMapper.soundCheckList(page, callerid, checkUser, startTime, endTime, minScore, maxScore, checkTwice, checkModular, order, sort);
    }

    @Override
    public String getCheckScore(String scoreSituation) {
        // Sums with BigDecimal so fractional scores add exactly; for null, blank or empty input
        // the total stays zero and "0" is returned.
        BigDecimal total = BigDecimal.ZERO;
        if (scoreSituation != null && !scoreSituation.trim().isEmpty()) {
            JSONArray rows = JSON.parseArray(scoreSituation);
            for (int i = 0; i < rows.size(); i++) {
                // A row without a "score" key gives null and is skipped rather than failing.
                BigDecimal score = rows.getJSONObject(i).getBigDecimal("score");
                if (score != null) {
                    total = total.add(score);
                }
            }
        }
        // Strips trailing zeros without switching to exponent notation: 2.50 plus 3.5 gives 6.00,
        // returned as "6", and a sum of 100 stays "100" instead of "1E+2".
        return total.stripTrailingZeros().toPlainString();
    }

    @Override
    public QualityCheck getQualityCheckByCallId(String callid) {
        // Only rows with ACTIVE = 1 match; the base service returns null when no row has that
        // CALL_ID.
        return selectOne(new EntityWrapper<QualityCheck>().eq("CALL_ID", callid).eq("ACTIVE", 1));
    }
}
