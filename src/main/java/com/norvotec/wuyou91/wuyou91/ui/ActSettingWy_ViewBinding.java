/*
 * Binds nine views of ActSettingWy by id and sends clicks on the back icon, the cache-size text
 * and the logout text to the one onViewClicked method, which tells them apart by view id. unbind()
 * reverses this: it clears the activity's view fields and removes the three listeners, and it can
 * run only once.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class ActSettingWy_ViewBinding implements Unbinder {
  private ActSettingWy target;
  /**
   * These three fields exist only so unbind() can reach the views whose click listeners it must
   * remove.
   */
  private View viewIvBack;
  private View viewTvCacheCode;
  private View viewTvLogout;

  @UiThread
  public ActSettingWy_ViewBinding(ActSettingWy target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSettingWy_ViewBinding(ActSettingWy target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each is also saved in its own field so unbind()
    // can clear its listener.
    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Each listener calls the constructor's target parameter, not this.target, so it keeps calling
    // the activity after unbind() clears the field. That is why unbind() also removes the
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are only stored in fields, and no listener is set on them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvVersionTip = Utils.findRequiredViewAsType(source, R.id.tv_version_tip, "field 'mTvVersionTip'", TextView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mLineVersion = Utils.findRequiredView(source, R.id.line_version, "field 'mLineVersion'");
    target.mTvCacheTip = Utils.findRequiredViewAsType(source, R.id.tv_cache_tip, "field 'mTvCacheTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cache_code, "field 'mTvCacheCode' and method 'onViewClicked'");
    target.mTvCacheCode = Utils.castView(view, R.id.tv_cache_code, "field 'mTvCacheCode'", TextView.class);
    viewTvCacheCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    viewTvLogout = view;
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
    ActSettingWy target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are cleared, so any later call to unbind() throws instead of
    // clearing twice.
    this.target = null;

    // All three saved click views were set in the constructor, so the listener removals below
    // never see null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLine = null;
    target.mTvVersionTip = null;
    target.mTvVersionCode = null;
    target.mLineVersion = null;
    target.mTvCacheTip = null;
    target.mTvCacheCode = null;
    target.mTvLogout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCacheCode.setOnClickListener(null);
    viewTvCacheCode = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
