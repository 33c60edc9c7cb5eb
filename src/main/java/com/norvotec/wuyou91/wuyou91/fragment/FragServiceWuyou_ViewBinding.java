/*
 * Wires FragServiceWuyou's view fields to views found under a given root and later clears them
 * again. The constructor looks up each id and stores the result in the fragment's package-visible
 * fields, and unbind nulls them so the fragment no longer holds the view tree. No click handlers
 * are attached.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class FragServiceWuyou_ViewBinding implements Unbinder {
    private FragServiceWuyou target;

    @UiThread
    public FragServiceWuyou_ViewBinding(FragServiceWuyou target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not the stated
        // class, and the quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mIvHotLine = Utils.findRequiredViewAsType(source, R.id.iv_hot_line, "field 'mIvHotLine'", ImageView.class);
        target.mTvDayHot = Utils.findRequiredViewAsType(source, R.id.tv_day_hot, "field 'mTvDayHot'", TextView.class);
        target.mRecycleviewGride = Utils.findRequiredViewAsType(source, R.id.recycleview_gride, "field 'mRecycleviewGride'", RecyclerView.class);
        target.mIvHotLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_hot_line_two, "field 'mIvHotLineTwo'", ImageView.class);
        target.mTvDayHotTwo = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_two, "field 'mTvDayHotTwo'", TextView.class);
        target.mRecycleviewTwo = Utils.findRequiredViewAsType(source, R.id.recycleview_two, "field 'mRecycleviewTwo'", RecyclerView.class);
        target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
        target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
        target.clErrorStatus = Utils.findRequiredViewAsType(source, R.id.cl_error_status, "field 'clErrorStatus'", ConstraintLayout.class);
    }

    /**
     * A subclass that overrides unbind must still call this one so these fields are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        FragServiceWuyou target = this.target;
        // Clearing target before nulling the fields makes a second unbind fail fast with this
        // exception instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLine = null;
        target.mIvHotLine = null;
        target.mTvDayHot = null;
        target.mRecycleviewGride = null;
        target.mIvHotLineTwo = null;
        target.mTvDayHotTwo = null;
        target.mRecycleviewTwo = null;
        target.clTitle = null;
        target.ivErrorStatus = null;
        target.tvErrorStatus = null;
        target.clErrorStatus = null;
    }
}
