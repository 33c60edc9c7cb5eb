/*
 * Drives a home screen that shows server-supplied loan links, a city label, an amount slider and
 * an app update prompt. lazyLoadData asks the presenter for the links, the location (only while
 * the city label still shows "未知") and an update check. The presenter answers through
 * showHomeLink, showLocation and showCheckUpdate. bindLinks stores the link lists in fields that
 * onClick later reads by fixed index, and selectTlink picks the top link that checkLazyLoad uses.
 * Every link click first asks for phone-state and storage permissions, caches the link icon in
 * MainActivity.notifyIcon, then passes the link to presenter.openLoan.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.bean.CheckUpdateRec;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.bean.HomeLink;
import com.norvotec.wuyou91.ui.activity.ActAccount;
import com.norvotec.wuyou91.ui.activity.ActLogin;
import com.norvotec.wuyou91.ui.activity.CityFilterActivity;
import com.norvotec.wuyou91.ui.activity.MainActivity;
import com.norvotec.wuyou91.ui.widget.HomeFooter;
import com.norvotec.wuyou91.ui.widget.MyClassicsHeader;
import com.norvotec.wuyou91.ui.widget.dialog.UpdateDialog;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.ApkInstaller;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.GlideUtils;
import com.norvotec.wuyou91.utils.GradientBgUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.SignUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NewHomeContract;
import unnamed.NewHomePresenter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class FragHome extends BaseFragment<NewHomeContract.Presenter> implements View.OnClickListener, NewHomeContract.View {
    @BindView(R.id.bg_newhome_iv)
    ImageView topBg;
    @BindView(R.id.my_newhome_tv)
    TextView myTv;
    @BindView(R.id.seekbar_newhome_seek)
    SeekBar seekBar;
    @BindView(R.id.tv_newhome_max_money)
    TextView maxMoneyTv;
    @BindView(R.id.link_newhome_tv)
    TextView raiseLoanTv;
    @BindView(R.id.link1_newhome_top)
    TextView link1Tv;
    @BindView(R.id.link2_newhome_cl)
    ConstraintLayout link2Cl;
    @BindView(R.id.link2_newhome_title_tv)
    TextView link2TitleTv;
    @BindView(R.id.link2_newhome_desc_tv)
    TextView link2DescTv;
    @BindView(R.id.link2_newhome_img_iv)
    ImageView link2Iv;
    @BindView(R.id.link3_newhome_cl)
    ConstraintLayout link3Cl;
    @BindView(R.id.link3_newhome_title_tv)
    TextView link3TitleTv;
    @BindView(R.id.link3_newhome_desc_tv)
    TextView link3DescTv;
    @BindView(R.id.link3_newhome_img_iv)
    ImageView link3Iv;
    @BindView(R.id.link4_newhome_cl)
    ConstraintLayout link4Cl;
    @BindView(R.id.link4_newhome_title_tv)
    TextView link4TitleTv;
    @BindView(R.id.link4_newhome_desc_tv)
    TextView link4DescTv;
    @BindView(R.id.link4_newhome_img_iv)
    ImageView link4Iv;
    @BindView(R.id.loan_more_newhome_tv)
    TextView loan1MoreTv;
    @BindView(R.id.city_newhome_tv)
    TextView cityTv; // 城市
    @BindView(R.id.city_newhome_ll)
    LinearLayout cityLl;
    @BindView(R.id.refresh_home)
    SmartRefreshLayout refreshLayout;
    // 借款链接
    private List<HomeLink.DataBean.HlinkBean> hlinkList = new ArrayList<>();
    /**
     * Assigned in bindLinks from the same response as hlinkList; replaced wholesale on each
     * successful bind.
     */
    private List<HomeLink.DataBean.BlinkBean> blinkList;
    // 顶部链接
    private List<HomeLink.DataBean.TlinkBean> tlinkList;
    // 与当前渠道匹配的顶部链接，未匹配时取第一个
    private HomeLink.DataBean.TlinkBean selectedTlink;
    @BindView(R.id.topleft_newhome_tv)
    TextView topLeftTv;
    @BindView(R.id.radiers_red_point)
    View radiersRedPoint;
    @BindView(R.id.iv_quick_loan)
    ImageView ivQuickLoan;
    @BindView(R.id.iv_emergency_loan)
    ImageView ivEmergencyLoan;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newhome;
    }

    /**
     * Every presenter call in this class goes through the field set here, so it must be assigned
     * before lazyLoadData or any click runs.
     */
    @Override
    public void initView() {
        presenter = new NewHomePresenter();
    }

    /**
     * Runs from initData, so listeners are attached once per view creation, before the first data
     * load.
     */
    @Override
    public void initListener() {
        BarUtils.initBar(getActivity());
        GradientBgUtils.setCornerBackground(getContext(), radiersRedPoint, R.color.color_ff5620, 10);
        cityLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent("home_location");
                startActivity(new Intent(getContext(), CityFilterActivity.class));
            }
        });
        // Appending "" turns whatever PrefsUtils returns into a String. On first launch the
        // default "未知" is shown, and lazyLoadData treats that text as the cue to fetch the
        // location.
        cityTv.setText(PrefsUtils.get("selCity", "未知") + "");
        myTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // An empty saved phone number is treated as not logged in, so the tap opens
                // ActLogin with jumpType 1 instead of ActAccount.
                if (TextUtils.isEmpty(PrefsUtils.get("phonenum", "") + "")) {
                    intent.setClass(getContext(), ActLogin.class);
                    intent.putExtra("jumpType", 1);
                } else {
                    AnalyticsUtils.onEvent("home_mine");
                    intent.setClass(getContext(), ActAccount.class);
                }
                startActivity(intent);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress step is 1000, so progress 5 shows "5000". Progress 0 would show
                // "0", so the next line overwrites it and 1000 becomes the lowest amount shown.
                maxMoneyTv.setText(progress * 1000 + "");
                if (progress == 0)
                    maxMoneyTv.setText("1000");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        topLeftTv.setOnClickListener(this);
        refreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        // Pull-to-refresh repeats the whole initial load: links, location if still unknown, and
        // the update check.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                lazyLoadData();
            }
        });
        refreshLayout.setRefreshFooter(new HomeFooter(getContext()));
        // Load-more stays off here, so the listener below fires only if it is enabled elsewhere.
        // When it fires, it posts the same EventMsg(200, 1) as the "more" text, then marks the
        // list as having no more data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new EventMsg(200, 1));
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(true);
            }
        });
    }

    /**
     * Order matters: listeners are set first, then this fragment registers for EventBus so
     * handleEventMsg can update the city. onDestroy undoes the registration.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initListener();
        EventBus.getDefault().register(this);
        loan1MoreTv.setOnClickListener(this);
    }

    @Override
    protected void lazyLoadData() {
        presenter.loadHomeLink(AppConstants.AID, "1");
        // The location is requested only while the label still shows the placeholder, so a saved
        // or user-chosen city is never overwritten by a lookup.
        if (TextUtils.equals(cityTv.getText().toString(), "未知")) {
            presenter.loadLocation();
        }
        // The update request signature hashes the channel version, appends the channel code, and
        // hashes that string. If encrypt(version) yields H, the value sent is encrypt(H +
        // CHANNEL_CODE).
        String versionHash = SignUtils.encrypt(AppConstants.CHANNEL_VERSION);
        String signSource = versionHash + AppConstants.CHANNEL_CODE;
        String enstr = SignUtils.encrypt(signSource);
        presenter.checkUpdate(AppConstants.AID, enstr);
        // The refresh spinner is closed as soon as the requests are issued, not when their results
        // arrive.
        refreshLayout.finishRefresh();

    }

    @Override
    public void showHomeLink(HomeLink homeLink) {
        bindLinks(homeLink);
    }

    @Override
    public void showCheckUpdate(final CheckUpdateRec updateRec) {
        // The dialog appears only when the server version number is strictly greater than the
        // installed version code. An equal number counts as up to date and shows nothing.
        if (updateRec.getData().getVnum() > AppInfoUtils.getVersionCode(getContext())) {
            final UpdateDialog dialog = new UpdateDialog(getContext());
            dialog.setTitle(updateRec.getData().getTitle());
            dialog.setContent(updateRec.getData().getContent());
            dialog.setsureOnclickListener(new UpdateDialog.onsureOnclickListener() {
                @Override
                public void onsureClick() {
                    dialog.dismiss();
                    // The download is named from the title plus the version number, so title "v"
                    // with vnum 12 gives "v12".
                    ApkInstaller.downloadApk(updateRec.getData().getFurl(), getActivity(), updateRec.getData().getTitle() + updateRec.getData().getVnum());
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showLocation(JsonObject json) {
        try {
            JSONObject jObj = new JSONObject(json.toString());
            // Only code 200 stores the city in prefs. Any other code resets the label to "未知", so
            // the next lazyLoadData asks for the location again. A JSON parse failure leaves the
            // label as it was.
            if (jObj.optInt("code") == 200) {
                JSONObject info = jObj.optJSONObject("data");
                String city = info.optString("city");
                cityTv.setText(city + "");
                PrefsUtils.put("selCity", city);
            } else {
                cityTv.setText("未知");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so the TextView can be touched directly. Code 300 only changes
     * the label; other codes are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventMsg(EventMsg event) {
        if (event.getCode() == 300) {//切换城市
            cityTv.setText(event.getCityStr() + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns early on a null response, null data or an empty hlink list, leaving the previous
     * lists and views in place. Positions are fixed: 0 top-left text, 1 raiseLoanTv, 2 link4 card,
     * 3 link2 card with ivQuickLoan, 4 link3 card with ivEmergencyLoan. With fewer than five
     * entries the IndexOutOfBounds is caught. For example, with three entries link4 is filled, but
     * index 3 throws, so link2, link3 and the card listeners stay unset.
     */
    public void bindLinks(HomeLink homeLink) {
        if (homeLink == null) return;
        if (homeLink.getData() == null || homeLink.getData().getHlink().size() == 0)
            return;
        hlinkList = homeLink.getData().getHlink();
        blinkList = homeLink.getData().getBlink();
        tlinkList = homeLink.getData().getTlink();
        try {
            //顶部借款条
            topLeftTv.setText(hlinkList.get(0).getLname());
            topLeftTv.setOnClickListener(this);
            raiseLoanTv.setText(hlinkList.get(1).getLname());
            raiseLoanTv.setOnClickListener(this);
            // selectTlink runs inside this try. If the tlink list is null, its size() call throws
            // here and the lower cards are not bound.
            selectTlink(homeLink);

            link4TitleTv.setText(hlinkList.get(2).getLname());
            Glide.with(this).load(hlinkList.get(2).getLicon()).into(link4Iv);
            link2TitleTv.setText(hlinkList.get(3).getLname());
            Glide.with(this).load(hlinkList.get(3).getLicon()).into(ivQuickLoan);
            link3TitleTv.setText(hlinkList.get(4).getLname());
            Glide.with(this).load(hlinkList.get(4).getLicon()).into(ivEmergencyLoan);

            link1Tv.setOnClickListener(this);
            link2Cl.setOnClickListener(this);
            link3Cl.setOnClickListener(this);
            link4Cl.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Compares the channel name with each top link's ldesc, and the first match wins. That match
     * becomes selectedTlink and its name is shown on link1Tv. With no match the first entry is
     * selected, but link1Tv keeps its text. An empty list leaves selectedTlink unchanged from the
     * last bind.
     */
    public void selectTlink(HomeLink homeLink) {
        String channel = ChannelConfig.getChannelName();
        List<HomeLink.DataBean.TlinkBean> dList = homeLink.getData().getTlink();
        for (int i = 0; i < dList.size(); i++) {
            HomeLink.DataBean.TlinkBean tlink = dList.get(i);
            if (channel.equals(tlink.getLdesc())) {
                selectedTlink = tlink;
                link1Tv.setText(tlink.getLname());
                return;
            }
        }
        if (dList.size() != 0)
            selectedTlink = dList.get(0);
    }


    /**
     * Indices here mirror bindLinks. The try catches an IndexOutOfBounds when a card is tapped but
     * the list is shorter than its position.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.topleft_newhome_tv:
                    AnalyticsUtils.onEvent("home_top_left");
                    openHlink(hlinkList.get(0));
                    break;
                case R.id.link1_newhome_top:
                    // The top link uses selectedTlink, chosen per channel, rather than a fixed
                    // hlinkList position.
                    checkLazyLoad();
                    break;
                case R.id.link2_newhome_cl: {
                    AnalyticsUtils.onEvent("home_bottom_right1");
                    openHlink(hlinkList.get(3));
                    break;
                }
                case R.id.link3_newhome_cl: {
                    AnalyticsUtils.onEvent("home_bottom_right2");
                    openHlink(hlinkList.get(4));
                    break;
                }
                case R.id.link4_newhome_cl: {
                    AnalyticsUtils.onEvent("home_bottom_left");
                    openHlink(hlinkList.get(2));
                    break;
                }
                case R.id.link_newhome_tv: {//top链接
                    AnalyticsUtils.onEvent("home_top_right");
                    openHlink(hlinkList.get(1));
                    break;
                }
                case R.id.loan_more_newhome_tv:
                    // The same event that the load-more listener posts; its handling lives in
                    // whichever subscriber listens for code 200.
                    EventBus.getDefault().post(new EventMsg(200, 1));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RxPermissions emits one boolean, true only if both permissions are granted. Denial sends the
     * user to this app's system settings page. Even with permission, nothing opens until bindLinks
     * has produced a selected top link.
     */
    private void checkLazyLoad() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // 已获取到所需的权限
                        if (tlinkList == null || tlinkList.size() == 0 || selectedTlink == null)
                            return;
                        // The icon loads asynchronously while openLoan is called right away.
                        // openLoan can therefore run while notifyIcon still holds an earlier
                        // link's bitmap.
                        GlideUtils.with(getActivity())
                                .asBitmap()
                                .load(selectedTlink.getLicon())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        MainActivity.notifyIcon = resource;
                                    }
                                });
                        AnalyticsUtils.onEvent("home_button_main");
                        presenter.openLoan(getContext(), selectedTlink.getHref(), selectedTlink.getLname(),
                                selectedTlink.getState(), 1, 1, selectedTlink.getPid());
                    } else {
                        // 用户已经拒绝授权，跳转应用详情设置页
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        getActivity().startActivity(intent);
                    }
                });
    }

    /**
     * Same permission, icon and openLoan flow as checkLazyLoad, applied to one hlink entry. There
     * is no null guard here, and the analytics event is logged by the caller in onClick.
     */
    public void openHlink(final HomeLink.DataBean.HlinkBean hlink) {
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // 已获取到所需的权限
                        GlideUtils.with(getActivity())
                                .asBitmap()
                                .load(hlink.getLicon())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        MainActivity.notifyIcon = resource;
                                    }
                                });
                        presenter.openLoan(getContext(), hlink.getHref(), hlink.getLname(),
                                hlink.getState(), 1, 1, hlink.getPid());
                    } else {
                        // 用户已经拒绝授权，跳转应用详情设置页
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        getActivity().startActivity(intent);
                    }
                });
    }
}
