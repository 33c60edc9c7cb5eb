/*
 * Runs an Android CountDownTimer that rewrites a TextView every interval and makes it clickable
 * again when the time runs out.
 */
package com.norvotec.wuyou91.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class ViewTimeUtils {

    /**
     * Shows the seconds left on the view, which can't be clicked meanwhile; at the end it shows
     * finishText and can be clicked again.
     */
    public static void startCountdown(final TextView view, long totalMs, long intervalMs, final String finishText) {
        // Disabled before the timer starts, so taps during the countdown are ignored.
        view.setEnabled(false);
        new CountDownTimer(totalMs, intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division, e.g. 59,900 ms left shows "59s".
                view.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(finishText);
                // Without this line the view would stay disabled after the countdown ends.
                view.setEnabled(true);
            }
        }.start();
    }
}
