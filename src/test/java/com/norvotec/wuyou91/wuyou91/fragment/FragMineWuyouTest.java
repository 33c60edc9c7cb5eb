/*
 * Robolectric tests of the mine tab. mine() opens home through Wy and switches to the tab, storing
 * the main screen in a field. assertOpens then uses that field to tap an entry by id and check the
 * screen that opens. A logged-in phone sees its number masked and each entry opens its screen with
 * the expected extra; a guest is sent to login. The WeChat entry shows a dialog, copies an account
 * name to the clipboard and toasts when WeChat is absent.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.activity.FeedBackActivity;
import com.norvotec.wuyou91.wuyou91.Wy;
import com.norvotec.wuyou91.wuyou91.ui.ActActionWy;
import com.norvotec.wuyou91.wuyou91.ui.ActCoopareAndAboutWy;
import com.norvotec.wuyou91.wuyou91.ui.ActLoginWy;
import com.norvotec.wuyou91.wuyou91.ui.ActMainWuyou;
import com.norvotec.wuyou91.wuyou91.ui.ActSettingWy;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragMineWuyouTest {

    private final AppRun app = new AppRun();
    private ActMainWuyou main;

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theLoggedInPhoneShowsMaskedAndTheEntriesOpenTheirScreens() throws Exception {
        Wy.loggedIn(app, "13800000401");
        mine();
        // The mask keeps the first three and the last four digits: 13800000401 shows as
        // 138****0401.
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("138****0401", "欢迎加入91无忧")));
        // For a logged-in phone the account row's arrow is hidden, and tapping that row at the end
        // opens nothing, so the screen count stays the same.
        assertEquals(View.GONE, main.findViewById(R.id.iv_account_right_arrow).getVisibility());

        // The three list entries open the same action screen, told apart only by the type extra
        // "0", "1" or "2".
        assertEquals("0", assertOpens(R.id.iv_accepted, ActActionWy.class).getIntent().getStringExtra("type"));
        assertEquals("1", assertOpens(R.id.iv_admitted, ActActionWy.class).getIntent().getStringExtra("type"));
        assertEquals("2", assertOpens(R.id.iv_collect, ActActionWy.class).getIntent().getStringExtra("type"));
        assertOpens(R.id.cl_question, FeedBackActivity.class);
        assertOpens(R.id.cl_setting, ActSettingWy.class);
        // The about and cooperate rows share one screen, with a boolean type extra that is true
        // for about and false for cooperate. The opposite defaults make a missing extra fail
        // either assertion.
        assertTrue(assertOpens(R.id.cl_about_us, ActCoopareAndAboutWy.class).getIntent().getBooleanExtra("type", false));
        assertFalse(assertOpens(R.id.cl_cooperate, ActCoopareAndAboutWy.class).getIntent().getBooleanExtra("type", true));
        int opened = app.screens.size();
        main.findViewById(R.id.cl_account).performClick();
        app.run(300);
        assertEquals(opened, app.screens.size());
    }

    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        mine();
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("点击登录", "快速登录，体验更多功能")));
        // Without a login, both the collect entry and the account row lead to login.
        assertOpens(R.id.iv_collect, ActLoginWy.class);
        assertOpens(R.id.cl_account, ActLoginWy.class);
    }

    @Test
    public void theWeChatDialogCopiesTheAccountAndToastsWithoutWeChat() throws Exception {
        mine();
        main.findViewById(R.id.cl_wechat).performClick();
        app.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The copy and its toast happen as soon as the dialog opens, before any of its buttons is
        // pressed.
        assertEquals("微信公众号已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example_account", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The dialog's button is in the dialog's own window, so the search starts at its decor
        // view. With no WeChat installed under Robolectric, the tap closes the dialog and toasts
        // instead.
        Wy.clickIn(dialog.getWindow().getDecorView(), "去微信");
        app.run(300);
        assertFalse(dialog.isShowing());
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());
    }

    private void mine() throws Exception {
        main = Wy.home(app);
        main.findViewById(R.id.item_mine).performClick();
        app.run(300);
    }

    /**
     * Taps the entry on main, waits 300 ms and returns the top screen so callers can read its
     * intent extras. main must already be set by mine().
     */
    private Activity assertOpens(int entry, Class<? extends Activity> screen) {
        main.findViewById(entry).performClick();
        app.run(300);
        assertEquals(screen, app.current().getClass());
        return app.current();
    }
}
