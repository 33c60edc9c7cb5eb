package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.Wy;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActSettingWyTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void showsTheVersionClearsTheCacheAndLogsOut() throws Exception {
        Wy.loggedIn(app, "13800001001");
        ActMainWuyou main = Wy.home(app);
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "cached"))) {
            out.write(new byte[2048]);
        }
        main.findViewById(R.id.item_mine).performClick();
        app.run(300);
        main.findViewById(R.id.cl_setting).performClick();
        app.run(300);
        Activity setting = app.current();
        assertTrue(AppRun.texts(setting).contains("V1.1.0"));
        TextView cache = setting.findViewById(R.id.tv_cache_code);
        assertTrue(cache.getText().toString(), cache.getText().toString().matches("\\d+\\.\\dKB"));
        cache.performClick();
        app.run(300);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0Byte", cache.getText().toString());

        setting.findViewById(R.id.tv_logout).performClick();
        app.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Wy.clickIn(dialog.getWindow().getDecorView(), "取消");
        app.run(300);
        assertEquals("13800001001", PrefsUtils.get("phonenum", ""));
        assertFalse(setting.isFinishing());
        setting.findViewById(R.id.tv_logout).performClick();
        app.run(300);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要注销吗？", ((TextView) dialog.findViewById(R.id.content1_dialog_exit_tv)).getText().toString());
        Wy.clickIn(dialog.getWindow().getDecorView(), "确定");
        app.run(300);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", PrefsUtils.get("phonenum", ""));
        assertTrue(setting.isFinishing() && app.current() instanceof ActLoginWy);
    }
}
