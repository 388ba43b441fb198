/*
 * Service contract for case type time settings. Its list returns a page of column maps for one
 * detailId, and the implementation adds a deptName entry to each map.
 */
package com.veldabex.missiles.modular.casetype.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.casetype.model.CaseTypesTime;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 阀值设置 服务类
 * </p>
 *
 */
public interface ICaseTypesTimeService extends IService<CaseTypesTime> {

    List<Map<String, Object>> list(@Param("page") Page<Map<String, Object>> page, @Param("detailId") String detailId);

}
