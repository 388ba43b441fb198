/*
 * Service contract for case type details that adds the three mapper queries to IService's generic
 * CRUD. The implementation passes list and selectByCode through, and turns the stored maximum into
 * the next code, zero-padded below 10.
 */
package com.veldabex.missiles.modular.casetype.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 故障明细设置 服务类
 * </p>
 *
 */
public interface ICaseTypeDetailService extends IService<CaseTypeDetail> {

    List<CaseTypeDetail> list(Page<CaseTypeDetail> page, String eorc, String typeCode, String typeDetailName, String typeDetailCode);


    Map<String,Object> getMaxTypeDetailCode(Long typeId);


    CaseTypeDetail selectByCode(String eorc, String typeCode, String typeDetailCode);

}
