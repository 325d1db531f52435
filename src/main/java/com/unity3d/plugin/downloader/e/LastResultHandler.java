/*
 * Keeps only the most recent result passed to handleResult, overwriting earlier ones, and reads it
 * back as text.
 */
package com.unity3d.plugin.downloader.e;

public class LastResultHandler extends ResultHandler {
    private PluginResult lastResult;

    @Override
    public void handleResult(PluginResult result) {
        lastResult = result;
    }

    public String getResultString() {
        // Null before any result has arrived.
        return lastResult != null ? lastResult.toString() : null;
    }

    public LastResultHandler(Plugin plugin) {
        super(plugin);
    }
}
