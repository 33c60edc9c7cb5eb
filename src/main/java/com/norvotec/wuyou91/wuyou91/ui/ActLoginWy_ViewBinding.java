/*
 * Fills ActLoginWy's view fields from its layout and routes clicks on the title text to
 * onViewClicked. unbind clears those fields and that listener, and it may be called only once.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.view.VerificationSeekBar;

public class ActLoginWy_ViewBinding implements Unbinder {
	private ActLoginWy target;

	/**
	 * Held so unbind can detach the listener after mTvTitle has been nulled.
	 */
	private View titleView;

	@UiThread
	public ActLoginWy_ViewBinding(ActLoginWy activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws if its id is missing or has the wrong type. Only tv_title gets a
	 * listener; mIvBackLogin is bound, but clicks on it are not routed anywhere here.
	 */
	@UiThread
	public ActLoginWy_ViewBinding(ActLoginWy target, View source) {
		this.target = target;

		target.mIvBackLogin = Utils.findRequiredViewAsType(source, R.id.iv_back_login, "field 'mIvBackLogin'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
		target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		titleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
		target.mEdtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'mEdtLoginPhone'", EditText.class);
		target.mLinePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'mLinePhone'");
		target.mTvLoginWy = Utils.findRequiredViewAsType(source, R.id.tv_login_wy, "field 'mTvLoginWy'", TextView.class);
		target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", VerificationSeekBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Nulling target first makes a repeated call fail at the null check.
		ActLoginWy target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvBackLogin = null;
		target.mTvTitle = null;
		target.mLine = null;
		target.mEdtLoginPhone = null;
		target.mLinePhone = null;
		target.mTvLoginWy = null;
		target.mSbProgress = null;

		titleView.setOnClickListener(null);
		titleView = null;
	}
}
