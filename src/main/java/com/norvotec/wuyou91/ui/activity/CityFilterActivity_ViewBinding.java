/*
 * Connects the eight city-picker views marked with @BindView in CityFilterActivity to their layout
 * ids and clears them on unbind. Construction must run after the layout is inflated, because each
 * id is looked up at once and a missing or mistyped view throws. unbind may run once; after that
 * the target is null and any further call throws.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CityFilterActivity_ViewBinding implements Unbinder {
  private CityFilterActivity target;

  @UiThread
  public CityFilterActivity_ViewBinding(CityFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityFilterActivity_ViewBinding(CityFilterActivity target, View source) {
    this.target = target;

    target.selTv = Utils.findRequiredViewAsType(source, R.id.selcity_cityfilter_tv, "field 'selTv'", TextView.class);
    target.rlvCitys = Utils.findRequiredViewAsType(source, R.id.rlv_cityfilter_citys, "field 'rlvCitys'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.ib_cityfilter_indexbar, "field 'indexBar'", IndexBar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_cityfiter_hint, "field 'tvHint'", TextView.class);
    target.rlvFilter = Utils.findRequiredViewAsType(source, R.id.rlv_cityfilter_filter, "field 'rlvFilter'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_cityfilter_search, "field 'etSearch'", EditText.class);
    // The cancel icon field is looked up under tv_cityflter_cancel and cast to ImageView, so the
    // layout must declare that id as an ImageView.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.tv_cityflter_cancel, "field 'ivCancel'", ImageView.class);
    target.llSearchLayou = Utils.findRequiredViewAsType(source, R.id.ll_cityfilter_searchlayout, "field 'llSearchLayou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind() throws at the check above instead of
    // repeating the work.
    this.target = null;

    target.selTv = null;
    target.rlvCitys = null;
    target.indexBar = null;
    target.tvHint = null;
    target.rlvFilter = null;
    target.etSearch = null;
    target.ivCancel = null;
    target.llSearchLayou = null;
  }
}
