/*
 * Checked exception; the no-argument constructor leaves getMessage() returning null.
 */
package com.unity3d.plugin.downloader.d;

/**
 * Custom Plugin Downloader exception.
 */
public class DownloaderException extends Exception {

    public DownloaderException(String message) {
        super(message);
    }

    public DownloaderException() {
    }
}
