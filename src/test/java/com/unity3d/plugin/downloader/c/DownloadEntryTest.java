/*
 * Checks that DownloadEntry.parse splits a pipe-separated line into six fields plus an optional
 * colon suffix, that toString joins the fields again without the suffix, and that malformed lines
 * are rejected.
 */
package com.unity3d.plugin.downloader.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DownloadEntryTest {
    @Test
    public void parsesFieldsAndSuffixAndJoinsThemBack() {
        DownloadEntry de = DownloadEntry.parse("2|0|a.obb|/d|ab|1024:x");
        assertEquals(2, de.status);
        assertEquals(0, de.retries);
        assertEquals("a.obb", de.fileName);
        assertEquals("/d", de.filePath);
        assertEquals("ab", de.checksum);
        assertEquals(1024L, de.fileSize);
        assertEquals("x", de.suffix);
        assertEquals("2|0|a.obb|/d|ab|1024", de.toString());

        // A line without a colon gives an empty suffix rather than null.
        assertEquals("", DownloadEntry.parse("1|3|b.obb|/e|cd|2048").suffix);
    }

    @Test
    public void rejectsBadLines() {
        // Five fields, an empty line and a non-numeric status must each throw.
        for (String line : new String[]{"1|2|a|b|c", "", "x|0|a.obb|/d|ab|1024"}) {
            try {
                DownloadEntry.parse(line);
                fail("parsed: " + line);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
