/*
 * Binds the single RelativeLayout that WebFragment uses as the AgentWeb parent, and nulls it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if fra_weblayout is missing from the layout or is not a
    // RelativeLayout.
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.fra_weblayout, "field 'webLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLayout = null;
  }
}
