// Stand-in for Bugly's log cache (com.tencent.bugly.proguard): keeps the latest log lines, up to a
// size in characters, as the text a crash report would carry.
package com.tencent.bugly.proguard;

import android.util.Log;

public final class af {
    private static final StringBuilder cache = new StringBuilder();
    private static int maxSize = 30 * 1024;

    public static synchronized void a(String level, String tag, String msg) {
        cache.append(level).append('/').append(tag).append(": ").append(msg).append('\n');
        if (cache.length() > maxSize)
            cache.delete(0, cache.length() - maxSize);
    }

    public static void a(String level, String tag, Throwable throwable) {
        a(level, tag, Log.getStackTraceString(throwable));
    }

    public static synchronized void a(int size) {
        maxSize = size;
    }
}
