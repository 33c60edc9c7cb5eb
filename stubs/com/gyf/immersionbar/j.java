// Stand-in for ImmersionBar's delegate (com.gyf.immersionbar) behind the headless fragment t: holds the
// bar of one activity or dialog and applies it again when the fragment's activity is created or resumed
// or its configuration changes.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;

final class j {
    private final ImmersionBar bar;

    j(Object target) {
        Activity activity = target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
        bar = new ImmersionBar(activity.getWindow());
    }

    j(Activity activity, Dialog dialog) {
        bar = new ImmersionBar(dialog.getWindow());
    }

    ImmersionBar a() {
        return bar;
    }

    void a(Configuration configuration) {
        bar.init();
    }

    void b() {
        bar.init();
    }

    /** Nothing to release: the bar only wrote to the window. */
    void c() {
    }

    void b(Configuration configuration) {
        bar.init();
    }
}
