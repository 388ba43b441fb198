/*
 * Implements the case lookup by parsing the text id to a Long and reading the row through
 * CallCaseMapper.
 */
package com.veldabex.missiles.modular.flowable.service.impl;

import com.veldabex.missiles.modular.flowable.service.ICwsSuportService;
import com.veldabex.missiles.modular.system.dao.CallCaseMapper;
import com.veldabex.missiles.modular.system.model.CallCase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CwsSuportServiceImpl implements ICwsSuportService {

    @Autowired
    private CallCaseMapper callCaseMapper;

    @Override
    public CallCase selectCaseById(String bizId) {
        // Long.valueOf throws NumberFormatException for null or non-numeric ids such as "12a".
        return callCaseMapper.selectById(Long.valueOf(bizId));
    }
}
