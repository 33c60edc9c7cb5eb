/*
 * Shows the splash screen, fetches a channel switch from the server, then opens one of two home
 * screens. Two flags control the exit: dataLoaded is set by a 200 reply in showSwitches, and
 * timeUp by the five-second countdown. Whichever of the two happens second starts the home
 * activity, and the skip button acts only once data is loaded. A switch status of 1 opens
 * ActMainWuyou and any other value opens MainActivity. No network, a non-200 reply, an exception
 * while reading the reply or a presenter error shows the error panel, and tapping the panel
 * requests the switches again.
 */
package com.norvotec.wuyou91.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.NetworkUtils;
import com.norvotec.wuyou91.wuyou91.bean.SwithBean;
import com.norvotec.wuyou91.wuyou91.ui.ActMainWuyou;
import com.umeng.analytics.AnalyticsConfig;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.SwitchContract;
import unnamed.SwitchPresenter;

public class LaunchActivity extends BaseActivity<SwitchContract.Presenter> implements SwitchContract.View {

    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @BindView(R.id.iv_launch_img)
    ImageView ivImg;

    @BindView(R.id.launch_btn_jump)
    Button jumpBtn;


    private Handler handler = new Handler();

    private String channel;


    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;

    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;

    @BindView(R.id.cl_error_status)
    ConstraintLayout clErrorStatus;

    /**
     * Starts as true, but it is only read after a 200 reply has set it from the status.
     */
    private boolean useNewHome = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initViews() {
        BarUtils.initStatusBar(this);
        presenter=new SwitchPresenter();
        channel = AnalyticsConfig.getChannel(this);
        // Phone-state and storage permissions are requested at startup; the answer does not affect
        // navigation.
        requestPhonePermissions();

        jumpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the switch reply does nothing, since the home screen is not yet
                // chosen.
                if(!dataLoaded){
                    return;
                }
                Intent intent = null;
                if (useNewHome) {
                    intent = new Intent(LaunchActivity.this, ActMainWuyou.class);
                } else {
                    intent = new Intent(LaunchActivity.this, MainActivity.class);
                }
                startActivity(intent);
                finish();
                // Zero for both animations removes the transition between the splash and home
                // screens.
                overridePendingTransition(0, 0);
                // The timer and handler are stopped so no later tick opens home again after this
                // activity has finished.
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                }
                if(handler!=null){
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            }
        });

    }

    private CountDownTimer countDownTimer;

    private void startCountdown() {
        // Runs for 5000 ms, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button shows whole seconds left minus one: with 3999 ms left countMill is 3
                // and it reads 2秒; below 2000 ms countMill is 1 or 0 and the else branch ends the
                // wait.
                long countMill = millisUntilFinished / 1000;
                if (countMill > 1) {
                    jumpBtn.setText((countMill - 1) + "秒");
                } else {
                    timeUp = true;
                    // With no data yet, timeUp stays set, so showSwitches opens home as soon as the
                    // reply arrives.
                    if (!dataLoaded) {
                        return;
                    }
                    Intent intent = null;
                    if (useNewHome) {
                        intent = new Intent(LaunchActivity.this, ActMainWuyou.class);
                    } else {
                        intent = new Intent(LaunchActivity.this, MainActivity.class);
                    }
                    startActivity(intent);
                    // Cancelled and nulled here so no further tick starts home a second time.
                    countDownTimer.cancel();
                    countDownTimer = null;
                    finish();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    protected void initData() {
        //判断网络，加载控制开关
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // With no network no request is sent and the error panel appears; the countdown still
            // runs, so timeUp can be set while dataLoaded stays false.
            showErrorStatus(false);
        } else {
            presenter.loadSwitches(ChannelConfig.getChannelSwitchKey());
        }
        clErrorStatus.setOnClickListener(
                (View view) -> {
                    onErrorClick(view);
                }
        );
        // The countdown starts whatever the network state.
        startCountdown();
    }

    private void onErrorClick(View view) {
        // A retry sends the same switch key; the panel stays visible until a 200 reply hides it.
        presenter.loadSwitches(ChannelConfig.getChannelSwitchKey());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending callbacks and stops the timer so nothing runs against the destroyed
        // activity.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }


    /**
     * Both flags only go from false to true and are never reset; this one is set only by a 200
     * reply in showSwitches, and timeUp by the last countdown tick.
     */
    private boolean dataLoaded = false;
    private boolean timeUp = false;

    @Override
    public void showSwitches(SwithBean bean) {
        try {
            // data is read before the code check; a null bean throws into the catch and shows the
            // error panel.
            SwithBean.DataBean data = bean.getData();
            if (bean.getCode() == 200) {
                // A 200 reply hides the error panel, including one left over from an earlier
                // failed try.
                showErrorStatus(true);

                Logger.d("测试数据-----statte=" + data.getStatus());
                dataLoaded = true;
                if (data.getStatus() == 1) {
                    useNewHome = true;
                } else {
                    useNewHome = false;
                }
                // If the countdown has already ended, home opens here; otherwise the countdown's
                // last tick or the skip button opens it.
                if (timeUp) {
                    Intent intent = null;
                    if (useNewHome) {
                        intent = new Intent(LaunchActivity.this, ActMainWuyou.class);
                    } else {
                        intent = new Intent(LaunchActivity.this, MainActivity.class);
                    }
                    startActivity(intent);
                    finish();
                }

            } else {
                showErrorStatus(false);
            }
        } catch (Exception e) {
            showErrorStatus(false);
            Logger.d("测试数据 ---- " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void showError(Throwable value) {
        showErrorStatus(false);
    }

    /**
     * 控制加载失败文字是否显示
     *
     * @param canHide 是否显示 false显示
     */
    public void showErrorStatus(boolean canHide) {
        if (canHide) {//隐藏
            clErrorStatus.setVisibility(View.GONE);
        } else {//显示失败
            clErrorStatus.setVisibility(View.VISIBLE);
        }
    }

    public void requestPhonePermissions() {
        RxPermissions rxPermission = new RxPermissions(LaunchActivity.this);
        rxPermission.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> onPermissionResult(granted));
    }

    // The permission result is not used.
    private static void onPermissionResult(Boolean granted) throws Exception {
    }
}
