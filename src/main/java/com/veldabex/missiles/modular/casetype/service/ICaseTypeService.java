/*
 * Service contract for case types that adds an eorc-filtered list and an eorc-plus-typeCode lookup
 * to IService's generic CRUD operations.
 */
package com.veldabex.missiles.modular.casetype.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.CaseType;

import java.util.List;

/**
 * <p>
 * 故障单设置 服务类
 * </p>
 *
 */
public interface ICaseTypeService extends IService<CaseType> {

    List<CaseType> list(String eorc);

    CaseType selectByCode(String eorc, String typeCode);

}
