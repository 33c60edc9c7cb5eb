/*
 * Attaches the user page fragment to its layout. The constructor finds each required view by id,
 * casts it and stores it in the fragment. For nine of those views it also registers a debounced
 * listener that forwards to the fragment's onViewClicked(View). Each of the nine is kept in a
 * field here, because unbind nulls the fragment's fields before it detaches the listeners.
 * Construction happens once per inflated view on the UI thread, and unbind must follow exactly
 * once.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class FragMineWuyou_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private FragMineWuyou target;

  private View acceptedView;

  private View admittedView;

  private View collectView;

  private View accountView;

  private View questionView;

  private View wechatView;

  private View aboutUsView;

  private View cooperateView;

  private View settingView;

  @UiThread
  public FragMineWuyou_ViewBinding(final FragMineWuyou target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same object can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_accepted, "field 'mIvAccepted' and method 'onViewClicked'");
    target.mIvAccepted = Utils.castView(view, R.id.iv_accepted, "field 'mIvAccepted'", ImageView.class);
    acceptedView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment tells the nine sources apart by v.getId() in its switch.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_admitted, "field 'mIvAdmitted' and method 'onViewClicked'");
    target.mIvAdmitted = Utils.castView(view, R.id.iv_admitted, "field 'mIvAdmitted'", ImageView.class);
    admittedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text and icon views of the rows are bound but take no clicks; a click on a row lands on
    // its ConstraintLayout container, while the three top icons are clickable themselves.
    target.mTvAccepted = Utils.findRequiredViewAsType(source, R.id.tv_accepted, "field 'mTvAccepted'", TextView.class);
    target.mTvAdmitted = Utils.findRequiredViewAsType(source, R.id.tv_admitted, "field 'mTvAdmitted'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mIvHeadAccount = Utils.findRequiredViewAsType(source, R.id.iv_head_account, "field 'mIvHeadAccount'", ImageView.class);
    target.mTvAccountPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_account_phone_tip, "field 'mTvAccountPhoneTip'", TextView.class);
    target.mTvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'mTvAccountPhone'", TextView.class);
    // The account row is clickable in both login states; whether the click does anything depends
    // on the stored phone number, which the fragment checks.
    view = Utils.findRequiredView(source, R.id.cl_account, "field 'mClAccount' and method 'onViewClicked'");
    target.mClAccount = Utils.castView(view, R.id.cl_account, "field 'mClAccount'", ConstraintLayout.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_question, "field 'mClQuestion' and method 'onViewClicked'");
    target.mClQuestion = Utils.castView(view, R.id.cl_question, "field 'mClQuestion'", ConstraintLayout.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_wechat, "field 'mClWechat' and method 'onViewClicked'");
    target.mClWechat = Utils.castView(view, R.id.cl_wechat, "field 'mClWechat'", ConstraintLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'mIvAboutUs'", ImageView.class);
    target.mTvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'mTvAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_about_us, "field 'mClAboutUs' and method 'onViewClicked'");
    target.mClAboutUs = Utils.castView(view, R.id.cl_about_us, "field 'mClAboutUs'", ConstraintLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCooperate = Utils.findRequiredViewAsType(source, R.id.iv_cooperate, "field 'mIvCooperate'", ImageView.class);
    target.mTvCooperate = Utils.findRequiredViewAsType(source, R.id.tv_cooperate, "field 'mTvCooperate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_cooperate, "field 'mClCooperate' and method 'onViewClicked'");
    target.mClCooperate = Utils.castView(view, R.id.cl_cooperate, "field 'mClCooperate'", ConstraintLayout.class);
    cooperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_setting, "field 'mClSetting' and method 'onViewClicked'");
    target.mClSetting = Utils.castView(view, R.id.cl_setting, "field 'mClSetting'", ConstraintLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last; the fragment toggles its visibility on resume, so it must exist in the layout
    // even though it takes no clicks.
    target.mIvAccountRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_account_right_arrow, "field 'mIvAccountRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragMineWuyou target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code must not read these fields after unbind, since each is null from here on.
    target.mIvAccepted = null;
    target.mIvAdmitted = null;
    target.mIvCollect = null;
    target.mTvAccepted = null;
    target.mTvAdmitted = null;
    target.mTvCollect = null;
    target.mIvHeadAccount = null;
    target.mTvAccountPhoneTip = null;
    target.mTvAccountPhone = null;
    target.mClAccount = null;
    target.mIvQuestion = null;
    target.mTvQuestion = null;
    target.mClQuestion = null;
    target.mIvWechat = null;
    target.mTvWechat = null;
    target.mClWechat = null;
    target.mIvAboutUs = null;
    target.mTvAboutUs = null;
    target.mClAboutUs = null;
    target.mIvCooperate = null;
    target.mTvCooperate = null;
    target.mClCooperate = null;
    target.mIvSetting = null;
    target.mTvSetting = null;
    target.mClSetting = null;
    target.mIvAccountRightArrow = null;

    // Removing each listener releases the fragment reference that the view held through the
    // capture, so a view kept elsewhere does not keep the fragment alive.
    acceptedView.setOnClickListener(null);
    acceptedView = null;
    admittedView.setOnClickListener(null);
    admittedView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    cooperateView.setOnClickListener(null);
    cooperateView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
