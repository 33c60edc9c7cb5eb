package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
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
public class ActRegisterWyTest {

    private final AppRun app = new AppRun();
    private Activity register;
    private TextView codeButton;

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theSentCodeCountsDownAndRegistersThePhoneWhichIsThenLoggedIn() throws Exception {
        open("13800000901");
        codeButton.performClick();
        Wy.until(app, () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        app.run(200);
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString(), codeButton.getText().toString().matches("\\d+s"));
        String code = Wy.smsCode("13800000901");

        submit(code.equals("0000") ? "1111" : "0000");
        Wy.until(app, () -> "验证码错误,请检查输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(register, app.current());
        submit(code);
        Wy.until(app, () -> app.current() instanceof ActMainWuyou);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing() && app.current() instanceof ActMainWuyou);
        assertEquals("13800000901", PrefsUtils.get("phonenum", ""));
        assertTrue(AppRun.texts(app.current()).contains("138****0901"));
    }

    @Test
    public void aMissingOrShortCodeIsRefusedHereAndTheCountdownEndsWithTheButtonBack() throws Exception {
        open("13800000902");
        submit("");
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        submit("123");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        codeButton.performClick();
        app.run(61000);
        assertTrue(codeButton.isEnabled());
        assertEquals("获取验证码", codeButton.getText().toString());
    }

    /** The register screen as login opens it for a phone that the stand-in does not know. */
    private void open(String phone) throws Exception {
        ActMainWuyou main = Wy.home(app);
        main.findViewById(R.id.item_mine).performClick();
        app.run(300);
        Wy.click(main, "点击登录");
        app.run(300);
        ((EditText) app.current().findViewById(R.id.edt_login_phone)).setText(phone);
        Wy.slide(app.current().findViewById(R.id.sb_progress));
        Wy.until(app, () -> app.current() instanceof ActRegisterWy);
        register = app.current();
        codeButton = register.findViewById(R.id.tv_code_mg);
    }

    private void submit(String code) {
        ((EditText) register.findViewById(R.id.edt_login_ms_code)).setText(code);
        register.findViewById(R.id.tv_login_wy).performClick();
        app.run(300);
    }
}
