package com.unity3d.plugin.downloader.e;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;

/**
 * Base class for all plugins. Provides global functionality for any plugin,
 * like methods to send an event to Unity.
 */
public abstract class Plugin {
    public abstract String getPluginName();

    /**
     * Gives the current Unity activity.
     * @return The current active activity. Could be null.
     */
    public Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    /**
     * @param action Action that the plugin should perform.
     * @param data Data to be set into the plugin, if needed.
     * @param handler Receives the result of the action.
     * @return true if execute completed successfully.
     */
    public abstract boolean execute(String action, JSONArray data, ResultHandler handler);

    public abstract void onPause();
    public abstract void onResume();
    public abstract void onDestroy();

    public static String packEvent(String name, String type, String data) {
        // Joined with ':' unescaped, so name and type must not contain ':'. ("dl", "progress",
        // "50") gives "dl:progress:50".
        return String.format("%s:%s:%s", name, type, data);
    }

    /**
     * Pass an already packed event directly in one string.
     * @param event String containing the packed event.
     */
    public static void firePluginEvent(String event) {
        // Events go to PluginEvent on the GamePackPluginManager object, and handler results go to
        // PluginCallback.
        UnityPlayer.UnitySendMessage("GamePackPluginManager", "PluginEvent", event);
    }

    /**
     * Sends an event string back to Unity, packed as
     * "pluginName:eventType:data".
     *
     * @param pluginName Name of the plugin that the event should be send to.
     * @param eventType Type of the event as defined in the plugin.
     * @param data Additional data that should be sent alongside.
     */
    public static void firePluginEvent(String pluginName, String eventType, String data) {
        firePluginEvent(packEvent(pluginName, eventType, data));
    }
}
