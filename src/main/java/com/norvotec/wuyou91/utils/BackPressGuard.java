/*
 * Throttles back presses app-wide with one static timestamp. A press 500 ms after an allowed one
 * is refused; a press 2000 ms or more after it is allowed and restarts the window. The first call
 * always passes, since lastTime starts at 0.
 */
package com.norvotec.wuyou91.utils;

public class BackPressGuard {

    private static final long INTERVAL = 2000;
    private static long lastTime;

    /**
     * False for a press within 2 s of the last one let through, which it does not count.
     */
    public static boolean isAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastTime < INTERVAL)
            return false;
        lastTime = now;
        return true;
    }
}
