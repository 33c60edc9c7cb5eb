/*
 * Butter Knife binding for FragChoiceWuyou. The constructor looks up each annotated view in the
 * inflated source view and stores it in the fragment's matching field, and unbind clears those
 * fields again.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class FragChoiceWuyou_ViewBinding implements Unbinder {
  private FragChoiceWuyou target;

  @UiThread
  public FragChoiceWuyou_ViewBinding(FragChoiceWuyou target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout or
    // the view has another type, naming the quoted field in the message. A layout change that
    // breaks a binding therefore fails here, at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
    target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
    target.clErrorStatus = Utils.findRequiredViewAsType(source, R.id.cl_error_status, "field 'clErrorStatus'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragChoiceWuyou target = this.target;
    // unbind may run only once. target is set to null before the fields are cleared, so a second
    // call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLine = null;
    target.mRecycleview = null;
    target.mRlTitle = null;
    target.ivErrorStatus = null;
    target.tvErrorStatus = null;
    target.clErrorStatus = null;
  }
}
