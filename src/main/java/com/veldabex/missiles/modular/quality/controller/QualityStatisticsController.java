/*
 * Passes the time range and the optional module id straight to the statistics service and wraps
 * the result in a success response.
 */
package com.veldabex.missiles.modular.quality.controller;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.modular.quality.service.IQualityStatisticsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 质检统计
 */
@Controller
@RequestMapping("/qualityStatics")
public class QualityStatisticsController extends BaseController{

    @Autowired
    private IQualityStatisticsService statisticsService;

    /**
     * 统计质检总评分，每个模块分数和各模块所占的比例
     */
    @RequestMapping(value = "avgStatics")
    @ResponseBody
    public Object avgStatics(String startTime,String endTime,String modularId){
        // There is no try/catch here, unlike the module controller, so a failure in the service
        // propagates out of the handler instead of becoming an error response.
        return ResponseData.success(statisticsService.avgStatics(startTime,endTime,modularId));
    }
}
