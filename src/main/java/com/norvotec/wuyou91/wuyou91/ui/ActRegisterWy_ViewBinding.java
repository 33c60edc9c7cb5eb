/*
 * Fills ActRegisterWy's package-private view fields by id from the view tree, with each lookup
 * going through Butter Knife's Utils required-view helpers, and links the back icon's click to the
 * activity's onViewClicked.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

/**
 * Binds ActRegisterWy's views from its layout and wires the back button to onViewClicked. unbind()
 * undoes both.
 */
public class ActRegisterWy_ViewBinding implements Unbinder {
  private ActRegisterWy target;
  private View viewIvBackLogin;

  @UiThread
  public ActRegisterWy_ViewBinding(ActRegisterWy target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActRegisterWy_ViewBinding(ActRegisterWy target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mEdtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'mEdtLoginPhone'", EditText.class);
    target.mLinePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'mLinePhone'");
    target.mEdtLoginMsCode = Utils.findRequiredViewAsType(source, R.id.edt_login_ms_code, "field 'mEdtLoginMsCode'", EditText.class);
    target.mTvCodeMg = Utils.findRequiredViewAsType(source, R.id.tv_code_mg, "field 'mTvCodeMg'", TextView.class);
    target.mLineMsCode = Utils.findRequiredView(source, R.id.line_ms_code, "field 'mLineMsCode'");
    target.mTvLoginWy = Utils.findRequiredViewAsType(source, R.id.tv_login_wy, "field 'mTvLoginWy'", TextView.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions both.
    View view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'mIvBackLogin' and method 'onViewClicked'");
    target.mIvBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'mIvBackLogin'", ImageView.class);
    // The back view is kept only so unbind() can clear its click listener.
    viewIvBackLogin = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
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
    ActRegisterWy target = this.target;
    // unbind() may run once. A second call throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing each field stops the activity from holding its views after unbinding.
    target.mTvTitle = null;
    target.mLine = null;
    target.mEdtLoginPhone = null;
    target.mLinePhone = null;
    target.mEdtLoginMsCode = null;
    target.mTvCodeMg = null;
    target.mLineMsCode = null;
    target.mTvLoginWy = null;
    target.mIvBackLogin = null;

    // The constructor always sets viewIvBackLogin, so it is non-null here. Removing the listener
    // drops the anonymous listener's hold on the activity.
    viewIvBackLogin.setOnClickListener(null);
    viewIvBackLogin = null;
  }
}
