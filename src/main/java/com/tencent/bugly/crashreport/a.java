/*
 * Routes log entries at five levels to Android logcat, but only while DebugSettings.debugMode is
 * set, and hands each one with a one-letter level code to af.a whatever that flag is. Null tags
 * become empty strings and null messages become the text "null" before either sink sees them. The
 * Throwable overload reports to logcat at error level. The int overload only delegates to af.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

import com.tencent.bugly.proguard.af;

import unnamed.DebugSettings;

/**
 * Log helpers: print to logcat when debug output is enabled and always pass the entry to {@link af}.
 */
public class a
{

    public a()
    {
    }

    public static void a(String tag, String msg)
    {
        String logTag = tag;
        // Normalizing here keeps the tag and message non-null for both Log.v and af.a.
        if(tag == null)
            logTag = "";
        String logMsg = msg;
        if(msg == null)
            logMsg = "null";
        // The debug flag gates only logcat; the af.a call below runs on every invocation.
        if(DebugSettings.debugMode)
            Log.v(logTag, logMsg);
        // The level code for af matches the logcat method used, here "V" for Log.v.
        af.a("V", logTag, logMsg);
    }

    public static void b(String tag, String msg)
    {
        String logTag = tag;
        if(tag == null)
            logTag = "";
        String logMsg = msg;
        if(msg == null)
            logMsg = "null";
        if(DebugSettings.debugMode)
            Log.d(logTag, logMsg);
        af.a("D", logTag, logMsg);
    }

    public static void c(String tag, String msg)
    {
        String logTag = tag;
        if(tag == null)
            logTag = "";
        String logMsg = msg;
        if(msg == null)
            logMsg = "null";
        if(DebugSettings.debugMode)
            Log.i(logTag, logMsg);
        af.a("I", logTag, logMsg);
    }

    public static void d(String tag, String msg)
    {
        String logTag = tag;
        if(tag == null)
            logTag = "";
        String logMsg = msg;
        if(msg == null)
            logMsg = "null";
        if(DebugSettings.debugMode)
            Log.w(logTag, logMsg);
        af.a("W", logTag, logMsg);
    }

    public static void e(String tag, String msg)
    {
        String logTag = tag;
        if(tag == null)
            logTag = "";
        String logMsg = msg;
        if(msg == null)
            logMsg = "null";
        if(DebugSettings.debugMode)
            Log.e(logTag, logMsg);
        af.a("E", logTag, logMsg);
    }

    /**
     * Error-level variant: logcat gets the message and the throwable together.
     */
    public static void a(String tag, String msg, Throwable throwable)
    {
        String logTag = tag;
        if(tag == null)
            logTag = "";
        String logMsg = msg;
        if(msg == null)
            logMsg = "null";
        if(DebugSettings.debugMode)
            Log.e(logTag, logMsg, throwable);
        // Only the throwable is forwarded, not the message
        af.a("E", logTag, throwable);
    }

    /**
     * Passes the int straight to af.a with no debug check.
     */
    public static void a(int i)
    {
        af.a(i);
    }
}
