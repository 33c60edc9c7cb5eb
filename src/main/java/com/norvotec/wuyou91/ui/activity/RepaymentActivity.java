/*
 * Shows the loan screen with a white toolbar and one rounded text view. Tapping that view posts
 * EventMsg(200, 1) on the default EventBus and then opens MainActivity.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.GradientBgUtils;

import org.greenrobot.eventbus.EventBus;

public class RepaymentActivity extends BaseActivity {

    @BindView(R.id.repayment_nodata_tv)
    TextView clickTv;

    @Override
    protected void initViews() {
        toolbarColor = R.color.white;
        title = "我的借款";
        initToolbar();
        setImmersionBar();
        BarUtils.setupForToolbar(this);
        // Gives the text view a rounded background in color_f3bd7b with a corner value of 20.
        GradientBgUtils.setCornerBackground(this, clickTv, Integer.valueOf(R.color.color_f3bd7b), 20);
        clickTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted, not sticky, before MainActivity starts, so only subscribers
                // already registered at that moment receive it.
                EventBus.getDefault().post(new EventMsg(200, 1));
                startActivity(new Intent(RepaymentActivity.this, MainActivity.class));
            }
        });
    }

    /**
     * Left empty; this screen loads nothing.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment;
    }
}
