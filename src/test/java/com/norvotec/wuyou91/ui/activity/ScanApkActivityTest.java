/*
 * Checks the downloaded-packages list. A package file in the download folder becomes a row named
 * after the file. Tapping the row starts an install intent, does nothing, or launches the app,
 * depending on what the package manager knows. Each test sets up the device, starts the backend
 * and creates the download folder. Install state changes through Robolectric's package manager
 * shadow, and the test pauses and resumes the list so that it reads the new state. The row badge's
 * colour is read back after each change.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanApkActivityTest {

    private final AppRun app = new AppRun();

    @Before
    public void device() throws Exception {
        AppRun.device();
        app.startBackend(0);
        // The folder is created so that files can be written into it and the screen can list it
        // even when it holds nothing.
        new File(AppConstants.DOWNLOAD_DIR).mkdirs();
    }

    @After
    public void stop() {
        app.stopBackend();
    }

    /** The list as the account screen opens it. */
    private Activity open() {
        return app.start(new Intent(RuntimeEnvironment.getApplication(), ScanApkActivity.class));
    }

    /**
     * Taps the first row, runs the looper and returns the last intent recorded. That can be an
     * older intent when the tap started nothing.
     */
    private Intent tapRow(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_apk);
        rows.getChildAt(0).performClick();
        app.run(100);
        return app.intents.get(app.intents.size() - 1);
    }

    @Test
    public void aDownloadedPackageIsInstalledOrOnceInstalledOpened() throws Exception {
        // As a page's download left it: the page's title as the file name.
        File apk = new File(AppConstants.DOWNLOAD_DIR, "极速贷.apk");
        // The file holds the backend's real archive, so getPackageArchiveInfo can read its package
        // later.
        Files.write(apk.toPath(), WebActivityTest.fetch("http://127.0.0.1:" + app.backend.port() + "/apk/partner.apk"));
        Activity list = open();
        assertTrue(AppRun.texts(list).contains("极速贷"));
        assertTrue(AppRun.texts(list).contains("去借款"));
        Intent install = tapRow(list);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Uri.decode turns the percent-encoded file name back into characters before the path is
        // checked.
        assertTrue(Uri.decode(install.getData().toString()).endsWith("/files/Download/极速贷.apk"));

        // The badge colour while the package is not installed.
        assertEquals(0xFFE5E5E5, stateColor(list));

        // Installed without a launcher activity: the list, back in front, opens nothing.
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Installs the package without any activity, so there is no launcher intent to start.
        shadowOf(packages).installPackage(packages.getPackageArchiveInfo(apk.getPath(), 0));
        resume(list);
        int started = app.intents.size();
        tapRow(list);
        // An unchanged intent count shows that the tap started nothing.
        assertEquals(started, app.intents.size());
        assertEquals(0xFFF3BD7B, stateColor(list));

        // With its launcher activity the same row launches it.
        install(apk);
        resume(list);
        Intent launch = tapRow(list);
        assertEquals("com.example.partner", launch.getComponent().getPackageName());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
    }

    /**
     * Pausing and then resuming through instrumentation drives the list's lifecycle, so it can
     * read the install state again, and the looper run lets the rows rebind.
     */
    private void resume(Activity list) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        app.run(100);
    }

    /**
     * Reads the background colour of the first row's state badge. The cast holds only while that
     * background is a GradientDrawable.
     */
    private static int stateColor(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_apk);
        return ((GradientDrawable) rows.getChildAt(0).findViewById(R.id.tv_apk_item_state).getBackground())
                .getColor().getDefaultColor();
    }

    /** Installs the APK's package with a launcher activity, as the system installer would. */
    public static void install(File apk) {
        // Registers the package read from the archive, then adds com.example.partner.Main with a
        // MAIN plus LAUNCHER filter so that a launch intent resolves to it. The component's
        // package must match the archive's for the launch check to hold.
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).installPackage(packages.getPackageArchiveInfo(apk.getPath(), 0));
        ComponentName main = new ComponentName("com.example.partner", "com.example.partner.Main");
        shadowOf(packages).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packages).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void withoutPackagesTheEmptyStateLeadsToTheLoans() throws Exception {
        Activity list = open();
        assertEquals(View.GONE, list.findViewById(R.id.rv_apk).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.tv_toolbar_right).getVisibility());
        // With no files, only the empty-state image and its button show, while the list and the
        // toolbar action stay hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.download_apk_nodata_iv).getVisibility());
        list.findViewById(R.id.download_apk_nodata_tv).performClick();
        assertTrue(app.runUntil(3000, () -> app.current() instanceof MainActivity));
    }
}
