/*
 * Two static steps share the refused array. onRequestPermissionsResult records the permissions of
 * a refused request and opens the settings page. onActivityResult checks each of them again when
 * that page returns. Only the latest refused request is kept, so a second refusal overwrites the
 * first.
 */
package com.norvotec.wuyou91.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/**
 * BaseActivity hands it every permission answer and activity result. When the activity itself
 * asked and was refused, it opens this app's settings page, as the screens do on a refusal, and
 * on return tells the user if a permission is still missing.
 */
public class PermissionHelper {

    private static final int REQUEST_SETTINGS = 0x5e77;
    private static String[] refused = {};

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Answers to a fragment's request (RxPermissions) carry its index above the low 16 bits;
        // the fragment's screen handles those.
        if (requestCode >>> 16 != 0)
            return;
        // An empty grantResults, as on a cancelled request, opens nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Keeps the whole request, granted permissions included; rechecking a granted one
                // just passes.
                refused = permissions;
                activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)), REQUEST_SETTINGS);
                // Returns after the first refusal, so settings opens once per answer.
                return;
            }
        }
    }

    public static void onActivityResult(Activity activity, int requestCode) {
        // Results for other request codes pass through untouched.
        if (requestCode != REQUEST_SETTINGS)
            return;
        for (String permission : refused) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("缺少必要的权限");
                // Shows one toast however many permissions are still missing.
                return;
            }
        }
    }
}
