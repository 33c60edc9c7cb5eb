/*
 * ButterKnife view binding for SettingActivty: the constructor looks up each bound id in a root
 * view and assigns it to the activity's package-private field, and unbind() clears those fields
 * again. The one-argument constructor uses the window's decor view as root, so it must run after
 * the content view is set.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class SettingActivty_ViewBinding implements Unbinder {
  private SettingActivty target;

  @UiThread
  public SettingActivty_ViewBinding(SettingActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivty_ViewBinding(SettingActivty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout and these fields must stay in step.
    target.mLlClearCache = Utils.findRequiredViewAsType(source, R.id.ll_setting_cache, "field 'mLlClearCache'", LinearLayout.class);
    target.mLlGo = Utils.findRequiredViewAsType(source, R.id.ll_setting_go, "field 'mLlGo'", LinearLayout.class);
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'mTvCache'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mTvVersion'", TextView.class);
    target.logoutTv = Utils.findRequiredViewAsType(source, R.id.logout_tv, "field 'logoutTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivty target = this.target;
    // A second unbind() fails rather than doing nothing; target is cleared first so the binder no
    // longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlClearCache = null;
    target.mLlGo = null;
    target.mTvCache = null;
    target.mTvVersion = null;
    target.logoutTv = null;
  }
}
