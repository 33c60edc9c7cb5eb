/*
 * Robolectric tests of the main screen. They check that the bottom bar and the pager follow each
 * other either way, that the all-jobs button and a refused application switch tabs, that two back
 * presses exit, and that activation is sent only once. The exit test installs a security manager
 * that records the exit status and throws instead of ending the test JVM, then removes it.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.Wy;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActMainWuyouTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theBarAndASwipeSwitchTabsAndTheBarFollows() throws Exception {
        ActMainWuyou main = Wy.home(app);
        ViewPager pager = main.findViewById(R.id.main_vp);
        BottomNavigationView bar = main.findViewById(R.id.main_bnv);

        main.findViewById(R.id.item_service).performClick();
        app.run(300);
        // Pages follow the bar order, with service on page 2 and mine on page 3, so one left swipe
        // from service must select the mine item.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.item_service, bar.getSelectedItemId());
        assertTrue(AppRun.texts(main).contains("求职服务"));

        Wy.swipeLeft(pager);
        app.run(1000);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.id.item_mine, bar.getSelectedItemId());
    }

    @Test
    public void allJobsAndTheCommitOfAJobThePhoneCannotApplyForSwitchTabs() throws Exception {
        Wy.loggedIn(app, "13800000101");
        ActMainWuyou main = Wy.home(app);
        ViewPager pager = main.findViewById(R.id.main_vp);
        Wy.click(main, "全部职位");
        app.run(1000);
        // All jobs switches to page 1, the list tab.
        assertEquals(1, pager.getCurrentItem());

        // A stand-in that has forgotten the phone answers the detail with status 0.
        app.stopBackend();
        app.startBackend(1);
        Wy.click(main, "网约车司机");
        assertTrue(app.runUntil(2000, () -> AppRun.texts(app.current()).contains("驾龄三年以上，无不良记录。")));
        // Applying now returns to main on page 0 instead of opening WebActivity.
        Wy.click(app.current(), "立即报名");
        app.run(500);
        assertTrue(app.current() instanceof ActMainWuyou);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backTwiceExits() throws Exception {
        ActMainWuyou main = Wy.home(app);
        int[] exit = {-1};
        // Every other permission check passes, so only System.exit is intercepted. The throw stops
        // the exit, and exit[0] keeps the status; its starting value of -1 means no exit has
        // happened yet.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            main.onBackPressed();
            // The first press only toasts; the second press then exits with status 0.
            assertEquals("再按一次退出app", ShadowToast.getTextOfLatestToast());
            assertEquals(-1, exit[0]);
            main.onBackPressed();
            assertEquals(0, exit[0]);
        } finally {
            // Removing the manager in finally keeps it out of later tests, even when an assertion
            // fails.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void activationIsSentOnce() throws Exception {
        ActMainWuyou main = Wy.home(app);
        // isActive set to 1 marks activation as done, and a repeat post for the stored markid gets
        // code 300 back.
        assertEquals(1, PrefsUtils.get("isActive", 0));
        String markid = (String) PrefsUtils.get("myIMEI", "");
        assertTrue(Wy.post(app, "apiv1/active.html", "markid=" + markid).contains("\"code\":300"));

        // A second main screen (login's back opens one) sends no activation: the id it would send stays unwritten.
        PrefsUtils.remove("myIMEI");
        main.findViewById(R.id.item_mine).performClick();
        app.run(300);
        Wy.click(main, "点击登录");
        app.run(300);
        app.current().onBackPressed();
        app.run(1000);
        // Being a different object from main proves that a new main screen ran its startup.
        assertTrue(app.current() instanceof ActMainWuyou && app.current() != main);
        assertEquals("", PrefsUtils.get("myIMEI", ""));
    }
}
