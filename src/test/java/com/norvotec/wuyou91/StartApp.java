/*
 * Runs the whole app once from the command line. It starts BackendServer with the optional switch
 * and runs from the launcher intent for a set time with printing on. It then prints the screen in
 * front and saves a PNG of it. NATIVE graphics mode lets drawing produce real pixels for that
 * screenshot.
 */
package com.norvotec.wuyou91;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the backend stand-in, then the app from its launcher intent, printing each
 * screen that opens with its texts, and a PNG of the last one. -Dswitch=N sets the switch,
 * -Dseconds=S how long the app runs, -Dscreenshot=FILE the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun app = new AppRun();
        String status = System.getProperty("switch", "");
        // An unset or empty switch property passes null; a non-numeric one fails in
        // Integer.valueOf.
        app.startBackend(status.isEmpty() ? null : Integer.valueOf(status));
        System.out.println("backend stand-in on 127.0.0.1:" + app.backend.port());
        app.print = true;
        try {
            app.launch();
            // The default 8 seconds becomes run(8000), that is 80 steps of 100 ms.
            Activity last = app.run(1000L * Integer.parseInt(System.getProperty("seconds", "8")));
            AppRun.print(last);
            String file = System.getProperty("screenshot", "target/screen.png");
            AppRun.screenshot(last, file);
            System.out.println("== last screen " + last.getClass().getSimpleName() + ", screenshot " + file);
        } finally {
            app.stopBackend();
        }
    }
}
