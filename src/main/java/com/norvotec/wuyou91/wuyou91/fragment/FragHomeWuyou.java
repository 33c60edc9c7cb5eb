/*
 * Home screen with a summary card and progress bar, a category grid, two featured hot entries, a
 * recommended job list and a scrolling headline marquee. onResume asks the presenter for home
 * data, and showHomeData fills every section from the result, falling back to the no-data panel if
 * any part is missing. lazyLoadData requests the location only while the city label reads "未知",
 * and showLocation or a code-300 EventMsg updates that label. EventBus registration in initData is
 * paired with unregistering in onDestroy, and the marquee stops in onStop and restarts on the next
 * successful load.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.ui.activity.ActMyMsg;
import com.norvotec.wuyou91.ui.activity.CityFilterActivity;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.bean.HomeWuyouBean;
import com.norvotec.wuyou91.wuyou91.bean.WyEventMsg;
import com.norvotec.wuyou91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.wuyou91.wuyou91.ui.ActLoginWy;
import com.norvotec.wuyou91.wuyou91.ui.ActTypeDetailWy;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.HomeWuyouContract;
import unnamed.HomePresenter;
import unnamed.HomeRecommendAdapter;
import unnamed.HomeTypeAdapter;
import com.orhanobut.logger.Logger;

/**
 * 首页 WY
 */
public class FragHomeWuyou extends BaseFragment<HomeWuyouContract.Presenter> implements HomeWuyouContract.View {


    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.cl_titile)
    ConstraintLayout mClTitile;
    @BindView(R.id.recycleview_type)
    RecyclerView mRecycleviewType;
    @BindView(R.id.tv_data_tip)
    TextView mTvDataTip;
    @BindView(R.id.pb_resume)
    ProgressBar mPbResume;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_progress_sumit)
    TextView mTvProgressSumit;
    @BindView(R.id.tv_no_pross)
    TextView mTvNoPross;
    @BindView(R.id.group_prog)
    Group mGroupProg;
    @BindView(R.id.cl_employ)
    ConstraintLayout mClEmploy;
    @BindView(R.id.tv_day_hot)
    TextView mTvDayHot;
    @BindView(R.id.tv_day_hot_one_left)
    TextView mTvDayHotOneLeft;
    @BindView(R.id.tv_day_hot_two_left)
    TextView mTvDayHotTwoLeft;
    @BindView(R.id.tv_day_hot_three_left)
    TextView mTvDayHotThreeLeft;
    @BindView(R.id.rl_day_hot_left)
    RelativeLayout mRlDayHotLeft;
    @BindView(R.id.tv_day_hot_one_right)
    TextView mTvDayHotOneRight;
    @BindView(R.id.tv_day_hot_two_right)
    TextView mTvDayHotTwoRight;
    @BindView(R.id.tv_day_hot_three_right)
    TextView mTvDayHotThreeRight;
    @BindView(R.id.rl_day_hot_right)
    RelativeLayout mRlDayHotRight;
    @BindView(R.id.iv_hot_line)
    ImageView mIvHotLine;
    @BindView(R.id.tv_job_hot)
    TextView mTvJobHot;
    @BindView(R.id.tv_job_hot_right)
    TextView mTvJobHotRight;
    @BindView(R.id.iv_hot_job_line)
    ImageView mIvHotJobLine;
    @BindView(R.id.recycle_hot_job)
    RecyclerView mRecycleHotJob;
    @BindView(R.id.tv_toutiao)
    TextView mTvToutiao;
    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.ll_toutiao)
    LinearLayout mLlToutiao;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.cl_error_status)
    ConstraintLayout clErrorStatus;
    Unbinder unbinder;
    Unbinder viewUnbinder;
    Unbinder layoutUnbinder;
    private HomeTypeAdapter typeAdapter;

    private HomeRecommendAdapter jobAdapter;
    /**
     * Kept as a single instance: showHomeData clears and refills it rather than replacing it.
     * jobAdapter and its click handler therefore share the same rows.
     */
    private List<HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX> recommendList = new ArrayList<>();

    /**
     * topBean and hotBean stay null until the first successful load. onViewClicked checks them, so
     * taps made before then do nothing.
     */
    private HomeWuyouBean.DataBean.TopBean topBean;
    private HomeWuyouBean.DataBean.HotBean hotBean;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_wuyou;
    }


    /**
     * Replaced by the list from each response and handed to typeAdapter. The grid's click handler
     * reads this field, so it indexes the same data the grid shows.
     */
    private List<HomeWuyouBean.DataBean.TypeBean> typeList = new ArrayList<>();

    @Override
    public void initView() {
        setImmersionBar(mClTitile);
        presenter = new HomePresenter();

    }

    @Override
    public void initListener() {
        // Shows the city that showLocation saved as "selCity". When none is saved the label reads
        // "未知", which lazyLoadData treats as the cue to look the location up.
        mTvLocation.setText(PrefsUtils.get("selCity", "未知") + "");
        jobAdapter = new HomeRecommendAdapter(R.layout.wy_item_home_option, recommendList);
        mRecycleHotJob.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleHotJob.setAdapter(jobAdapter);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty or missing "phonenum" preference means the user is not logged in, so
                // the login screen opens instead of the job detail.
                if (TextUtils.isEmpty((String) PrefsUtils.get("phonenum", ""))) {
                    startActivity(new Intent(getActivity(), ActLoginWy.class));
                } else {
                    Intent intent = new Intent(getActivity(), ActJobDetailWy.class);
                    intent.putExtra("id", recommendList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        typeAdapter = new HomeTypeAdapter(R.layout.wy_item_type_home, typeList);
        // Lays the category tiles out in four columns.
        mRecycleviewType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecycleviewType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeWuyouBean.DataBean.TypeBean typeBean = typeList.get(position);
                // A category whose id is "0" doesn't open a detail page. Instead it posts a
                // WyEventMsg with code 200 on EventBus.
                if ("0".equals(typeBean.getId())) {
                    EventBus.getDefault().post(new WyEventMsg(200));
                } else {
                    Intent intent = new Intent(getActivity(), ActTypeDetailWy.class);
                    intent.putExtra("id", typeBean.getId());
                    startActivity(intent);
                }
            }
        });
        clErrorStatus.setOnClickListener(this::onErrorClick);
    }

    private void onErrorClick(View view) {
        // Repeats the same request onResume makes, so tapping the error panel retries the load.
        presenter.loadHomeInfos(ChannelConfig.getChannelSwitchKey(), (String) PrefsUtils.get("phonenum", ""));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume using the phone number as currently stored. Coming back after
        // logging in therefore reloads with the new value.
        presenter.loadHomeInfos(ChannelConfig.getChannelSwitchKey(), (String) PrefsUtils.get("phonenum", ""));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs when the fragment becomes visible again; nothing is reloaded here.
        if (!hidden) {
            Logger.d("测试想要看到的声明周期 -----onHiddenChanged ---- hide=" + hidden);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListener();
        // Without this registration onEventMsg never receives city changes; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    public void openWeb(String title, String url) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("webTitle", title);
        startActivity(intent);
    }

    @Override
    protected void lazyLoadData() {
        // Compares against the default label text, so the lookup is skipped once a city has been
        // saved or chosen.
        if (TextUtils.equals(mTvLocation.getText().toString(), "未知")) {
            presenter.loadLocation();
        }
    }

    @Override
    public void showHomeData(HomeWuyouBean data) {
        try {
            // Hides the error panel before filling the views. If any later step throws, the catch
            // shows the no-data panel, while views already filled keep their new values.
            showStatus(0);
            Logger.d(data.getData().toString());
            HomeWuyouBean.DataBean dataBeans = data.getData();
            topBean = dataBeans.getTop();
            typeList = dataBeans.getType();
            HomeWuyouBean.DataBean.RollBean rollBeans = dataBeans.getRoll();
            hotBean = dataBeans.getHot();

            HomeWuyouBean.DataBean.RecommendBean recommendBeans = dataBeans.getRecommend();

            typeAdapter.setNewData(typeList);
            // titles needs at least four entries: 0 is the tip text, 1 the progress label, 2 a
            // whole number for the bar and 3 the submit button text. With fewer entries this
            // throws and the load ends in the no-data panel.
            List<String> titles = topBean.getTitle();
            mTvDataTip.setText(titles.get(0));
            // Parsed before the status check, so a non-numeric value fails the whole load even
            // when the bar stays hidden. For example, "60" with a status other than "0" or "9"
            // sets the bar to 60.
            int progress = Integer.parseInt(titles.get(2));
            // Status "0" or "9" hides the progress group and shows titles[1] as plain text. Any
            // other status shows the label and the bar.
            if ("0".equals(topBean.getStatus()) || "9".equals(topBean.getStatus())) {
                mGroupProg.setVisibility(View.GONE);
                mTvNoPross.setVisibility(View.VISIBLE);
                mTvNoPross.setText(titles.get(1));
            } else {
                mTvProgress.setText(titles.get(1));
                mGroupProg.setVisibility(View.VISIBLE);
                mTvNoPross.setVisibility(View.GONE);
                //设置进度
                mPbResume.setProgress(progress);
            }

            mTvProgressSumit.setText(titles.get(3));
            //设置日投产品
            mTvDayHot.setText(hotBean.getTitle());
            // Needs at least two hot entries: index 0 fills the left card and index 1 the right
            // one. onViewClicked uses the same indexes to pick the id.
            List<HomeWuyouBean.DataBean.HotBean.ContentBeanX> hotContents = hotBean.getContent();
            mTvDayHotOneLeft.setText("大家都在看");
            mTvDayHotTwoLeft.setText(hotContents.get(0).getTitle());
            mTvDayHotThreeLeft.setText(hotContents.get(0).getRate());
            mTvDayHotOneRight.setText("大家都在看");
            mTvDayHotTwoRight.setText(hotContents.get(1).getTitle());
            mTvDayHotThreeRight.setText(hotContents.get(1).getRate());

            // The recommend title list needs at least two entries, for the left and right labels.
            mTvJobHot.setText(recommendBeans.getTitle().get(0));
            mTvJobHotRight.setText(recommendBeans.getTitle().get(1));

            mTvJobHotRight.setText(recommendBeans.getTitle().get(1));
            //刷新adpter
            recommendList.clear();
            // Cleared and refilled in place, so jobAdapter, which was created over this same list,
            // and its click handler both see the new rows.
            recommendList.addAll(recommendBeans.getContent());
            jobAdapter.setNewData(recommendList);
            //设置跑马灯
            final List<HomeWuyouBean.DataBean.RollBean.ContentBean> rollContent = rollBeans.getContent();
            List<String> listInfo = new ArrayList<String>();

            // Titles are collected in the same order as rollContent, so the position passed to the
            // marquee click listener indexes rollContent directly.
            for (int i = 0; i < rollContent.size(); i++) {
                listInfo.add(rollContent.get(i).getTitle());
            }
            mMarqueeView.startWithList(listInfo);
            mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(final int position, TextView textView) {
                    // Opens the headline's href in WebActivity, using the headline as the page
                    // title.
                    openWeb(rollContent.get(position).getTitle(), rollContent.get(position).getHref());
                }
            });
            // Restarts the scrolling that onStop halted.
            mMarqueeView.startFlipping();
        } catch (Exception e) {
            showStatus(2);
            e.printStackTrace();
        }

    }

    @Override
    public void showHomeError(Throwable e) {
        // Every load failure shows the no-network panel, whatever the error.
        showStatus(1);
    }

    @Override
    public void showLocation(JsonObject data) {
        try {
            // Converts the Gson JsonObject into an org.json JSONObject through its string form. A
            // JSONException is only logged and leaves the label unchanged.
            JSONObject jsonData = new JSONObject(data.toString());
            // Only response code 200 counts. For example, {"code":200,"data":{"city":"X"}} shows X
            // and saves it as "selCity". Any other code resets the label to "未知", so lazyLoadData
            // will request the location again.
            if (jsonData.optInt("code") == 200) {
                String city = jsonData.optJSONObject("data").optString("city");
                mTvLocation.setText("" + city);
                PrefsUtils.put("selCity", city);
            } else {
                mTvLocation.setText("未知");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mMarqueeView != null) {
            mMarqueeView.stopFlipping();
        }
    }


    /**
     * Butter Knife wires this one handler to all five ids, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.iv_msg, R.id.tv_location, R.id.tv_progress_sumit, R.id.rl_day_hot_left, R.id.rl_day_hot_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                if (TextUtils.isEmpty((String) PrefsUtils.get("phonenum", ""))) {
                    startActivity(new Intent(getActivity(), ActLoginWy.class));
                } else {
                    startActivity(new Intent(getActivity(), ActMyMsg.class));
                }
                break;
            case R.id.tv_location:
                startActivity(new Intent(getContext(), CityFilterActivity.class));
                break;
            case R.id.tv_progress_sumit:
                if (topBean != null) {
                    // Only status "0" sends the user to login. Any other status, "9" included,
                    // opens topBean's href titled with titles[0].
                    if ("0".equals(topBean.getStatus())) {
                        startActivity(new Intent(getActivity(), ActLoginWy.class));
                    } else {
                        openWeb(topBean.getTitle().get(0), topBean.getHref());
                    }
                }
                break;
            case R.id.rl_day_hot_left:
                // Both hot cards first require a stored phone number, then a loaded hotBean. The
                // left card uses entry 0 and the right card uses entry 1.
                if (TextUtils.isEmpty((String) PrefsUtils.get("phonenum", ""))) {
                    startActivity(new Intent(getActivity(), ActLoginWy.class));
                } else {
                    if (hotBean != null) {
                        Intent intent = new Intent(getActivity(), ActJobDetailWy.class);
                        intent.putExtra("id", hotBean.getContent().get(0).getId());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_day_hot_right:
                if (TextUtils.isEmpty((String) PrefsUtils.get("phonenum", ""))) {
                    startActivity(new Intent(getActivity(), ActLoginWy.class));
                } else {
                    if (hotBean != null) {
                        Intent intent = new Intent(getActivity(), ActJobDetailWy.class);
                        intent.putExtra("id", hotBean.getContent().get(1).getId());
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg event) {
        // Only code 300 is handled. The event carries the chosen city, which replaces the label
        // but is not saved to "selCity" here.
        if (event.getCode() == 300) {
            mTvLocation.setText("" + event.getCityStr());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 显示状态 0 成功 1 有异常 2 没有数据
     */
    public void showStatus(int type) {
        // Only the error panel is toggled; the other content views keep their visibility. Values
        // outside 0 to 2 do nothing.
        switch (type) {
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


}
