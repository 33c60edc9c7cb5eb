/*
 * Robolectric test of the action list screen opened from the three mine-tab entries. It logs a
 * phone in, then uses the backend to apply that phone to job 101 and set a status on job 202. It
 * opens each list and checks that the list holds only that phone's jobs of its kind, and that the
 * empty list shows its placeholder with the error panel visible. list() taps an entry and waits
 * until a given text shows.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.Wy;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActActionWyTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void eachListShowsThePhonesJobsOfItsKind() throws Exception {
        Wy.loggedIn(app, "13800000701");
        // These two posts put exactly one job in the applying list and another in the collected
        // list, so each absence check below can tell the lists apart.
        Wy.post(app, "page/apply.html?id=101&phone=13800000701", null);
        Wy.post(app, "material/jobSetStatus.html", "phone=13800000701&id=202");
        ActMainWuyou main = Wy.home(app);
        main.findViewById(R.id.item_mine).performClick();
        app.run(300);

        List<String> applying = list(main, R.id.iv_accepted, "外卖骑手");
        assertTrue(applying.contains("申请中") && applying.contains("外卖骑手") && applying.contains("日结  |  包吃住  |  无经验"));
        assertFalse(applying.contains("超市理货员"));
        List<String> collected = list(main, R.id.iv_collect, "超市理货员");
        assertTrue(collected.contains("已收藏") && collected.contains("超市理货员") && collected.contains("4500元/月"));
        assertFalse(collected.contains("外卖骑手"));

        List<String> succeeded = list(main, R.id.iv_admitted, "暂无数据");
        assertTrue(succeeded.contains("已成功") && succeeded.contains("暂无数据"));
        // The list with no jobs shows the error panel, even though the backend is running.
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.cl_error_status).getVisibility());
    }

    private List<String> list(Activity main, int entry, String shown) {
        // Waiting for a known text instead of a fixed delay makes sure the list has loaded before
        // its texts are collected.
        return AppRun.texts(Wy.opens(app, ActActionWy.class, shown, () -> main.findViewById(entry).performClick()));
    }
}
