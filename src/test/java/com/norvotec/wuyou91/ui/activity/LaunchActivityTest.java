/*
 * Checks the splash screen's routing. With the backend's switch at 1 it leads to ActMainWuyou, and
 * with 0 it leads to MainActivity. With the backend down it shows an error view, and clicking that
 * view retries. The tests read app.screens as the started activities in order, with the splash at
 * index 0, so its size shows how many screens opened.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.ui.ActMainWuyou;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void switchAtOneOpensTheJobHomeWithTheBackendsData() throws Exception {
        app.startBackend(1);
        assertTrue(app.launch() instanceof LaunchActivity);
        // Waits for both the screen and its backend data, since ActMainWuyou can be in front
        // before its texts arrive.
        assertTrue(app.runUntil(8000, () -> app.current() instanceof ActMainWuyou
                && AppRun.texts(app.current()).contains("外卖骑手")));
        assertTrue(app.screens.get(0).isFinishing());
    }

    @Test
    public void skipOpensTheHomeOnceAndTheCountdownNoMore() throws Exception {
        app.startBackend(1);
        Activity launch = app.launch();
        // Skip is clicked on each pass until the splash finishes, so a click lands once the button
        // acts.
        assertTrue(app.runUntil(3000, () -> {
            launch.findViewById(R.id.launch_btn_jump).performClick();
            return launch.isFinishing();
        }));
        // Running well past the countdown afterwards shows that it was cancelled, because only the
        // splash and one home ever opened.
        app.run(6000);
        assertEquals(2, app.screens.size());
        assertTrue(app.current() instanceof ActMainWuyou);
    }

    @Test
    public void anyOtherSwitchOpensTheLoanHome() throws Exception {
        app.startBackend(0);
        app.launch();
        assertTrue(app.runUntil(8000, () -> app.current() instanceof MainActivity
                && AppRun.texts(app.current()).contains("极速贷")));
    }

    @Test
    public void withTheBackendDownTheErrorViewShowsAndItsRetryLaunches() throws Exception {
        app.startBackend(1);
        // The backend is started and stopped again, so the splash's request fails.
        app.stopBackend();
        Activity launch = app.launch();
        View error = launch.findViewById(R.id.cl_error_status);
        app.run(6000);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Only the splash was started while the backend was down.
        assertEquals(1, app.screens.size());

        // The backend is up again before the retry click, so the retried request succeeds.
        app.startBackend(1);
        error.performClick();
        assertTrue(app.runUntil(3000, () -> app.current() instanceof ActMainWuyou));
        assertEquals(View.GONE, error.getVisibility());
    }
}
