/*
 * Assigns ActMainWuyou's bottom navigation and view pager from its layout, throwing if either id
 * is missing or of another type. unbind clears both fields and may run only once. No click
 * listeners are attached here; tab handling is left to the listeners that ActMainWuyou sets
 * itself.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.ui.widget.CustomViewPager;

public class ActMainWuyou_ViewBinding implements Unbinder {
	private ActMainWuyou target;

	/**
	 * Searches the window's decor view, so the content view must already be set.
	 */
	@UiThread
	public ActMainWuyou_ViewBinding(ActMainWuyou activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public ActMainWuyou_ViewBinding(ActMainWuyou target, View source) {
		this.target = target;

		target.mMainBnv = Utils.findRequiredViewAsType(source, R.id.main_bnv, "field 'mMainBnv'", BottomNavigationView.class);
		target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", CustomViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A second unbind throws because the first one nulled target.
		ActMainWuyou target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMainBnv = null;
		target.mMainVp = null;
	}
}
