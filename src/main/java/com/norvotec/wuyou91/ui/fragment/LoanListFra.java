/*
 * Displays the loan product list with pull-to-refresh, a dismissible tip header and a bottom tip
 * for longer lists. initData configures the toolbar, adapter and listeners through initListener.
 * lazyLoadData, checkLazyLoad and a pull-to-refresh each ask the LoanPresenter for loans, and
 * results arrive through showLoanList or showLoanListDirect. Taps from showLoanList first request
 * phone-state and storage permissions, then launch the presenter's intent and cache the product
 * image in MainActivity.notifyIcon. A denied request opens this app's system settings page
 * instead.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.bean.LoanList;
import com.norvotec.wuyou91.ui.activity.MainActivity;
import com.norvotec.wuyou91.ui.widget.MyDecoration;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.GlideUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.LoanContract;
import unnamed.LoanListAdapter;
import unnamed.LoanPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bumptech.glide.request.transition.Transition;

/**
 * 贷款列表fragment
 */
public class LoanListFra extends BaseFragment<LoanContract.Presenter> implements LoanContract.View {

    @BindView(R.id.rlv_loan_list)
    RecyclerView loanRlv;
    @BindView(R.id.tv_list_bootom_tip)
    TextView mTvListBootomTip;
    @BindView(R.id.close_loanlist_iv)
    ImageView closeIv;//关闭贷款列表head view
    @BindView(R.id.tip_loanlist_cl)
    ConstraintLayout tipsCl;//贷款列表head view
    @BindView(R.id.refresh_loan)
    SmartRefreshLayout refreshLayout;//贷款列表下拉刷新
    private LoanListAdapter adapter;
    /**
     * Holds a second ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder2;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan;
    }

    @Override
    public void initView() {
        presenter = new LoanPresenter();
    }

    @Override
    public void initListener() {
        toolbarColor = R.color.color_f3bd7b;
        title = "在线贷款";
        initToolbar();
        setToolbarImmersion();

        // The adapter starts empty and stays attached. Both show methods only swap its data with
        // setNewData.
        adapter = new LoanListAdapter(R.layout.item_newhome_loan);
        loanRlv.setAdapter(adapter);
        loanRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        loanRlv.addItemDecoration(new MyDecoration(getContext(), LinearLayoutManager.VERTICAL).setFirstLine(true).setLineColor("#F5F5F5").setLineDistance(16, 16));


        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks the tip header from its current measured height to 0 over 500 ms. It is
                // set GONE only when the animation ends, so the space collapses gradually before
                // the view leaves the layout.
                final ValueAnimator animator = animateHeight(tipsCl, tipsCl.getHeight(), 0, 500);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tipsCl.setVisibility(View.GONE);
                    }
                });
                animator.start();
            }
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull runs the same path as lazyLoadData, which calls finishRefresh right after
                // loadLoans returns rather than from showLoanList.
                lazyLoadData();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListener();

    }

    @Override
    public void lazyLoadData() {
        presenter.loadLoans();
        refreshLayout.finishRefresh();
    }

    /**
     * Public counterpart of lazyLoadData: reloads the list and closes the refresh header without
     * going through the lazy-load hook.
     */
    public void checkLazyLoad() {
        presenter.loadLoans();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoanList(LoanList loanList) {
        List<LoanList.DataBean> loansOfPaged = loanList.getData();
        // With 5 or more products the bottom tip shows; with 4 or fewer, including an empty list,
        // it is hidden. A null data list throws NullPointerException at size().
        if (loansOfPaged.size() > 4)
            mTvListBootomTip.setVisibility(View.VISIBLE);
        else
            mTvListBootomTip.setVisibility(View.GONE);

        adapter.setNewData(loansOfPaged);
        // The click listener is replaced on every result, so whichever show method ran last
        // decides whether taps go through the permission request.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onLoanItemClick(adapter, view, position);
            }
        });
    }

    private void onLoanItemClick(BaseQuickAdapter adapter, View view, int position) {
        // RxPermissions emits true only when both permissions are granted. A single refusal takes
        // the else branch to the settings page.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        LoanList.DataBean loanItem = (LoanList.DataBean) adapter.getItem(position);
                        // Logs two analytics events per tap, one keyed by list position and one by
                        // product id. For example, position 2 with pid 17 logs product_2 and
                        // loan_17.
                        AnalyticsUtils.onEvent("product_" + position);
                        AnalyticsUtils.onEvent("loan_" + loanItem.getPid());
                        startActivity(presenter.resolveLoanIntent(getContext(), loanItem, null, position));
                        PrefsUtils.put("loanPosition",position+1);
                        // The bitmap loads asynchronously. MainActivity.notifyIcon therefore
                        // changes only after the new activity has already been started, and keeps
                        // its previous value until the load finishes.
                        GlideUtils.with(getActivity()).asBitmap().load(loanItem.getPimage()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                MainActivity.notifyIcon = resource;
                            }
                        });
                        PrefsUtils.put("loanPosition",position);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package: uri for this app's own package name makes the system open its
                        // application details page, where the permissions can be granted by hand.
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        getActivity().startActivity(intent);
                    }
                });
    }

    /**
     * Updates the list like showLoanList, but leaves the bottom tip as it was. Taps launch the
     * loan intent directly, with no permission request and no analytics events.
     */
    @Override
    public void showLoanListDirect(LoanList loanList) {
        List<LoanList.DataBean> loansOfPaged = loanList.getData();
        adapter.setNewData(loansOfPaged);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoanList.DataBean loanDetailBeanOfPaged = (LoanList.DataBean) adapter.getItem(position);
                startActivity(presenter.resolveLoanIntent(getContext(), loanDetailBeanOfPaged, null, position));
                PrefsUtils.put("loanPosition",position);
                GlideUtils.with(getActivity()).asBitmap().load(loanDetailBeanOfPaged.getPimage()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        MainActivity.notifyIcon = resource;
                    }
                });
                PrefsUtils.put("loanPosition",position);
            }
        });
    }


    /**
     * Returns an unstarted animator that sets v's layout height to each value from fromHeight to
     * toHeight. The caller adds listeners and starts it.
     */
    private ValueAnimator animateHeight(final View v, int fromHeight, int toHeight, long duration) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt was used, so the animated value is an Integer.
                int value = (Integer) animation.getAnimatedValue();
                // Writing into the view's existing LayoutParams and then calling setLayoutParams
                // makes the view re-layout at the new height on each frame.
                final ViewGroup.LayoutParams lp = v.getLayoutParams();
                lp.height = value;
                v.setLayoutParams(lp);
            }
        });
        return valueAnimator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class's onCreateView and keeps the Unbinder, so
        // onDestroyView can release exactly this binding.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generated unbind throws IllegalStateException on a second call, so each onCreateView
        // must be matched by exactly one onDestroyView.
        unbinder2.unbind();
    }

}
