/*
 * A headless support Fragment that owns at most one j helper, creates it on the first a(...) call,
 * and relays its own activity-created, resume, configuration-change and destroy callbacks to that
 * helper.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * <pre>
 *     desc   : 使用ImmersionBar的Fragment
 * </pre>
 */
public final class t extends Fragment {

    private j a;

    /**
     * Only the first call builds j from its argument; later calls reuse it even for another
     * target, and both overloads return that helper's ImmersionBar.
     */
    public ImmersionBar a(Object target) {
        if (a == null)
            a = new j(target);
        return a.a();
    }

    public ImmersionBar a(Activity activity, Dialog dialog) {
        if (a == null)
            a = new j(activity, dialog);
        return a.a();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (a != null)
            a.a(getResources().getConfiguration());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (a != null)
            a.b();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (a != null) {
            // Releasing and then nulling the helper lets a later a(...) call build a fresh one.
            a.c();
            a = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (a != null)
            a.b(newConfig);
    }
}
