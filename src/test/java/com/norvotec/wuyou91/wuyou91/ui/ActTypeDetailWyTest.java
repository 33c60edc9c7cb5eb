package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.Wy;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActTypeDetailWyTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theTypeListsItsJobsAndAJobOpensLoginThenItsDetail() throws Exception {
        ActMainWuyou main = Wy.home(app);
        Activity type = Wy.opens(app, ActTypeDetailWy.class, "超市理货员", () -> Wy.click(main, "急招职位"));
        List<String> texts = AppRun.texts(type);
        assertTrue(texts.containsAll(Arrays.asList("急招职位", "今天报名，明天上岗", "仓库分拣员", "日结  |  包午餐", "180元/天",
                "超市理货员", "附近门店，离家近", "4500元/月")));
        assertFalse(texts.contains("外卖骑手"));

        Wy.click(type, "超市理货员");
        app.run(300);
        assertTrue(app.current() instanceof ActLoginWy);
        Wy.loggedIn(app, "13800000501");
        Activity detail = Wy.opens(app, ActJobDetailWy.class, "整理货架，补货，盘点。", () -> Wy.click(type, "超市理货员"));
        assertEquals("202", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void aReusedRowShowsItsJobsLabels() throws Exception {
        ActMainWuyou main = Wy.home(app);
        Activity type = Wy.opens(app, ActTypeDetailWy.class, "门店店员", () -> Wy.click(main, "优先录取"));
        RecyclerView jobs = type.findViewById(R.id.recycleview);
        assertEquals(View.GONE, Wy.rebind(jobs, 1, 1).getVisibility());
        TextView reused = Wy.rebind(jobs, 1, 0);
        assertEquals(View.VISIBLE, reused.getVisibility());
        assertEquals("双休  |  五险  |  带薪培训", reused.getText().toString());
    }
}
