/*
 * Shows a settings screen with the app's version name and the current cache size. Tapping the size
 * text clears the cache and shows the new size. The logout text opens an ExitDialog. Confirming
 * removes the two preference keys written at login, opens ActLoginWy and closes this screen, while
 * cancelling does nothing.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.ui.widget.dialog.ExitDialog;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.CacheUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;

public class ActSettingWy extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_version_tip)
    TextView mTvVersionTip;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.line_version)
    View mLineVersion;
    @BindView(R.id.tv_cache_tip)
    TextView mTvCacheTip;
    @BindView(R.id.tv_cache_code)
    TextView mTvCacheCode;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_setting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        try {
            // An exception while reading the cache size leaves mTvCacheCode with its layout text
            // and does not stop initData, so the version line below still runs.
            String cacheSize = CacheUtils.getTotalCacheSize(getBaseContext());

            mTvCacheCode.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The name gets a "V" prefix, so for example 1.2.0 is shown as V1.2.0.
        String versionName = AppInfoUtils.getVersionName(this);
        //获取版本号
        mTvVersionCode.setText("V" + versionName);
    }

    @OnClick({R.id.iv_back, R.id.tv_cache_code, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cache_code:
                // The success toast is shown before the size is read again, whatever that read
                // returns. The label is then updated to the size left after clearing.
                CacheUtils.clearAllCache(getBaseContext());
                Toast.makeText(getBaseContext(), "清除成功", Toast.LENGTH_SHORT).show();
                try {
                    String cacheSize = CacheUtils.getTotalCacheSize(getBaseContext());
                    mTvCacheCode.setText(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_logout:
                // The calls are chained to set the title, the message and both buttons before
                // show() displays the dialog.
                new ExitDialog(this)
                        .setTitle("注销")
                        .setContentStr1("您确定要注销吗？")
                        .setSureOnclickListener("确定", new ExitDialog.onsureOnclickListener() {
                            @Override
                            public void onsureClick() {
                                // Removes both keys ActRegisterWy.onLoginSuccess writes at login.
                                PrefsUtils.remove("phonenum");
                                PrefsUtils.remove("login_state");
                                ToastUtils.showToast("退出成功");

                                // The login screen is started before finish(), so it takes this
                                // screen's place.
                                startActivity(new Intent(ActSettingWy.this, ActLoginWy.class));
                                finish();
                            }
                        })
                        .setCancelOnclickListener("取消", new ExitDialog.oncancelOnclickListener() {
                            @Override
                            public void oncancelClick() {

                            }
                        })
                        .show();
                break;
        }
    }
}
