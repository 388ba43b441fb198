/*
 * When sending is enabled, chooses a CaseHandler from the case's level and its eorc value,
 * attaches the log remarks to the case, and passes the case to that handler.
 */
package com.veldabex.missiles.modular.system.service.impl;

import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.modular.enums.CaseLevelEnum;
import com.veldabex.missiles.modular.system.handler.BizCenterCaseHandler;
import com.veldabex.missiles.modular.system.handler.PemsCaseHandler;
import com.veldabex.missiles.modular.system.handler.SocialNewCaseHandler;
import com.veldabex.missiles.modular.system.handler.base.CaseHandler;
import com.veldabex.missiles.modular.system.model.CallCase;
import com.veldabex.missiles.modular.system.service.IHttpCaseService;

import org.springframework.stereotype.Component;

@Component
public class HttpCaseServiceImpl implements IHttpCaseService {

    @Override
    public void sendCase(CallCase callCase, CallSyncConfig syncConfig, String logRemarks) {
        // When isSend is false, nothing is selected or sent and logRemarks is not set on the case.
        if (syncConfig.getIsSend()) {
            CaseHandler<?> caseHandler = null;
            // Emergent cases go to PemsCaseHandler whatever their eorc value.
            if (new Integer(CaseLevelEnum.EMERGENT.getState()).equals(callCase.getCaseLevel())) {
                caseHandler = new PemsCaseHandler();
            } else {
                // "4" and any unlisted value both go to SocialNewCaseHandler. getEorc() must be
                // non-null, since a switch on a null String throws NullPointerException.
                switch (callCase.getEorc()) {
                    case "4":
                        caseHandler = new SocialNewCaseHandler();
                        break;
                    case "3":
                        caseHandler = new BizCenterCaseHandler();
                        break;
                    default:
                        caseHandler = new SocialNewCaseHandler();
                }
            }
            // The remarks travel on the case object, so the handler reads them from there.
            callCase.setLogRemarks(logRemarks);
            caseHandler.sendCase(syncConfig, callCase);
        }
    }
}
