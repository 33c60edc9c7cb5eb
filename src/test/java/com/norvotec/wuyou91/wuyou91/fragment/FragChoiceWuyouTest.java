/*
 * Robolectric test of the job-list tab against the local backend that AppRun starts. It opens home
 * through Wy, switches to the list tab and waits for its rows. It then checks that tapping a job
 * sends a guest to login and sends a logged-in phone to that job's detail. The @After method stops
 * the backend so each test starts its own.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.Wy;
import com.norvotec.wuyou91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.wuyou91.wuyou91.ui.ActLoginWy;
import com.norvotec.wuyou91.wuyou91.ui.ActMainWuyou;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragChoiceWuyouTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theListsJobOpensItsDetailOrLoginForAGuest() throws Exception {
        ActMainWuyou main = Wy.home(app);
        main.findViewById(R.id.item_choice).performClick();
        // Waits for the last row's text so the list has loaded before its texts are read and a row
        // is tapped.
        Wy.untilShown(app, "室内工作，不风吹日晒");
        View list = main.findViewById(R.id.recycleview);
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("精选", "多劳多得，时间自由", "网约车司机", "室内工作，不风吹日晒")));
        Wy.clickIn(list, "仓库分拣员");
        app.run(300);
        assertTrue(app.current() instanceof ActLoginWy);

        // The second tap reuses the same list view after login, and it must now open the detail;
        // the detail's id extra names the tapped job, 201.
        Wy.loggedIn(app, "13800000301");
        ActJobDetailWy detail = Wy.opens(app, ActJobDetailWy.class, "城东物流园", () -> Wy.clickIn(list, "仓库分拣员"));
        assertEquals("201", detail.getIntent().getStringExtra("id"));
    }
}
