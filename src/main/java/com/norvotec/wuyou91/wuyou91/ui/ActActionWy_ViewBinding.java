/*
 * Connects ActActionWy's view fields and its two back-arrow clicks to the views under a root, and
 * undoes both in unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Click listeners go on iv_back and iv_left_error and forward to onViewClicked. The two
 * views are kept in fields so unbind can remove those listeners after nulling every bound field.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class ActActionWy_ViewBinding implements Unbinder {
    private ActActionWy target;

    /**
     * Held only so unbind can detach the listeners set in the constructor.
     */
    private View viewBack;
    private View viewLeftError;

    @UiThread
    public ActActionWy_ViewBinding(ActActionWy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActActionWy_ViewBinding(final ActActionWy target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
        // The view is looked up once untyped and kept for the listener, then cast to ImageView;
        // the cast throws if the layout gives this id another class.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
        // thread has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left_error, "field 'ivLeftError' and method 'onViewClicked'");
        target.ivLeftError = Utils.castView(view, R.id.iv_left_error, "field 'ivLeftError'", ImageView.class);
        viewLeftError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivRightError = Utils.findRequiredViewAsType(source, R.id.iv_right_error, "field 'ivRightError'", ImageView.class);
        target.tvTitleError = Utils.findRequiredViewAsType(source, R.id.tv_title_error, "field 'tvTitleError'", TextView.class);
        target.clTitleError = Utils.findRequiredViewAsType(source, R.id.cl_title_error, "field 'clTitleError'", ConstraintLayout.class);
        target.lineError = Utils.findRequiredView(source, R.id.line_error, "field 'lineError'");
        target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
        target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
        target.clErrorStatus = Utils.findRequiredViewAsType(source, R.id.cl_error_status, "field 'clErrorStatus'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActActionWy target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLine = null;
        target.mRecycleview = null;
        target.mIvBack = null;
        target.ivLeftError = null;
        target.ivRightError = null;
        target.tvTitleError = null;
        target.clTitleError = null;
        target.lineError = null;
        target.ivErrorStatus = null;
        target.tvErrorStatus = null;
        target.clErrorStatus = null;

        // The listeners are removed so the views no longer reference the anonymous classes that
        // capture the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLeftError.setOnClickListener(null);
        viewLeftError = null;
    }
}
