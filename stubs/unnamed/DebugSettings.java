// Stand-in for Bugly's debug switch (com.tencent.bugly): set by CrashReport.initCrashReport; when on,
// the crash report log helpers also print to logcat.
package unnamed;

public final class DebugSettings {
    public static boolean debugMode;
}
