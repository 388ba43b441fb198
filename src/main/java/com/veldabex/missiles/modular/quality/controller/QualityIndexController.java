/*
 * Serves endpoints for quality-check indexes, which come in two levels: level 1 entries and level
 * 2 entries read per modular. Add stores the given strings as they are, update overwrites only the
 * fields sent non-blank, and delete is a soft delete through active. The two read endpoints filter
 * with selectByMap, whose keys are column names, and return only rows with active 1. Every
 * endpoint catches any exception and answers with ResponseData.error.
 */
package com.veldabex.missiles.modular.quality.controller;

import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.quality.dto.FirstQualityIndex;
import com.veldabex.missiles.modular.quality.dto.QualityDetail;
import com.veldabex.missiles.modular.quality.model.QualityIndex;
import com.veldabex.missiles.modular.quality.service.IQualityIndexService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 质检指标接口
 *
 */
@Controller
@RequestMapping("/qualityIndex")
public class QualityIndexController extends BaseController {
    @Autowired
    private IQualityIndexService iQualityIndexService;
    @Autowired
    private ICommonPermissionService iCommonPermissionService;

    /**
     *  添加质检指标
     */
    @RequestMapping(value = "/add")
    @ResponseBody
    public Object add(String modularId,String indexName,String level,String firstIndexId,String indexDetail,String score,String indexType) {
        try {
            // No field is checked: level, modularId and the rest are stored as the client sent
            // them, and active starts at 1.
            QualityIndex qualityIndex = new QualityIndex();
            qualityIndex.setIndexName(indexName);
            qualityIndex.setLevel(level);
            qualityIndex.setFirstIndexId(firstIndexId);
            qualityIndex.setIndexDetail(indexDetail);
            qualityIndex.setScore(score);
            qualityIndex.setIndexType(indexType);
            qualityIndex.setModularId(modularId);
            qualityIndex.setActive(1);

            if (iQualityIndexService.insert(qualityIndex)){
                return ResponseData.success();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
    /**
     * 更新质检指标
     */
    @RequestMapping(value = "/update")
    @ResponseBody
    public Object update(String indexId,String firstIndexId,String indexName,String indexDetail, String indexType, String score) {
        try {
            // level and modularId cannot be changed here; each other field keeps its stored value
            // when its parameter is null, empty or whitespace.
            QualityIndex qualityIndex = iQualityIndexService.selectById(indexId);
            if (StringUtils.isNotBlank(firstIndexId)){
                qualityIndex.setFirstIndexId(firstIndexId);
            }
            if (StringUtils.isNotBlank(indexName)){
                qualityIndex.setIndexName(indexName);
            }
            if (StringUtils.isNotBlank(indexDetail)){
                qualityIndex.setIndexDetail(indexDetail);
            }
            if (StringUtils.isNotBlank(score)){
                qualityIndex.setScore(score);
            }
            if (StringUtils.isNotBlank(indexType)){
                qualityIndex.setIndexType(indexType);
            }
            // The row is saved even when no field was changed.
            if (iQualityIndexService.updateById(qualityIndex)){
                return ResponseData.success();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     *  删除质检指标
     */
    @RequestMapping(value = "/delete")
    @ResponseBody
    public Object delete(String indexId) {
        try {
            // A blank indexId goes straight to the error response; otherwise the row is kept and
            // only its active flag is set to 0.
            if (StringUtils.isNotBlank(indexId)){
                QualityIndex qualityIndex = iQualityIndexService.selectById(indexId);
                qualityIndex.setActive(0);
                if (iQualityIndexService.updateById(qualityIndex)){
                    return ResponseData.success();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
    /**
     *  获取一级指标
     */
    @RequestMapping(value = "/firstIndex")
    @ResponseBody
    public Object firstIndex() {
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            // selectByMap matches each key as column equals value, so this reads active
            // first-level indexes.
            paramsMap.put("level",1);
            paramsMap.put("active",1);
            List<QualityIndex> qualityIndexList = iQualityIndexService.selectByMap(paramsMap);
            List<FirstQualityIndex> firstQualityIndexList = FirstQualityIndex.ConvertToList(qualityIndexList);
            return ResponseData.success(firstQualityIndexList);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     * 获取模块下的二级指标列表
     * @param modularId
     */
    @RequestMapping(value = "/list")
    @ResponseBody
    public Object detail(String modularId){
        try {
            Map<String,Object> map = new HashMap<>();
            map.put("active",1);
            // The key is a column name, matched as modular_Id = modularId together with active 1
            // and level 2.
            map.put("modular_Id",modularId);
            map.put("level",2);
            List<QualityIndex> qualityIndexList = iQualityIndexService.selectByMap(map);
            // The conversion also receives the index and permission services.
            List<QualityDetail> qualityDetailList = QualityDetail.ConvertToDtoList(qualityIndexList,iQualityIndexService,iCommonPermissionService);
            return ResponseData.success(qualityDetailList);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
}
