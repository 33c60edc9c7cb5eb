/*
 * Walks from the loan home through the account screen to the repayment list while logged in with
 * no loans. It checks that the empty state's button brings back MainActivity on its loan page,
 * pager index 1, and closes the repayment screen.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepaymentActivityTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void noLoansYetAndItsButtonOpensTheLoanTab() throws Exception {
        MainActivity main = ActLoginTest.home(app);
        // The session is set before the account row is clicked.
        ActLoginTest.loggedIn(ActLoginTest.PHONE);
        main.findViewById(R.id.my_newhome_tv).performClick();
        app.run(300).findViewById(R.id.ll_unrepay).performClick();
        Activity repayment = app.run(300);
        assertTrue(repayment instanceof RepaymentActivity);
        assertTrue(AppRun.texts(repayment).contains("我的借款"));

        repayment.findViewById(R.id.repayment_nodata_tv).performClick();
        // The button brings the existing home back to the front rather than starting a new one.
        assertEquals(main, app.run(300));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
        assertTrue(repayment.isFinishing());
    }
}
