/*
 * Shows the job list for one job type, picked by the "id" extra, under a header image and a title.
 * initViews builds the list adapter and the row click handling, creates the TypeListPresenter and
 * picks the header image. initData then uses that presenter to start the load. The presenter
 * replies through showJobTypes or showJobTypesError, and both call showStatus to show or hide the
 * status overlay. Tapping the overlay repeats the same load, and a row tap needs a stored phone
 * number before it opens the job detail screen.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.JobTypeListAdapter;
import unnamed.TypeContract;
import unnamed.TypeListPresenter;

/**
 * 类型详情
 */
public class ActTypeDetailWy extends BaseActivity<TypeContract.Presenter> implements TypeContract.View {
    @BindView(R.id.iv_type_top)
    ImageView mIvTypeTop;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_tip)
    TextView mTvTitleTip;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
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

    /**
     * Rows for the list. The adapter is built on this list, and the click handler reads ids from
     * it by position. showJobTypes replaces it with the list from the latest response.
     */
    private List<TypeBean.DataBean.ListsBean> dataList = new ArrayList<>();
    private JobTypeListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_type_detail;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).init();

        // Created here, before initData and the retry path call loadJobTypes on it.
        presenter = new TypeListPresenter();

        adapter = new JobTypeListAdapter(R.layout.wy_item_home_option, dataList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A missing or empty "phonenum" preference counts as logged out. PrefsUtils.get is
                // given "" as the default, so the cast sees a String. In that case the login
                // screen opens instead of the job detail.
                if (TextUtils.isEmpty((String) PrefsUtils.get("phonenum", ""))) {
                    startActivity(new Intent(ActTypeDetailWy.this, ActLoginWy.class));
                } else {
                    Intent intent = new Intent(ActTypeDetailWy.this, ActJobDetailWy.class);
                    // position indexes dataList, the list last received, and that row's id goes on
                    // to the detail screen.
                    intent.putExtra("id", dataList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // Ids "1", "2" and "3" each load their own header image. Any other non-empty id falls back
        // to the same image as "1". A null or empty id skips the load, so the header keeps
        // whatever the layout gives it.
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            switch (id) {
                case "1":
                    Glide.with(this).load(R.mipmap.wy_ic_hight_pay).
                            into(mIvTypeTop);
                    break;
                case "2":
                    Glide.with(this).load(R.mipmap.wy_ic_employ).
                            into(mIvTypeTop);
                    break;
                case "3":
                    Glide.with(this).load(R.mipmap.wy_ic_priorty).
                            into(mIvTypeTop);
                    break;
                default:
                    Glide.with(this).load(R.mipmap.wy_ic_hight_pay).
                            into(mIvTypeTop);
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // The first load sends the channel switch key with the type id from the intent. loadData
        // sends the same pair again.
        presenter.loadJobTypes(ChannelConfig.getChannelSwitchKey(), getIntent().getStringExtra("id"));
        // The status overlay works as a retry button. Its click reissues the load, and the answer
        // comes back through showJobTypes or showJobTypesError.
        clErrorStatus.setOnClickListener(v -> {
            loadData(v);
        });
    }

    /**
     * 异常页面刷新点击
     */
    private void loadData(View v) {
        presenter.loadJobTypes(ChannelConfig.getChannelSwitchKey(), getIntent().getStringExtra("id"));
    }

    /**
     * Both the header close icon and the back icon on the error title bar leave the screen.
     */
    @OnClick({R.id.iv_close, R.id.iv_left_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.iv_left_error:
                this.finish();
                break;
        }
    }

    @Override
    public void showJobTypes(TypeBean bean) {
        // Hides the overlay first, then fills the title and description. A null bean, data or list
        // throws inside the try. The catch turns that, or any other exception, into the no-data
        // state.
        try {
            showStatus(0);
            TypeBean.DataBean dataBean = bean.getData();
            mTvTitle.setText(dataBean.getTitle());
            mTvTitleTip.setText(dataBean.getDesc());
            dataList = dataBean.getLists();
            // An empty list shows the no-data overlay and does not call setNewData.
            if (dataList.size() == 0) {
                showStatus(2);
            } else {
                adapter.setNewData(dataList);
            }
        } catch (Exception e) {
            showStatus(2);
            e.printStackTrace();
        }
    }

    @Override
    public void showJobTypesError(Throwable error) {
        // Any failure shows the no-network state, whatever the error type.
        showStatus(1);
    }

    /**
     * 0 hides the overlay. 1 shows the no-network image and text. 2 shows the no-data image and
     * text. Any other value leaves the overlay as it is.
     */
    public void showStatus(int state) {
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
}
