/*
 * Finds the five views LoanListFra declares with @BindView in the inflated view and writes them
 * into its package-visible fields; unbind sets the same fields to null. findRequiredViewAsType
 * fails when an id is missing from the layout or its view has a different type, so layout ids and
 * field types must stay in step with the fragment.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoanListFra_ViewBinding implements Unbinder {
  private LoanListFra target;

  @UiThread
  public LoanListFra_ViewBinding(LoanListFra target, View source) {
    this.target = target;

    target.mTvListBootomTip = Utils.findRequiredViewAsType(source, R.id.tv_list_bootom_tip, "field 'mTvListBootomTip'", TextView.class);
    target.loanRlv = Utils.findRequiredViewAsType(source, R.id.rlv_loan_list, "field 'loanRlv'", RecyclerView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.close_loanlist_iv, "field 'closeIv'", ImageView.class);
    target.tipsCl = Utils.findRequiredViewAsType(source, R.id.tip_loanlist_cl, "field 'tipsCl'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_loan, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanListFra target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than null the fields
    // again. LoanListFra calls unbind from onDestroyView on its own stored binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvListBootomTip = null;
    target.loanRlv = null;
    target.closeIv = null;
    target.tipsCl = null;
    target.refreshLayout = null;
  }
}
