/*
 * Wires ActAccount's fields and click handling to the views of its layout, following the
 * ButterKnife binding pattern. The constructor finds each required view in the source view, casts
 * it to the field's type and assigns it to the activity. For each clickable id it keeps the view
 * and installs a debouncing listener that forwards to onViewClicked. Two rows, ll_my_apply and
 * ll_unrepay, get a listener but no activity field. unbind reverses all of this and may be called
 * only once.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;
import com.youth.banner.Banner;

public class ActAccount_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private ActAccount target;

  /**
   * This and the view fields below are kept only so unbind can detach their listeners. Each is
   * assigned once in the constructor.
   */
  private View backView;

  private View msgView;

  private View loanView;

  private View feedbackView;

  private View commonQuestionView;

  private View openOperationView;

  private View settingView;

  private View myApplyView;

  private View unrepayView;

  @UiThread
  public ActAccount_ViewBinding(ActAccount target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAccount_ViewBinding(final ActAccount target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then cast into the field, stored for
    // unbind and given a listener.
    View view;
    target.mIvTopBgAccount = Utils.findRequiredViewAsType(source, R.id.iv_top_bg_account, "field 'mIvTopBgAccount'", ImageView.class);
    // The description string is only used in the exception ButterKnife raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_account, "field 'mIvBackAccount' and method 'onViewClicked'");
    target.mIvBackAccount = Utils.castView(view, R.id.iv_back_account, "field 'mIvBackAccount'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitleAccont = Utils.findRequiredViewAsType(source, R.id.tv_title_accont, "field 'mTvTitleAccont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_account, "field 'mTvMsgAccount' and method 'onViewClicked'");
    target.mTvMsgAccount = Utils.castView(view, R.id.tv_msg_account, "field 'mTvMsgAccount'", TextView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvHeadAccount = Utils.findRequiredViewAsType(source, R.id.iv_head_account, "field 'mIvHeadAccount'", ImageView.class);
    target.mTvPhoneAccount = Utils.findRequiredViewAsType(source, R.id.tv_phone_account, "field 'mTvPhoneAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loan, "field 'mLlLoan' and method 'onViewClicked'");
    target.mLlLoan = Utils.castView(view, R.id.ll_loan, "field 'mLlLoan'", LinearLayout.class);
    loanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
    target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_question, "field 'mLlCommonQuestion' and method 'onViewClicked'");
    target.mLlCommonQuestion = Utils.castView(view, R.id.ll_common_question, "field 'mLlCommonQuestion'", LinearLayout.class);
    commonQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_operation, "field 'mLlOpenOperation' and method 'onViewClicked'");
    target.mLlOpenOperation = Utils.castView(view, R.id.ll_open_operation, "field 'mLlOpenOperation'", LinearLayout.class);
    openOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting' and method 'onViewClicked'");
    target.mLlSetting = Utils.castView(view, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click is bound here; ActAccount has no field for this row, so only myApplyView
    // keeps the reference.
    view = Utils.findRequiredView(source, R.id.ll_my_apply, "method 'onViewClicked'");
    myApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound the same way as ll_my_apply, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_unrepay, "method 'onViewClicked'");
    unrepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAccount target = this.target;
    // A second unbind hits this check, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind.
    target.mIvTopBgAccount = null;
    target.mIvBackAccount = null;
    target.mTvTitleAccont = null;
    target.mTvMsgAccount = null;
    target.mIvHeadAccount = null;
    target.mTvPhoneAccount = null;
    target.mLlLoan = null;
    target.mBanner = null;
    target.mLlFeedback = null;
    target.mLlCommonQuestion = null;
    target.mLlOpenOperation = null;
    target.mLlSetting = null;

    // Each listener captures target, so removing the listeners also drops the views' indirect
    // reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    loanView.setOnClickListener(null);
    loanView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    commonQuestionView.setOnClickListener(null);
    commonQuestionView = null;
    openOperationView.setOnClickListener(null);
    openOperationView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myApplyView.setOnClickListener(null);
    myApplyView = null;
    unrepayView.setOnClickListener(null);
    unrepayView = null;
  }
}
