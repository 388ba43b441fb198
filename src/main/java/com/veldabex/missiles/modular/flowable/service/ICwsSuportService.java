/*
 * Looks up a case by its business id, passed as text.
 */
package com.veldabex.missiles.modular.flowable.service;

import com.veldabex.missiles.modular.system.model.CallCase;

/**
 * 案件的查询
 */
public interface ICwsSuportService {

    CallCase selectCaseById(String bizId);
}
