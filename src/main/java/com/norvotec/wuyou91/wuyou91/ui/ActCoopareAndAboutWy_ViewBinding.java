/*
 * Wires ActCoopareAndAboutWy's view fields and click handling to an inflated view tree. The
 * constructor finds each id under a root view, casts it to the field's type and stores it on the
 * target. For the four clickable ids it also installs a debouncing listener that forwards to
 * target.onViewClicked. Those four views are kept in fields of their own so that unbind can detach
 * their listeners. unbind also clears every target field and the target reference, and a second
 * call throws.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class ActCoopareAndAboutWy_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which uses null here as its already-cleared
   * marker.
   */
  private ActCoopareAndAboutWy target;

  /**
   * The four clickable views are held here, apart from the target's fields, so unbind can still
   * reach them after those fields are nulled.
   */
  private View viewToolbarLeftimg;

  private View viewCopyCoopare;

  private View viewService;

  private View viewPrivacy;

  /**
   * This uses the activity window's decor view as the lookup root, so the content view must
   * already be set, or the required lookups below throw.
   */
  @UiThread
  public ActCoopareAndAboutWy_ViewBinding(ActCoopareAndAboutWy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCoopareAndAboutWy_ViewBinding(final ActCoopareAndAboutWy target, View source) {
    this.target = target;

    View view;
    // When the id is absent under source, findRequiredView throws with a message built from this
    // description. A layout missing any bound id therefore cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_leftimg, "field 'mIvToolbarLeftimg' and method 'onViewClicked'");
    target.mIvToolbarLeftimg = Utils.castView(view, R.id.iv_toolbar_leftimg, "field 'mIvToolbarLeftimg'", ImageView.class);
    viewToolbarLeftimg = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables on
    // the next main-loop pass, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in one step, and their description strings
    // name only the field.
    target.mTvToolbarLeftdesc = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_leftdesc, "field 'mTvToolbarLeftdesc'", TextView.class);
    target.mToolbarImgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_img_back, "field 'mToolbarImgBack'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mToolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'mToolbarTvCenter'", TextView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mRightIconToolbarIv = Utils.findRequiredViewAsType(source, R.id.right_icon_toolbar_iv, "field 'mRightIconToolbarIv'", ImageView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_coopare, "field 'mTvCopyCoopare' and method 'onViewClicked'");
    target.mTvCopyCoopare = Utils.castView(view, R.id.tv_copy_coopare, "field 'mTvCopyCoopare'", TextView.class);
    viewCopyCoopare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCoopare = Utils.findRequiredViewAsType(source, R.id.ll_coopare, "field 'mLlCoopare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClicked'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActCoopareAndAboutWy target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A local copy keeps the fields below reachable while the binding already counts as cleared.
    this.target = null;

    target.mIvToolbarLeftimg = null;
    target.mTvToolbarLeftdesc = null;
    target.mToolbarImgBack = null;
    target.mTvLeft = null;
    target.mToolbarTvCenter = null;
    target.mIvToolbarRight = null;
    target.mTvToolbarRight = null;
    target.mRightIconToolbarIv = null;
    target.mToolbarLayout = null;
    target.mIvIcon = null;
    target.mTvVersionCode = null;
    target.mTvCopyCoopare = null;
    target.mLlCoopare = null;
    target.mTvService = null;
    target.mTvPrivacy = null;
    target.mLlAgreement = null;

    // Listeners are removed through the held views, because the target's fields were nulled just
    // above. This drops each anonymous listener's reference to the activity.
    viewToolbarLeftimg.setOnClickListener(null);
    viewToolbarLeftimg = null;
    viewCopyCoopare.setOnClickListener(null);
    viewCopyCoopare = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
