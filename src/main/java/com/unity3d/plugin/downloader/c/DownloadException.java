/*
 * Checked exception with an optional message; callers must catch or declare it.
 */
package com.unity3d.plugin.downloader.c;

/**
 * Custom Plugin Downloader exception.
 */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException() {
    }
}
