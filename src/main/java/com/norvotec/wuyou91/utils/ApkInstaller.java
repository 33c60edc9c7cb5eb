/*
 * Gets an APK into the download directory and opens the system installer for it, by two routes.
 * downloadOrInstall passes the URL to the Aria downloader when the file is missing, and opens the
 * installer when it is already there, so installing takes a second call after the download ends.
 * downloadApk uses the platform DownloadManager. If the file already exists it shows an ExitDialog
 * instead, whose text depends on isApkInstalled; otherwise it enqueues the download and registers
 * a one-shot receiver that opens the installer when that download completes. Both routes first use
 * isInDownloadDir to check that the name resolves inside AppConstants.DOWNLOAD_DIR.
 */
package com.norvotec.wuyou91.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.arialyy.aria.core.Aria;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.ui.activity.ScanApkActivity;
import com.norvotec.wuyou91.ui.widget.dialog.ExitDialog;

import java.io.File;
import java.io.IOException;

/**
 * 下载或安装Apk
 */

public class ApkInstaller {

    /**
     * Builds DOWNLOAD_DIR/title.apk. When that file is missing, the download starts and the method
     * returns without installing, so the installer opens only on a later call that finds the file.
     */
    public static void downloadOrInstall(String linkUrl, String title, Activity context) {
        //APK路径
        File apkFile = new File(AppConstants.DOWNLOAD_DIR ,
                title + ".apk");
        // Rejects titles that leave the directory once resolved. For example, title "../a"
        // canonicalises to a sibling of DOWNLOAD_DIR, so nothing is downloaded or opened.
        if (!isInDownloadDir(apkFile)) {
            return;
        }
        if (!apkFile.exists()) {
            apkFile.getParentFile().mkdirs(); // Aria 3.8 writes only into an existing directory
            // The path given to Aria is rebuilt from the same parts as apkFile, and it must stay
            // in step with it for the exists check on a later call to find the finished file.
            Aria.download(context).load(linkUrl)     //读取下载地址
                    .setFilePath(AppConstants.DOWNLOAD_DIR + "/" + title + ".apk", true) //设置文件保存的完整路径
                    .create();   //启动下载
        } else {
            openApkFile(context, apkFile);
        }
    }

    public static void downloadApk(String url, Activity context, String name) {
        final DownloadManager downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(
                Context.DOWNLOAD_SERVICE);
        final Uri uri = Uri.parse(url);
        String title;
        // A null or empty name falls back to the current time in milliseconds plus ".apk". Each
        // unnamed call therefore gets a fresh file name and does not reach the existing-file
        // branch.
        if (TextUtils.isEmpty(name))
            title = System.currentTimeMillis() + ".apk";
        else title = name + ".apk";
        // Same containment check as in downloadOrInstall, applied to the final file name before
        // anything is enqueued.
        if (!isInDownloadDir(new File(AppConstants.DOWNLOAD_DIR, title))) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedOverRoaming(false);
        // The request writes title into the app's external files Downloads directory. The exists
        // check and the install below both use DOWNLOAD_DIR/title, so they rely on DOWNLOAD_DIR
        // naming that same directory.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, title);
        // When MimeTypeMap does not recognise the URL's extension, this lookup yields null.
        String mimeString = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(title);
        LogUtils2.e(title);
        final File apkFile = new File(AppConstants.DOWNLOAD_DIR ,
                title);
        // An existing file skips the download and only shows the dialog.
        if (apkFile.exists()) {
            //   已存在

            ExitDialog dialog = new ExitDialog(context);
            // The dialog's title, text and buttons depend on whether the package inside the
            // archive is already present on the device.
            if (isApkInstalled(apkFile, context)) {

                //  已安装
                dialog.setTitle("该应用已安装");
                dialog.setContentStr1("是否立即打开");
                dialog.setsureOnclickListener("立即打开", new ExitDialog.onsureOnclickListener() {
                    @Override
                    public void onsureClick() {
                        PackageManager packageManager = context.getPackageManager();
                        // Parses the archive again at click time to get its package name for the
                        // launch intent, then finishes the calling activity.
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_ACTIVITIES);
                        Intent intent = packageManager.getLaunchIntentForPackage(packageArchiveInfo.applicationInfo.packageName);
                        context.startActivity(intent);
                        context.finish();//为了当前页面关闭
                    }
                });
                dialog.setcancelOnclickListener("放弃", new ExitDialog.oncancelOnclickListener() {
                    @Override
                    public void oncancelClick() {
                        dialog.dismiss();
                    }
                });
            } else {
                //   未安装
                dialog.setTitle("安装包已存在");
                dialog.setContentStr1("是否立即安装");
                dialog.setsureOnclickListener("立即安装", new ExitDialog.onsureOnclickListener() {
                    @Override
                    public void onsureClick() {
                        // Installing is handed to ScanApkActivity with jumpToMain set to true, and
                        // the current activity is finished.
                        context.startActivity(new Intent(context, ScanApkActivity.class)
                                .putExtra("jumpToMain", true));
                        context.finish();
                    }
                });
                dialog.setcancelOnclickListener("放弃安装", new ExitDialog.oncancelOnclickListener() {
                    @Override
                    public void oncancelClick() {
                        dialog.dismiss();
                    }
                });
            }
            dialog.show();
        } else {
            // The returned id identifies this particular download in the completion broadcast.
            final long downloadId = downloadManager.enqueue(request);

            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // ACTION_DOWNLOAD_COMPLETE is delivered for every finished download, so only
                    // the matching id proceeds. A broadcast without the extra reads as -1.
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (id != downloadId) {
                        return;
                    }
                    openApkFile(context, apkFile);

                    // The receiver unregisters after its first match, so it fires once. The
                    // context passed here is the one it was registered with, the application
                    // context.
                    context.unregisterReceiver(this);
                }
            };
            ToastUtils.showToast("开始下载");

            // It is registered on the application context, not the activity, so the registration
            // is not tied to the activity that may be finished meanwhile.
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    /**
     * Canonical paths resolve ".", ".." and symbolic links before the prefix test. A separator is
     * appended to the base, so a base of /a/dl accepts /a/dl/x.apk but rejects /a/dl2/x.apk and
     * the directory itself. Any IOException while resolving counts as outside.
     */
    private static boolean isInDownloadDir(File file) {
        try {
            String base = new File(AppConstants.DOWNLOAD_DIR).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static void openApkFile(Context context, File localApk) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because this is also called from the download receiver with the
        // application context, which is not an activity.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = "application/vnd.android.package-archive";
        IntentUtils.setIntentDataAndType(context, installIntent, type, localApk, true);
        context.startActivity(installIntent);
    }

    /**
     * @return 判断安装包对应的应用是否已安装
     */
    public static boolean isApkInstalled(File apkFile, Context context) {

        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkFile
                .getPath(), PackageManager.GET_ACTIVITIES);
        // A null result means the file could not be parsed as a package archive, and that is
        // reported as not installed.
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            try {
                // Only the package name is looked up, not the version. GET_UNINSTALLED_PACKAGES
                // also matches packages that were removed but kept their data.
                pm.getPackageInfo(appInfo.packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            return true;
        }
        return false;
    }

}
