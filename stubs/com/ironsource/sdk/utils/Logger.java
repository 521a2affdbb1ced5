package com.ironsource.sdk.utils;

import android.util.Log;

/** Stand-in for the ironSource logger. */
public class Logger {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
