/*
 * Tests of the web tabs in the home's bottom bar. Each tab's WebFragment loads its link, and a
 * state 1 link gets the stored phone appended. A download started after the home is destroyed
 * still completes in a new WebActivity. An app-store link is kept out of the page and names the
 * next APK download. openTab launches the app only on its first call, then taps a tab and finds
 * the visible WebFragment's WebView.
 */
package com.norvotec.wuyou91.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.ui.activity.MainActivity;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.ui.activity.WebActivityTest;
import com.norvotec.wuyou91.utils.PrefsUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    private final AppRun app = new AppRun();

    @Before
    public void device() {
        AppRun.device();
    }

    @After
    public void stop() {
        app.stopBackend();
    }

    /** The loan home with a stored phone, then a tap on the bottom bar's web tab. */
    private WebView openTab(int item) throws Exception {
        // The backend is null only on the first call. Later calls reuse the running app and only
        // tap the tab.
        if (app.backend == null) {
            PrefsUtils.put("phonenum", "13800138000");
            app.startBackend(0);
            app.launch();
            assertTrue(app.runUntil(8000, () -> app.current() instanceof MainActivity
                    && AppRun.texts(app.current()).contains("信用分")));
        }
        app.current().findViewById(item).performClick();
        app.run(300);
        // Several WebFragments can exist at once; getUserVisibleHint picks the one the tap showed.
        // The result is null when none is visible.
        for (Fragment fragment : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebFragment && fragment.getUserVisibleHint()) {
                // The WebView is child 0 of fra_weblayout.
                return (WebView) ((android.view.ViewGroup) fragment.getView().findViewById(R.id.fra_weblayout)).getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void eachTabLoadsItsLinkAndAStateOneLinkGetsThePhone() throws Exception {
        WebView page = openTab(R.id.item_main_link0);
        // The link0 tab gets "?phone=" with the stored phone, while the link1 tab's URL has no
        // phone.
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/loan.html?phone=13800138000",
                shadowOf(page).getLastLoadedUrl());
        page = openTab(R.id.item_main_link1);
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/credit.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aClosedHomeAndItsTabsHearNoLaterDownload() throws Exception {
        openTab(R.id.item_main_link0);
        Activity home = app.current();
        // The home is driven through pause, stop and destroy by hand, as the system would close
        // it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);

        String page = "http://127.0.0.1:" + app.backend.port() + "/page/loan.html";
        // A fresh WebActivity starts from an intent with the page's URL and title, with no live
        // home behind it.
        Activity web = app.start(new Intent(home, WebActivity.class).putExtra("webUrl", page).putExtra("webTitle", "极速贷"));
        shadowOf(WebActivityTest.webView(web, R.id.ac_weblayout)).getDownloadListener().onDownloadStart(WebActivityTest.apkLink(page), "", "", "application/vnd.android.package-archive", 0);
        // Passes only if the download still reaches "打开安装" with the home destroyed before it
        // began.
        assertTrue(app.runUntil(5000, () -> WebActivityTest.text(R.id.tv_dialog_download_ok).equals("打开安装")));
    }

    @Test
    public void anAppStoreLinkStaysOutOfThePageAndNamesTheNextDownload() throws Exception {
        WebView page = openTab(R.id.item_main_link0);
        ShadowWebView shadow = shadowOf(page);
        String loaded = shadow.getLastLoadedUrl();
        // The "tmast" link must be claimed by the client, so the call returns true. The request
        // answers as a main-frame GET with a user gesture and no headers.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("tmast://appdetails?pkgname=com.example.partner");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public java.util.Map<String, String> getRequestHeaders() {
                return new java.util.HashMap<>();
            }
        }));
        // The page's URL is unchanged, so the link was never loaded into the WebView.
        assertEquals(loaded, shadow.getLastLoadedUrl());

        String link = WebActivityTest.apkLink(loaded);
        shadow.getDownloadListener().onDownloadStart(link, "", "", "application/vnd.android.package-archive", 0);
        assertTrue(app.runUntil(5000, () -> WebActivityTest.text(R.id.tv_dialog_download_ok).equals("打开安装")));
        assertEquals("完成进度：   100%", WebActivityTest.text(R.id.tv_dialog_download_progress));
        // After the app-store link, the dialog title reads "【放款快】" and the file is saved as
        // "应用宝.apk" instead of under the page's loan title.
        assertEquals("【放款快】  正在下载...", WebActivityTest.text(R.id.tv_dialog_download_title));
        assertTrue(new File(AppConstants.DOWNLOAD_DIR, "应用宝.apk").exists());
        int started = app.intents.size();
        WebActivityTest.shown(R.id.tv_dialog_download_ok).findViewById(R.id.tv_dialog_download_ok).performClick();
        app.run(200);
        assertEquals(started + 1, app.intents.size());
        Intent install = app.intents.get(started);
        // The install URI is checked only by its ending and its "content" scheme, since the rest
        // depends on the provider path.
        assertTrue(Uri.decode(install.getData().toString()).endsWith("/files/Download/应用宝.apk"));
        assertEquals("content", install.getData().getScheme());
    }
}
