// Stand-in for AgentWeb (com.just.agentweb): its log helper.
package com.just.agentweb;

import android.util.Log;

public final class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
