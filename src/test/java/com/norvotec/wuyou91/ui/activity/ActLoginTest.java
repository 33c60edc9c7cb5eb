/*
 * Tests the login screen against a local BackendServer. An unknown phone is first answered by
 * revealing the code row. The code is read from what the backend prints to System.out, and a
 * second login with it registers and opens the account screen. Wrong numbers, and a code typed
 * before one was requested, are refused with toasts. The static helpers let other tests reach the
 * home screen, register or set a logged-in state.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.PrefsUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActLoginTest {

    /**
     * Eleven digits; the account screen shows it as 138****8000, keeping the first three and last
     * four.
     */
    static final String PHONE = "13800138000";

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    /** The loan home from the launcher, with the switch at 0. */
    public static MainActivity home(AppRun app) throws Exception {
        app.startBackend(0);
        app.launch();
        // The launcher need not open MainActivity at once, so this waits up to 8 s instead of
        // running a fixed time.
        assertTrue(app.runUntil(8000, () -> app.current() instanceof MainActivity));
        return (MainActivity) app.current();
    }

    /**
     * Asks the login screen for a code and reads it where the stand-in "sends" it: its output. Returns
     * once the screen has the reply (its countdown runs).
     */
    static String requestCode(AppRun app, Activity login, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // System.out is swapped before the click so the backend's line lands in the buffer; the
        // finally restores it even when the wait fails.
        System.setOut(new PrintStream(sent, true));
        TextView getCode = login.findViewById(R.id.tv_getCode_old);
        try {
            getCode.performClick();
            // The button text turning into a count such as 59s shows the reply arrived and the
            // countdown started.
            app.runUntil(10000, () -> getCode.getText().toString().matches("\\d+s"));
        } finally {
            System.setOut(out);
        }
        // Expects a line with the phone and a four-digit code; if none was printed, the assertion
        // below fails.
        Matcher code = Pattern.compile("SMS to " + phone + ": (\\d{4})").matcher(sent.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    /** A new phone through the login screen: login, 201, the SMS code, register. */
    public static void register(AppRun app, Activity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phone_old)).setText(phone);
        // The first click only reveals the code row for a new phone; the second, with the code
        // filled in, registers and finishes the login screen.
        login.findViewById(R.id.tv_login_old).performClick();
        assertTrue(app.runUntil(10000, () -> login.findViewById(R.id.ll_code_old).getVisibility() == View.VISIBLE));
        ((EditText) login.findViewById(R.id.et_code_old)).setText(requestCode(app, login, phone));
        login.findViewById(R.id.tv_login_old).performClick();
        assertTrue(app.runUntil(10000, login::isFinishing));
    }

    /** The logged-in state as a login leaves it (ActLogin.onLoginSuccess). */
    public static void loggedIn(String phone) {
        // Sets both keys that a login leaves, so a test can start a screen as a logged-in user
        // without going through login.
        PrefsUtils.put("phonenum", phone);
        PrefsUtils.put("login_state", true);
    }

    @Test
    public void aNewPhoneRegistersWithTheSmsCodeAndGoesToTheAccount() throws Exception {
        home(app).findViewById(R.id.my_newhome_tv).performClick();
        Activity login = app.run(500);
        assertTrue(login instanceof ActLogin);
        ((EditText) login.findViewById(R.id.et_phone_old)).setText(PHONE);
        login.findViewById(R.id.tv_login_old).performClick();
        assertTrue(app.runUntil(10000, () -> "请验证手机号".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code_old).getVisibility());

        TextView getCode = login.findViewById(R.id.tv_getCode_old);
        String code = requestCode(app, login, PHONE);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String left = getCode.getText().toString();
        assertTrue(left.matches("\\d+s"));
        assertFalse(getCode.isEnabled());
        // Two seconds of app time must lower the count: starting from 60s, it must then read less
        // than 60.
        app.run(2000);
        assertTrue(Integer.parseInt(getCode.getText().toString().replace("s", "")) < Integer.parseInt(left.replace("s", "")));

        EditText codeField = login.findViewById(R.id.et_code_old);
        // Picks a code certain to differ from the real one: for 0000 it types 1111, for anything
        // else 0000.
        codeField.setText(code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.tv_login_old).performClick();
        assertTrue(app.runUntil(10000, () -> "验证码错误,请检查输入正确的验证码".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code keeps the login screen in front.
        assertTrue(app.current() == login);

        codeField.setText(code);
        login.findViewById(R.id.tv_login_old).performClick();
        // The right code registers, finishes the login screen and opens the account screen with
        // the masked phone.
        assertTrue(app.runUntil(10000, () -> app.current() instanceof ActAccount));
        assertTrue(login.isFinishing());
        assertEquals(PHONE, PrefsUtils.get("phonenum", ""));
        assertTrue(AppRun.texts(app.current()).contains("138****8000"));
    }

    @Test
    public void aWrongPhoneIsRefusedAndRegisteringNeedsTheCodeFirst() throws Exception {
        app.startBackend(0);
        Activity login = app.start(new Intent(RuntimeEnvironment.getApplication(), ActLogin.class).putExtra("jumpType", 1));
        View loginButton = login.findViewById(R.id.tv_login_old);
        // With the phone field empty the check fails without any request, so the toast is there at
        // once.
        loginButton.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone_old)).setText("1380013800");
        loginButton.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // The code button refuses the same number too, and the code row stays GONE.
        login.findViewById(R.id.tv_getCode_old).performClick();
        app.run(1000);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(R.id.ll_code_old).getVisibility());

        ((EditText) login.findViewById(R.id.et_phone_old)).setText(PHONE);
        loginButton.performClick();
        assertTrue(app.runUntil(10000, () -> login.findViewById(R.id.ll_code_old).getVisibility() == View.VISIBLE));
        ((EditText) login.findViewById(R.id.et_code_old)).setText("1234");
        loginButton.performClick();
        assertEquals("请先获取短信验证码", ShadowToast.getTextOfLatestToast());
        app.run(1000);
        assertFalse(login.isFinishing());
    }
}
