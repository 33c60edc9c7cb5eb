/*
 * Robolectric tests of the home tab against AppRun's local backend. The guest and logged-in runs
 * check the texts that the home data fills in. They also check that the progress bar shows only
 * for a phone with applications, and where each tap lands: login for a guest, otherwise a web,
 * job-detail, job-type or message screen. Further tests cover the city picker writing back to the
 * location label, and the error panel that appears while the backend is down and reloads on tap
 * once it is back. assertOpened waits, then checks the top screen's class and the end of one
 * extra.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.activity.ActMyMsg;
import com.norvotec.wuyou91.ui.activity.CityFilterActivity;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.wuyou91.Wy;
import com.norvotec.wuyou91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.wuyou91.wuyou91.ui.ActLoginWy;
import com.norvotec.wuyou91.wuyou91.ui.ActMainWuyou;
import com.norvotec.wuyou91.wuyou91.ui.ActTypeDetailWy;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragHomeWuyouTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void aGuestSeesTheHomeDataAndTheLocationAndIsSentToLoginFirst() throws Exception {
        ActMainWuyou main = Wy.home(app);
        // The location label fills in after the home data, so waiting for it makes the texts below
        // complete.
        Wy.untilShown(app, "深圳");
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("登录后报名更快", "登录后查看报名进度", "立即登录",
                "今日热招", "外卖骑手", "8000-12000元/月", "仓库分拣员", "180元/天", "高薪职位", "急招职位", "优先录取", "全部职位",
                "推荐职位", "更多", "网约车司机", "周结  |  五险", "超市理货员", "客服专员", "门店店员", "新用户报名即可优先面试")));
        assertEquals(View.GONE, main.findViewById(R.id.pb_resume).getVisibility());
        RecyclerView recommended = main.findViewById(R.id.recycle_hot_job);
        // The first rebind returns a label view that is GONE. The second call, ending in 0, must
        // return a VISIBLE view holding that row's labels, so a recycled row never keeps the
        // hidden state.
        assertEquals(View.GONE, Wy.rebind(recommended, 3, 3).getVisibility());
        TextView reused = Wy.rebind(recommended, 3, 0);
        assertEquals(View.VISIBLE, reused.getVisibility());
        assertEquals("周结  |  五险", reused.getText().toString());

        Wy.click(main, "立即登录");
        app.run(300);
        assertTrue(app.current() instanceof ActLoginWy);
        Wy.click(main, "超市理货员");
        app.run(300);
        // A guest tapping a recommended job also lands on login. The exact count of 4 screens
        // fails if a tap opened an extra screen or none at all.
        assertTrue(app.current() instanceof ActLoginWy && app.screens.size() == 4);
    }

    @Test
    public void aLoggedInPhoneSeesItsProgressAndOpensPagesJobsTypesAndMessages() throws Exception {
        Wy.loggedIn(app, "13800000201");
        // Posting an application for job 201 before home opens makes the progress line count one
        // applied job and turns the progress bar on.
        Wy.post(app, "page/apply.html?id=201&phone=13800000201", null);
        ActMainWuyou main = Wy.home(app);
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("求职指南", "已报名1个职位，0个已成功", "去看看")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.pb_resume).getVisibility());

        Wy.click(main, "去看看");
        // Only the end of the URL is compared, because the extra starts with the backend's host
        // and port.
        assertOpened(WebActivity.class, "webUrl", app.backend.port() + "/page/guide.html");
        Wy.click(main, "客服专员");
        assertOpened(ActJobDetailWy.class, "id", "301");
        main.findViewById(R.id.rl_day_hot_right).performClick();
        assertOpened(ActJobDetailWy.class, "id", "201");
        Wy.click(main, "优先录取");
        assertOpened(ActTypeDetailWy.class, "id", "3");
        main.findViewById(R.id.iv_msg).performClick();
        assertOpened(ActMyMsg.class, null, null);
        ViewFlipper marquee = main.findViewById(R.id.marqueeView);
        // The marquee's current line is read before the tap, because the web screen's title must
        // equal whichever item was showing.
        String shown = ((TextView) marquee.getCurrentView()).getText().toString();
        marquee.getCurrentView().performClick();
        assertOpened(WebActivity.class, "webTitle", shown);
    }

    @Test
    public void aPickedCityShowsOnTheLabel() throws Exception {
        ActMainWuyou main = Wy.home(app);
        main.findViewById(R.id.tv_location).performClick();
        app.run(500);
        Activity cities = app.current();
        assertTrue(cities instanceof CityFilterActivity);
        Wy.click(cities, "北京");
        app.run(300);
        assertTrue(cities.isFinishing());
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void withoutTheBackendTheErrorPanelShowsAndItsTapReloads() throws Exception {
        Wy.home(app);
        // After this stop, going to the mine tab, into login and back opens a new main screen
        // whose home load fails. main below is that new screen, not the first one.
        app.stopBackend();
        Wy.click(app.current(), "我的");
        Wy.click(app.current(), "点击登录");
        app.run(300);
        app.current().onBackPressed();
        Wy.untilShown(app, "您还没有联网哦，快去联网吧！");
        Activity main = app.current();
        View error = main.findViewById(R.id.cl_error_status);
        assertEquals(View.VISIBLE, error.getVisibility());

        // Restarting the backend before tapping the panel lets the reload succeed, after which the
        // panel hides again.
        app.startBackend(1);
        error.performClick();
        Wy.untilShown(app, "外卖骑手");
        assertEquals(View.GONE, error.getVisibility());
    }

    /**
     * Waits 300 ms for the tap's screen, then checks its class; a null extra means only the class
     * is checked. On failure, the message carries the extra's name and actual value, and an absent
     * extra fails with a NullPointerException on endsWith.
     */
    private void assertOpened(Class<? extends Activity> screen, String extra, String value) {
        app.run(300);
        Activity opened = app.current();
        assertEquals(screen, opened.getClass());
        if (extra != null) {
            String got = opened.getIntent().getStringExtra(extra);
            assertTrue(extra + "=" + got, got.endsWith(value));
        }
    }
}
