/*
 * Robolectric tests of the login screen, which logs in by sliding a seek bar. slideWith opens
 * login from the mine tab once, keeping the screen and its slider in fields, then types a phone
 * and slides. A registered phone logs in, stores the phone and returns to main showing the masked
 * number. An unknown phone goes to register with the phone filled in. An empty or short phone gets
 * a toast and leaves the slider at 0.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.Wy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActLoginWyTest {

    private final AppRun app = new AppRun();
    private Activity login;
    private SeekBar slider;

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void aRegisteredPhoneLogsInBySliding() throws Exception {
        Wy.register(app, "13800000801");
        slideWith("13800000801");
        Wy.until(app, () -> app.current() instanceof ActMainWuyou);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertTrue(app.current() instanceof ActMainWuyou);
        // The phone is stored in prefs under phonenum, and main then shows it masked.
        assertEquals("13800000801", PrefsUtils.get("phonenum", ""));
        assertTrue(AppRun.texts(app.current()).contains("138****0801"));
    }

    @Test
    public void anUnknownPhoneOpensRegisterWithThePhone() throws Exception {
        slideWith("13800000802");
        Wy.until(app, () -> app.current() instanceof ActRegisterWy);
        assertEquals("13800000802", ((TextView) app.current().findViewById(R.id.edt_login_phone)).getText().toString());
    }

    @Test
    public void aMissingOrBadPhoneGetsItsToastAndATapDoesNotSlide() throws Exception {
        slideWith("");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, slider.getProgress());
        // Ten digits fail the format check that an eleven-digit number passes.
        slideWith("1380000080");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(0, slider.getProgress());

        ((EditText) login.findViewById(R.id.edt_login_phone)).setText("13800000803");
        // A down and an up at the same x near the right end make a tap, not a drag. Even after
        // 1000 ms the slider must stay at 0 and login must stay on top.
        long t = SystemClock.uptimeMillis();
        int x = slider.getWidth() - 5;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        app.run(1000);
        assertEquals(0, slider.getProgress());
        assertEquals(login, app.current());
    }

    /** Types the phone on the login screen (opened from the account row the first time) and slides. */
    private void slideWith(String phone) throws Exception {
        // login is null only on the first call of a test; later calls reuse the open screen, so a
        // rejected phone can be retried on it.
        if (login == null) {
            ActMainWuyou main = Wy.home(app);
            main.findViewById(R.id.item_mine).performClick();
            app.run(300);
            Wy.click(main, "点击登录");
            app.run(300);
            login = app.current();
            slider = login.findViewById(R.id.sb_progress);
        }
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(phone);
        Wy.slide(slider);
        app.run(300);
    }
}
