/*
 * Implements the call-center lookups by handing each one to the case type or the case type detail
 * service and returning that result as is. It adds no caching, checks or conversions of its own.
 */
package com.veldabex.missiles.modular.system.service.impl;

import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeDetailService;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeService;
import com.veldabex.missiles.modular.system.model.CaseType;
import com.veldabex.missiles.modular.system.service.ICallCenterSupportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CallCenterSupportServiceImpl implements ICallCenterSupportService {

    @Autowired
    private ICaseTypeService caseTypeService;

    @Autowired
    private ICaseTypeDetailService caseTypeDetailService;

    @Override
    public CaseType queryCaseTypeByCode(String eorc, String caseTypeCode) {
        return caseTypeService.selectByCode(eorc, caseTypeCode);
    }

    @Override
    public CaseTypeDetail queryCaseTypeDetailByCode(String eorc, String caseDetailTypeCode) {
        // Supplies only eorc and the detail code; the middle argument is passed as null.
        return caseTypeDetailService.selectByCode(eorc, null, caseDetailTypeCode);
    }
}
