/*
 * Runs a subclass's onSafeClick only when a network is available and at least 800 ms have passed
 * since the last accepted click.
 */
package com.norvotec.wuyou91.net;

import android.view.View;

import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.utils.NetworkUtils;
import com.norvotec.wuyou91.utils.ToastUtils;

/**
 * 安全点击：无网络或点击过快时不响应
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_INTERVAL = 800;
    /**
     * Static, so one timestamp is shared by every listener: a tap on one button within 800 ms of
     * an accepted tap on another is blocked.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        // Checked first, so a tap made while offline never updates lastClickTime.
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getAppContext())) {
            ToastUtils.showToast("请检查网络连接后重试");
            return;
        }
        if (isFastClick()) {
            ToastUtils.showToast("你的手速也忒快了");
            return;
        }
        onSafeClick(v);
    }

    protected abstract void onSafeClick(View v);

    private static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long difTime = currentTime - lastClickTime;
        // Only a positive gap below 800 counts as fast. A blocked tap keeps the old time, so taps
        // at 1000, 1500 and 1900 ms give gaps of 500 (blocked) and then 900 (accepted). A zero or
        // negative gap, as after a clock change, is accepted.
        if (0 < difTime && difTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
