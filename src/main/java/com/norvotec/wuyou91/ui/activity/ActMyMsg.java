/*
 * Shows the user's message list. initData() sets up the RecyclerView and asks the presenter to
 * load, and the presenter answers through showMessages(). That method shows either the list or a
 * single state panel whose image and text switch between an empty-inbox version and a
 * network-error version. Each row opens its link in WebActivity when tapped.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.Msg;
import com.norvotec.wuyou91.ui.widget.MyDecoration;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.CommonUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import unnamed.MessagePresenter;
import unnamed.NotifyContract;

public class ActMyMsg extends BaseActivity<NotifyContract.Presenter> implements NotifyContract.View {

    @BindView(R.id.toolbar_img_back)
    ImageView mToolbarImgBack;
    @BindView(R.id.iv_toolbar_leftimg)
    ImageView mIvToolbarLeftimg;
    @BindView(R.id.tv_toolbar_leftdesc)
    TextView mTvToolbarLeftdesc;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView mToolbarTvCenter;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.right_icon_toolbar_iv)
    ImageView mRightIconToolbarIv;
    @BindView(R.id.rlv_ms_loan)
    RecyclerView mRlvMsLoan;
    @BindView(R.id.iv_msg_state)
    ImageView mIvMsgState;
    @BindView(R.id.tv_msg_state)
    TextView mTvMsgState;
    @BindView(R.id.ll_msg_state)
    LinearLayout mLlMsgState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_msg;
    }

    @Override
    protected void initViews() {

        // title and toolbarColor are set before initToolbar() is called just below; the presenter
        // is created here because initData() calls loadMessages() on it.
        title = "消息";
        toolbarColor = R.color.white;
        initToolbar();
        setImmersionBar();
        BarUtils.setupForToolbar(this);
        presenter = new MessagePresenter();


    }

    @Override
    protected void initData() {
        mRlvMsLoan.setLayoutManager(new LinearLayoutManager(this));
        // Draws a light divider line between rows; the colour is given as an ARGB hex string.
        mRlvMsLoan.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL).setLineColor("#ffeeeeee"));
        presenter.loadMessages();
    }


    @Override
    public void showMessages(Msg msg) {
        // Any code other than 200 shows the network-error state. A 200 with a null or empty list
        // shows the empty-inbox state, so the list is never shown empty.
        if (msg.getCode() == 200) {
            if (msg.getData() == null || msg.getData().size() == 0) {
                mIvMsgState.setImageResource(R.mipmap.ic_no_msg);
                mTvMsgState.setText("你还没有消息通知哦～");
                mRlvMsLoan.setVisibility(View.GONE);
                mLlMsgState.setVisibility(View.VISIBLE);
            } else {
                mLlMsgState.setVisibility(View.GONE);
                mRlvMsLoan.setVisibility(View.VISIBLE);
                showMsgList(msg.getData());
            }
        } else {
            mIvMsgState.setImageResource(R.mipmap.ic_msg_nonet);
            mTvMsgState.setText("网络连接出问题了哦～");
            mLlMsgState.setVisibility(View.VISIBLE);
            mRlvMsLoan.setVisibility(View.GONE);

        }
    }

    private void showMsgList(List<Msg.DataBean> msgList) {

        // A new adapter is built on each successful load, replacing the previous one rather than
        // updating it.
        MsgAdapter adapter = new MsgAdapter(R.layout.item_msg, msgList);
        mRlvMsLoan.setAdapter(adapter);
    }

    /**
     * Binds Msg.DataBean rows to item_msg; as an inner class it can use ActMyMsg.this to start
     * WebActivity.
     */
    private class MsgAdapter extends BaseQuickAdapter<Msg.DataBean, BaseViewHolder> {

        public MsgAdapter(int layoutResId, @Nullable List<Msg.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Msg.DataBean item) {


            // For the date row, mtime must be a numeric string that fits in an int, or
            // Integer.valueOf throws NumberFormatException; CommonUtils.formatUnixTime then
            // renders it as yyyy-MM-dd.
            helper.setText(R.id.tv_item_msg_title, item.getMname());
            //时间戳转化到天
            helper.setText(R.id.tv_item_msg_time, CommonUtils.formatUnixTime(Integer.valueOf(item.getMtime()), "yyyy-MM-dd"));
            // This plain text is replaced a few lines down by the HTML version set on the same
            // view.
            helper.setText(R.id.tv_item_msg_desc, item.getMdesc() + "");

            //描述后追加变色的提示文字
            TextView tvDesc = helper.getView(R.id.tv_item_msg_desc);

            // Html.fromHtml turns the appended font tag into coloured text, so the description
            // itself is also parsed as HTML.
            tvDesc.setText(Html.fromHtml(item.getMdesc() + "<font color='#FFB151'>  猛戳~</font>"));

            // The listener is set each time a row is bound, and item is final, so a tap uses that
            // row's own href as the page, mname as the title, and its pid.
            helper.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //统计打开消息详情
                    AnalyticsUtils.onEvent("account_msg_detail");

                    Intent intent = new Intent();
                    intent.setClass(ActMyMsg.this, WebActivity.class);
                    intent.putExtra("webUrl", item.getHref());
                    intent.putExtra("webTitle", item.getMname());
                    intent.putExtra("pid", item.getPid());
                    startActivity(intent);
                }
            });

        }
    }

}
