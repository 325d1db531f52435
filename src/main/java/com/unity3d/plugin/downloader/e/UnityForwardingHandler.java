package com.unity3d.plugin.downloader.e;

import com.unity3d.player.UnityPlayer;

/**
 * This handler sends all results to Unity. There is no stored state, everything
 * has to be consumed in C# directly.
 */
public class UnityForwardingHandler extends ResultHandler {
    private int callbackId;

    public UnityForwardingHandler(Plugin plugin, int callbackId) {
        super(plugin);
        this.callbackId = callbackId;
    }

    @Override
    public void handleResult(PluginResult result) {
        // With an id of zero or below, the result is dropped and nothing is sent.
        if (callbackId > 0) {
            // Sent as "pluginName:callbackId:result", so the receiver gets the id first.
            UnityPlayer.UnitySendMessage("GamePackPluginManager", "PluginCallback", String.format("%s:%d:%s", plugin.getPluginName(), callbackId, result.toString()));
        }
    }
}
