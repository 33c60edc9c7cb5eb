/*
 * Tests of the update offered on the home. They check the dialog's title and notes, the download
 * handed to DownloadManager, and the install intent sent when its completion broadcast arrives.
 * When the APK already exists or is installed, an exit-style dialog instead sends the user to
 * ScanApkActivity or opens the app. update() is the common path and needs the backend already
 * running: it launches, waits for the dialog and taps download. earlierApk starts the backend and
 * places the file beforehand.
 */
package com.norvotec.wuyou91.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.ui.activity.MainActivity;
import com.norvotec.wuyou91.ui.activity.ScanApkActivity;
import com.norvotec.wuyou91.ui.activity.ScanApkActivityTest;
import com.norvotec.wuyou91.ui.activity.WebActivityTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /**
     * A new AppRun for each test, so a file or backend from one test's AppRun is not reused by the
     * next.
     */
    private final AppRun app = new AppRun();

    @Before
    public void device() {
        AppRun.device();
    }

    @After
    public void stop() {
        app.stopBackend();
    }

    /** The loan home checks for an update (the stand-in's vnum is above the app's) and offers it. */
    private Activity update() throws Exception {
        // The caller must start the backend first, directly or through earlierApk, or no update is
        // offered.
        app.launch();
        assertTrue(app.runUntil(8000, () -> WebActivityTest.shown(R.id.download_update_dialog_tv) != null));
        assertEquals("无忧91", WebActivityTest.text(R.id.title_updapte_dialog_tv));
        // Newlines become spaces, so the two notes compare as one line.
        assertEquals("1. 新增急招职位 2. 修复已知问题", WebActivityTest.text(R.id.content_update_dialog_tv).replace('\n', ' '));
        Activity home = app.current();
        assertTrue(home instanceof MainActivity);
        WebActivityTest.shown(R.id.download_update_dialog_tv).findViewById(R.id.download_update_dialog_tv).performClick();
        app.run(200);
        return home;
    }

    @Test
    public void theDownloadManagerGetsTheFurlAndItsEndOpensTheInstaller() throws Exception {
        app.startBackend(0);
        update();
        // The download tap must close the update dialog and show a "开始下载" toast.
        assertTrue(WebActivityTest.shown(R.id.download_update_dialog_tv) == null);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The test does not know the request id, so it counts up from 0 until the shadow has a
        // request. The single request asserted above is the one found.
        long id = 0;
        while (shadowOf(downloads).getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/apk/wuyou91.apk", shadowOf(request).getUri().toString());
        // The destination must end in "/Download/无忧914.apk", the same name the install URI must
        // end in below.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/无忧914.apk"));

        // The system's DownloadManager tells that the download ended.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        app.run(200);
        // The newest recorded intent must be the install intent for that file.
        Intent install = app.intents.get(app.intents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(Uri.decode(install.getData().toString()).endsWith("/files/Download/无忧914.apk"));
    }

    /** An earlier update left the APK where the DownloadManager puts it. */
    private File earlierApk() throws Exception {
        app.startBackend(0);
        // Same directory and name as the DownloadManager destination, filled with the bytes the
        // backend serves.
        File apk = new File(AppConstants.DOWNLOAD_DIR, "无忧914.apk");
        // mkdirs is needed because DOWNLOAD_DIR need not exist yet on the test device.
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), WebActivityTest.fetch("http://127.0.0.1:" + app.backend.port() + "/apk/wuyou91.apk"));
        return apk;
    }

    @Test
    public void anApkAlreadyThereIsOfferedForInstallInTheApkList() throws Exception {
        earlierApk();
        Activity home = update();
        // An existing file replaces the download with a dialog offering "立即安装".
        assertEquals("安装包已存在", WebActivityTest.text(R.id.title_dialog_exit_tv));
        assertEquals("是否立即安装", WebActivityTest.text(R.id.content1_dialog_exit_tv));
        assertEquals("立即安装", WebActivityTest.text(R.id.sure_dialog_exit_tv));
        WebActivityTest.shown(R.id.sure_dialog_exit_tv).findViewById(R.id.sure_dialog_exit_tv).performClick();
        // Confirming opens ScanApkActivity listing "无忧914" and finishes the home.
        assertTrue(app.runUntil(2000, () -> app.current() instanceof ScanApkActivity));
        assertTrue(AppRun.texts(app.current()).contains("无忧914"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void anApkAlreadyInstalledIsOfferedToOpen() throws Exception {
        // The same APK is also passed to ScanApkActivityTest.install before the home's update
        // check runs.
        ScanApkActivityTest.install(earlierApk());
        Activity home = update();
        assertEquals("该应用已安装", WebActivityTest.text(R.id.title_dialog_exit_tv));
        assertEquals("是否立即打开", WebActivityTest.text(R.id.content1_dialog_exit_tv));
        WebActivityTest.shown(R.id.sure_dialog_exit_tv).findViewById(R.id.sure_dialog_exit_tv).performClick();
        app.run(200);
        // Confirming sends an intent whose component is in "com.example.partner", and the home
        // finishes.
        assertEquals("com.example.partner", app.intents.get(app.intents.size() - 1).getComponent().getPackageName());
        assertTrue(home.isFinishing());
    }
}
