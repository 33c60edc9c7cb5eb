/*
 * Base fragment for the presenter contract, with one-shot lazy loading. onCreateView inflates and
 * binds the layout, calls initView, attaches the presenter and calls initData. lazyLoadData then
 * runs once both onViewCreated and setUserVisibleHint(true) have happened, in either order.
 * onDestroyView clears both flags, so a rebuilt view can load again. The toolbar helpers mirror
 * BaseActivity but look up views under rootView.
 */
package com.norvotec.wuyou91.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.NetworkUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<T extends BaseContract.Presenter> extends com.trello.rxlifecycle2.components.support.RxFragment
        implements BaseContract.LifecycleView {

    @Nullable
    protected T presenter;

    private Unbinder unbinder;
    private View rootView;
    /**
     * Both flags are reset to false after a lazy load, so later visibility changes do not reload
     * until the view is rebuilt.
     */
    private boolean isViewCreated; // 界面是否已创建完成
    private boolean isVisibleToUser; // 是否对用户可见

    protected abstract int getLayoutId( );

    protected abstract void initData(Bundle savedInstanceState);

    public abstract void initView( );

    public abstract void initListener( );

    protected RelativeLayout toolbarLayout;  //标题栏
    protected TextView toolbarTitle;  //标题文字
    protected TextView toolbarRight;  //右上角文字
    protected String title;  //标题文字
    protected String rightText;  //右上角文字
    protected ImageView backImage;  //返回按钮
    protected int toolbarColor;  //标题背景色

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        attachPresenter();
        initData(savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 标志位 标志已经初始化完成
        isViewCreated = true;
        // 若此时已对用户可见，再检查一次懒加载
        if ( isVisibleToUser ) {
            checkLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Trace: if the hint is true before the view exists, it only sets the flag, and
        // onViewCreated then sees it and loads. If the hint turns true after onViewCreated, it
        // loads at once.
        this.isVisibleToUser = isVisibleToUser;
        if ( isVisibleToUser ) {
            // 对用户可见了
            this.isVisibleToUser = true;
            checkLazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    // 是否进行懒加载. 如果满足加载条件，则加载并且改变加载标志位
    private void checkLazyLoad( ) {
        // After a load both flags are false, so a later hint of true finds isViewCreated false and
        // does nothing.
        if ( isViewCreated && isVisibleToUser ) {
            lazyLoadData();
            // 只加载一次
            isViewCreated = false;
            isVisibleToUser = false;
        }
    }

    protected abstract void lazyLoadData( );

    private void attachPresenter( ) {
        if ( null != presenter )
            presenter.attachView(this);
    }

    private void detachPresenter( ) {
        if ( null != presenter )
            presenter.detachView();
    }

    @Override
    public void onResume( ) {
        super.onResume();
        if ( !NetworkUtils.isNetworkAvailable(getContext()) ) {
            ToastUtils.showNetworkError();
        }
        // Every subclass reports the same page name, so Umeng counts all these fragments as one
        // page.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause( ) {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * 初始化Toolbar
     */
    protected void initToolbar( ) {
        // rootView is set only in onCreateView, so calling this earlier throws. Unlike
        // BaseActivity, no back-button behaviour is set here.
        toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
        toolbarLayout.setVisibility(View.VISIBLE);
        // toolbarColor defaults to 0 here, so the background stays as the layout defines it unless
        // a subclass sets a color resource.
        if ( toolbarColor != 0 ) {
            toolbarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), toolbarColor));
        }
        toolbarTitle = rootView.findViewById(R.id.toolbar_tv_center);
        toolbarRight = rootView.findViewById(R.id.tv_toolbar_right);
        backImage = rootView.findViewById(R.id.toolbar_img_back);
        if ( !TextUtils.isEmpty(rightText) ) {
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(rightText);
        }
        if ( !TextUtils.isEmpty(title) ) {
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarTitle.setText(title);
        }
    }


    /**
     * 设置标题栏Fragment沉浸式
     */
    protected void setToolbarImmersion( ) {
        // Works through the host activity, so the fragment must be attached for getActivity to be
        // non-null.
        BarUtils.initBar(getActivity());
        BarUtils.setTitleBar(getActivity(), toolbarLayout);
    }

    /**
     * 设置标题栏Fragment沉浸式
     */
    protected void setImmersionBar(View view) {
        BarUtils.initBar(getActivity());
        BarUtils.setTitleBar(getActivity(), view);
    }

    @Override
    public void onDestroyView( ) {
        // The flags are cleared before super, so a visibility hint arriving during teardown cannot
        // trigger lazyLoadData on a destroyed view.
        isViewCreated = false;
        isVisibleToUser = false;
        super.onDestroyView();
        unbinder.unbind();
        detachPresenter();
    }

    @Override
    public <T> LifecycleTransformer<T> provideLifecycle( ) {
        // Serves the same role as in BaseActivity, but bound to the fragment's lifecycle.
        return bindToLifecycle();
    }

}
