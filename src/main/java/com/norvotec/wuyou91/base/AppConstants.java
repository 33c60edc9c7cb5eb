/*
 * Fixed values shared across the app: request parameters, a link suffix, the apk download
 * directory and an empty channel list used as a default. Everything is static, so every screen
 * reads the same values. IS_DEBUG is the only field that can change, and nothing in this class
 * assigns it.
 */
package com.norvotec.wuyou91.base;

import android.os.Environment;

import com.norvotec.wuyou91.BuildConfig;

public class AppConstants {

    /**
     * "aid" of this app's requests; the wuyou screens send "2".
     */
    public static final String AID = "1";

    /**
     * uspead, umarket and uapp of the login, register and activation requests.
     */
    public static final String USPEAD = "2";
    public static final String UMARKET = "31";
    public static final String UAPP = "33";

    /**
     * cid and version of the signed requests (enstr).
     */
    public static final String CHANNEL_CODE = "1";
    public static final String CHANNEL_VERSION = "1";

    /**
     * Appended to a loan link that needs the phone number, which goes right after it.
     */
    public static final String DEVICE_QUERY = "?device=android&phone=";

    /**
     * Activation is skipped while this is "update".
     */
    public static final String PENDING_TOKEN = "";

    /**
     * Not final and never assigned here, so it reads false until some code sets it.
     */
    public static boolean IS_DEBUG;
    public static final int FAIL_CODE = 400;

    /**
     * Directory of downloaded apks: the path MyApplication computes for Constants.downloadPath,
     * which is where DownloadManager's external-files Download directory lies.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/" + BuildConfig.APPLICATION_ID + "/files/Download";

    /**
     * Pids used until the list is loaded: none.
     */
    public static final String CHANNEL_LIST_JSON = "{\"code\":200,\"data\":[]}";
}
