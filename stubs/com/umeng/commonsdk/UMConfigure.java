// Stand-in for Umeng common SDK (com.umeng.commonsdk): logs the set-up and keeps the channel for
// AnalyticsConfig.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String channel;

    /**
     * Ignores pushSecret and starts no SDK, unlike Umeng's init.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
        Log.i("UMConfigure", "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
