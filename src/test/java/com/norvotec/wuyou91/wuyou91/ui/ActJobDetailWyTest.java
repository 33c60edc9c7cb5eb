/*
 * Robolectric tests of the job detail screen for a logged-in phone. detail() logs PHONE in and
 * opens home once, then taps the left hot job, waits for its location text and checks that the id
 * is 101. The tests cover the detail texts, the apply button opening WebActivity with the job id
 * and phone in its URL, and opening a similar job. They also cover collecting and uncollecting,
 * read back from the backend's partake endpoint, and a reused similar-job row showing labels after
 * a row without them.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.wuyou91.bean.JobDetailBean.DataBean.RecommendBean.ListsBean;
import com.norvotec.wuyou91.wuyou91.Wy;

import java.util.Arrays;

import unnamed.JobDetailRecommendAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActJobDetailWyTest {

    private static final String PHONE = "13800000601";

    private final AppRun app = new AppRun();
    private ActMainWuyou main;

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theDetailShowsTheJobAndOpensTheApplicationAndTheRecommendedJobs() throws Exception {
        Activity detail = detail();
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("职位详情", "外卖骑手", "8000-12000元/月", "日结", "包吃住", "无经验",
                "工作时间", "09:00-21:00，排班制", "工作地点", "市区各配送站", "平台认证，工资按时发放", "职位描述",
                "按系统派单把餐品送到顾客手中。", "任职要求", "18-45岁，会骑电动车，有智能手机。", "相似职位", "网约车司机", "立即报名")));

        Wy.click(detail, "立即报名");
        app.run(300);
        assertTrue(app.current() instanceof WebActivity);
        assertEquals("立即报名", app.current().getIntent().getStringExtra("webTitle"));
        // The apply URL carries the job id and the logged-in phone, so it is compared whole
        // against the backend port.
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/apply.html?id=101&phone=" + PHONE,
                app.current().getIntent().getStringExtra("webUrl"));

        // Tapping a similar job opens a second detail screen on top; waiting for its requirement
        // text shows that its data has loaded.
        Activity recommended = Wy.opens(app, ActJobDetailWy.class, "驾龄三年以上，无不良记录。", () -> Wy.click(detail, "网约车司机"));
        assertEquals("102", recommended.getIntent().getStringExtra("id"));
    }

    @Test
    public void collectingTogglesAndAReopenedCollectedJobUncollects() throws Exception {
        Activity detail = detail();
        // One icon toggles the state. The first tap collects and the second uncollects, and each
        // state is read back from the backend rather than from the icon.
        detail.findViewById(R.id.iv_cancel_collection).performClick();
        toast("收藏成功");
        assertTrue(partake().contains("\"collection\":[{\"id\":\"101\""));
        detail.findViewById(R.id.iv_cancel_collection).performClick();
        toast("取消收藏");
        assertTrue(partake().contains("\"collection\":[]"));

        // Collects again, then reopens the job from home. The new screen must already know the job
        // is collected, so its first tap uncollects.
        detail.findViewById(R.id.iv_cancel_collection).performClick();
        toast("收藏成功");
        detail = detail();
        detail.findViewById(R.id.iv_cancel_collection).performClick();
        toast("取消收藏");
        // After that, job 101 appears nowhere in the partake reply.
        assertFalse(partake().contains("101"));
    }

    @Test
    public void aReusedRecommendedRowShowsItsLabels() throws Exception {
        Wy.loggedIn(app, PHONE);
        ActMainWuyou home = Wy.home(app);
        Activity detail = Wy.opens(app, ActJobDetailWy.class, "门店店员", () -> Wy.click(home, "客服专员"));
        RecyclerView similar = detail.findViewById(R.id.recycleview);
        // Row 0 of job 301's similar list has no labels, so its label view is GONE. After its data
        // is replaced with a bean holding two labels, rebinding must show them joined by two
        // spaces, a bar and two spaces.
        assertEquals(View.GONE, Wy.rebind(similar, 0, 0).getVisibility());
        ((JobDetailRecommendAdapter) similar.getAdapter()).getData().set(0, new Gson().fromJson(
                "{\"title\":\"客服专员\",\"label\":{\"num\":2,\"label\":[\"双休\",\"五险\"]}}", ListsBean.class));
        TextView reused = Wy.rebind(similar, 0, 0);
        assertEquals(View.VISIBLE, reused.getVisibility());
        assertEquals("双休  |  五险", reused.getText().toString());
    }

    /** The detail of the left hot job, by the home of a logged-in phone. */
    private Activity detail() throws Exception {
        // main is kept in a field, so a second call reuses the same login and home instead of
        // opening another.
        if (main == null) {
            Wy.loggedIn(app, PHONE);
            main = Wy.home(app);
        }
        Activity detail = Wy.opens(app, ActJobDetailWy.class, "市区各配送站", () -> main.findViewById(R.id.rl_day_hot_left).performClick());
        assertEquals("101", detail.getIntent().getStringExtra("id"));
        return detail;
    }

    private void toast(String text) {
        // Polls until the latest toast matches, because the collect reply arrives asynchronously.
        Wy.until(app, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Posts the phone to the partake endpoint and returns the raw reply, whose collection array
     * lists what is collected.
     */
    private String partake() throws Exception {
        return Wy.post(app, "material/jobPartake.html", "phone=" + PHONE);
    }
}
