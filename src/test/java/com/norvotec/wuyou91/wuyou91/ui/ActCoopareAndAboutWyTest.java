/*
 * Robolectric tests of the screen shared by the about and cooperate rows of the mine tab. open()
 * goes home, switches to the mine tab, taps a row and checks which screen opened, keeping main in
 * a field. The about variant must list the two agreements and not the email, and each agreement
 * must open WebActivity with its title and URL. The cooperate variant must show the email, copy it
 * when the dialog's positive button is pressed, toast, and close the dialog.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.wuyou91.Wy;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActCoopareAndAboutWyTest {

    private final AppRun app = new AppRun();
    private ActMainWuyou main;

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void aboutUsShowsTheAgreementsWhichOpenWebActivity() throws Exception {
        Activity about = open(R.id.cl_about_us);
        List<String> texts = AppRun.texts(about);
        assertTrue(texts.contains("关于我们") && texts.contains("服务协议") && texts.contains("隐私协议"));
        // Each variant must lack the other's row, which fails if the type extra is ignored.
        assertFalse(texts.contains("合作邮箱"));

        Wy.click(about, "服务协议");
        assertWeb("服务协议", "https://docs.example/agreement/service.html");
        Wy.click(about, "隐私协议");
        assertWeb("隐私协议", "https://docs.example/agreement/ysxy.html");
    }

    @Test
    public void cooperationCopiesTheEmail() throws Exception {
        Activity cooperation = open(R.id.cl_cooperate);
        List<String> texts = AppRun.texts(cooperation);
        assertTrue(texts.contains("商务合作") && texts.contains("合作邮箱"));
        assertFalse(texts.contains("服务协议"));

        Wy.click(cooperation, "合作邮箱");
        app.run(300);
        // The latest dialog is the one the email row just opened, and its positive button does the
        // copy.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.run(300);
        ClipboardManager clipboard = (ClipboardManager) cooperation.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the bare address while the toast wraps it in its label text, so both
        // are checked.
        assertEquals("business@partner.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("合作邮箱(business@partner.example)已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    private Activity open(int entry) throws Exception {
        main = Wy.home(app);
        main.findViewById(R.id.item_mine).performClick();
        app.run(300);
        main.findViewById(entry).performClick();
        app.run(300);
        assertTrue(app.current() instanceof ActCoopareAndAboutWy);
        return app.current();
    }

    /**
     * The full URL is compared, because these agreement pages are not served by the local backend.
     */
    private void assertWeb(String title, String url) {
        app.run(300);
        assertTrue(app.current() instanceof WebActivity);
        assertEquals(title, app.current().getIntent().getStringExtra("webTitle"));
        assertEquals(url, app.current().getIntent().getStringExtra("webUrl"));
    }
}
