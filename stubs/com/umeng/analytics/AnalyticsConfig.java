// Stand-in for Umeng analytics (com.umeng.analytics): the channel given to UMConfigure.init.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public final class AnalyticsConfig {
    public static String getChannel(Context context) {
        return UMConfigure.channel;
    }
}
