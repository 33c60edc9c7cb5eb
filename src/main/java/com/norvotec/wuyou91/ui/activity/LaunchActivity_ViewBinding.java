/*
 * Looks up six views of LaunchActivity by resource id and stores them in its fields, then clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the activity's content view is set. unbind may be called only once, since a
 * second call finds target null and throws.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so the layout and the field types must stay in step.
    target.jumpBtn = Utils.findRequiredViewAsType(source, R.id.launch_btn_jump, "field 'jumpBtn'", Button.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_launch_img, "field 'ivImg'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
    target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
    target.clErrorStatus = Utils.findRequiredViewAsType(source, R.id.cl_error_status, "field 'clErrorStatus'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of nulling the fields
    // a second time.
    this.target = null;

    target.jumpBtn = null;
    target.ivImg = null;
    target.rootView = null;
    target.ivErrorStatus = null;
    target.tvErrorStatus = null;
    target.clErrorStatus = null;
  }
}
