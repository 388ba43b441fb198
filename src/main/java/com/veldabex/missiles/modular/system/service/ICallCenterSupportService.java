/*
 * Looks up a case type or a case type detail by eorc together with a code and returns the model
 * found.
 */
package com.veldabex.missiles.modular.system.service;

import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;
import com.veldabex.missiles.modular.system.model.CaseType;

/**
 * 呼叫中心案件类型的查询
 */
public interface ICallCenterSupportService {

    CaseType queryCaseTypeByCode(String eorc, String caseTypeCode);

    CaseTypeDetail queryCaseTypeDetailByCode(String eorc, String caseDetailTypeCode);
}
