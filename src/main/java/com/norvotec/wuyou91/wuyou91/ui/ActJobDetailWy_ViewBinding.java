/*
 * Connects an ActJobDetailWy screen to its layout. The constructor looks up each view by id and
 * stores it in the matching field of the activity. It also attaches click listeners to the back,
 * cancel-collection and error-bar left icons, and all three call the activity's onViewClicked.
 * unbind reverses this by clearing the fields and detaching those listeners. Construction must
 * happen while the views exist, and unbind may run only once, because a second call throws.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class ActJobDetailWy_ViewBinding implements Unbinder {
	/**
	 * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
	 * detected.
	 */
	private ActJobDetailWy target;

	/**
	 * Kept apart from the activity's mIvBack so that unbind can still remove the click listener
	 * after that field has been cleared.
	 */
	private View backView;

	/**
	 * Holds the cancel-collection icon for the same reason: the activity's mIvCancelCollection is
	 * nulled before listeners are detached.
	 */
	private View cancelCollectionView;

	/**
	 * Holds the error-bar left icon so its listener can be removed after ivLeft is nulled.
	 */
	private View leftErrorView;

	/**
	 * Searches from the window's decor view, so it can only find views after the activity's
	 * content view has been set.
	 */
	@UiThread
	public ActJobDetailWy_ViewBinding(ActJobDetailWy activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	/**
	 * Any view that contains these ids may serve as source. Each findRequiredView or
	 * findRequiredViewAsType call throws an exception naming the field when the id is absent or
	 * the view has another type, so a layout lacking any of these ids cannot be bound.
	 */
	@UiThread
	public ActJobDetailWy_ViewBinding(ActJobDetailWy target, View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mTvJobTask = Utils.findRequiredViewAsType(source, R.id.tv_job_task, "field 'mTvJobTask'", TextView.class);
		target.mTvJobTaskMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_task_money, "field 'mTvJobTaskMoney'", TextView.class);
		target.mTvTaskLimitOne = Utils.findRequiredViewAsType(source, R.id.tv_task_limit_one, "field 'mTvTaskLimitOne'", TextView.class);
		target.mTvTaskLimitTwo = Utils.findRequiredViewAsType(source, R.id.tv_task_limit_two, "field 'mTvTaskLimitTwo'", TextView.class);
		target.mTvTaskLimitThree = Utils.findRequiredViewAsType(source, R.id.tv_task_limit_three, "field 'mTvTaskLimitThree'", TextView.class);
		target.mClJobTop = Utils.findRequiredViewAsType(source, R.id.cl_job_top, "field 'mClJobTop'", ConstraintLayout.class);
		target.mTvJobTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_job_time_tip, "field 'mTvJobTimeTip'", TextView.class);
		target.mTvJobTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_time_desc, "field 'mTvJobTimeDesc'", TextView.class);
		target.mTvJobLocationTip = Utils.findRequiredViewAsType(source, R.id.tv_job_location_tip, "field 'mTvJobLocationTip'", TextView.class);
		target.mTvJobLocationDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_location_desc, "field 'mTvJobLocationDesc'", TextView.class);
		target.mIvPromise = Utils.findRequiredViewAsType(source, R.id.iv_promise, "field 'mIvPromise'", ImageView.class);
		target.mTvPromiseDesc = Utils.findRequiredViewAsType(source, R.id.tv_promise_desc, "field 'mTvPromiseDesc'", TextView.class);
		target.mTvJobDescribe = Utils.findRequiredViewAsType(source, R.id.tv_job_describe, "field 'mTvJobDescribe'", TextView.class);
		target.mTvJobDescribeDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_describe_desc, "field 'mTvJobDescribeDesc'", TextView.class);
		target.mTvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'mTvDemand'", TextView.class);
		target.mTvDemandDesc = Utils.findRequiredViewAsType(source, R.id.tv_demand_desc, "field 'mTvDemandDesc'", TextView.class);
		target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'mIvRecommend'", ImageView.class);
		target.mTvRecommendDesc = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'mTvRecommendDesc'", TextView.class);
		target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
		target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
		// One local is reused for the three clickable views. Each is found once, cast into its
		// field and kept in a member, so its listener can be removed later.
		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		backView = view;
		// DebouncingOnClickListener ignores a further click that arrives before the previous one
		// has been dispatched, so a fast double tap calls onViewClicked once. The handler receives
		// the tapped view and must tell the three sources apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_cancel_collection, "field 'mIvCancelCollection' and method 'onViewClicked'");
		target.mIvCancelCollection = Utils.castView(view, R.id.iv_cancel_collection, "field 'mIvCancelCollection'", ImageView.class);
		cancelCollectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// line and lineError are bound as plain View, so a view of any type with these ids is
		// accepted.
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
		target.clTitleError = Utils.findRequiredViewAsType(source, R.id.cl_title_error, "field 'clTitleError'", ConstraintLayout.class);
		// The field is ivLeft but the id is iv_left_error. It sits in the error title bar and,
		// unlike ivRight, gets a click listener.
		view = Utils.findRequiredView(source, R.id.iv_left_error, "field 'ivLeft' and method 'onViewClicked'");
		target.ivLeft = Utils.castView(view, R.id.iv_left_error, "field 'ivLeft'", ImageView.class);
		leftErrorView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right_error, "field 'ivRight'", ImageView.class);
		target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
		target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
		target.clErrorStatus = Utils.findRequiredViewAsType(source, R.id.cl_error_status, "field 'clErrorStatus'", ConstraintLayout.class);
		target.tvTitleError = Utils.findRequiredViewAsType(source, R.id.tv_title_error, "field 'tvTitleError'", TextView.class);
		target.lineError = Utils.findRequiredView(source, R.id.line_error, "field 'lineError'");
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is copied to a local and the member is nulled before any field is cleared, so
		// a second call reaches the null check and throws instead of touching views again.
		ActJobDetailWy target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mTvJobTask = null;
		target.mTvJobTaskMoney = null;
		target.mTvTaskLimitOne = null;
		target.mTvTaskLimitTwo = null;
		target.mTvTaskLimitThree = null;
		target.mClJobTop = null;
		target.mTvJobTimeTip = null;
		target.mTvJobTimeDesc = null;
		target.mTvJobLocationTip = null;
		target.mTvJobLocationDesc = null;
		target.mIvPromise = null;
		target.mTvPromiseDesc = null;
		target.mTvJobDescribe = null;
		target.mTvJobDescribeDesc = null;
		target.mTvDemand = null;
		target.mTvDemandDesc = null;
		target.mIvRecommend = null;
		target.mTvRecommendDesc = null;
		target.mRecycleview = null;
		target.mTvCommit = null;
		target.mIvBack = null;
		target.mIvCancelCollection = null;
		target.line = null;
		target.clTitle = null;
		target.clTitleError = null;
		target.ivLeft = null;
		target.ivRight = null;
		target.ivErrorStatus = null;
		target.tvErrorStatus = null;
		target.clErrorStatus = null;
		target.tvTitleError = null;
		target.lineError = null;

		// Listeners are removed last, through the kept view references. The anonymous listeners
		// capture the activity, so leaving them attached would keep it reachable from the view
		// tree.
		backView.setOnClickListener(null);
		backView = null;
		cancelCollectionView.setOnClickListener(null);
		cancelCollectionView = null;
		leftErrorView.setOnClickListener(null);
		leftErrorView = null;
	}
}
