/*
 * Attaches a file and its MIME type to an intent so another app can open it, choosing the Uri
 * scheme by Android version.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class IntentUtils {

    /**
     * Points the intent at the file. From Android N on a file: Uri can't leave the app, so the
     * Uri comes from the manifest's FileProvider and the receiver is granted access to it.
     */
    public static void setIntentDataAndType(Context context, Intent intent, String type, File file, boolean writeAble) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.norvotec.wuyou91.fileprovider", file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Read access is always granted; write access only when writeAble is true.
            if (writeAble)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Before N a plain file Uri works and needs no grant.
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }
}
