/*
 * Robolectric tests of the web screen reached from the loan home. Each test starts the local
 * backend, launches the app through AppRun and drives it with taps, bridge calls and download
 * callbacks. It then checks the loaded URL, the toolbar, the clipboard, the dialogs, the
 * notifications and the intents the app fires. openLoan is the common path from launch to a
 * WebActivity. The static helpers read the page's WebView, the served HTML, the shown dialogs and
 * raw bytes, and WebFragmentTest and UpdateDialogTest reuse them.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.utils.PrefsUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun with its own
     * backend, screen list and intent log.
     */
    private final AppRun app = new AppRun();

    @Before
    public void device() {
        // Runs before every test, so each launch starts from the same AppRun device setup.
        AppRun.device();
    }

    @After
    public void stop() {
        // @After runs even when the test fails, so the backend a test started is always stopped.
        app.stopBackend();
    }

    /** The loan home, then a tap on the loan list's row. */
    private WebActivity openLoan(int row) throws Exception {
        // The backend must be running before launch, because the wait below counts the rows of the
        // loan list the home shows.
        app.startBackend(0);
        app.launch();
        // Waits up to 8000 ms until the home is current and the list has more than row laid-out
        // children, so getChildAt(row) below is not null. For example, row 0 needs at least one
        // child.
        assertTrue(app.runUntil(8000, () -> app.current() instanceof MainActivity
                && ((RecyclerView) app.current().findViewById(R.id.rlv_loan_list)).getChildCount() > row));
        ((RecyclerView) app.current().findViewById(R.id.rlv_loan_list)).getChildAt(row).performClick();
        // The click only queues the new screen, so the loop must run until WebActivity is current.
        assertTrue(app.runUntil(2000, () -> app.current() instanceof WebActivity));
        return (WebActivity) app.current();
    }

    public static WebView webView(Activity activity, int parent) {
        // Takes child 0 of the container with id parent. The WebView must be that container's
        // first child, or the cast fails.
        return (WebView) ((ViewGroup) activity.findViewById(parent)).getChildAt(0);
    }

    /** The page's link to an APK, as the stand-in serves the page. */
    public static String apkLink(String page) throws IOException {
        // Fetches the page over a real connection, decodes it as UTF-8 and returns the first href
        // that ends in .apk, exactly as written in the attribute.
        try (InputStream in = new URL(page).openStream()) {
            Matcher m = Pattern.compile("href=\"([^\"]+\\.apk)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
            // Asserting the match here makes a page without an APK link fail at this point, not
            // later as a null link.
            assertTrue(m.find());
            return m.group(1);
        }
    }

    /** The shown dialog that has the view, the last one first. */
    public static Dialog shown(int id) {
        // Walks from the newest shown dialog back and skips dialogs that are no longer showing.
        // When an older, dismissed dialog had the same view id, the live one wins. The result is
        // null when no showing dialog has the view.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    public static String text(int id) {
        Dialog dialog = shown(id);
        // Returns an empty string, not null, when no dialog shows the view. Wait conditions such
        // as text(...).equals("打开安装") then stay false instead of throwing.
        return dialog == null ? "" : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response body, so a downloaded file can be compared byte for byte
            // with what the backend serves.
            return in.readAllBytes();
        }
    }

    @Test
    public void theLoanPageLoadsAndItsBridgeCallsSwitchTheHomeTab() throws Exception {
        WebActivity web = openLoan(0);
        // The second screen AppRun recorded, kept as the home whose main_vp the bridge calls must
        // move.
        Activity home = app.screens.get(1);
        ShadowWebView page = shadowOf(webView(web, R.id.ac_weblayout));
        assertTrue(webView(web, R.id.ac_weblayout) instanceof BridgeWebView);
        // The port comes from the running backend, so the expected URL is rebuilt on every run.
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/loan.html", page.getLastLoadedUrl());
        assertEquals("极速贷", ((TextView) web.findViewById(R.id.toolbar_tv_center)).getText().toString());

        // Calls the handler registered under "JsBridge" as the page's script would. The "param"
        // value picks the home tab: "LoanListFra" gives ViewPager item 1, "FragHome" gives item 0.
        // The call also leaves MainActivity current again.
        BridgeWebView bridge = (BridgeWebView) page.getJavascriptInterface("JsBridge");
        bridge.call("submitFromWeb", "{\"param\":\"LoanListFra\"}", "onSubmit");
        // Gives the handler 300 ms on the main loop before the tab is checked.
        app.run(300);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.main_vp)).getCurrentItem());
        assertTrue(app.current() instanceof MainActivity);

        bridge.call("submitFromWeb", "{\"param\":\"FragHome\"}", "onSubmit");
        app.run(300);
        assertEquals(0, ((ViewPager) home.findViewById(R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void theToolbarCopiesThePhoneAndBackAsksToStayWithTheNextLoan() throws Exception {
        // The phone is stored before launch, so both the copy button and the later credit URL have
        // it.
        PrefsUtils.put("phonenum", "13800138000");
        WebActivity web = openLoan(0);
        TextView copy = web.findViewById(R.id.tv_toolbar_right);
        assertEquals("复制手机号", copy.getText().toString());
        // The copy label must lie right of the back arrow: its left edge at or past the arrow's
        // right edge.
        assertTrue(copy.getLeft() >= web.findViewById(R.id.toolbar_img_back).getRight());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800138000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back does not close the screen here. RetainActivity opens with "立即提高" while the web
        // screen stays alive and is not finishing.
        web.findViewById(R.id.toolbar_img_back).performClick();
        assertTrue(app.runUntil(2000, () -> app.current() instanceof RetainActivity
                && AppRun.texts(app.current()).contains("立即提高")));
        assertFalse(web.isFinishing());
        // Confirming on the retain screen opens a new WebActivity. Its URL carries the stored
        // phone, then a deviceid parameter.
        app.current().findViewById(R.id.sure_dialog_exit_tv).performClick();
        assertTrue(app.runUntil(2000, () -> app.current() instanceof WebActivity));
        assertTrue(shadowOf(webView(app.current(), R.id.ac_weblayout)).getLastLoadedUrl()
                .startsWith("http://127.0.0.1:" + app.backend.port() + "/page/credit.html?phone=13800138000&deviceid="));
    }

    @Test
    public void fromAHomeLinkOnlyBackCloses() throws Exception {
        app.startBackend(0);
        app.launch();
        // Waits until the home shows "极速贷", so the top-left link is there to tap.
        assertTrue(app.runUntil(8000, () -> app.current() instanceof MainActivity
                && AppRun.texts(app.current()).contains("极速贷")));
        app.current().findViewById(R.id.topleft_newhome_tv).performClick();
        assertTrue(app.runUntil(2000, () -> app.current() instanceof WebActivity));
        WebActivity web = (WebActivity) app.current();
        // A volume key sent through dispatchKeyEvent must leave the screen open.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        app.run(300);
        assertFalse(web.isFinishing());
        // Only the toolbar back closes the screen. From this entry no retain screen opens, so the
        // same web screen stays current while it finishes.
        web.findViewById(R.id.toolbar_img_back).performClick();
        app.run(300);
        assertTrue(web.isFinishing());
        assertTrue(app.current() == web);
    }

    @Test
    public void theApkLinkDownloadsThroughAriaWithTheDialogAndTheNotification() throws Exception {
        WebActivity web = openLoan(0);
        // Reads the APK link from the page the WebView last loaded. It is handed to the WebView's
        // download listener as a click on the page would, with the APK MIME type and length 0.
        String link = apkLink(shadowOf(webView(web, R.id.ac_weblayout)).getLastLoadedUrl());
        shadowOf(webView(web, R.id.ac_weblayout)).getDownloadListener()
                .onDownloadStart(link, "", "", "application/vnd.android.package-archive", 0);
        // The expected file is DOWNLOAD_DIR plus the loan's title "极速贷" and ".apk".
        File apk = new File(AppConstants.DOWNLOAD_DIR, "极速贷.apk");
        // Waits up to 5000 ms for the button to read "打开安装"; the progress, the title and the file
        // are checked only after that.
        assertTrue(app.runUntil(5000, () -> text(R.id.tv_dialog_download_ok).equals("打开安装")));
        assertEquals("完成进度：   100%", text(R.id.tv_dialog_download_progress));
        assertEquals("【极速贷】  正在下载...",
                text(R.id.tv_dialog_download_title));
        // The saved file must equal the served bytes exactly.
        assertArrayEquals(fetch(link), Files.readAllBytes(apk.toPath()));

        NotificationManager notifications = (NotificationManager) web.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification must carry the finished text and a progress of 100.
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载完成，点击安装", done.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(100, done.extras.getInt(Notification.EXTRA_PROGRESS));

        // Intents are counted before the tap, so the install intent is found at index started.
        int started = app.intents.size();
        shown(R.id.tv_dialog_download_ok).findViewById(R.id.tv_dialog_download_ok).performClick();
        app.run(200);
        assertEquals(started + 1, app.intents.size());
        Intent install = app.intents.get(started);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The expected URI is the file provider's authority, the "external" root, then
        // DOWNLOAD_DIR from its "Android/" segment on, then the file name. It is decoded because
        // the Chinese name is percent-encoded in the URI.
        assertEquals("content://com.norvotec.wuyou91.fileprovider/external/"
                + AppConstants.DOWNLOAD_DIR.substring(AppConstants.DOWNLOAD_DIR.indexOf("Android/")) + "/极速贷.apk",
                Uri.decode(install.getData().toString()));
        // The read grant lets the installer read the file through the provider.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The link again: the APK is there, so the installer opens at once.
        started = app.intents.size();
        shadowOf(webView(web, R.id.ac_weblayout)).getDownloadListener()
                .onDownloadStart(link, "", "", "application/vnd.android.package-archive", 0);
        // With the file already there, the second call must fire an install intent for the same
        // URI, without waiting for a download.
        app.run(200);
        assertEquals(install.getData(), app.intents.get(started).getData());
    }
}
