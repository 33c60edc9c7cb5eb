/*
 * Lists one of three groups of the user's job records, chosen by the string extra type, using the
 * record lists in ActionBean's data. initViews reads the extra and creates the presenter, and
 * initData sends the request with the channel switch key and the stored phone number, then titles
 * the screen and picks the adapter for that group. The presenter answers through showPartakeResult
 * or showPartakeError, which fill the chosen adapter or raise the error overlay. Tapping the
 * overlay resends the same request, and either back arrow closes the activity.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.bean.ActionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.JobCollectionAdapter;
import unnamed.JobEnrollAdapter;
import unnamed.JobEnterAdapter;
import unnamed.JobPartakeContract;
import unnamed.JobPartakePresenter;

//type: 0-申请中；1-已成功；2-已收藏
public class ActActionWy extends BaseActivity<JobPartakeContract.Presenter> implements JobPartakeContract.View {

    /**
     * Group key from the intent, compared as the strings 0, 1 and 2 in both initData and
     * showPartakeResult, so for those keys the adapter built and the list filled match.
     */
    private String type;
    private List<Object> items = new ArrayList<>();
    /**
     * Only the list for the chosen group is given to an adapter; the response replaces the
     * reference.
     */
    private List<ActionBean.DataBean.CollectionBean> collectionItems = new ArrayList<>();
    private List<ActionBean.DataBean.EnrollBean> enrollItems = new ArrayList<>();
    private List<ActionBean.DataBean.EnterBean> enterItems = new ArrayList<>();
    private JobCollectionAdapter collectionAdapter;
    private JobEnrollAdapter enrollAdapter;
    private JobEnterAdapter enterAdapter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_left_error)
    ImageView ivLeftError;
    @BindView(R.id.iv_right_error)
    ImageView ivRightError;
    @BindView(R.id.tv_title_error)
    TextView tvTitleError;
    @BindView(R.id.cl_title_error)
    ConstraintLayout clTitleError;
    @BindView(R.id.line_error)
    View lineError;
    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.cl_error_status)
    ConstraintLayout clErrorStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_select;
    }

    @Override
    protected void initViews() {
        type = getIntent().getStringExtra("type");
        presenter = new JobPartakePresenter();
    }

    @Override
    protected void initData() {
        // The phone number is read from preferences under phonenum, with an empty string as the
        // default; reloadOnClick repeats this call unchanged.
        presenter.partake(ChannelConfig.getChannelSwitchKey(), (String) PrefsUtils.get("phonenum", ""));
        clErrorStatus.setOnClickListener(this::reloadOnClick);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // Keys 0, 1 and 2 set the same text on the normal and the error title bars; any other key
        // builds the enroll adapter but leaves both titles as the layout has them.
        switch (type) {
            case "0":
                tvTitleError.setText("申请中");
                mTvTitle.setText("申请中");
                enrollAdapter = new JobEnrollAdapter(R.layout.wy_item_admission, enrollItems);
                mRecycleview.setAdapter(enrollAdapter);
                break;
            case "1":
                tvTitleError.setText("已成功");
                mTvTitle.setText("已成功");
                enterAdapter = new JobEnterAdapter(R.layout.wy_item_admission, enterItems);
                mRecycleview.setAdapter(enterAdapter);
                break;
            case "2":
                tvTitleError.setText("已收藏");
                mTvTitle.setText("已收藏");
                collectionAdapter = new JobCollectionAdapter(R.layout.wy_item_admission, collectionItems);
                mRecycleview.setAdapter(collectionAdapter);
                break;
            default:
                enrollAdapter = new JobEnrollAdapter(R.layout.wy_item_admission, enrollItems);
                mRecycleview.setAdapter(enrollAdapter);
                break;
        }
    }

    private void reloadOnClick(View view) {
        presenter.partake(ChannelConfig.getChannelSwitchKey(), (String) PrefsUtils.get("phonenum", ""));
    }

    @Override
    public void showPartakeResult(ActionBean actionBean) {
        try {
            // The overlay is hidden first, then re-shown as no-data when the chosen group's list
            // is empty; for example, type 1 with an enter list of size 0 leaves the adapter
            // untouched and shows the no-data message.
            showStatus(0);
            ActionBean.DataBean data = actionBean.getData();
            switch (type) {
                case "0":
                    enrollItems = data.getEnroll();
                    if (enrollItems.size() == 0) {
                        showStatus(2);
                    } else {
                        enrollAdapter.setNewData(enrollItems);
                    }
                    break;
                case "1":
                    enterItems = data.getEnter();
                    if (enterItems.size() == 0) {
                        showStatus(2);
                    } else {
                        enterAdapter.setNewData(enterItems);
                    }
                    break;
                case "2":
                    collectionItems = data.getCollection();
                    if (collectionItems.size() == 0) {
                        showStatus(2);
                    } else {
                        collectionAdapter.setNewData(collectionItems);
                    }
                    break;
                // For a key outside 0 to 2 the response is not applied, so the enroll adapter
                // built in initData stays empty.
                default:
                    break;
            }
        } catch (Exception e) {
            // A null data object or a null list for the chosen group throws inside the try and
            // ends here, shown as no-data rather than as a network error.
            showStatus(2);
            e.printStackTrace();
        }
    }

    @Override
    public void showPartakeError(Throwable e) {
        showStatus(1);
    }

    /**
     * Both arrows close the screen; the bindings route their clicks here through a debouncing
     * listener.
     */
    @OnClick({R.id.iv_back, R.id.iv_left_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_left_error:
                finish();
                break;
        }
    }

    /**
     * Same flags as the fragment's overlay: 0 hides it, 1 shows the no-network image and text, 2
     * the no-data ones, and others change nothing.
     */
    public void showStatus(int flag) {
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
}
