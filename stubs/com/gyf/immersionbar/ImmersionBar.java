// Stand-in for ImmersionBar (com.gyf.immersionbar): lays the window out under the status bar and
// sets the bar's colour (transparent unless given) and font shade.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Window window;
    private int color = Color.TRANSPARENT;
    private boolean darkFont;
    private boolean fitsSystemWindows;

    ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity.getWindow());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        color = ContextCompat.getColor(window.getContext(), colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** When set, init pads the content view (set by then) so that it starts below the status bar. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** Applies the settings to the window; a window can't colour its status bar before API 21. */
    public void init() {
        // Below API 21 nothing is applied, unlike ImmersionBar, which on API 19 and 20 makes the
        // status bar translucent and colours it with an added view.
        if (Build.VERSION.SDK_INT < 21)
            return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont && Build.VERSION.SDK_INT >= 23)
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        if (fitsSystemWindows)
            ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
    }

    /** Grows the top padding of a title bar drawn under the status bar by the bar's height. */
    public static void setTitleBar(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0)
            params.height += height;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
