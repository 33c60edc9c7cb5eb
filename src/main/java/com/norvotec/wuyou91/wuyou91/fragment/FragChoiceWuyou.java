/*
 * Shows a list of job entries fetched by the presenter, with an error panel that replaces the list
 * when loading fails or the result can't be read. initView creates the presenter, initData builds
 * the adapter and its click handler, and lazyLoadData starts the first load and turns the error
 * panel into a retry button. The presenter reports back through showSelectList or showSelectError,
 * and both go through showStatus to switch between the list and the panel. Tapping a row opens the
 * job details, or the login screen when no phone number is stored.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.bean.SelectBean;
import com.norvotec.wuyou91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.wuyou91.wuyou91.ui.ActLoginWy;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChoiceJobAdapter;
import unnamed.JobSelectContract;
import unnamed.JobSelectPresenter;

/**
 * 择优
 */
public class FragChoiceWuyou extends BaseFragment<JobSelectContract.Presenter> implements JobSelectContract.View {

    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.cl_error_status)
    ConstraintLayout clErrorStatus;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    Unbinder unbinder;
    Unbinder viewUnbinder;
    private ChoiceJobAdapter adapter;
    /**
     * Backs the adapter and is replaced as a whole on each successful load. Because of this, click
     * positions index the same list the adapter is showing.
     */
    private List<SelectBean.DataBean.ListsBean> lists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_choice_wuyou;
    }


    @Override
    public void initView() {
        presenter = new JobSelectPresenter();
    }

    @Override
    public void initListener() {
        adapter = new ChoiceJobAdapter(R.layout.wy_item_home_option, lists);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A stored phone number serves as the login test here. An empty or missing
                // "phonenum" preference sends the user to the login screen instead of the detail
                // page.
                if (TextUtils.isEmpty((String) PrefsUtils.get("phonenum", ""))) {
                    startActivity(new Intent(getActivity(), ActLoginWy.class));
                } else {
                    Intent intent = new Intent(getActivity(), ActJobDetailWy.class);
                    // The id comes from the row at the tapped position in lists. This matches the
                    // adapter's data as long as showSelectList keeps passing that same list to
                    // setNewData.
                    intent.putExtra("id", lists.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initListener();

    }

    @Override
    protected void lazyLoadData() {
        presenter.loadSelectList();
        // Set after the first load request, so a tap on the error panel repeats the same request
        // through onErrorClick.
        clErrorStatus.setOnClickListener(this::onErrorClick);
    }

    private void onErrorClick(View view) {
        presenter.loadSelectList();
    }

    @Override
    public void showSelectList(SelectBean data) {
        try {
            // Shows the list first. If reading data.getData().getLists() throws, for example
            // because getData() returns null, the catch switches to the no-data panel.
            showStatus(0);
            lists = data.getData().getLists();
            adapter.setNewData(lists);
        } catch (Exception e) {
            showStatus(2);
            e.printStackTrace();
        }
    }

    @Override
    public void showSelectError(Throwable e) {
        showStatus(1);
    }

    /**
     * 显示状态 0 成功 1 有异常 2 没有数据
     */
    public void showStatus(int type) {
        // Values other than 0, 1 or 2 reach default and leave both views as they were.
        switch (type) {
            case 0:
                mRecycleview.setVisibility(View.VISIBLE);
                clErrorStatus.setVisibility(View.GONE);
                break;
            case 1:
                mRecycleview.setVisibility(View.GONE);
                clErrorStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.ic_no_net).into(ivErrorStatus);
                tvErrorStatus.setText("您还没有联网哦，快去联网吧！");
                break;
            case 2:
                mRecycleview.setVisibility(View.GONE);
                clErrorStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.ic_no_data).into(ivErrorStatus);
                tvErrorStatus.setText("暂无数据");
                break;
            default:
                break;
        }
    }
}
