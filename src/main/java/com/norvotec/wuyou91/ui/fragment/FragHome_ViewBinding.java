/*
 * Connects FragHome's @BindView fields to views in an inflated layout and releases them again. The
 * constructor looks up each id in the source view and assigns the result straight into the
 * fragment's package-visible fields. unbind nulls every one of those fields, so after it runs any
 * FragHome code that touches a view gets a NullPointerException. The constructor must run before
 * any view is used, and unbind may run only once per binding.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragHome_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null value doubles as the "already unbound"
     * flag.
     */
    private FragHome target;

    @UiThread
    public FragHome_ViewBinding(FragHome target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.topBg = Utils.findRequiredViewAsType(source, R.id.bg_newhome_iv, "field 'topBg'", ImageView.class);
        target.myTv = Utils.findRequiredViewAsType(source, R.id.my_newhome_tv, "field 'myTv'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_newhome_seek, "field 'seekBar'", SeekBar.class);
        target.maxMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_newhome_max_money, "field 'maxMoneyTv'", TextView.class);
        target.raiseLoanTv = Utils.findRequiredViewAsType(source, R.id.link_newhome_tv, "field 'raiseLoanTv'", TextView.class);
        target.link1Tv = Utils.findRequiredViewAsType(source, R.id.link1_newhome_top, "field 'link1Tv'", TextView.class);
        target.link2Cl = Utils.findRequiredViewAsType(source, R.id.link2_newhome_cl, "field 'link2Cl'", ConstraintLayout.class);
        target.link2TitleTv = Utils.findRequiredViewAsType(source, R.id.link2_newhome_title_tv, "field 'link2TitleTv'", TextView.class);
        target.link2DescTv = Utils.findRequiredViewAsType(source, R.id.link2_newhome_desc_tv, "field 'link2DescTv'", TextView.class);
        target.link2Iv = Utils.findRequiredViewAsType(source, R.id.link2_newhome_img_iv, "field 'link2Iv'", ImageView.class);
        target.link3Cl = Utils.findRequiredViewAsType(source, R.id.link3_newhome_cl, "field 'link3Cl'", ConstraintLayout.class);
        target.link3TitleTv = Utils.findRequiredViewAsType(source, R.id.link3_newhome_title_tv, "field 'link3TitleTv'", TextView.class);
        target.link3DescTv = Utils.findRequiredViewAsType(source, R.id.link3_newhome_desc_tv, "field 'link3DescTv'", TextView.class);
        target.link3Iv = Utils.findRequiredViewAsType(source, R.id.link3_newhome_img_iv, "field 'link3Iv'", ImageView.class);
        target.link4Cl = Utils.findRequiredViewAsType(source, R.id.link4_newhome_cl, "field 'link4Cl'", ConstraintLayout.class);
        target.link4TitleTv = Utils.findRequiredViewAsType(source, R.id.link4_newhome_title_tv, "field 'link4TitleTv'", TextView.class);
        target.link4DescTv = Utils.findRequiredViewAsType(source, R.id.link4_newhome_desc_tv, "field 'link4DescTv'", TextView.class);
        target.link4Iv = Utils.findRequiredViewAsType(source, R.id.link4_newhome_img_iv, "field 'link4Iv'", ImageView.class);
        target.loan1MoreTv = Utils.findRequiredViewAsType(source, R.id.loan_more_newhome_tv, "field 'loan1MoreTv'", TextView.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_newhome_tv, "field 'cityTv'", TextView.class);
        target.cityLl = Utils.findRequiredViewAsType(source, R.id.city_newhome_ll, "field 'cityLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.topLeftTv = Utils.findRequiredViewAsType(source, R.id.topleft_newhome_tv, "field 'topLeftTv'", TextView.class);
        // Uses the untyped lookup because the field is declared as a plain View, so no cast check
        // is needed.
        target.radiersRedPoint = Utils.findRequiredView(source, R.id.radiers_red_point, "field 'radiersRedPoint'");
        target.ivQuickLoan = Utils.findRequiredViewAsType(source, R.id.iv_quick_loan, "field 'ivQuickLoan'", ImageView.class);
        target.ivEmergencyLoan = Utils.findRequiredViewAsType(source, R.id.iv_emergency_loan, "field 'ivEmergencyLoan'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FragHome target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the destroyed view tree be garbage-collected while the
        // fragment object itself lives on.
        target.topBg = null;
        target.myTv = null;
        target.seekBar = null;
        target.maxMoneyTv = null;
        target.raiseLoanTv = null;
        target.link1Tv = null;
        target.link2Cl = null;
        target.link2TitleTv = null;
        target.link2DescTv = null;
        target.link2Iv = null;
        target.link3Cl = null;
        target.link3TitleTv = null;
        target.link3DescTv = null;
        target.link3Iv = null;
        target.link4Cl = null;
        target.link4TitleTv = null;
        target.link4DescTv = null;
        target.link4Iv = null;
        target.loan1MoreTv = null;
        target.cityTv = null;
        target.cityLl = null;
        target.refreshLayout = null;
        target.topLeftTv = null;
        target.radiersRedPoint = null;
        target.ivQuickLoan = null;
        target.ivEmergencyLoan = null;
    }
}
