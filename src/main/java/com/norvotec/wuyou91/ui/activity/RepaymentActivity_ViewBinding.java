/*
 * Links RepaymentActivity's clickTv field to the view with id repayment_nodata_tv, and nulls it
 * again on unbind.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class RepaymentActivity_ViewBinding implements Unbinder {
    private RepaymentActivity target;

    @UiThread
    public RepaymentActivity_ViewBinding(RepaymentActivity target) {
        // The one-argument form looks the view up under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepaymentActivity_ViewBinding(RepaymentActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView.
        target.clickTv = Utils.findRequiredViewAsType(source, R.id.repayment_nodata_tv, "field 'clickTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepaymentActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clickTv = null;
    }
}
