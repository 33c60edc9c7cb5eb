/*
 * Hosts the four main tabs in a CustomViewPager and keeps the bottom navigation and the pager in
 * step: tapping an item moves the pager, and each page change checks the matching menu item. It
 * listens on EventBus for WyEventMsg, which lets other code switch to the first two tabs. On
 * start, unless the stored isActive flag equals 1, it reports a device identifier to the
 * activation endpoint. The flag is set only when the server answers 200 or 300, so the request
 * repeats on each start until then. A back press either shows a toast or ends the process,
 * depending on BackPressGuard.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.ui.widget.BottomNavigationViewHelper;
import com.norvotec.wuyou91.ui.widget.CustomViewPager;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.BackPressGuard;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.norvotec.wuyou91.wuyou91.bean.WyEventMsg;
import com.norvotec.wuyou91.wuyou91.fragment.FragChoiceWuyou;
import com.norvotec.wuyou91.wuyou91.fragment.FragHomeWuyou;
import com.norvotec.wuyou91.wuyou91.fragment.FragMineWuyou;
import com.norvotec.wuyou91.wuyou91.fragment.FragServiceWuyou;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.EmptyContract;
import unnamed.EmptyContractPresenter;
import com.orhanobut.logger.Logger;
import unnamed.MainPagerAdapter;

/**
 * 无忧项目主界面：FragHomeWuyou、FragChoiceWuyou、FragServiceWuyou、FragMineWuyou
 */
public class ActMainWuyou extends BaseActivity<EmptyContract.Presenter> implements EmptyContract.View {

    private EmptyContractPresenter mainPresenter;
    @BindView(R.id.main_vp)
    CustomViewPager mMainVp;
    private MainPagerAdapter pagerAdapter;
    @BindView(R.id.main_bnv)
    BottomNavigationView mMainBnv;
    /**
     * The menu item last checked by onPageSelected. It stays null until the first page change,
     * when item 0 is treated as the checked one.
     */
    private MenuItem selectedMenuItem;

    /**
     * Set only when READ_PHONE_STATE is granted. The fallback id chosen in activateApp goes into
     * that method's parameter, not into this field.
     */
    private String imei = "";

    @Override
    protected int getLayoutId() { return R.layout.act_main_wuyuou; }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy, so events are delivered from here until the
        // activity is destroyed.
        EventBus.getDefault().register(this);

        mainPresenter = new EmptyContractPresenter();
        BottomNavigationViewHelper.disableShiftMode(mMainBnv);
        mMainBnv.setItemIconTintList(null);     //切换效果，去除灰色

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // With four pages, a limit of 4 keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        mMainVp.setOffscreenPageLimit(4);  //预加载的页面数量

        // The order here fixes the page indexes 0 to 3 that the menu handler and the event handler
        // use.
        pagerAdapter.addFragment(new FragHomeWuyou());
        pagerAdapter.addFragment(new FragChoiceWuyou());
        pagerAdapter.addFragment(new FragServiceWuyou());
        pagerAdapter.addFragment(new FragMineWuyou());


        mMainVp.setAdapter(pagerAdapter);
        setUpTabSwitching();

        Logger.i("激活接口-=----- ==" + (int) PrefsUtils.get("isActive", 0));
        // PrefsUtils.get returns the default 0 until a response stores 1, so every start before
        // then attempts activation.
        if ((int) PrefsUtils.get("isActive", 0) != 1) {
            checkPermissionAndActivate();
        }
    }
    //检查读取手机状态的权限，然后激活应用
    private void checkPermissionAndActivate() {
        Logger.i("开始检查权限 ---- ");
        // Without the permission, an empty id is passed and activateApp picks a fallback.
        // getDeviceId is called only after the check passes, because it requires that permission.
        int checkReadPhoneState = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (checkReadPhoneState != PackageManager.PERMISSION_GRANTED) {
            activateApp("");
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
            activateApp(imei);
        }
    }

    private void activateApp(String imei) {
        // No request is sent while AppConstants.PENDING_TOKEN equals "update".
        if ( !TextUtils.equals(AppConstants.PENDING_TOKEN, "update")){

            // type is chosen before the fallback replaces imei: 9 when no telephony id was
            // available, 1 otherwise. For example, a denied permission sends type "9" together
            // with AppInfoUtils.getDeviceId().
            int type = TextUtils.isEmpty(imei) ? 9 : 1;
            if(TextUtils.isEmpty(imei)){
                imei = AppInfoUtils.getDeviceId();
            }
            // Whichever id is actually sent, telephony or fallback, is saved as myIMEI.
            PrefsUtils.put("myIMEI",imei);
            String language = "2";
            // SchedulerUtils.getTransformer sets the threads. Responses reach handleResponse, and
            // failures are only logged, which leaves isActive unchanged so the next start retries.
            ApiClient.getApiService().activieApp(imei, AppConstants.USPEAD, AppConstants.UMARKET, AppConstants.UAPP, type+"",language)
                    .compose(SchedulerUtils.getTransformer())
                    .subscribe(new Consumer<JsonObject>() {
                        @Override
                        public void accept(JsonObject result) throws Exception {
                            handleResponse(result);
                        }

                        public void handleResponse(JsonObject data) throws Exception {
                            if (data != null) {
                                JSONObject jsonObject = new JSONObject(data.toString());
                                // A null body or any code other than 200 or 300 leaves the flag
                                // unset.
                                if (jsonObject.optInt("code") == 200) {       //激活成功
                                    PrefsUtils.put("isActive", 1);
                                } else if (jsonObject.optInt("code") == 300) {    //300 同样记为已激活

                                    PrefsUtils.put("isActive", 1);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleError(throwable);
                        }

                        public void handleError(Throwable data) throws Exception {
                            LogUtils2.e(data + "---activeApp");
                        }
                    });
        }

    }

    private void setUpTabSwitching() {


        //滑动切换界面，修改底部图标状态
        mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);

                } else {
                    mMainBnv.getMenu().getItem(0).setChecked(false);
                }

                selectedMenuItem = mMainBnv.getMenu().getItem(position);
                selectedMenuItem.setChecked(true);
            }
        });

        //点击图标切换界面
        mMainBnv.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_home:       //主页
                        mMainVp.setCurrentItem(0, false);
                        break;

                    case R.id.item_choice:          //精选
                        mMainVp.setCurrentItem(1, false);
                        break;

                    case R.id.item_service:         //服务
                        mMainVp.setCurrentItem(2, false);
                        break;

                    case R.id.item_mine:            //我的
                        mMainVp.setCurrentItem(3, false);
                        break;
                }
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WyEventMsg event) {
        // Codes other than 100 and 200 are ignored. ThreadMode.MAIN delivers on the UI thread,
        // which setCurrentItem needs. These moves are animated, unlike tab taps.
        switch (event.getMsgCode()) {

            case 100:           //切换到主页
                mMainVp.setCurrentItem(0);
                break;

            case 200:          //切换到精选
                mMainVp.setCurrentItem(1);
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {

        // When BackPressGuard.isAllowed returns true, only a toast is shown. Otherwise
        // System.exit(0) ends the whole process instead of just finishing this activity.
        if (BackPressGuard.isAllowed())
            ToastUtils.showToast("再按一次退出app");
        else {
            try {
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }





}
