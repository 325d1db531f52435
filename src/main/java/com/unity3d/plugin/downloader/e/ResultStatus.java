/*
 * Action outcome whose name leads each PluginResult string.
 */
package com.unity3d.plugin.downloader.e;

public enum ResultStatus {
    OK, NO_RESULT, ERROR
}
