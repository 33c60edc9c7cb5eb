/*
 * Checks the loan home's bottom tabs, its back handling and its one-time activation call. Two link
 * tabs are built from the backend's blink list, so the pager has 4 pages with both entries and 3
 * with one. A link that needs login opens ActLogin first and switches tab after it. Back first
 * returns to the tab shown before, then opens an ExitDialog whose confirm finishes the activity.
 * Activation attempts are counted through log lines tagged wuyou91, and success is read from
 * PrefsUtils "isActive".
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.widget.dialog.ExitDialog;
import com.norvotec.wuyou91.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theLinkTabsComeFromTheBlinkListAndTheSecondAsksForLoginFirst() throws Exception {
        MainActivity main = ActLoginTest.home(app);
        BottomNavigationView tabs = main.findViewById(R.id.main_bnv);
        ViewPager pager = main.findViewById(R.id.main_vp);
        // The link tabs are added only once the blink list arrives, and until then the pager holds
        // fewer pages.
        assertTrue(app.runUntil(10000, () -> pager.getAdapter().getCount() == 4));
        assertEquals("放款快", tabs.getMenu().getItem(2).getTitle());
        assertEquals("信用分", tabs.getMenu().getItem(3).getTitle());

        tabs.findViewById(R.id.item_main_loan).performClick();
        // The pager runs home 0, loan 1, then link tabs 2 and 3, so link1 maps to page 3.
        assertEquals(1, pager.getCurrentItem());
        tabs.findViewById(R.id.item_main_link1).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getMenu().getItem(3).isChecked());

        // "放款快" has state 1: login first, then its tab through EventMsg 200.
        tabs.findViewById(R.id.item_main_link0).performClick();
        assertTrue(app.run(500) instanceof ActLogin);
        ActLoginTest.register(app, app.current(), ActLoginTest.PHONE);
        assertTrue(app.runUntil(1000, () -> app.current() == main));
        // Coming back from login lands on page 2, the tab of 放款快, with no further click.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void withOneBlinkTheSecondLinkTabAsksForLogin() throws Exception {
        // Removes the 信用分 entry from the backend data, so only one blink remains and the pager
        // gets 3 pages.
        AppRun.backendData(",\\s*\\{\"lname\": \"信用分\", \"href\"[^\\n]*\\}", "");
        MainActivity main = ActLoginTest.home(app);
        ViewPager pager = main.findViewById(R.id.main_vp);
        assertTrue(app.runUntil(10000, () -> pager.getAdapter().getCount() == 3));
        // With its blink gone, the link1 tab still leads to login when clicked.
        main.findViewById(R.id.item_main_link1).performClick();
        assertTrue(app.run(500) instanceof ActLogin);
    }

    @Test
    public void backGoesToTheLastTabThenTheExitDialogClosesTheApp() throws Exception {
        MainActivity main = ActLoginTest.home(app);
        BottomNavigationView tabs = main.findViewById(R.id.main_bnv);
        ViewPager pager = main.findViewById(R.id.main_vp);
        tabs.findViewById(R.id.item_main_loan).performClick();
        // Going to loan and then to home makes page 1 the tab that back should return to.
        tabs.findViewById(R.id.item_main_home).performClick();
        // Back counts once in 2 s: the user presses it until it acts.
        assertTrue(app.runUntil(30000, () -> pressBack(main) && pager.getCurrentItem() == 1));
        // That first accepted back acted only on the tab and did not open the exit dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExitDialog);

        // A second accepted back, with no earlier tab left, shows the exit dialog.
        assertTrue(app.runUntil(30000, () -> pressBack(main) && ShadowDialog.getLatestDialog() instanceof ExitDialog));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("退出", ((TextView) exit.findViewById(R.id.title_dialog_exit_tv)).getText().toString());
        // Showing the dialog does not finish the home, and only its confirm button does.
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.sure_dialog_exit_tv).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Wraps onBackPressed as a boolean so that it can run inside a runUntil condition. It always
     * returns true, so the condition rests on the check that follows it.
     */
    private static boolean pressBack(MainActivity main) {
        main.onBackPressed();
        return true;
    }

    @Test
    public void theActivationIsSentUntilTheBackendTakesItAndThenNoMore() throws Exception {
        app.startBackend(0);
        // The backend is started and stopped again, so the home's activation request fails.
        app.stopBackend();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        app.start(home);
        app.run(1000);
        // One failed attempt is logged and isActive stays 0, so the next start sends the
        // activation again.
        assertEquals(1, failedActivations());
        assertEquals(0, PrefsUtils.get("isActive", 0));

        app.current().finish();
        app.startBackend(0);
        app.start(home);
        // With the backend up, the activation succeeds and isActive becomes 1.
        assertTrue(app.runUntil(10000, () -> (int) PrefsUtils.get("isActive", 0) == 1));

        app.current().finish();
        app.stopBackend();
        app.start(home);
        app.run(1000);
        // The count is still the 1 from the first run: with isActive at 1 no new attempt is made,
        // even with the backend down.
        assertEquals(1, failedActivations());
    }

    /**
     * Counts the log lines under tag wuyou91 that end in ---activeApp. The test reads each of them
     * as one failed activation.
     */
    private static long failedActivations() {
        return ShadowLog.getLogsForTag("wuyou91").stream().filter(l -> l.msg.endsWith("---activeApp")).count();
    }
}
