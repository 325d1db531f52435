/*
 * Tests Plugin's result handlers, event firing and activity lookup under Robolectric, using a
 * plug-in whose methods do nothing. The UnityPlayer stub prints each message, so what reaches
 * Unity is seen by swapping System.out and comparing the text to "Object.Method: payload".
 * UnityPlayer.currentActivity is static and shared by all tests, so it is cleared after each one.
 */
package com.unity3d.plugin.downloader.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    /**
     * Its name "dl" is the prefix of every callback message checked below.
     */
    private final Plugin plugin = new Plugin() {
        @Override public String getPluginName() { return "dl"; }
        @Override public boolean execute(String action, JSONArray data, ResultHandler handler) { return false; }
        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public void onDestroy() { }
    };

    @After
    public void clearActivity() {
        // Without this, an activity set in one test would still be seen by later tests.
        UnityPlayer.currentActivity = null;
    }

    /** What reaches Unity while the task runs. */
    private static String sentToUnity(Runnable task) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush writes each println at once, and the finally block restores the real stream
        // even if the task throws.
        System.setOut(new PrintStream(captured, true));
        try {
            task.run();
        } finally {
            System.setOut(out);
        }
        // trim strips the line separator that println adds; the result is "" when nothing was
        // sent.
        return captured.toString().trim();
    }

    @Test
    public void lastResultHandlerKeepsTheLatestResult() {
        LastResultHandler handler = new LastResultHandler(plugin);
        assertNull(handler.getResultString());
        handler.sendOk();
        // Results read "STATUS:TYPE:payload", with NONE when there is no payload, and each send
        // replaces the stored one.
        assertEquals("OK:NONE", handler.getResultString());
        handler.sendError("boom");
        assertEquals("ERROR:STRING:boom", handler.getResultString());
        handler.sendJsonResult(new JSONArray().put("a"));
        assertEquals("OK:JSONARRAY:[\"a\"]", handler.getResultString());
        handler.handleResult(new PluginResult(ResultStatus.OK, true));
        assertEquals("OK:BOOL:true", handler.getResultString());
    }

    @Test
    public void forwardingHandlerSendsToPluginCallbackUnlessIdIsZero() {
        // The payload is pluginName:callbackId:result; with id 0 nothing is printed at all.
        assertEquals("GamePackPluginManager.PluginCallback: dl:7:OK:NONE",
                sentToUnity(() -> new UnityForwardingHandler(plugin, 7).sendOk()));
        assertEquals("", sentToUnity(() -> new UnityForwardingHandler(plugin, 0).sendOk()));
    }

    @Test
    public void firePluginEventSendsToPluginEvent() {
        assertEquals("GamePackPluginManager.PluginEvent: dl:progress:50",
                sentToUnity(() -> Plugin.firePluginEvent("dl", "progress", "50")));
    }

    @Test
    public void getActivityGivesTheHostsActivity() {
        // setup drives the activity through create, start and resume before it is used.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        assertSame(activity, plugin.getActivity());
    }
}
