/*
 * A single screen that serves two purposes, chosen by the boolean "type" extra. With true, it
 * shows the agreement links block and hides the cooperation block; with false, it does the
 * reverse. initViews picks the mode and title before the toolbar is set up, and onViewClicked
 * routes taps on the toolbar icon, the two agreement links and the copy action. Each agreement
 * link opens WebActivity with a URL and a title extra. The copy action shows a dialog whose
 * positive button puts a contact email on the system clipboard.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.ToastUtils;

public class ActCoopareAndAboutWy extends BaseActivity {


    /**
     * ActCoopareAndAboutWy_ViewBinding fills these fields when it is constructed and sets them
     * back to null in its unbind, so they can be used only between those two calls.
     */
    @BindView(value = R.id.iv_toolbar_leftimg)
    ImageView mIvToolbarLeftimg;
    @BindView(value = R.id.tv_toolbar_leftdesc)
    TextView mTvToolbarLeftdesc;
    @BindView(value = R.id.toolbar_img_back)
    ImageView mToolbarImgBack;
    @BindView(value = R.id.tv_left)
    TextView mTvLeft;
    @BindView(value = R.id.toolbar_tv_center)
    TextView mToolbarTvCenter;
    @BindView(value = R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(value = R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(value = R.id.right_icon_toolbar_iv)
    ImageView mRightIconToolbarIv;
    @BindView(value = R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(value = R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(value = R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(value = R.id.tv_copy_coopare)
    TextView mTvCopyCoopare;
    @BindView(value = R.id.ll_coopare)
    LinearLayout mLlCoopare;
    @BindView(value = R.id.tv_service)
    TextView mTvService;
    @BindView(value = R.id.tv_privacy)
    TextView mTvPrivacy;
    @BindView(value = R.id.ll_agreement)
    LinearLayout mLlAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.wy_activity_coopare_about;
    }

    /**
     * This is read from the "type" extra in initViews, and only the mode branch there uses it.
     */
    private boolean aboutMode = false;
    private boolean defaultFlag = true;

    @Override
    protected void initViews() {
        // A missing "type" extra reads as false, so a caller must pass true explicitly to get the
        // about layout.
        aboutMode = getIntent().getBooleanExtra("type", false);
        if (aboutMode) {
            title = "关于我们";
            mLlAgreement.setVisibility(View.VISIBLE);
            mLlCoopare.setVisibility(View.GONE);
        } else {
            title = "商务合作";
            mLlAgreement.setVisibility(View.GONE);
            mLlCoopare.setVisibility(View.VISIBLE);
        }
        // The mode-specific title and the white toolbar colour are assigned before initToolbar,
        // setImmersionBar and the bar setup calls run.
        toolbarColor = R.color.white;
        initToolbar();
        setImmersionBar();
        BarUtils.setupForToolbar(this);
    }

    @Override
    protected void initData() {

    }


    /**
     * One handler serves four ids, matched by view.getId(). Any other id falls through the switch
     * and does nothing.
     */
    @OnClick(value = {R.id.tv_copy_coopare, R.id.tv_service, R.id.tv_privacy, R.id.iv_toolbar_leftimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_leftimg:
                finish();
                break;
            case R.id.tv_service:
                // Both agreement links start WebActivity with the same two extras, webUrl and
                // webTitle, and differ only in the URL and the title text.
                Intent service = new Intent();
                service.setClass(this, WebActivity.class);
                service.putExtra("webUrl", "https://docs.example/agreement/service.html");
                service.putExtra("webTitle", "服务协议");
                startActivity(service);
                break;
            case R.id.tv_privacy:
                Intent privacy = new Intent();
                privacy.setClass(this, WebActivity.class);
                privacy.putExtra("webUrl", "https://docs.example/agreement/ysxy.html");
                privacy.putExtra("webTitle", "隐私协议");
                startActivity(privacy);
                break;

            case R.id.tv_copy_coopare:
                // The clipboard is written only when the positive button is tapped. The negative
                // button only dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 获取系统剪贴板
                        Context appContext = MyApplication.getAppContext();
                        ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The same literal is repeated in the dialog message set below, so both
                        // must be changed together.
                        String email = "business@partner.example";
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText("strEmail", email);
                        ToastUtils.showToast("合作邮箱(" + email + ")已复制到粘贴板");
                        // 把数据集设置（复制）到剪贴板
                        clipboard.setPrimaryClip(clipData);
                        dialog.dismiss();
                    }

                });
                // The title and message are applied to the created dialog, not the builder, before
                // show() displays it.
                AlertDialog alertDialog = builder.create();

                alertDialog.setTitle("开放合作");
                alertDialog.setMessage("合作邮箱：business@partner.example");
                alertDialog.show();
                break;
        }
    }
}
