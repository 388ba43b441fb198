/*
 * Lookups over base data. A dictionary expansion is found by type and code, and case-type names or
 * ids by eorc and code. Detail names are also keyed by the parent type code.
 */
package com.veldabex.missiles.modular.flowable.service;

import com.veldabex.missiles.modular.dictexpand.model.DictExpand;

/**
 * 基础数据的查询
 */
public interface IBmsSuportService {

    DictExpand selectDictExpandByDictCode(String dictType, String code);

    String getNameByCasetypeCode(String eorc, String casetypeCode);

    String getIdByCasetypeCode(String eorc, String casetypeCode);

    String getNameByCasetypeDetailCode(String eorc, String typeCode, String casetypeDetailCode);
}
