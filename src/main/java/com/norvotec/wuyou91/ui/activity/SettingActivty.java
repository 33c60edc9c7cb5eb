/*
 * Settings screen that shows the current cache size and app version, clears the cache when the
 * size label is tapped, and logs the user out after a confirmation dialog. initViews only prepares
 * the toolbar. initData reads and wires the bound view fields, so SettingActivty_ViewBinding must
 * have filled them before it runs.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.ui.widget.dialog.ExitDialog;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.CacheUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class SettingActivty extends BaseActivity {

    @BindView(R.id.ll_setting_cache)
    LinearLayout mLlClearCache;
    @BindView(R.id.ll_setting_go)
    LinearLayout mLlGo;
    @BindView(R.id.tv_setting_cache)
    TextView mTvCache;
    @BindView(R.id.tv_setting_version)
    TextView mTvVersion;
    @BindView(R.id.logout_tv)
    TextView logoutTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        // toolbarColor and title are inherited fields, assigned before initToolbar() is called so
        // the toolbar is built with them.
        toolbarColor = R.color.white;
        title = "设置";
        initToolbar();
        setImmersionBar();
        BarUtils.setupForToolbar(this);
    }

    @Override
    protected void initData() {
        try {
            // getTotalCacheSize is wrapped because it can throw; on failure the label keeps its
            // layout text and the screen still opens.
            mTvCache.setText(CacheUtils.getTotalCacheSize(getBaseContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prefixed with V, so a version name of 1.2.0 shows as V1.2.0.
        mTvVersion.setText("V" + AppInfoUtils.getVersionName(this));

        // The listener sits on the size label itself; after clearing, the size is read again so
        // the label shows what remains.
        mTvCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheUtils.clearAllCache(getBaseContext());
                Toast.makeText(getBaseContext(), "清除成功", Toast.LENGTH_SHORT).show();
                try {
                    mTvCache.setText(CacheUtils.getTotalCacheSize(getBaseContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        logoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming removes the phonenum and login_state preferences, signs the Umeng
                // profile off, records the setting_logout event and opens MainActivity; this
                // activity does not call finish() here.
                new ExitDialog(SettingActivty.this)
                        .setTitle("注销")
                        .setContentStr1("明天下午会上10款新品哦～ \n 您确定要注销吗？")
                        .setSureOnclickListener("确定", new ExitDialog.onsureOnclickListener() {
                            @Override
                            public void onsureClick() {
                                // WebActivity reads phonenum to decide whether to show its
                                // copy-phone button, so removing it hides that button on later
                                // pages.
                                PrefsUtils.remove("phonenum");
                                PrefsUtils.remove("login_state");
                                ToastUtils.showToast("退出成功");
                                MobclickAgent.onProfileSignOff();
                                AnalyticsUtils.onEvent("setting_logout");
                                SettingActivty.this.startActivity(new Intent(SettingActivty.this,MainActivity.class));
                            }
                        })
                        .setCancelOnclickListener("取消", new ExitDialog.oncancelOnclickListener() {
                            @Override
                            public void oncancelClick() {

                            }
                        }).show();
            }
        });
    }
}
