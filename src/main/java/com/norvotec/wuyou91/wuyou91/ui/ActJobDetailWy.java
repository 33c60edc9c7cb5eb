/*
 * Shows one job's details, loaded through a presenter and keyed by the "id" extra, and lets the
 * user open the job's link, toggle a collection mark and open recommended jobs. initData reads the
 * id and asks the presenter to load it, passing a channel key and the saved phone number.
 * showJobDetail then fills the page, or showDetailError shows the error overlay, and tapping the
 * overlay repeats the same load. collectStatus is seeded from the job's status and then flipped by
 * the presenter's collect callback. Each recommended item reopens this same activity with its own
 * id.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.wuyou91.wuyou91.bean.JobDetailBean;
import com.norvotec.wuyou91.wuyou91.bean.WyEventMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.JobDetailContract;
import unnamed.JobDetailPresenter;
import unnamed.JobDetailRecommendAdapter;

/**
 * 职位详情
 */
public class ActJobDetailWy extends BaseActivity<JobDetailContract.Presenter> implements JobDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_cancel_collection)
    ImageView mIvCancelCollection;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.cl_job_top)
    ConstraintLayout mClJobTop;
    @BindView(R.id.tv_job_task)
    TextView mTvJobTask;
    @BindView(R.id.tv_job_task_money)
    TextView mTvJobTaskMoney;
    @BindView(R.id.tv_task_limit_one)
    TextView mTvTaskLimitOne;
    @BindView(R.id.tv_task_limit_two)
    TextView mTvTaskLimitTwo;
    @BindView(R.id.tv_task_limit_three)
    TextView mTvTaskLimitThree;
    @BindView(R.id.tv_job_time_tip)
    TextView mTvJobTimeTip;
    @BindView(R.id.tv_job_time_desc)
    TextView mTvJobTimeDesc;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_job_location_tip)
    TextView mTvJobLocationTip;
    @BindView(R.id.tv_job_location_desc)
    TextView mTvJobLocationDesc;
    @BindView(R.id.iv_promise)
    ImageView mIvPromise;
    @BindView(R.id.tv_promise_desc)
    TextView mTvPromiseDesc;
    @BindView(R.id.tv_job_describe)
    TextView mTvJobDescribe;
    @BindView(R.id.tv_job_describe_desc)
    TextView mTvJobDescribeDesc;
    @BindView(R.id.tv_demand)
    TextView mTvDemand;
    @BindView(R.id.tv_demand_desc)
    TextView mTvDemandDesc;
    @BindView(R.id.iv_recommend)
    ImageView mIvRecommend;
    @BindView(R.id.tv_recommend_desc)
    TextView mTvRecommendDesc;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    private JobDetailRecommendAdapter adapter;
    /**
     * 传递过来的职位 id
     */
    private String jobId;
    /**
     * The adapter first receives this empty list. showJobDetail later replaces the reference with
     * the loaded list and passes that to setNewData, so item clicks index the list currently
     * shown.
     */
    private List<JobDetailBean.DataBean.RecommendBean.ListsBean> recommendList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_job_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * These are views of the error overlay. Its container, clErrorStatus, is shown or hidden by
     * showErrorState and also serves as the retry tap target.
     */
    @BindView(R.id.iv_left_error)
    ImageView ivLeft;
    @BindView(R.id.tv_title_error)
    TextView tvTitleError;
    @BindView(R.id.line_error)
    View lineError;
    @BindView(R.id.cl_title_error)
    ConstraintLayout clTitleError;
    @BindView(R.id.iv_right_error)
    ImageView ivRight;
    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.cl_error_status)
    ConstraintLayout clErrorStatus;

    @Override
    protected void initViews() {
        // presenter is created here, so initData, the retry and the collect click all depend on
        // initViews having run first.
        presenter = new JobDetailPresenter();
        adapter = new JobDetailRecommendAdapter(R.layout.wy_item_home_option, recommendList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActJobDetailWy.this, ActJobDetailWy.class);
                intent.putExtra("id", recommendList.get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // A missing "id" extra leaves jobId null, and the null is passed to the presenter
        // unchanged.
        jobId = getIntent().getStringExtra("id");
        mTvTitle.setText("职位详情");
        // 加载数据
        presenter.loadJobDetail(ChannelConfig.getChannelSwitchKey(), (String) PrefsUtils.get("phonenum", ""), jobId);

        // 重新加载网络
        clErrorStatus.setOnClickListener(this::loadJobDetail);
    }

    private void loadJobDetail(View view) {
        // The phone number is read from preferences on each call and defaults to an empty string
        // when none is saved.
        presenter.loadJobDetail(ChannelConfig.getChannelSwitchKey(), (String) PrefsUtils.get("phonenum", ""), jobId);
    }

    @Override
    public void showJobDetail(JobDetailBean bean) {
        // Any exception while reading the bean, such as a null section or a label index past the
        // list's end, lands in the catch and switches to the no-data overlay. Views set before the
        // failure keep their new values.
        try {
            // The overlay is hidden first, so a successful load after a failed attempt makes the
            // page visible again.
            showErrorState(0);

            final JobDetailBean.DataBean data = bean.getData();
            mTvJobTask.setText(data.getTitle());
            mTvJobTaskMoney.setText(data.getSalary());

            JobDetailBean.DataBean.LabelBean label = data.getLabel();
            // num picks how many label chips show. For example, num 2 makes the first two visible
            // with label entries 0 and 1. Cases 1 and 2 do not touch the remaining chips, and
            // values above 3 match no case.
            switch (label.getNum()) {
                case 0:
                    mTvTaskLimitOne.setVisibility(View.GONE);
                    mTvTaskLimitTwo.setVisibility(View.GONE);
                    mTvTaskLimitThree.setVisibility(View.GONE);
                    break;
                case 1:
                    mTvTaskLimitOne.setVisibility(View.VISIBLE);
                    mTvTaskLimitOne.setText(label.getLabel().get(0));
                    break;
                case 2:
                    mTvTaskLimitOne.setVisibility(View.VISIBLE);
                    mTvTaskLimitOne.setText(label.getLabel().get(0));
                    mTvTaskLimitTwo.setVisibility(View.VISIBLE);
                    mTvTaskLimitTwo.setText(label.getLabel().get(1));
                    break;
                case 3:
                    mTvTaskLimitOne.setVisibility(View.VISIBLE);
                    mTvTaskLimitOne.setText(label.getLabel().get(0));
                    mTvTaskLimitTwo.setVisibility(View.VISIBLE);
                    mTvTaskLimitTwo.setText(label.getLabel().get(1));
                    mTvTaskLimitThree.setVisibility(View.VISIBLE);
                    mTvTaskLimitThree.setText(label.getLabel().get(2));
                    break;
            }

            List<JobDetailBean.DataBean.WorksBean> works = data.getWorks();
            // The first work entry fills the time row and the second fills the location row. Later
            // entries are ignored, and a null or empty list leaves both rows as they were.
            if (works != null && works.size() != 0) {
                if (works.size() > 0) {
                    JobDetailBean.DataBean.WorksBean worksBean = works.get(0);
                    mTvJobTimeTip.setText(worksBean.getTitle());
                    mTvJobTimeDesc.setText(worksBean.getContent());
                }
                if (works.size() > 1) {
                    JobDetailBean.DataBean.WorksBean worksBean = works.get(1);
                    mTvJobLocationTip.setText(worksBean.getTitle());
                    mTvJobLocationDesc.setText(worksBean.getContent());

                }
            }

            JobDetailBean.DataBean.PromiseBean promise = data.getPromise();
            // Glide loads the icon asynchronously into mIvPromise, while the text below is set at
            // once.
            Glide.with(this).load(promise.getIcon()).into(mIvPromise);
            mTvPromiseDesc.setText(promise.getDesc());

            JobDetailBean.DataBean.DescribeBean describe = data.getDescribe();
            mTvJobDescribe.setText(describe.getTitle());
            mTvJobDescribeDesc.setText(describe.getContent());

            JobDetailBean.DataBean.DemandBean demand = data.getDemand();
            mTvDemand.setText(demand.getTitle());
            mTvDemandDesc.setText(demand.getContent());

            JobDetailBean.DataBean.RecommendBean recommend = data.getRecommend();
            mTvRecommendDesc.setText(recommend.getTitle());
            recommendList = recommend.getLists();
            adapter.setNewData(recommendList);


            mTvCommit.setText(data.getButton());
            // The listener captures this load's data, and a later load installs a new listener
            // with its own data.
            mTvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 未申请则跳转到首页激活
                     */
                    if (data.getStatus() == 0) {
                        // Status 0 posts a WyEventMsg with code 100 on the default EventBus and
                        // then opens ActMainWuyou. Any other status opens the job URL in
                        // WebActivity, titled with the button text.
                        EventBus.getDefault().post(new WyEventMsg(100));
                        startActivity(new Intent(ActJobDetailWy.this, ActMainWuyou.class));
                    } else {
                        openWebPage(data.getButton(), data.getUrl());
                    }
                }
            });


            // The same status value seeds the collection state: 1 shows the checked icon, and any
            // other value shows the plain one.
            collectStatus = data.getStatus();
            if (collectStatus == 1) {
                Glide.with(this).load(R.mipmap.wy_ic_collection_checked).into(mIvCancelCollection);
            } else {
                Glide.with(this).load(R.mipmap.wy_ic_collection).into(mIvCancelCollection);
            }
        } catch (Exception e) {
            showErrorState(2);
            e.printStackTrace();
        }
    }

    @Override
    public void showDetailError(Throwable e) {
        showErrorState(1);
    }

    /**
     * @param state 0--正常，1--无网络，2--无数据
     */
    public void showErrorState(int state) {
        // Values other than 0, 1 and 2 change nothing. Success passes 0, an exception while
        // filling the page passes 2, and every request error from showDetailError passes 1,
        // whatever its cause.
        switch (state) {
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

        }
    }

    /**
     * The state counts as collected only at 1. showCollectStatus flips 1 to 9 and any other value
     * to 1. For example, a loaded status of 0 becomes 1 after one successful toggle and 9 after a
     * second.
     */
    private int collectStatus;

    @Override
    public void showCollectStatus(JobCollectStatusBean bean) {
        try {
            // The toggle is applied only when a response with code 200 arrives. A null bean or any
            // other code leaves the status and icon unchanged and shows no message.
            if (bean == null) {
                return;
            }
            if (bean.getCode() != 200) {
                return;
            }
            if (collectStatus == 1) {
                collectStatus = 9;
                Glide.with(this).load(R.mipmap.wy_ic_collection).into(mIvCancelCollection);
                ToastUtils.showToast("取消收藏");
            } else {
                collectStatus = 1;
                Glide.with(this).load(R.mipmap.wy_ic_collection_checked).into(mIvCancelCollection);
                ToastUtils.showToast("收藏成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A failed collect request changes neither the icon nor collectStatus and shows nothing.
     */
    @Override
    public void showCollectError(Throwable e) {

    }

    /**
     * The commit button uses this to open the job URL. It passes the same webUrl and webTitle
     * extras that the agreement links set in ActCoopareAndAboutWy.
     */
    public void openWebPage(String title, String webUrl) {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("webTitle", title);
        startActivity(intent);

    }

    @OnClick({R.id.iv_back, R.id.iv_cancel_collection, R.id.iv_left_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The top-bar back icon and the error overlay's back icon both close this screen.
            case R.id.iv_back:
            case R.id.iv_left_error:
                finish();
                break;
            case R.id.iv_cancel_collection:
                // Each tap sends one toggle request for jobId. The icon and collectStatus change
                // only after showCollectStatus receives code 200.
                presenter.setCollectStatus(ChannelConfig.getChannelSwitchKey(), (String) PrefsUtils.get("phonenum", ""), jobId);
                break;
        }
    }


}
