/*
 * Goes from the loan home through login to the account and settings screens. It checks the version
 * text, the cache size and its clearing, and logout with its confirm dialog. After logout it logs
 * in again with the same phone and checks that the account screen opens, the code row stays hidden
 * and the phone is stored again in PrefsUtils.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.PrefsUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivtyTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theVersionTheCacheAndLogoutAfterWhichTheKnownPhoneLogsInWithoutCode() throws Exception {
        MainActivity main = ActLoginTest.home(app);
        main.findViewById(R.id.my_newhome_tv).performClick();
        ActLoginTest.register(app, app.run(300), ActLoginTest.PHONE);
        Activity account = app.run(300);
        assertTrue(account instanceof ActAccount);

        // Writes 2048 bytes into the cache folder, so the shown size is in KB rather than bytes.
        Files.write(new File(account.getCacheDir(), "image").toPath(), new byte[2048]);
        account.findViewById(R.id.ll_setting).performClick();
        Activity setting = app.run(300);
        assertTrue(AppRun.texts(setting).contains("V1.1.0"));
        TextView cache = setting.findViewById(R.id.tv_setting_cache);
        assertTrue(cache.getText().toString().endsWith("KB"));
        cache.performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the label shows zero in this exact format.
        assertEquals("0.0Byte", cache.getText().toString());

        setting.findViewById(R.id.logout_tv).performClick();
        Dialog logout = ShadowDialog.getLatestDialog();
        assertEquals("注销", ((TextView) logout.findViewById(R.id.title_dialog_exit_tv)).getText().toString());
        logout.findViewById(R.id.sure_dialog_exit_tv).performClick();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Logout empties the stored phone number.
        assertEquals("", PrefsUtils.get("phonenum", ""));
        assertEquals(main, app.run(300));
        // Both screens above the home finish, leaving MainActivity in front.
        assertTrue(setting.isFinishing() && account.isFinishing());

        // The registered phone now logs in at once (200), without the SMS code.
        main.findViewById(R.id.my_newhome_tv).performClick();
        Activity login = app.run(300);
        ((EditText) login.findViewById(R.id.et_phone_old)).setText(ActLoginTest.PHONE);
        login.findViewById(R.id.tv_login_old).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof ActAccount));
        // The SMS code row stayed hidden during this login.
        assertEquals(View.GONE, login.findViewById(R.id.ll_code_old).getVisibility());
        assertEquals(ActLoginTest.PHONE, PrefsUtils.get("phonenum", ""));
    }
}
