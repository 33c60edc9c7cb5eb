/*
 * Shows one of two lists in a single RecyclerView, chosen by tabIndex: tab 0 asks the presenter to
 * load messages and tab 1 calls its clear method. Results come in through showMessages and
 * showFeedBack. Each of these builds a fresh adapter that replaces the previous one. An empty
 * result on the matching tab swaps the list for the no-data image and text. tabIndex has to be set
 * through setTabIndex before lazyLoadData runs, because it is read only there and in the two empty
 * checks.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.bean.FeedBackRec;
import com.norvotec.wuyou91.bean.Msg;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.ui.widget.MyDecoration;
import com.norvotec.wuyou91.utils.CommonUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import unnamed.MessageContract;
import unnamed.NotifyPresenter;

public class FragMsg extends BaseFragment<MessageContract.Presenter> implements MessageContract.View {

    @BindView(R.id.rv_msg)
    RecyclerView mRvMsg;


    /**
     * Binds a message's name, date and description into item_msg. The time string is parsed with
     * Integer.valueOf as Unix seconds, so a non-numeric or missing value throws instead of showing
     * a date.
     */
    private class MsgAdapter extends BaseQuickAdapter<Msg.DataBean, BaseViewHolder> {

        public MsgAdapter(int layoutResId, @Nullable List<Msg.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Msg.DataBean item) {
            helper.setText(R.id.tv_item_msg_title, item.getMname());
            helper.setText(R.id.tv_item_msg_time, CommonUtils.formatUnixTime(Integer.valueOf(item.getMtime()), "yyyy-MM-dd"));
            helper.setText(R.id.tv_item_msg_desc, item.getMdesc() + "");

            TextView textView = helper.getView(R.id.tv_item_msg_desc);
            // Replaces the plain text set just above with an HTML rendering that appends a blue
            // suffix. Because of string concatenation, a null description renders as the word
            // "null" followed by the suffix.
            textView.setText(Html.fromHtml(item.getMdesc() + "<font color='#307efc'>  猛戳~</font>"));
        }
    }

    /**
     * Reuses the item_msg layout for feedback records: ctext goes in the title slot, creply in the
     * description slot, and ftime is parsed and formatted like a message time.
     */
    private class FeedBackAdapter extends BaseQuickAdapter<FeedBackRec.DataBean, BaseViewHolder>{

        public FeedBackAdapter(int layoutResId, @Nullable List<FeedBackRec.DataBean> data){
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedBackRec.DataBean item) {
            helper.setText(R.id.tv_item_msg_title, item.getCtext());
            helper.setText(R.id.tv_item_msg_time, CommonUtils.formatUnixTime(Integer.valueOf(item.getFtime()), "yyyy-MM-dd"));
            helper.setText(R.id.tv_item_msg_desc, item.getCreply());
        }
    }

    @BindView(R.id.msg_nodata_iv)
    ImageView noDataIv;
    @BindView(R.id.desc_msg_nodata_tv)
    TextView noDataTv;

    /**
     * A value of 0 selects messages and 1 selects the clear path; any other value makes
     * lazyLoadData do nothing. It stays 0 if setTabIndex is never called.
     */
    private int tabIndex;

    /**
     * Returns this so it can be chained at construction, e.g. new FragMsg().setTabIndex(1).
     */
    public FragMsg setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initView() {
        // The presenter is created here; lazyLoadData dereferences it without a null check.
        presenter = new NotifyPresenter();
    }

    @Override
    public void initListener() {
        // Without a layout manager the RecyclerView lays out no items, so this must be in place
        // before showMessages or showFeedBack attaches an adapter.
        mRvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMsg.addItemDecoration(new MyDecoration(getActivity(), LinearLayoutManager.VERTICAL).setLineColor("#f5f5f5"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListener();
    }

    @Override
    protected void lazyLoadData() {
        // Only indexes 0 and 1 issue a presenter call.
        switch (tabIndex) {
            case 0:
                presenter.loadMessages();
                break;
            case 1:
                presenter.clear();
                break;
        }
    }

    @Override
    public void showMessages(Msg msg) {
        MsgAdapter msgAdapter = new MsgAdapter(R.layout.item_msg, msg.getData());
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With the preference unset, the default "1" applies and a tap does nothing. Only
                // a stored value other than "1" opens the item's href in WebActivity. The + ""
                // turns whatever type is stored into a string before comparing.
                if (TextUtils.equals("1", PrefsUtils.get("detailSwitch", "1") + "")) {
                } else {
                    Msg.DataBean msgInfo = (Msg.DataBean) adapter.getItem(position);

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WebActivity.class);
                    intent.putExtra("webUrl", msgInfo.getHref());
                    intent.putExtra("webTitle", msgInfo.getMname());
                    intent.putExtra("pid", msgInfo.getPid());
                    startActivity(intent);
                }
            }
        });
        mRvMsg.setAdapter(msgAdapter);

        // Nothing in this class hides the no-data views or shows the list again, so once an empty
        // result hides the list, later results stay hidden.
        if (msgAdapter.getItemCount() == 0 && tabIndex == 0) {
            noDataIv.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.VISIBLE);
            mRvMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFeedBack(FeedBackRec feedBackRec) {
        FeedBackAdapter feedBackAdapter = new FeedBackAdapter(R.layout.item_msg, feedBackRec.getData());
        mRvMsg.setAdapter(feedBackAdapter);
        // The tabIndex check means an empty feedback list switches the views only on tab 1.
        if (feedBackAdapter.getItemCount() == 0 && tabIndex == 1) {
            noDataIv.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.VISIBLE);
            mRvMsg.setVisibility(View.GONE);
        }
    }
}
