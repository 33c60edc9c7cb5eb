/*
 * Assigns ActLogin's bound view fields and its click handler by looking each id up under a root
 * view. The one-argument constructor uses the window's decor view as that root, so binding only
 * works once the activity's layout is in place. Fields are filled in the constructor. unbind()
 * clears them together with the three click listeners and may run only once.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

/**
 * Binds ActLogin's views and routes clicks on the three close icons to onViewClicked(). unbind() undoes
 * all of it.
 */
public class ActLogin_ViewBinding implements Unbinder {
    private ActLogin target;

    /**
     * Only these three views get listeners; the six views bound at the end of the constructor are
     * plain lookups and need no reference here.
     */
    private View cancelView;
    private View phoneCancelView;
    private View msgCancelView;

    @UiThread
    public ActLogin_ViewBinding(ActLogin target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActLogin_ViewBinding(final ActLogin target, View source) {
        this.target = target;


        // Each clickable view is kept in a field so unbind() can detach its listener later.
        View cancel = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
        // findRequiredView throws if the id is absent under source and puts the description string
        // in the message, so a layout missing any of these ids fails at bind time rather than
        // later.
        target.mIvCancel = Utils.castView(cancel, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
        this.cancelView = cancel;
        // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has
        // just passed on, so a rapid double tap on a close icon calls onViewClicked() once.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View pcancel = Utils.findRequiredView(source, R.id.iv_phone_cancel, "field 'mIvPhoneCancel' and method 'onViewClicked'");
        target.mIvPhoneCancel = Utils.castView(pcancel, R.id.iv_phone_cancel, "field 'mIvPhoneCancel'", ImageView.class);
        this.phoneCancelView = pcancel;
        pcancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View mcancel = Utils.findRequiredView(source, R.id.iv_msg_cancel, "field 'mIvMsgCancel' and method 'onViewClicked'");
        target.mIvMsgCancel = Utils.castView(mcancel, R.id.iv_msg_cancel, "field 'mIvMsgCancel'", ImageView.class);
        this.msgCancelView = mcancel;
        mcancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // findRequiredViewAsType does the lookup and cast together, failing with the given
        // description if the id is missing or the view has the wrong type.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_old, "field 'etPhone'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code_old, "field 'llCode'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_old, "field 'etCode'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode_old, "field 'tvGetCode'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_old, "field 'tvLogin'", TextView.class);
        target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service_old, "field 'mTvService'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActLogin target = this.target;
        // Because target is set to null on the first call, a second unbind() throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCancel = null;
        target.mIvPhoneCancel = null;
        target.mIvMsgCancel = null;
        target.etPhone = null;
        target.llCode = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvLogin = null;
        target.mTvService = null;

        // Clearing the listeners removes each view's path back into onViewClicked(), and dropping
        // the fields lets the binding release the views.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;

        this.phoneCancelView.setOnClickListener(null);
        this.phoneCancelView = null;

        this.msgCancelView.setOnClickListener(null);
        this.msgCancelView = null;
    }
}
