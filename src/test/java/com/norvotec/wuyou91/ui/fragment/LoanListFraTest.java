/*
 * Tests of the loan list tab: its rows and header texts from the backend, and a row opening its
 * page at once or after login. loanTab is the shared setup; it reaches the home, taps the bottom
 * bar's loan item and waits for the list.
 */
package com.norvotec.wuyou91.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.activity.ActLogin;
import com.norvotec.wuyou91.ui.activity.ActLoginTest;
import com.norvotec.wuyou91.ui.activity.MainActivity;
import com.norvotec.wuyou91.ui.activity.WebActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoanListFraTest {

    /**
     * A new AppRun for each test, so no backend or screen carries over between tests.
     */
    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    /** The loan tab of the loan home, its list loaded. */
    public static RecyclerView loanTab(AppRun app) throws Exception {
        MainActivity main = ActLoginTest.home(app);
        // The loan item is looked up inside main_bnv and tapped, which shows the list.
        main.findViewById(R.id.main_bnv).findViewById(R.id.item_main_loan).performClick();
        RecyclerView loans = main.findViewById(R.id.rlv_loan_list);
        // Waits up to 10000 ms for exactly three laid-out rows, the three loans the test checks.
        assertTrue(app.runUntil(10000, () -> loans.getChildCount() == 3));
        return loans;
    }

    @Test
    public void theLoansComeFromProductAndALoanOpensItsPageOrLoginFirst() throws Exception {
        RecyclerView loans = loanTab(app);
        MainActivity main = (MainActivity) app.current();
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.contains("在线贷款"));
        assertTrue(texts.contains("极速贷") && texts.contains("信用借") && texts.contains("应急钱包"));
        assertTrue(texts.contains("最高5万，最快10分钟到账"));
        // With the list loaded, the bottom tip stays GONE.
        assertEquals(View.GONE, main.findViewById(R.id.tv_list_bootom_tip).getVisibility());

        loans.getChildAt(0).performClick();
        // The row tap asks for permissions; granting them lets the web screen open.
        FragHomeTest.allow(main);
        Activity web = app.run(500);
        assertTrue(web instanceof WebActivity);
        Intent page = web.getIntent();
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/loan.html", page.getStringExtra("webUrl"));
        assertEquals("极速贷", page.getStringExtra("webTitle"));
        // This row passes needRetain 1 to the web screen.
        assertEquals(1, page.getIntExtra("needRetain", 0));
        web.finish();

        // "信用借" (state 1) needs the phone: login first, back to the list, then its page.
        loans.getChildAt(1).performClick();
        assertTrue(app.run(500) instanceof ActLogin);
        ActLoginTest.register(app, app.current(), "13700137000");
        // After registering, the login screen finishes and the list shows again; unlike on the
        // home, the page does not open on its own.
        assertTrue(app.run(500).isFinishing());
        // So the row is tapped a second time, now logged in.
        loans.getChildAt(1).performClick();
        web = app.run(500);
        assertTrue(web instanceof WebActivity);
        // The URL is checked by pattern because deviceid, model and system vary by device.
        // deviceid must be hex digits and dashes, and the phone comes last.
        assertTrue(web.getIntent().getStringExtra("webUrl").matches(
                "http://127.0.0.1:\\d+/page/credit.html\\?deviceid=[-0-9a-f]+&model=.*&system=.*&phone=13700137000"));
    }
}
