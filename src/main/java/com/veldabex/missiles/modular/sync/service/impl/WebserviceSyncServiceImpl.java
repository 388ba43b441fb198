/*
 * Wraps two remote webservice calls. Each builds its endpoint from the configured host plus a WSDL
 * path and sends the configured app id. syncData fetches all base info for a type id and returns
 * the first result as a string, and syncResult reports how many records a sync stored.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.modular.sync.service.IWebserviceSyncService;
import com.veldabex.missiles.modular.webservice.util.WebserviceClientUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WebserviceSyncServiceImpl implements IWebserviceSyncService {
    @Autowired
    private CallSyncConfig syncConfig;

    @Override
    public String syncData(String infoTypeId) {
        // A failed call is rethrown as an unchecked exception, so the empty placeholder array is
        // never read.
        Object[] objects = new Object[0];
        try {
            objects = WebserviceClientUtils.invoke(syncConfig.getHost() + syncConfig.getSyncDataWsdl(), "queryAllBaseInfoList", syncConfig.getAppId(), infoTypeId);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return String.valueOf(objects[0]);
    }

    @Override
    public void syncResult(String syncId, int successNumber) throws Exception {
        String wsdl = syncConfig.getHost() + syncConfig.getSyncResultWsdl();

        // The response is discarded; only an exception from the call reaches the caller.
        WebserviceClientUtils.invoke(wsdl, "syncResult", syncConfig.getAppId(), syncId, successNumber);
    }
}
