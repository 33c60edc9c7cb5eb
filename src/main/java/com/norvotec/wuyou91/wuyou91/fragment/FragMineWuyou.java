/*
 * Drives a user page. Each time the fragment resumes, it reads the stored phone number from
 * preferences and switches the account row between a logged-out prompt and a logged-in greeting
 * with the masked number. One click handler, registered through the @OnClick ids, routes nine
 * views to activities. When the stored number is empty, the three icon entries and the account row
 * open the login screen instead. The lifecycle hooks from the base fragment are left empty, so all
 * state comes from preferences at resume and click time.
 */
package com.norvotec.wuyou91.wuyou91.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.ui.activity.FeedBackActivity;
import com.norvotec.wuyou91.ui.widget.dialog.SettingDialog;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.norvotec.wuyou91.wuyou91.ui.ActActionWy;
import com.norvotec.wuyou91.wuyou91.ui.ActCoopareAndAboutWy;
import com.norvotec.wuyou91.wuyou91.ui.ActLoginWy;
import com.norvotec.wuyou91.wuyou91.ui.ActSettingWy;

import unnamed.EmptyContractAlt;
import com.norvotec.wuyou91.utils.PhoneUtil;

/**
 * Presenter and view types come from EmptyContractAlt; nothing in this class calls the presenter.
 */
public class FragMineWuyou extends BaseFragment<EmptyContractAlt.Presenter> implements EmptyContractAlt.View {

    @BindView(R.id.iv_accepted)
    ImageView       mIvAccepted;
    @BindView(R.id.iv_admitted)
    ImageView       mIvAdmitted;
    @BindView(R.id.iv_collect)
    ImageView       mIvCollect;
    @BindView(R.id.tv_accepted)
    TextView        mTvAccepted;
    @BindView(R.id.tv_admitted)
    TextView        mTvAdmitted;
    @BindView(R.id.tv_collect)
    TextView        mTvCollect;
    @BindView(R.id.iv_head_account)
    ImageView       mIvHeadAccount;
    @BindView(R.id.tv_account_phone_tip)
    TextView        mTvAccountPhoneTip;
    @BindView(R.id.tv_account_phone)
    TextView        mTvAccountPhone;
    @BindView(R.id.cl_account)
    ConstraintLayout mClAccount;
    @BindView(R.id.iv_question)
    ImageView       mIvQuestion;
    @BindView(R.id.tv_question)
    TextView        mTvQuestion;
    @BindView(R.id.cl_question)
    ConstraintLayout mClQuestion;
    @BindView(R.id.iv_wechat)
    ImageView       mIvWechat;
    @BindView(R.id.tv_wechat)
    TextView        mTvWechat;
    @BindView(R.id.cl_wechat)
    ConstraintLayout mClWechat;
    @BindView(R.id.iv_about_us)
    ImageView       mIvAboutUs;
    @BindView(R.id.tv_about_us)
    TextView        mTvAboutUs;
    @BindView(R.id.cl_about_us)
    ConstraintLayout mClAboutUs;
    @BindView(R.id.iv_cooperate)
    ImageView       mIvCooperate;
    @BindView(R.id.tv_cooperate)
    TextView        mTvCooperate;
    @BindView(R.id.cl_cooperate)
    ConstraintLayout mClCooperate;
    @BindView(R.id.iv_setting)
    ImageView       mIvSetting;
    @BindView(R.id.tv_setting)
    TextView        mTvSetting;
    @BindView(R.id.cl_setting)
    ConstraintLayout mClSetting;
    /**
     * Visible only in the logged-out state, as set in onResume.
     */
    @BindView(R.id.iv_account_right_arrow)
    ImageView       mIvAccountRightArrow;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_mine_wuyou;
    }

    /**
     * Left empty: nothing is loaded up front, and the account display is refreshed in onResume
     * instead.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume rather than once, so coming back to this page after logging in
        // updates the row. The "" default plus TextUtils.isEmpty treats both a missing key and an
        // empty value as logged out.
        String phonenum = (String) PrefsUtils.get("phonenum", "");
        if (TextUtils.isEmpty(phonenum)) {//未登录
            mIvAccountRightArrow.setVisibility(View.VISIBLE);
            mTvAccountPhoneTip.setText("快速登录，体验更多功能");
            mTvAccountPhone.setText("点击登录");
        } else {//已经登录
            mIvAccountRightArrow.setVisibility(View.GONE);
            mTvAccountPhoneTip.setText("欢迎加入91无忧");
            // The stored number is shown through hidePhone, not as stored.
            mTvAccountPhone.setText(PhoneUtil.hidePhone(phonenum));
        }
    }

    /**
     * The id list here decides which views are clickable; a switch case whose id is not in this
     * list would never run.
     */
    @OnClick({R.id.iv_accepted, R.id.iv_admitted, R.id.iv_collect, R.id.cl_account, R.id.cl_question, R.id
            .cl_wechat, R.id.cl_about_us, R.id.cl_cooperate, R.id.cl_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three icons share openAction and differ only in the string passed as the "type"
            // extra: "0", "1" and "2".
            case R.id.iv_accepted://我应聘的
                openAction("0");
                break;
            case R.id.iv_admitted://面试邀请
                openAction("1");
                break;
            case R.id.iv_collect://我收藏的
                openAction("2");
                break;
            case R.id.cl_account://我的账户
                // Logged-in clicks on the account row fall through to break and do nothing.
                String phonenum = (String) PrefsUtils.get("phonenum", "");
                if (TextUtils.isEmpty(phonenum)) {//未登录
                    startActivity(new Intent(getActivity(), ActLoginWy.class));
                }


                break;
            case R.id.cl_question://意见反馈
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.cl_wechat://加我微信
                // The dialog's confirm button asks the package manager for the launch intent of a
                // fixed package name; any exception from that lookup or from startActivity is
                // caught and turned into a toast.
                SettingDialog builder = new SettingDialog(getActivity());
                builder.setOnsureOnclickListener("去微信", new SettingDialog.onsureOnclickListener() {
                    @Override
                    public void onsureClick() {
                        try {
                            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage
                                    ("com.tencent.mm");
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showToast("未检测到微信");
                        }
                    }
                }).show();

                break;
            case R.id.cl_about_us://关于我们
                // About and cooperate open the same activity, told apart only by the boolean
                // "type" extra: true here, false below.
                Intent aboutIntent = new Intent(getActivity(), ActCoopareAndAboutWy.class);
                aboutIntent.putExtra("type", true);
                startActivity(aboutIntent);
                break;
            case R.id.cl_cooperate://业务合作
                Intent cooperateIntent = new Intent(getActivity(), ActCoopareAndAboutWy.class);
                cooperateIntent.putExtra("type", false);
                startActivity(cooperateIntent);
                break;
            case R.id.cl_setting://设置
                startActivity(new Intent(getActivity(), ActSettingWy.class));
                break;
        }
    }

    /**
     * Gate for the three icon entries: with no stored number it opens the login screen and drops
     * the status; otherwise it passes status on as the "type" string extra. For example, tapping
     * iv_admitted while logged in starts ActActionWy with type "1".
     */
    public void openAction(String status) {
        String phonenum = (String) PrefsUtils.get("phonenum", "");
        if (TextUtils.isEmpty(phonenum)) {
            //未登录,打开登录界面
            startActivity(new Intent(getActivity(), ActLoginWy.class));
        } else {
            Intent intent = new Intent(getActivity(), ActActionWy.class);
            intent.putExtra("type", status);
            startActivity(intent);
        }
    }
}
