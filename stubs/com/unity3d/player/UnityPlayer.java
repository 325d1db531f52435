/*
 * Prints messages instead of delivering them to Unity objects.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player, which the Unity host supplies at run time. It holds only what the
 * plug-in uses and is left out of the packaged jar.
 */
public class UnityPlayer {
    /** Set by the host; null until then. */
    public static Activity currentActivity;

    /** Prints the message on one line, the way it would reach that Unity object's method. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println(gameObject + "." + methodName + ": " + message);
    }
}
