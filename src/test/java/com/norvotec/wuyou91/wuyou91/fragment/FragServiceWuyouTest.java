package com.norvotec.wuyou91.wuyou91.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.wuyou91.Wy;
import com.norvotec.wuyou91.wuyou91.ui.ActMainWuyou;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragServiceWuyouTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void bothLinkListsOpenTheirPages() throws Exception {
        ActMainWuyou main = Wy.home(app);
        main.findViewById(R.id.item_service).performClick();
        Wy.untilShown(app, "生活服务");
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("求职服务", "求职指南", "找工作必看", "平台公告", "最新动态", "生活服务")));

        Wy.clickIn(main.findViewById(R.id.recycleview_gride), "平台公告");
        assertOpened("平台公告", "/page/notice.html");
        RecyclerView icons = main.findViewById(R.id.recycleview_two);
        // The icon list must hold four items; getChildAt(1) is the second laid-out row, which must
        // open the credit page.
        assertEquals(4, icons.getAdapter().getItemCount());
        icons.getChildAt(1).performClick();
        assertOpened("信用查询", "/page/credit.html");
    }

    private void assertOpened(String title, String page) {
        app.run(300);
        Activity web = app.current();
        assertTrue(web instanceof WebActivity);
        assertEquals(title, web.getIntent().getStringExtra("webTitle"));
        // The whole URL is compared here, so both the host and the port must match exactly.
        assertEquals("http://127.0.0.1:" + app.backend.port() + page, web.getIntent().getStringExtra("webUrl"));
    }
}
