// Stand-in for Bugly crash reporting (com.tencent.bugly.crashreport): logs its set-up and sets the debug
// switch; crashes are left to the system.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import unnamed.DebugSettings;

public final class CrashReport {
    /**
     * Unlike Bugly, installs no crash handler and uploads nothing.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
        DebugSettings.debugMode = debug;
        Log.i("CrashReport", "init appId=" + appId + " debug=" + debug);
    }
}
