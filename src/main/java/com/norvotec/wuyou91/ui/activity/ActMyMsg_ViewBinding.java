/*
 * Binds the message screen's views to fields of an ActMyMsg instance and later clears them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Both look up each id once and store the view straight into the activity's
 * field. unbind() undoes this once: it drops its own reference first and then nulls every field it
 * set, so a second call fails fast.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class ActMyMsg_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null after that marks the bindings as cleared.
   */
  private ActMyMsg target;

  @UiThread
  public ActMyMsg_ViewBinding(ActMyMsg target) {
    // Uses the whole window as the search root, so it must run after the activity's content view
    // is set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMyMsg_ViewBinding(ActMyMsg target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name is only used in that error message.
    target.mIvToolbarLeftimg = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_leftimg, "field 'mIvToolbarLeftimg'", ImageView.class);
    target.mTvToolbarLeftdesc = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_leftdesc, "field 'mTvToolbarLeftdesc'", TextView.class);
    target.mToolbarImgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_img_back, "field 'mToolbarImgBack'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mToolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'mToolbarTvCenter'", TextView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mRightIconToolbarIv = Utils.findRequiredViewAsType(source, R.id.right_icon_toolbar_iv, "field 'mRightIconToolbarIv'", ImageView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mIvMsgState = Utils.findRequiredViewAsType(source, R.id.iv_msg_state, "field 'mIvMsgState'", ImageView.class);
    target.mTvMsgState = Utils.findRequiredViewAsType(source, R.id.tv_msg_state, "field 'mTvMsgState'", TextView.class);
    target.mRlvMsLoan = Utils.findRequiredViewAsType(source, R.id.rlv_ms_loan, "field 'mRlvMsLoan'", RecyclerView.class);
    target.mLlMsgState = Utils.findRequiredViewAsType(source, R.id.ll_msg_state, "field 'mLlMsgState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActMyMsg target = this.target;
    // A second call on the same binding throws here instead of touching an activity whose views
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirteen fields the constructor set, so the activity holds no views after
    // unbind.
    target.mIvToolbarLeftimg = null;
    target.mTvToolbarLeftdesc = null;
    target.mToolbarImgBack = null;
    target.mTvLeft = null;
    target.mToolbarTvCenter = null;
    target.mIvToolbarRight = null;
    target.mTvToolbarRight = null;
    target.mRightIconToolbarIv = null;
    target.mToolbarLayout = null;
    target.mIvMsgState = null;
    target.mTvMsgState = null;
    target.mRlvMsLoan = null;
    target.mLlMsgState = null;
  }
}
