/*
 * Wires a fragment to its inflated layout. The constructor finds every required view in the source
 * hierarchy by resource id, casts it and stores it into the fragment's fields. It also attaches a
 * debounced click listener to five of those views, and all five forward to the fragment's single
 * onViewClicked(View). The five clickable views are kept in this object's own fields as well, so
 * unbind can strip their listeners after the fragment fields have been nulled. The constructor
 * runs once per inflated view on the UI thread, and unbind must follow exactly once.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class FragHomeWuyou_ViewBinding implements Unbinder {
  private FragHomeWuyou target;

  /**
   * Kept apart from the fragment's mTvLocation field because unbind clears that field before it
   * removes the click listener; the other four View fields follow the same pattern.
   */
  private View tvLocationView;

  private View rlDayHotLeftView;

  private View rlDayHotRightView;

  private View progressSumitView;

  private View msgView;

  @UiThread
  public FragHomeWuyou_ViewBinding(final FragHomeWuyou target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Looked up untyped first so the same View can be both cast into the field and given the
    // listener; the description string names the method too, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views forward to the same method, which has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mTvDataTip = Utils.findRequiredViewAsType(source, R.id.tv_data_tip, "field 'mTvDataTip'", TextView.class);
    // A ConstraintLayout Group sets the visibility of every view it references, so changing this
    // one field's visibility shows or hides all of them together.
    target.mGroupProg = Utils.findRequiredViewAsType(source, R.id.group_prog, "field 'mGroupProg'", Group.class);
    target.mPbResume = Utils.findRequiredViewAsType(source, R.id.pb_resume, "field 'mPbResume'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mClEmploy = Utils.findRequiredViewAsType(source, R.id.cl_employ, "field 'mClEmploy'", ConstraintLayout.class);
    target.mTvToutiao = Utils.findRequiredViewAsType(source, R.id.tv_toutiao, "field 'mTvToutiao'", TextView.class);
    target.mLlToutiao = Utils.findRequiredViewAsType(source, R.id.ll_toutiao, "field 'mLlToutiao'", LinearLayout.class);
    target.mIvHotLine = Utils.findRequiredViewAsType(source, R.id.iv_hot_line, "field 'mIvHotLine'", ImageView.class);
    target.mTvDayHot = Utils.findRequiredViewAsType(source, R.id.tv_day_hot, "field 'mTvDayHot'", TextView.class);
    target.mTvDayHotOneLeft = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_one_left, "field 'mTvDayHotOneLeft'", TextView.class);
    target.mTvDayHotTwoLeft = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_two_left, "field 'mTvDayHotTwoLeft'", TextView.class);
    target.mTvDayHotThreeLeft = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_three_left, "field 'mTvDayHotThreeLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_day_hot_left, "field 'mRlDayHotLeft' and method 'onViewClicked'");
    target.mRlDayHotLeft = Utils.castView(view, R.id.rl_day_hot_left, "field 'mRlDayHotLeft'", RelativeLayout.class);
    rlDayHotLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDayHotOneRight = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_one_right, "field 'mTvDayHotOneRight'", TextView.class);
    target.mTvDayHotTwoRight = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_two_right, "field 'mTvDayHotTwoRight'", TextView.class);
    target.mTvDayHotThreeRight = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_three_right, "field 'mTvDayHotThreeRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_day_hot_right, "field 'mRlDayHotRight' and method 'onViewClicked'");
    target.mRlDayHotRight = Utils.castView(view, R.id.rl_day_hot_right, "field 'mRlDayHotRight'", RelativeLayout.class);
    rlDayHotRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvHotJobLine = Utils.findRequiredViewAsType(source, R.id.iv_hot_job_line, "field 'mIvHotJobLine'", ImageView.class);
    target.mTvJobHot = Utils.findRequiredViewAsType(source, R.id.tv_job_hot, "field 'mTvJobHot'", TextView.class);
    // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
    target.mRecycleHotJob = Utils.findRequiredViewAsType(source, R.id.recycle_hot_job, "field 'mRecycleHotJob'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_sumit, "field 'mTvProgressSumit' and method 'onViewClicked'");
    target.mTvProgressSumit = Utils.castView(view, R.id.tv_progress_sumit, "field 'mTvProgressSumit'", TextView.class);
    progressSumitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvJobHotRight = Utils.findRequiredViewAsType(source, R.id.tv_job_hot_right, "field 'mTvJobHotRight'", TextView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.mTvNoPross = Utils.findRequiredViewAsType(source, R.id.tv_no_pross, "field 'mTvNoPross'", TextView.class);
    target.mRecycleviewType = Utils.findRequiredViewAsType(source, R.id.recycleview_type, "field 'mRecycleviewType'", RecyclerView.class);
    target.mClTitile = Utils.findRequiredViewAsType(source, R.id.cl_titile, "field 'mClTitile'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
    target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
    // Lookups run top to bottom, so an exception on any of them leaves every later field unset and
    // every later listener unattached.
    target.clErrorStatus = Utils.findRequiredViewAsType(source, R.id.cl_error_status, "field 'clErrorStatus'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragHomeWuyou target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the view hierarchy be collected while the fragment object lives on; any
    // fragment code touching these fields after unbind sees null.
    target.mTvTitle = null;
    target.mTvLocation = null;
    target.mTvDataTip = null;
    target.mGroupProg = null;
    target.mPbResume = null;
    target.mTvProgress = null;
    target.mClEmploy = null;
    target.mTvToutiao = null;
    target.mLlToutiao = null;
    target.mIvHotLine = null;
    target.mTvDayHot = null;
    target.mTvDayHotOneLeft = null;
    target.mTvDayHotTwoLeft = null;
    target.mTvDayHotThreeLeft = null;
    target.mRlDayHotLeft = null;
    target.mTvDayHotOneRight = null;
    target.mTvDayHotTwoRight = null;
    target.mTvDayHotThreeRight = null;
    target.mRlDayHotRight = null;
    target.mIvHotJobLine = null;
    target.mTvJobHot = null;
    target.mRecycleHotJob = null;
    target.mTvProgressSumit = null;
    target.mTvJobHotRight = null;
    target.mMarqueeView = null;
    target.mTvNoPross = null;
    target.mRecycleviewType = null;
    target.mClTitile = null;
    target.mIvMsg = null;
    target.ivErrorStatus = null;
    target.tvErrorStatus = null;
    target.clErrorStatus = null;

    // Setting the listener to null removes the anonymous listener, and with it the fragment
    // reference that the view held through the capture.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    rlDayHotLeftView.setOnClickListener(null);
    rlDayHotLeftView = null;
    rlDayHotRightView.setOnClickListener(null);
    rlDayHotRightView = null;
    progressSumitView.setOnClickListener(null);
    progressSumitView = null;
    msgView.setOnClickListener(null);
    msgView = null;
  }
}
