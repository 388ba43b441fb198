/*
 * Manages processing-time records for each case subcategory. listPage and list both fetch rows as
 * column maps from the service, filtered by the detail id. listPage attaches the rows to a default
 * page for packForBT, while list caps the page at 100 and returns the bare rows. add accepts a
 * JSON array and inserts it in one batch, while update and delete take form or query parameters.
 */
package com.veldabex.missiles.modular.casetype.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.modular.casetype.model.CaseTypesTime;
import com.veldabex.missiles.modular.casetype.service.ICaseTypesTimeService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 案件类型处理时间管理Controller
 *
 */
@RestController
@RequestMapping("/case/typesTime")
public class CaseTypesTimeController extends BaseController{

    @Autowired
    private ICaseTypesTimeService caseTypesTimeService;

    /**
     * 分页
     * @param detailId 案件小类ID
     * @return
     */
    @GetMapping("/listPage")
    public Object listPage(String detailId) {
        Page<Map<String, Object>> page = new PageFactory<Map<String, Object>>().defaultPage();
        // The rows are untyped maps, so the keys the client sees come from the service's query
        // rather than from the CaseTypesTime fields.
        List<Map<String, Object>> result = caseTypesTimeService.list(page, detailId);
        page.setRecords(result);
        return ResponseData.success(super.packForBT(page));
    }

    /**
     * 案件类型处理时间列表
     * @param detailId 案件小类ID
     * @return
     */
    @GetMapping("/list")
    public Object list(String detailId) {
        Page<Map<String, Object>> page = new PageFactory<Map<String, Object>>().defaultPage();
        // The list is capped at 100 rows, and anything beyond that is not returned.
        page.setSize(100);  // 最多查询100条
        List<Map<String, Object>> result = caseTypesTimeService.list(page, detailId);
        return ResponseData.success(result);
    }

    /**
     * 新增
     *
     * @param caseTypesTimeList
     * @return
     */
    @PostMapping("/add")
    public Object add(@RequestBody List<CaseTypesTime> caseTypesTimeList) {
        // Unlike the other write endpoints, this one binds the JSON request body, so it expects a
        // JSON array even for a single record.
        caseTypesTimeService.insertBatch(caseTypesTimeList);
        return ResponseData.success();
    }

    /**
     * 删除
     *
     * @param id
     * @return
     */
    @GetMapping("/delete")
    public Object delete(@RequestParam Long id) {
        // Removes one record by id; this controller offers no batch delete.
        caseTypesTimeService.deleteById(id);
        return ResponseData.success();
    }

    /**
     * 修改
     *
     * @param caseTypesTime
     * @return
     */
    @PostMapping("/update")
    public Object update(CaseTypesTime caseTypesTime) {
        caseTypesTimeService.updateById(caseTypesTime);
        return ResponseData.success();
    }

    /**
     * 案件类型处理时间管理详情
     */
    @RequestMapping(value = "/detail/{casetypesTimeId}")
    public Object detail(@PathVariable("casetypesTimeId")Long casetypesTimeId) {
        // Returns the raw entity without a ResponseData wrapper.
        return caseTypesTimeService.selectById(casetypesTimeId);
    }
}
