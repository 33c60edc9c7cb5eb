/*
 * Base activity for screens built on the presenter contract. onCreate inflates the subclass
 * layout, binds views with ButterKnife, then calls initViews, attaches the presenter and calls
 * initData, in that order. Subclasses set title, rightText and toolbarColor before calling
 * initToolbar, and may call setImmersionBar after it. Resume and pause are reported to Umeng,
 * permission and activity results go to PermissionHelper, and onDestroy unbinds views and detaches
 * the presenter.
 */
package com.norvotec.wuyou91.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.NetworkUtils;
import com.norvotec.wuyou91.utils.PermissionHelper;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<T extends BaseContract.Presenter> extends RxAppCompatActivity
        implements BaseContract.LifecycleView {

    /**
     * Stays null unless a subclass assigns it, and it must be assigned by the end of initViews to
     * be attached. Every use checks for null.
     */
    @Nullable
    protected T presenter;
    protected RelativeLayout toolbarLayout;  //标题栏
    protected TextView toolbarTitle;  //标题文字
    protected TextView toolbarRight;  //右上角文字
    protected String title;  //标题文字
    protected String rightText;  //右上角文字
    protected ImageView backImage;  //返回按钮
    /**
     * Holds a color resource id, not a color value. A value of 0 skips setting the background, and
     * R.color.white also switches the title and back icon to their dark variants.
     */
    protected int toolbarColor = R.color.color_f3bd7b;  //标题背景色

    private Unbinder unbinder;

    protected abstract int getLayoutId( );

    protected abstract void initViews( );

    protected abstract void initData( );

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and lets the window resize when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
        // Attaching between initViews and initData means a presenter created in initViews is ready
        // by the time initData starts loading.
        attachPresenter();
        initData();
    }

    private void detachPresenter( ) {
        if ( null != presenter )
            presenter.detachView();
    }

    private void attachPresenter( ) {
        if ( null != presenter )
            presenter.attachView(this);
    }

    /**
     * 初始化Toolbar
     */
    protected void initToolbar( ) {
        // Throws if the layout has no toolbar_layout view. The title and right-text views are also
        // used without null checks, while the back image is optional.
        toolbarLayout = findViewById(R.id.toolbar_layout);
        toolbarLayout.setVisibility(View.VISIBLE);
        if ( toolbarColor != 0 ) {
            toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, toolbarColor));
        }
        toolbarTitle = findViewById(R.id.toolbar_tv_center);
        backImage = findViewById(R.id.toolbar_img_back);
        toolbarRight = findViewById(R.id.tv_toolbar_right);
        if ( backImage != null ) {
            backImage.setVisibility(View.VISIBLE);
            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            backImage.setImageResource(R.mipmap.ic_back);
        }
        if ( !TextUtils.isEmpty(title) )
            toolbarTitle.setText(title);
        if ( !TextUtils.isEmpty(rightText) ) {
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(rightText);
        }

        // Runs last so the dark back icon replaces the one set above.
        if ( toolbarColor == R.color.white ) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.font_3));
            if ( backImage != null ) {
                backImage.setImageResource(R.mipmap.back_black);
            }
        }
    }

    /**
     * 设置标题栏Activity沉浸式
     */
    protected void setImmersionBar( ) {
        // Needs toolbarLayout from initToolbar; if called earlier, it passes null to BarUtils.
        BarUtils.initBar(this);
        BarUtils.setTitleBar(this, toolbarLayout);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionHelper.onActivityResult(this, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Checked on every resume, so the error toast repeats each time the screen comes back
        // while offline.
        if ( !NetworkUtils.isNetworkAvailable(this) ) {
            ToastUtils.showNetworkError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Detaching clears the presenter's view reference so it no longer points at the destroyed
        // activity.
        detachPresenter();
    }

    @Override
    public Resources getResources( ) {
        // Mirrors MyApplication.getResources: every lookup resets the configuration to defaults,
        // so the activity ignores font scaling.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public <T> LifecycleTransformer<T> provideLifecycle( ) {
        return bindToLifecycle();
    }

}
