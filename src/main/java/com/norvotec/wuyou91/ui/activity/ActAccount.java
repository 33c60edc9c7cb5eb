/*
 * Runs an account screen whose banner is filled asynchronously and whose rows open other screens.
 * initViews sets up the bars and assigns the presenter; initData then fills the phone label,
 * installs the banner click handler and asks the presenter to load. showBanner either stores the
 * item list and passes its image URLs to the banner, or shows one bundled placeholder. bannerList
 * is the state shared between showBanner and the click handler: a click maps a banner position to
 * the item at the same index. The other rows all go through one onViewClicked switch, which may
 * log an analytics event and then starts a screen or opens the e-mail dialog.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.AccountBannerRec;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.GlideImageLoader;
import com.norvotec.wuyou91.utils.PhoneUtil;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountContract;
import unnamed.BannerPresenter;

/**
 * Account screen: shows the stored phone number, a banner loaded through the presenter and entry
 * rows that open other screens. It receives banner results through showBanner from
 * AccountContract.View.
 */
public class ActAccount extends BaseActivity<AccountContract.Presenter> implements AccountContract.View {
    @BindView(R.id.iv_top_bg_account)
    ImageView mIvTopBgAccount;
    @BindView(R.id.iv_back_account)
    ImageView mIvBackAccount;
    @BindView(R.id.tv_title_accont)
    TextView mTvTitleAccont;
    @BindView(R.id.tv_msg_account)
    TextView mTvMsgAccount;
    @BindView(R.id.iv_head_account)
    ImageView mIvHeadAccount;
    @BindView(R.id.tv_phone_account)
    TextView mTvPhoneAccount;
    @BindView(R.id.ll_loan)
    LinearLayout mLlLoan;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_common_question)
    LinearLayout mLlCommonQuestion;
    @BindView(R.id.ll_open_operation)
    LinearLayout mLlOpenOperation;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;

    /**
     * Shown in the dialog message, echoed in the toast and copied to the clipboard by
     * showEmailDialog.
     */
    private String cooperationEmail="cooperation@partner.example";//合作邮箱
    /**
     * Stays null until showBanner gets a successful, non-empty result. Its order must match the
     * image list given to the banner, because clicks index it by position.
     */
    private List<AccountBannerRec.DataBean.Tem1Bean> bannerList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initViews() {
        BarUtils.initBar(this);
        BarUtils.setupForToolbar(this);
        // initData dereferences presenter, so it relies on this assignment having been made before
        // it runs.
        presenter = new BannerPresenter();
    }
    @Override
    protected void initData() {
        // The empty-string default keeps the cast to String valid when no number was ever stored.
        // The value goes through PhoneUtil.hidePhone before it is displayed.
        mTvPhoneAccount.setText(PhoneUtil.hidePhone((String) PrefsUtils.get("phonenum", "")));
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // While only the placeholder is shown, bannerList is still null, so clicks on it
                // do nothing.
                if(bannerList!=null&&bannerList.size()!=0){
                    //统计
                    AnalyticsUtils.onEvent("account_banner");
                    String bannerUrl = bannerList.get(position).getHref();
                    String bannerTitle = bannerList.get(position).getCname();
                    Intent intent = new Intent(MyApplication.getAppContext(), WebActivity.class);
                    intent.putExtra("webUrl", bannerUrl);
                    intent.putExtra("webTitle", bannerTitle);
                    startActivity(intent);
                }
            }
        });

        presenter.loadBanner();

    }

    @Override
    public void showBanner(AccountBannerRec bannerData) {
        // A non-200 code, missing data or an empty tem1 list all lead here. For example, code 500
        // shows one placeholder drawable and leaves bannerList untouched.
        if(bannerData.getCode()!=200||bannerData.getData()==null||bannerData.getData().getTem1().size()==0){
            List<Integer> imageList = new ArrayList<>();
            imageList.add(R.mipmap.ic_banner_default);
            setBannerImages(imageList);
            return;
        }
        // Image i comes from item i, so three items give three image URLs in the same order. A
        // click at position 2 then opens the third item's href and cname.
        bannerList = bannerData.getData().getTem1();
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imageList.add(bannerList.get(i).getCimage());
        }
        setBannerImages(imageList);
    }
    /**
     * Takes a raw List because it receives either drawable resource ids (Integer) or image URL
     * strings. The loader is set again on each call, before start().
     */
    public void setBannerImages(List imageList){
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imageList);
        mBanner.start();
    }


    @OnClick({R.id.iv_back_account, R.id.ll_common_question, R.id.ll_feedback, R.id.ll_loan, R.id.ll_my_apply, R.id.ll_open_operation, R.id.ll_setting,R.id.ll_unrepay,R.id.tv_msg_account})
    public void onViewClicked(View view) {
        // Back and feedback navigate without logging. Every other handled case records an
        // analytics event first.
        switch (view.getId()) {
            case R.id.iv_back_account:
                finish();
                break;
            case R.id.ll_common_question:
                AnalyticsUtils.onEvent("common_question");
                // Uses the same webUrl and webTitle extras as the banner click, but with a fixed
                // help page and title.
                Intent intent = new Intent();
                intent.setClass(this, WebActivity.class);
                intent.putExtra("webUrl","https://help.example/cproblem/common.html");
                intent.putExtra("webTitle", "常见问题");
                startActivity(intent);
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.ll_my_apply:
                AnalyticsUtils.onEvent("account_apply");
                startActivity(new Intent(MyApplication.getAppContext(), ScanApkActivity.class));
                break;
            case R.id.ll_unrepay:
                AnalyticsUtils.onEvent("account_repay");
                startActivity(new Intent(MyApplication.getAppContext(), RepaymentActivity.class));
                break;
            case R.id.ll_open_operation:
                AnalyticsUtils.onEvent("account_operation");
                showEmailDialog();
                break;
            case R.id.ll_setting:
                AnalyticsUtils.onEvent("setting");
                startActivity(new Intent(this,SettingActivty.class));
                break;
            case R.id.tv_msg_account:
                AnalyticsUtils.onEvent("account_msg");
                startActivity(new Intent(this,MsgActivity.class));
                break;
        }
    }

    // Shows the cooperation e-mail in a dialog that can copy it to the clipboard
    public void showEmailDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancel only dismisses, and the clipboard is left unchanged.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The clipboard is taken from the application context. The "strEmail" label only
                // describes the clip; the copied text is cooperationEmail.
                ClipboardManager cmb = (ClipboardManager) MyApplication.getAppContext().getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("strEmail", cooperationEmail);
                ToastUtils.showToast("合作邮箱("+cooperationEmail+")已复制到粘贴板");
                cmb.setPrimaryClip(clip);
                dialog.dismiss();
            }
        });
        // Title and message are set on the built dialog. The message includes the address, so it
        // can be read without copying.
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("开放合作");
        alertDialog.setMessage("合作邮箱："+cooperationEmail);
        alertDialog.show();
    }

}
