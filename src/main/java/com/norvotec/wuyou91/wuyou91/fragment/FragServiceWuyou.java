/*
 * Shows two tappable link lists fetched through the presenter: a two-column grid fed by the
 * response's link1 section and a single-column list fed by link2, each headed by its section
 * title. lazyLoadData asks the presenter to load, and the presenter answers through showJobMores
 * or showJobMoresError, which fill the adapters or switch the shared error overlay. Tapping a row
 * in either list opens WebActivity with that row's title and URL, and tapping the overlay repeats
 * the load. The adapters are built in initListener, so it has to have run before showJobMores is
 * reached.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.wuyou91.bean.JobMoresBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.JobMoresContract;
import unnamed.JobMoresIconAdapter;
import unnamed.JobMoresPresenter;
import unnamed.JobMoresServiceAdapter;

public class FragServiceWuyou extends BaseFragment<JobMoresContract.Presenter> implements JobMoresContract.View {

    @BindView(R.id.iv_hot_line)
    ImageView mIvHotLine;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_day_hot)
    TextView mTvDayHot;
    @BindView(R.id.recycleview_gride)
    RecyclerView mRecycleviewGride;
    @BindView(R.id.iv_hot_line_two)
    ImageView mIvHotLineTwo;
    @BindView(R.id.tv_day_hot_two)
    TextView mTvDayHotTwo;
    @BindView(R.id.recycleview_two)
    RecyclerView mRecycleviewTwo;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.cl_error_status)
    ConstraintLayout clErrorStatus;

    /**
     * Grid adapter over the link1 rows; created in initListener and refilled by showJobMores.
     */
    private JobMoresServiceAdapter gridAdapter;
    private JobMoresIconAdapter listAdapter;
    /**
     * Row lists that the click listeners index into. showJobMores replaces these references with
     * the lists from the response and hands the same lists to the adapters, so a tap at position p
     * reads the row the adapter is showing.
     */
    private List<JobMoresBean.DataBean.Link1Bean.ListsBean> linkOneItems = new ArrayList<>();
    private List<JobMoresBean.DataBean.Link2Bean.ListsBeanX> linkTwoItems = new ArrayList<>();

    @Override
    public void initView() {
        presenter = new JobMoresPresenter();
    }

    @Override
    public void initListener() {
        gridAdapter = new JobMoresServiceAdapter(R.layout.wy_item_service_one, linkOneItems);
        // Two columns stacked vertically: for example, 5 link1 rows lay out as 3 rows of cells,
        // the last holding one.
        mRecycleviewGride.setLayoutManager(new GridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false));
        mRecycleviewGride.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openWebPage(linkOneItems.get(position).getTitle(),linkOneItems.get(position).getUrl());
            }
        });
        listAdapter = new JobMoresIconAdapter(R.layout.wy_item_service_two, linkTwoItems);
        mRecycleviewTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleviewTwo.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openWebPage(linkTwoItems.get(position).getTitle(),linkTwoItems.get(position).getUrl());
            }
        });
    }

    /**
     * Starts WebActivity with the URL and title as the extras webUrl and webTitle; both lists'
     * click listeners call this.
     */
    public void openWebPage(String titleName, String webUrl) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("webTitle", titleName);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_service_wuyou;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Adapters and click listeners are set up here, while initView only creates the presenter.
        initListener();
    }

    @Override
    protected void lazyLoadData() {
        presenter.loadJobMores();
        // The overlay gets its reload listener from this class only once lazyLoadData has run.
        clErrorStatus.setOnClickListener(this::onErrorClick);
    }

    private void onErrorClick(View view) {
        presenter.loadJobMores();
    }

    @Override
    public void showJobMores(JobMoresBean jobMoresBean) {
        // Any exception while reading the response, such as a null data, link1 or link2 section,
        // lands in the catch and shows the no-data overlay.
        try {
            // The overlay is hidden first so a successful parse clears an earlier error; if link2
            // then fails, the link1 section stays filled behind the re-shown overlay.
            showErrorStatus(0);
            JobMoresBean.DataBean data = jobMoresBean.getData();
            JobMoresBean.DataBean.Link1Bean link1 = data.getLink1();
            mTvDayHot.setText(link1.getTitle());
            linkOneItems = link1.getLists();
            gridAdapter.setNewData(linkOneItems);
            JobMoresBean.DataBean.Link2Bean link2 = data.getLink2();
            mTvDayHotTwo.setText(link2.getTitle());
            linkTwoItems = link2.getLists();
            listAdapter.setNewData(linkTwoItems);
        } catch (Exception e) {
            showErrorStatus(2);
            e.printStackTrace();
        }
    }

    @Override
    public void showJobMoresError(Throwable e) {
        // Every failed request shows the no-network overlay, whatever the throwable is.
        showErrorStatus(1);
    }

    /**
     * Drives the overlay: 0 hides it, 1 and 2 show it with the no-network or no-data image and
     * message, and any other flag leaves it as it is.
     */
    public void showErrorStatus(int flag) {
        switch (flag) {
//            1-网络断开；2-暂无数据
            case 0:
                clErrorStatus.setVisibility(View.GONE);
                break;
            case 1:
                clErrorStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.ic_no_net).into(ivErrorStatus);
                tvErrorStatus.setText("您还没有联网哦，快去联网吧！");
                break;
            case 2:
                clErrorStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.ic_no_data).into(ivErrorStatus);
                tvErrorStatus.setText("暂无数据");
                break;
            default:
                break;
        }
    }

    Unbinder unbinder;
    Unbinder viewUnbinder;

}
