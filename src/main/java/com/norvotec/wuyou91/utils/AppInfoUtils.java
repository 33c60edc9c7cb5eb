/*
 * Reads app and device details: version name and code from this app's PackageInfo, model and OS
 * release from Build, and a generated id kept in PrefsUtils.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class AppInfoUtils {

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags of 0 request only the basic PackageInfo, which is enough for the version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * A device id generated once and kept in the prefs, for when the telephony id can't be read.
     */
    public static String getDeviceId() {
        // The empty default means the first call finds nothing and creates the id; later calls
        // return the stored one.
        String id = (String) PrefsUtils.get("deviceId", "");
        if (TextUtils.isEmpty(id)) {
            // The id is random, so a new one appears after the prefs are cleared.
            id = UUID.randomUUID().toString();
            PrefsUtils.put("deviceId", id);
        }
        return id;
    }
}
