// Stand-in for Walle (com.meituan.android.walle): reads the install channel from the application's
// <meta-data android:name="channel">, else returns the default.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class WalleChannelReader {
    public static String getChannel(Context context, String defaultChannel) {
        try {
            // Walle itself reads the channel written into the APK's signing block, not meta-data.
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String channel = meta == null ? null : meta.getString("channel");
            return channel == null ? defaultChannel : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultChannel;
        }
    }
}
