/*
 * Runs the "parse" action of a download plug-in twice on the command-line arguments and prints the
 * final result. The first run uses a handler that forwards results to Unity under callback id 1.
 * The second uses a LastResultHandler, whose stored result string is then printed. Each argument
 * is parsed into a DownloadEntry, fired as an "entry" event and collected into a JSON array. The
 * first malformed line ends the loop, sends its message as an error and makes execute return
 * false.
 */
package com.unity3d.plugin.downloader;

import com.unity3d.plugin.downloader.c.DownloadEntry;
import com.unity3d.plugin.downloader.e.LastResultHandler;
import com.unity3d.plugin.downloader.e.Plugin;
import com.unity3d.plugin.downloader.e.ResultHandler;
import com.unity3d.plugin.downloader.e.UnityForwardingHandler;

import org.json.JSONArray;

/**
 * Does Unity's part: runs the action "parse" of a small plug-in on the download info lines given
 * as arguments. What would reach Unity is printed by the UnityPlayer stand-in.
 */
public class Example {
    /** The plug-in that a caller of this library would write. */
    static class DownloadPlugin extends Plugin {
        @Override
        public String getPluginName() {
            return "dl";
        }

        @Override
        public boolean execute(String action, JSONArray data, ResultHandler handler) {
            JSONArray entries = new JSONArray();
            try {
                for (int i = 0; i < data.length(); i++) {
                    // parse throws IllegalArgumentException on a malformed line, and toString
                    // drops any suffix, so "2|0|a.obb|/d|ab|1024:x" yields "2|0|a.obb|/d|ab|1024".
                    String entry = DownloadEntry.parse(data.optString(i)).toString();
                    // Events fire one by one, so the lines before a bad one have already reached
                    // Unity even though the handler then gets only the error.
                    firePluginEvent(getPluginName(), "entry", entry);
                    entries.put(entry);
                }
            } catch (IllegalArgumentException e) {
                handler.sendError(e.getMessage());
                return false;
            }
            handler.sendJsonResult(entries);
            return true;
        }

        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public void onDestroy() { }
    }

    public static void main(String[] args) {
        Plugin plugin = new DownloadPlugin();
        JSONArray lines = new JSONArray();
        for (String line : args) {
            lines.put(line);
        }
        plugin.execute("parse", lines, new UnityForwardingHandler(plugin, 1));
        LastResultHandler last = new LastResultHandler(plugin);
        // The second run fires every "entry" event again.
        plugin.execute("parse", lines, last);
        System.out.println(last.getResultString());
    }
}
