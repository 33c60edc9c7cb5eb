/*
 * Connects ActTypeDetailWy's annotated fields to views found under a source view. It sends clicks
 * on iv_close and iv_left_error to the activity's onViewClicked through Butterknife's
 * DebouncingOnClickListener. It keeps the target and the two clickable views so that unbind can
 * null every field and detach both listeners. unbind may run only once.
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

public class ActTypeDetailWy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ActTypeDetailWy target;

  /**
   * Kept only so unbind can remove the close icon's click listener.
   */
  private View closeView;

  private View leftErrorView;

  @UiThread
  public ActTypeDetailWy_ViewBinding(ActTypeDetailWy target) {
    // Searches the whole decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActTypeDetailWy_ViewBinding(final ActTypeDetailWy target, View source) {
    this.target = target;

    View view;
    target.mIvTypeTop = Utils.findRequiredViewAsType(source, R.id.iv_type_top, "field 'mIvTypeTop'", ImageView.class);
    // findRequiredView fails when the id is absent. The description string names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    // The debouncing wrapper passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'mTvTitleTip'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_error, "field 'ivLeftError' and method 'onViewClicked'");
    target.ivLeftError = Utils.castView(view, R.id.iv_left_error, "field 'ivLeftError'", ImageView.class);
    leftErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightError = Utils.findRequiredViewAsType(source, R.id.iv_right_error, "field 'ivRightError'", ImageView.class);
    target.tvTitleError = Utils.findRequiredViewAsType(source, R.id.tv_title_error, "field 'tvTitleError'", TextView.class);
    target.clTitleError = Utils.findRequiredViewAsType(source, R.id.cl_title_error, "field 'clTitleError'", ConstraintLayout.class);
    // lineError is typed as a plain View, so it needs no cast.
    target.lineError = Utils.findRequiredView(source, R.id.line_error, "field 'lineError'");
    target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
    target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
    target.clErrorStatus = Utils.findRequiredViewAsType(source, R.id.cl_error_status, "field 'clErrorStatus'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActTypeDetailWy target = this.target;
    // A repeat unbind throws here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTypeTop = null;
    target.mIvClose = null;
    target.mTvTitle = null;
    target.mTvTitleTip = null;
    target.mRecycleview = null;
    target.ivLeftError = null;
    target.ivRightError = null;
    target.tvTitleError = null;
    target.clTitleError = null;
    target.lineError = null;
    target.ivErrorStatus = null;
    target.tvErrorStatus = null;
    target.clErrorStatus = null;

    // Detaching the listeners drops the anonymous callbacks, which keep hold of the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    leftErrorView.setOnClickListener(null);
    leftErrorView = null;
  }
}
