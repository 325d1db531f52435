package com.unity3d.plugin.downloader.c;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Container for a download info line.
 */
public class DownloadEntry {
    public int status;
    public int retries;
    public String fileName;
    public String filePath;
    public String checksum;
    public long fileSize;

    // Stuff that comes after the ':' in the input line
    public String suffix;

    /**
     * Creates the object from a line of text. Everything before the first ':'
     * is delimited by pipes '|' and sets the values of the object; everything
     * after it becomes the suffix.
     * @param line A line with '|' separated items, optionally followed by ':'
     * and a suffix
     * @return A DownloadEntry
     * @throws IllegalArgumentException if there are fewer than six fields
     */
    public static DownloadEntry parse(String line) {
        String rest = line;
        // Only the first ':' splits, so the pipe fields cannot hold ':'. "2|0|a.obb|/d|ab|1024:x"
        // gives status 2, fileSize 1024 and suffix "x".
        int colonIndex = line.indexOf(':');
        String suffix;
        if (-1 == colonIndex) {
            suffix = "";
        } else {
            rest = line.substring(0, colonIndex);
            // We want everything following the ':'
            if (colonIndex < line.length()) {
                suffix = line.substring(colonIndex + 1);
            } else {
                suffix = "";
            }
        }

        // Quoted because split takes a regex, and a bare '|' matches the empty string. An empty
        // rest gives no fields and throws below.
        String[] parts = TextUtils.split(rest, Pattern.quote("|"));
        if (parts.length < 6)
            throw new IllegalArgumentException("Wrong number of fields.");
        DownloadEntry de = new DownloadEntry();
        de.suffix = suffix;
        // A non-numeric value throws NumberFormatException, which is an IllegalArgumentException.
        // Fields after the sixth are ignored.
        de.status = Integer.parseInt(parts[0]);
        de.retries = Integer.parseInt(parts[1]);
        de.fileName = parts[2];
        de.filePath = parts[3];
        de.checksum = parts[4];
        de.fileSize = Long.parseLong(parts[5]);

        return de;
    }

    /**
     * The output parses back to the same six fields, with an empty suffix.
     */
    @Override
    public String toString() {
        // Don't add suffix
        return TextUtils.join("|", new Object[]{status, retries, fileName, filePath, checksum, fileSize});
    }
}
