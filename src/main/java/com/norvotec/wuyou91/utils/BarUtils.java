/*
 * Status bar helpers over ImmersionBar. Each method except setTitleBar applies its setup to the
 * activity at once through init. setTitleBar only adjusts the given view.
 */
package com.norvotec.wuyou91.utils;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.norvotec.wuyou91.R;

/**
 * Status bar set-ups of the screens.
 */
public class BarUtils {

    /**
     * Transparent status bar with the page drawn under it.
     */
    public static void initBar(Activity activity) {
        ImmersionBar.with(activity).init();
    }

    /**
     * Moves a title bar drawn under the status bar down below it.
     */
    public static void setTitleBar(Activity activity, View titleBar) {
        ImmersionBar.setTitleBar(activity, titleBar);
    }

    /**
     * Dark status bar text over a white title bar.
     */
    public static void setupForToolbar(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }

    /**
     * White status bar with dark text above a page that has no title bar.
     */
    public static void initStatusBar(Activity activity) {
        // fitsSystemWindows(true) keeps the content out from under the white bar, so no title bar
        // padding is needed.
        ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
    }
}
