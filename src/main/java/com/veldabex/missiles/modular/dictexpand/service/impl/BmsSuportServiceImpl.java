/*
 * Implements IBmsSuportService by delegating to the dictionary-expansion, case type and case type
 * detail services and turning their entity results into plain strings. Each case type lookup
 * returns an empty string when nothing matches, so callers get "" rather than null for unknown
 * codes.
 */
package com.veldabex.missiles.modular.dictexpand.service.impl;

import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeDetailService;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeService;
import com.veldabex.missiles.modular.dictexpand.model.DictExpand;
import com.veldabex.missiles.modular.dictexpand.service.IDictExpandService;
import com.veldabex.missiles.modular.flowable.service.IBmsSuportService;
import com.veldabex.missiles.modular.system.model.CaseType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BmsSuportServiceImpl implements IBmsSuportService {
    @Autowired
    private IDictExpandService dictExpandService;

    @Autowired
    private ICaseTypeService caseTypeService;

    @Autowired
    private ICaseTypeDetailService caseTypeDetailService;

    @Override
    public DictExpand selectDictExpandByDictCode(String dictType, String code) {
        // Passes straight through to IDictExpandService with no conversion.
        return dictExpandService.selectDictExpandByDictCode(dictType, code);
    }

    @Override
    public String getNameByCasetypeCode(String eorc, String casetypeCode) {
        String casetypeName="";
        CaseType caseType=caseTypeService.selectByCode(eorc,casetypeCode);
        if(caseType!=null){
            casetypeName=caseType.getTypeName();
        }
        return casetypeName;
    }

    @Override
    public String getIdByCasetypeCode(String eorc, String casetypeCode) {
        String id="";
        CaseType caseType=caseTypeService.selectByCode(eorc,casetypeCode);
        if(caseType!=null){
            // The id is turned into text by string concatenation, so a numeric id such as 12
            // becomes "12".
            id=caseType.getId()+"";
        }
        return id;
    }

    @Override
    public String getNameByCasetypeDetailCode(String eorc, String typeCode, String casetypeDetailCode) {
        String casetypeDetailName="";
        // Unlike the case type lookups, this one also takes the parent type code to narrow the
        // match; eorc is passed through unchanged.
        CaseTypeDetail caseTypeDetail=caseTypeDetailService.selectByCode(eorc,typeCode,casetypeDetailCode);
        if(caseTypeDetail!=null){
            casetypeDetailName=caseTypeDetail.getTypeDetailName();
        }
        return casetypeDetailName;
    }
}
