/*
 * Tests the account screen of a logged-in user against a local BackendServer: the masked phone,
 * the banners loaded from the backend and the screen each row opens. It also checks the dialog
 * whose positive button fills the clipboard. A second test serves data without banners.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActAccountTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    /**
     * Writes the logged-in prefs before starting, so the screen opens logged in and shows the
     * phone masked.
     */
    private Activity account() {
        ActLoginTest.loggedIn(ActLoginTest.PHONE);
        return app.start(new Intent(RuntimeEnvironment.getApplication(), ActAccount.class));
    }

    private Activity tap(Activity account, int row) {
        account.findViewById(row).performClick();
        // run(200) follows the activity the click started and returns it. Finishing it puts the
        // account screen back in front for the next row.
        Activity next = app.run(200);
        next.finish();
        return next;
    }

    @Test
    public void theMaskedPhoneTheBannersAndEachRowsScreen() throws Exception {
        app.startBackend(0);
        Activity account = account();
        assertTrue(AppRun.texts(account).contains("138****8000"));
        ViewGroup banner = account.findViewById(R.id.banner);
        // The banner fills only after the backend answers, so the test waits for it to reach two
        // children.
        assertTrue(app.runUntil(10000, () -> banner.getChildCount() == 2));
        banner.getChildAt(0).performClick();
        Activity web = app.run(200);
        // The expected URL carries this run's port, so the served link must point back at the
        // local backend.
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/loan.html", web.getIntent().getStringExtra("webUrl"));
        assertEquals("极速贷", web.getIntent().getStringExtra("webTitle"));
        web.finish();

        assertEquals("常见问题", tap(account, R.id.ll_common_question).getIntent().getStringExtra("webTitle"));
        assertTrue(tap(account, R.id.ll_feedback) instanceof FeedBackActivity);
        assertTrue(tap(account, R.id.ll_my_apply) instanceof ScanApkActivity);
        assertTrue(tap(account, R.id.ll_unrepay) instanceof RepaymentActivity);
        assertTrue(tap(account, R.id.ll_setting) instanceof SettingActivty);
        assertTrue(tap(account, R.id.tv_msg_account) instanceof MsgActivity);

        account.findViewById(R.id.ll_open_operation).performClick();
        AlertDialog email = (AlertDialog) ShadowDialog.getLatestDialog();
        email.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.run(100);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("cooperation@partner.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutBannersTheDefaultImageShowsAndOpensNothing() throws Exception {
        // Replaces the served "banners" array, up to its first closing bracket, with an empty one.
        AppRun.backendData("\"banners\": \\[[^\\]]*\\]", "\"banners\": []");
        app.startBackend(0);
        Activity account = account();
        ViewGroup banner = account.findViewById(R.id.banner);
        assertTrue(app.runUntil(10000, () -> banner.getChildCount() == 1));
        banner.getChildAt(0).performClick();
        // Clicking the default image starts nothing, so the account screen stays current.
        assertEquals(account, app.run(200));
    }
}
