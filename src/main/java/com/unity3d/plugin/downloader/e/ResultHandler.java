/*
 * Turns common outcomes into PluginResult objects and passes each to the subclass's handleResult,
 * which decides where results go.
 */
package com.unity3d.plugin.downloader.e;

import org.json.JSONArray;

public abstract class ResultHandler {
    protected Plugin plugin;

    public ResultHandler(Plugin owningPlugin) {
        plugin = owningPlugin;
    }

    public abstract void handleResult(PluginResult result);

    /**
     * OK with no payload, which prints as "OK:NONE".
     */
    public void sendOk() {
        handleResult(new PluginResult(ResultStatus.OK));
    }

    public void sendError(String error) {
        handleResult(new PluginResult(ResultStatus.ERROR, error));
    }

    public void sendJsonResult(JSONArray json) {
        handleResult(new PluginResult(ResultStatus.OK, json));
    }
}
