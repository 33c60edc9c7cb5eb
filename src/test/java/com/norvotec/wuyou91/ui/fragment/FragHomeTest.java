/*
 * Tests of the loan home's first tab. They cover the link row and location text loaded from the
 * backend, and links that open WebActivity at once or after login. They also cover the update
 * dialog passing the new APK to DownloadManager, and pull-to-refresh plus the "more" link. Each
 * test reaches the home through ActLoginTest.home and stops the backend afterwards. The allow
 * helper answers the last permission request, which a link tap triggers before its web screen
 * opens.
 */
package com.norvotec.wuyou91.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.activity.ActLogin;
import com.norvotec.wuyou91.ui.activity.ActLoginTest;
import com.norvotec.wuyou91.ui.activity.MainActivity;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.ui.widget.dialog.UpdateDialog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FragHomeTest {

    /**
     * A new AppRun for each test, because JUnit builds a fresh instance per test.
     */
    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    /** The user allows the permissions that the screen asks for. */
    public static void allow(Activity activity) {
        // Needs a request recorded by the shadow first; with none, asked is null and the next line
        // throws.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Grants exactly the permissions that were asked for, so the app's later checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // new int[n] is all zeros, and 0 is PERMISSION_GRANTED, so every permission in the result
        // reads as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
    }

    @Test
    public void theLinksAndTheLocationShowAndALoanOpensItsPageOrLoginFirst() throws Exception {
        MainActivity main = ActLoginTest.home(app);
        // "应急贷" is waited for as the sign the link row has loaded; the loop then checks every
        // expected text.
        assertTrue(app.runUntil(10000, () -> AppRun.texts(main).contains("应急贷")));
        List<String> texts = AppRun.texts(main);
        for (String link : new String[]{"深圳", "极速贷", "去提额", "信用分", "下款快", "应急贷", "立即申请"}) {
            // Passing link as the message names the text that is missing when the check fails.
            assertTrue(link, texts.contains(link));
        }

        main.findViewById(R.id.topleft_newhome_tv).performClick();
        allow(main);
        // app.run returns the screen that is current after 500 ms, here the opened web screen.
        Activity web = app.run(500);
        assertTrue(web instanceof WebActivity);
        // The link hands its URL and title to the web screen as the "webUrl" and "webTitle"
        // extras.
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/loan.html",
                web.getIntent().getStringExtra("webUrl"));
        assertEquals("极速贷", web.getIntent().getStringExtra("webTitle"));
        web.finish();

        // "信用分" (state 1) needs the phone: login first, then its page with the phone.
        main.findViewById(R.id.link4_newhome_cl).performClick();
        // Without a stored login, the link opens ActLogin first.
        assertTrue(app.run(500) instanceof ActLogin);
        ActLoginTest.register(app, app.current(), "13900139000");
        // After registering, the link's page opens on its own, with "&phone=" and the new phone
        // appended.
        web = app.run(500);
        assertTrue(web instanceof WebActivity);
        String credit = "http://127.0.0.1:" + app.backend.port() + "/page/credit.html?device=android&phone=13900139000";
        assertEquals(credit, web.getIntent().getStringExtra("webUrl"));
        web.finish();
        // Logged in, the same link opens its page with the phone at once.
        main.findViewById(R.id.link4_newhome_cl).performClick();
        // Now logged in, the same link skips login and gives the same URL.
        assertEquals(credit, app.run(500).getIntent().getStringExtra("webUrl"));
    }

    @Test
    public void theUpdateDialogHandsTheNewVersionsLinkOn() throws Exception {
        ActLoginTest.home(app);
        // The update check runs on its own after the home shows, so the test only waits for the
        // UpdateDialog.
        assertTrue(app.runUntil(10000, () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("1. 新增急招职位\n2. 修复已知问题",
                ((TextView) update.findViewById(R.id.content_update_dialog_tv)).getText().toString());
        // Tapping download must close the dialog and queue exactly one DownloadManager request for
        // the backend's APK URL.
        update.findViewById(R.id.download_update_dialog_tv).performClick();
        assertTrue(!update.isShowing());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/apk/wuyou91.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void pullingDownAsksAgainAndMoreOpensTheLoanTab() throws Exception {
        MainActivity main = ActLoginTest.home(app);
        // One shown dialog is the update dialog from the first check. A second one after the pull
        // proves the check ran again.
        assertTrue(app.runUntil(10000, () -> ShadowDialog.getShownDialogs().size() == 1));
        View refresh = main.findViewById(R.id.refresh_home);
        long t = SystemClock.uptimeMillis();
        // A finger drags down from y 10 to 300 and lifts at 400, all within 100 ms at x 100, to
        // pull the refresh view.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(app.runUntil(10000, () -> ShadowDialog.getShownDialogs().size() == 2));

        // The "more" link switches main_vp to item 1, the loan tab.
        main.findViewById(R.id.loan_more_newhome_tv).performClick();
        app.run(200);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
    }
}
