/*
 * Assigns FeedBackActivity's input field, character-count label and submit button from the
 * inflated layout and nulls them on unbind. Each lookup throws at once when its id is missing or
 * holds another view type, and unbind throws when called a second time.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.mEtFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feedback_value, "field 'mEtFeedBack'", EditText.class);
    target.mTvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_textnum, "field 'mTvTextNum'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_feedback_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.mEtFeedBack = null;
    target.mTvTextNum = null;
    target.mTvSubmit = null;
  }
}
