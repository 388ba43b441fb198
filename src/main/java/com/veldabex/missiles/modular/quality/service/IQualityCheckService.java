/*
 * Quality-check service built on the IService CRUD methods. It adds a filtered, paged and sorted
 * list, score totalling, and lookup by call id.
 */
package com.veldabex.missiles.modular.quality.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.quality.model.QualityCheck;

import java.util.List;

/**
 * 质检 服务类
 */
public interface IQualityCheckService extends IService<QualityCheck> {

    /**
     * Every filter arrives as text, including the time range and the score range. The page
     * argument carries the paging, and order and sort carry the ordering.
     */
    List<QualityCheck> soundCheckList(Page<QualityCheck> page, String callerid, String checkUser, String startTime, String endTime,
                                      String minScore, String maxScore, String checkTwice, String checkModular, String order, String sort);

    /**
     * 打分情况(各指标的JSON数组)的总分
     */
    String getCheckScore(String scoreSituation);

    QualityCheck getQualityCheckByCallId(String callid);
}
