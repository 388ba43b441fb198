/*
 * Exposes create, read, update and delete endpoints for case types, each delegating straight to
 * the case type service; all but detail wrap their result in ResponseData.
 */
package com.veldabex.missiles.modular.casetype.controller;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeService;
import com.veldabex.missiles.modular.system.model.CaseType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 案件类型Controller
 *
 */
@RestController
@RequestMapping("/case/type")
public class CaseTypeController extends BaseController {

    @Autowired
    private ICaseTypeService caseTypeService;


    /**
     * 案件类型列表
     * @param eorc
     * @return
     */
    @GetMapping("/list")
    public Object list(String eorc) {
        // eorc is passed through unchecked; any filtering by it happens inside the service.
        List<CaseType> result = caseTypeService.list(eorc);
        return ResponseData.success(result);
    }

    /**
     * 新增案件大类
     *
     * @param casetype
     * @return
     */
    @PostMapping("/add")
    public Object add(CaseType casetype){
        caseTypeService.insert(casetype);
        return ResponseData.success();
    }

    /**
     * 删除案件大类
     *
     * @param casetypeCode
     * @return
     */
    @GetMapping("/delete")
    public Object delete(@RequestParam Long casetypeCode) {
        // The value named casetypeCode is handed to deleteById, so it is treated as the primary
        // key.
        caseTypeService.deleteById(casetypeCode);
        return ResponseData.success();
    }

    /**
     * 修改案件大类
     *
     * @param casetype
     * @return
     */
    @PostMapping("/update")
    public Object update(CaseType casetype) {
        // updateById finds the row by the id carried in the bound form fields.
        caseTypeService.updateById(casetype);
        return ResponseData.success();
    }

    /**
     * 案件大类详情
     */
    @RequestMapping(value = "/detail/{caseTypeId}")
    public Object detail(@PathVariable("caseTypeId")Long casetypeCode) {
        // Returns the entity itself rather than a ResponseData wrapper, so this response is shaped
        // differently from the other endpoints.
        return caseTypeService.selectById(casetypeCode);
    }
}
