/*
 * Checks the retain screen shown on leaving a loan's web page. Its confirm opens the next loan's
 * page, and its cancel returns to the home, closing both the retain screen and the web page. The
 * loan list comes from LoanListFraTest.loanTab, and FragHomeTest.allow runs before the page opens.
 * The second test empties the backend's products list, so the confirm has nothing to open.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.fragment.FragHomeTest;
import com.norvotec.wuyou91.ui.fragment.LoanListFraTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RetainActivityTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void leavingALoansPageOffersTheNextLoanOrTheHome() throws Exception {
        RecyclerView loans = LoanListFraTest.loanTab(app);
        MainActivity main = (MainActivity) app.current();
        loans.getChildAt(0).performClick();
        FragHomeTest.allow(main);
        Activity web = app.run(300);
        // Backing out of the web page is what starts RetainActivity.
        web.onBackPressed();
        Activity retain = app.run(300);
        assertTrue(retain instanceof RetainActivity);
        List<String> texts = AppRun.texts(retain);
        assertTrue(texts.contains("退出申请") && texts.contains("立即提高") && texts.contains("放弃机会"));

        // The page opened was loan 0: the next one is offered.
        assertTrue(app.runUntil(10000, () -> {
            // Confirm is clicked until some screen other than the retain screen is in front.
            retain.findViewById(R.id.sure_dialog_exit_tv).performClick();
            return app.run(100) != retain;
        }));
        Activity next = app.current();
        assertTrue(next instanceof WebActivity);
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/credit.html", next.getIntent().getStringExtra("webUrl"));
        assertEquals("信用借", next.getIntent().getStringExtra("webTitle"));
        // The offered page is opened with needRetain set to 1.
        assertEquals(1, next.getIntent().getIntExtra("needRetain", 0));
        next.finish();

        // The retain screen stays open under the next page, so once that page is finished its
        // cancel can still be clicked.
        retain.findViewById(R.id.cancel_dialog_exit_tv).performClick();
        assertEquals(main, app.run(300));
        assertTrue(retain.isFinishing() && web.isFinishing());
    }

    @Test
    public void withNoLoansTheOfferOpensNothing() throws Exception {
        // The regex runs lazily from the products key to the first line that closes a bracket at a
        // two-space indent, replacing the whole array with an empty one.
        AppRun.backendData("\"products\": \\[[\\s\\S]*?\\n  \\]", "\"products\": []");
        app.startBackend(0);
        Activity retain = app.start(new Intent(RuntimeEnvironment.getApplication(), RetainActivity.class));
        // Lets the retain screen load its empty list before confirm is clicked.
        app.run(1000);
        retain.findViewById(R.id.sure_dialog_exit_tv).performClick();
        // With no products, the confirm starts nothing and the retain screen stays in front.
        assertEquals(retain, app.run(300));
    }
}
