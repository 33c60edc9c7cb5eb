/*
 * Looks up the three views FragMsg marks with @BindView in the inflated source view and writes
 * them into its fields; unbind sets those fields back to null.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class FragMsg_ViewBinding implements Unbinder {
  private FragMsg target;

  @UiThread
  public FragMsg_ViewBinding(FragMsg target, View source) {
    this.target = target;

    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.msg_nodata_iv, "field 'noDataIv'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.desc_msg_nodata_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragMsg target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMsg = null;
    target.noDataIv = null;
    target.noDataTv = null;
  }
}
