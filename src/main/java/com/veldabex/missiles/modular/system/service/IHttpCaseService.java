/*
 * A contract for handing one case, along with sync settings and remarks, to an outbound sender.
 */
package com.veldabex.missiles.modular.system.service;

import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.modular.system.model.CallCase;

public interface IHttpCaseService {
    public void sendCase(CallCase callCase, CallSyncConfig syncConfig, String logRemarks);
}
