/*
 * Hosts the main screen: a bottom navigation bar kept in step with a view pager of home, loan list
 * and up to two web pages, plus device activation, an exit dialog and an APK download
 * notification. initViews registers for EventBus and creates the presenter. initData then wires
 * the listeners, adds the two fixed pages, activates the device if it is not yet marked active,
 * and asks the presenter for home links. That reply, handled in showHomeLink, appends web pages
 * and renames menu items 2 and up, and its blinkList decides whether the web tabs open directly or
 * need login. The download callbacks share the notification fields, so start must run before
 * running and complete.
 */
package com.norvotec.wuyou91.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.bean.HomeLink;
import com.norvotec.wuyou91.bean.Pids;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.ui.fragment.FragHome;
import com.norvotec.wuyou91.ui.fragment.LoanListFra;
import com.norvotec.wuyou91.ui.fragment.WebFragment;
import com.norvotec.wuyou91.ui.widget.BottomNavigationViewHelper;
import com.norvotec.wuyou91.ui.widget.CustomViewPager;
import com.norvotec.wuyou91.ui.widget.dialog.ExitDialog;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.BackPressGuard;
import com.norvotec.wuyou91.utils.GlideUtils;
import com.norvotec.wuyou91.utils.IntentUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;

import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.HomeContract;
import unnamed.HomeLinkPresenter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import unnamed.MainPagerAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainActivity extends BaseActivity<HomeContract.Presenter> implements HomeContract.View {

    @BindView(R.id.main_bnv)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.main_vp)
    CustomViewPager viewPager;

    /**
     * Menu item last checked by onPageSelected; it is null until the first page change, in which
     * case item 0 is unchecked instead.
     */
    private MenuItem selectedMenuItem;
    /**
     * Device id read in checkPermissions when phone-state permission is granted; it stays empty
     * otherwise.
     */
    private String imei = "";
    /**
     * currentPos and lastPos hold the pager's current page and the one before it; every page
     * selection updates both, and onBackPressed uses them to step back one page.
     */
    private int currentPos = 0;
    private int lastPos = 0;
    private MainPagerAdapter pagerAdapter;
    private FragHome homeFragment;
    private LoanListFra loanFragment;
    /**
     * Shared static list of channel entries, filled by loadPids from preferences; it stays null
     * until loadPids runs.
     */
    public static List<Pids.DataBean> pidList;
    /**
     * Bottom links from the home-link reply; index 0 backs pager page 2 and index 1 backs page 3.
     */
    private List<HomeLink.DataBean.BlinkBean> blinkList;

    @Override
    protected void initViews() {
        // This registration is balanced by the unregister in onDestroy; without it onEventMsg is
        // never called.
        EventBus.getDefault().register(this);
        toolbarColor = R.color.white;
        // The presenter is created here, so it exists before initData calls loadHomeLink.
        presenter = new HomeLinkPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private void setupListeners() {
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Menu item ids map to pager pages 0 to 3. The page change listener checks
                        // the item itself, which is why this returns false instead of letting the
                        // bar mark the item.
                        switch (item.getItemId()) {
                            case R.id.item_main_home:
                                AnalyticsUtils.onEvent("bottom_home");
                                viewPager.setCurrentItem(0, false);
                                break;
                            case R.id.item_main_loan:
                                AnalyticsUtils.onEvent("bottom_loanonline");
                                viewPager.setCurrentItem(1, false);
                                break;
                            case R.id.item_main_link0:
                                // A link state equal to "9" opens the page without login. Any
                                // other state, or no links yet, opens the page only when a phone
                                // number is stored, and otherwise starts ActLogin with jumpType 2.
                                // Example: state "1" at index 0 with no stored phonenum leads to
                                // the login screen.
                                if (blinkList != null && "9".equals(blinkList.get(0).getState())) {
                                    viewPager.setCurrentItem(2, false);
                                } else {
                                    //未登录跳转到登录页面
                                    if (TextUtils.isEmpty("" + PrefsUtils.get("phonenum", ""))) {
                                        startActivity(new Intent(MainActivity.this, ActLogin.class).putExtra("jumpType", 2));
                                    } else {
                                        viewPager.setCurrentItem(2, false);
                                    }
                                }
                                break;
                            case R.id.item_main_link1:
                                // The size check guards the second link, since the reply may carry
                                // only one.
                                if (blinkList != null && blinkList.size() > 1 && "9".equals(blinkList.get(1).getState())) {
                                    viewPager.setCurrentItem(3, false);
                                } else {
                                    if (TextUtils.isEmpty("" + PrefsUtils.get("phonenum", ""))) {
                                        startActivity(new Intent(MainActivity.this, ActLogin.class).putExtra("jumpType", 2));
                                    } else {
                                        viewPager.setCurrentItem(3, false);
                                    }
                                }
                                break;
                        }
                        return false;
                    }
                });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saving the old position before overwriting it keeps one step of history.
                // Example: moving from page 1 to page 3 leaves lastPos 1 and currentPos 3.
                lastPos = currentPos;
                currentPos = position;
                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);
                } else {
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);
                }

                // Menu items share their indices with pager pages, so the page position picks the
                // item to check.
                selectedMenuItem = bottomNavigationView.getMenu().getItem(position);
                selectedMenuItem.setChecked(true);

                // Only the web pages 2 and 3 request permissions and log analytics, and they do so
                // each time they are shown.
                switch (position) {
                    case 2:
                        checkPermissionAndTrack(2);
                        break;
                    case 3:
                        checkPermissionAndTrack(3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 权限校验
     */
    private void checkPermissionAndTrack(int pos) {
        // RxPermissions emits one combined result that is true only when both permissions are
        // granted.
        new RxPermissions(this).request(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The event name joins "loan_" with the pid of that page's link; for
                        // example, a pid of 12 gives "loan_12".
                        if (pos == 2) {
                            if (blinkList != null) {
                                Logger.d("测试埋点11111------pos=" + pos + "----pid=" + blinkList.get(0).getPid(), new Object[0]);
                                AnalyticsUtils.onEvent("loan_" + blinkList.get(0).getPid());
                            }
                            AnalyticsUtils.onEvent("bottom_1");
                        } else if (pos == 3) {
                            if (blinkList != null) {
                                Logger.d("测试埋点2222------pos=" + pos + "----pid=" + blinkList.get(1).getPid(), new Object[0]);
                                AnalyticsUtils.onEvent("loan_" + blinkList.get(1).getPid());
                            }
                            AnalyticsUtils.onEvent("bottom_2");
                        }

                    } else {//引导用户到设置中去进行设置
                        Logger.d("缺少必要的权限-=---", new Object[0]);
                        // On refusal, the app-details settings screen for this package opens so
                        // the user can grant the permissions there.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);

                    }
                });
    }

    @Override
    protected void initData() {
        // Registers this activity with Aria so its annotated download methods receive task events;
        // onDestroy balances this with unRegister.
        Aria.download(this).register();
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        bottomNavigationView.setItemIconTintList(null);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // A limit of 4 keeps every page alive when switching tabs: home, loan list and both web
        // pages.
        viewPager.setOffscreenPageLimit(4);
        setupListeners();
        // addPages attaches the adapter to the pager, after the listeners above are already in
        // place.
        addPages();
        Logger.d("激活接口-=----- ==" + (int) PrefsUtils.get("isActive", 0), new Object[0]);
        // A stored isActive of 1 means activation already succeeded or the server reported it as
        // done. Any other value, including the default 0, triggers activation again on each
        // launch.
        if ((int) PrefsUtils.get("isActive", 0) != 1) {
            checkPermissions();
        }
        // The reply arrives in showHomeLink, which uses homeFragment and loanFragment, so addPages
        // above must already have created them.
        presenter.loadHomeLink();

    }

    /**
     * Parses the stored channel JSON, falling back to AppConstants.CHANNEL_LIST_JSON when nothing
     * is saved, and replaces pidList only when parsing yields an object.
     */
    public static void loadPids() {
        Gson gson = new Gson();
        Pids pids = gson.fromJson("" + PrefsUtils.get("pids", AppConstants.CHANNEL_LIST_JSON), Pids.class);
        if (pids != null) {
            pidList = pids.getData();
        }
    }

    @Override
    public void onBackPressed() {
        // BackPressGuard can swallow the press entirely.
        if (!BackPressGuard.isAllowed()) {
            return;
        }
        // A back press first returns to the previously shown page; when lastPos already equals
        // currentPos, the exit dialog opens instead. Example: after going from page 0 to page 2,
        // one press returns to page 0 and a second press opens the dialog.
        int tempPos = lastPos;
        if (tempPos != currentPos) {
            // currentPos is set before the page changes, so onPageSelected copies the same value
            // into lastPos. This lets a second press reach the exit dialog instead of bouncing
            // between two pages.
            currentPos = tempPos;
            viewPager.setCurrentItem(currentPos, false);
            selectedMenuItem.setChecked(true);
        } else {
            // While a dialog is already on screen, further presses do nothing, so dialogs never
            // stack.
            if (exitDialog != null) {
                if (exitDialog.isShowing()) {
                    return;
                }
            }
            exitDialog = new ExitDialog(this).setTitle("退出").setContentStr1("明天下午会上10款新品哦～ \n 您确定要注销吗？").setSureOnclickListener("确定", new ExitDialog.onsureOnclickListener() {
                @Override
                public void onsureClick() {
                    // Only the confirm button finishes the activity; the cancel handler below has
                    // an empty body.
                    finish();
                }
            }).setCancelOnclickListener("取消", new ExitDialog.oncancelOnclickListener() {
                @Override
                public void oncancelClick() {

                }
            });
            exitDialog.show();
        }
    }

    @Override
    public void onPidsLoaded(JsonObject json) {
        Gson gson = new Gson();
        Pids pids = gson.fromJson(json.toString(), Pids.class);
        if (pids != null && pids.getCode() == 200) {
            PrefsUtils.put("pids", json.toString());
            loadPids();
        }
    }

    @Override
    public void showHomeLink(HomeLink result) {
        // Only a code 200 reply with a non-empty blink list changes anything. Any exception from
        // the reply, the fragments or the menu is caught and printed instead of crashing the
        // activity.
        try {
            if (result.getCode() == 200) {
                if (result.getData() != null && result.getData().getBlink() != null && result.getData().getBlink().size() != 0) {
                    homeFragment.bindLinks(result);
                    loanFragment.checkLazyLoad();
                    blinkList = result.getData().getBlink();
                    // Each link i titles menu item i+2 and appends a web page at the same pager
                    // index. Example: two links rename items 2 and 3 and add pages 2 and 3 after
                    // home and loan list.
                    for (int i = 0; i < blinkList.size(); i++) {
                        bottomNavigationView.getMenu().getItem(i + 2).setTitle(blinkList.get(i).getLname());
                        pagerAdapter.addFragment(WebFragment.newInstance(blinkList.get(i).getHref(), blinkList.get(i).getLname(), blinkList.get(i).getState()));
                    }
                    // Notifying the adapter makes the pager pick up the appended pages.
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addPages() {
        // A built-in home-link reply. It is only checked for code 200 and a non-empty blink list
        // before the two fixed pages are created.
        String myJson = "{\"code\":200,\"msg\":\"Success\",\"data\":{\"hlink\":[{\"id\":1,\"lname\":\"有料\",\"ldesc\":\"有料\",\"licon\":\"http:\\/\\/img.cdn.example\\/5ddfa8f9ef88c.png\",\"pid\":5,\"ltype\":1,\"href\":\"https:\\/\\/m.partner-a.example\\/express?from=sem32&utm_source=app_source&utm_medium=cpa&utm_campaign=cs1\",\"state\":9,\"package_name\":\"合作方A\"},{\"id\":2,\"lname\":\"去提额\",\"ldesc\":\"去提额\",\"licon\":\"http:\\/\\/img.cdn.example\\/5ddfa90bd88b6.png\",\"pid\":10,\"ltype\":1,\"href\":\"https:\\/\\/h5.partner-b.example\\/jie-h5\\/html\\/activity\\/flow-register-b.html?vendor=vendor_b&fromSource=vendor_a2\",\"state\":9,\"package_name\":\"合作方B-2\"},{\"id\":3,\"lname\":\"芝麻分\",\"ldesc\":\"芝麻分\",\"licon\":\"http:\\/\\/img.cdn.example\\/5dd2b836495ec.png\",\"pid\":12,\"ltype\":1,\"href\":\"http:\\/\\/api.backend.example\\/docking\\/partner-c.html\",\"state\":1,\"package_name\":\"合作方C-撞库\"},{\"id\":4,\"lname\":\"下款快\",\"ldesc\":\"下款快\",\"licon\":\"http:\\/\\/img.cdn.example\\/5dd12b148f4d9.png\",\"pid\":11,\"ltype\":1,\"href\":\"https:\\/\\/market.partner-d.example\\/act\\/promo\\/index.html#\\/?token=YOUR_TOKEN&source=vendor_a-1&appType=app_d\",\"state\":9,\"package_name\":\"合作方D\"},{\"id\":5,\"lname\":\"应急贷\",\"ldesc\":\"应急贷\",\"licon\":\"http:\\/\\/img.cdn.example\\/5dd12b1e4c04c.png\",\"pid\":4,\"ltype\":1,\"href\":\"https:\\/\\/h5.partner-b.example\\/jie-h5\\/html\\/activity\\/flow-register-b.html?vendor=vendor_a&fromSource=vendor_a1\",\"state\":9,\"package_name\":\"合作方B\"}],\"blink\":[{\"id\":6,\"lname\":\"放款快\",\"ldesc\":\"高通过率\",\"licon\":\"http:\\/\\/img.cdn.example\\/5ddfcbdc6dba0.png\",\"pid\":12,\"ltype\":2,\"href\":\"http:\\/\\/api.backend.example\\/docking\\/partner-c.html\",\"state\":1,\"package_name\":\"合作方C-撞库\"},{\"id\":7,\"lname\":\"信用分\",\"ldesc\":\"芝麻分速借\",\"licon\":\"http:\\/\\/img.cdn.example\\/5ddfcc0868360.png\",\"pid\":5,\"ltype\":2,\"href\":\"https:\\/\\/m.partner-a.example\\/express?from=sem32&utm_source=app_source&utm_medium=cpa&utm_campaign=cs1\",\"state\":9,\"package_name\":\"合作方A\"}],\"tlink\":[{\"id\":8,\"lname\":\"立即消费借款\",\"ldesc\":\"消费借款好助手\",\"licon\":\"http:\\/\\/img.cdn.example\\/5ddfcd2da6729.png\",\"pid\":5,\"ltype\":3,\"href\":\"https:\\/\\/m.partner-a.example\\/express?from=sem32&utm_source=app_source&utm_medium=cpa&utm_campaign=cs1\",\"state\":9,\"package_name\":\"合作方A\"}],\"slink\":[]}}";
        Gson gson = new Gson();
        HomeLink result = gson.fromJson(myJson, HomeLink.class);
        try {
            if (result.getCode() == 200) {
                if (result.getData() != null && result.getData().getBlink() != null && result.getData().getBlink().size() != 0) {
                    // showHomeLink reads these fragment fields later, so this method must run
                    // before the home-link reply arrives.
                    homeFragment = new FragHome();
                    loanFragment = new LoanListFra();
                    pagerAdapter.addFragment(homeFragment);
                    pagerAdapter.addFragment(loanFragment);
                    // The adapter is attached only here; if the checks above fail, the pager gets
                    // no adapter.
                    viewPager.setAdapter(pagerAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void activateApp(String deviceImei) {
        // Activation is skipped entirely when AppConstants.PENDING_TOKEN equals "update".
        if (!TextUtils.equals(AppConstants.PENDING_TOKEN, "update")) {
            // The way value sent to the server is 9 when a generated device id is used and 1 when
            // the phone's own id is used.
            int way = 9;
            String imei;
            if (TextUtils.isEmpty(deviceImei)) {
                //未获取到权限时使用生成的设备标识激活app
                imei = AppInfoUtils.getDeviceId();
            } else {
                way = 1;
                imei = deviceImei;
            }
            // The id sent to the server is also kept under myIMEI in preferences.
            PrefsUtils.put("myIMEI", imei);
            ApiClient.getApiService().activieApp(imei, AppConstants.USPEAD, AppConstants.UMARKET, AppConstants.UAPP, way + "", AppConstants.AID)
                    .compose(SchedulerUtils.getTransformer())
                    .subscribe(new Consumer<JsonObject>() {
                                   @Override
                                   public void accept(JsonObject result) throws Exception {
                                       onResponse(result);
                                   }

                                   public void onResponse(JsonObject body) throws Exception {
                                       if (body != null) {
                                           JSONObject jsonObjectAll = new JSONObject(body.toString());
                                           // Codes 200 and 300 both mark the app active so
                                           // activation is not retried, but only 200 logs the
                                           // active event. Other codes and errors leave isActive
                                           // unchanged, so the next launch tries again.
                                           if (jsonObjectAll.optInt("code") == 200) {
                                               AnalyticsUtils.onEvent("active");
                                               PrefsUtils.put("isActive", 1);
                                           } else if (jsonObjectAll.optInt("code") == 300) {
                                               PrefsUtils.put("isActive", 1);
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       onError(throwable);
                                   }

                                   public void onError(Throwable throwable) throws Exception {
                                       LogUtils2.e(throwable + "---activeApp");
                                   }
                               }
                    );
        }
    }

    /**
     * EventBus发来事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        // Only code 200 messages move the pager, to the page index the message carries. Unlike tab
        // taps, this uses the one-argument setCurrentItem, which can animate the change.
        if (msg.getCode() == 200) {
            viewPager.setCurrentItem(msg.getFraPosition());
        }
    }

    /**
     * 检查APP 所需权限---
     */
    private void checkPermissions() {
        Logger.d("开始检查权限 ---- ", new Object[0]);
        // Without phone-state permission, activation still goes ahead with an empty id, so
        // activateApp falls back to a generated device id.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {//未获取到权限
            activateApp("");
        } else {//已获取权限
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            activateApp(imei);
        }
    }

    /**
     * Download state shared by the three download callbacks: start creates the builder and manager
     * that running and complete reuse.
     */
    private Intent installIntent;
    private Notification notification;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private ExitDialog exitDialog;

    @Download.onTaskStart
    protected void onDownloadStart(DownloadTask task) {
        installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The install intent points at the APK at the task's file path; wrapped in a
        // PendingIntent, it lets a tap on the notification start the installer.
        IntentUtils.setIntentDataAndType(this, installIntent, "application/vnd.android.package-archive", new File(task.getFilePath()), true);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // FLAG_UPDATE_CURRENT updates an existing pending intent with request code 1, so the
        // latest file path is used.
        PendingIntent pendingIntent = PendingIntent.getActivities(this, 1, new Intent[]{installIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder = new NotificationCompat.Builder(this, "0x15577");
        // The large icon loads asynchronously into the static notifyIcon. A notification built
        // before the load finishes carries whatever notifyIcon holds at that moment.
        if (notifyIcon == null) {
            GlideUtils.with(this).asBitmap().load(R.mipmap.icon_normal).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    notifyIcon = resource;
                }
            });
        }

        // Minimum priority and only-alert-once keep progress updates from alerting the user
        // repeatedly; the bar starts at 0 of 100.
        notificationBuilder.setSmallIcon(R.mipmap.icon_normal).setContentTitle(task.getTaskName()).setLargeIcon(notifyIcon)
                .setDefaults(8)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_MIN).setContentIntent(pendingIntent).setAutoCancel(true)
                .setContentText("下载进度:  0%").setProgress(100, 0, false);
        notification = notificationBuilder.build();
        // From Android O onward, notifications need a channel matching the id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //传入通道 ID、名称、重要程度
            createNotificationChannel("0x15577", "下载", NotificationManager.IMPORTANCE_DEFAULT);
        }
        // All callbacks reuse the same notification id, so each notify updates one notification
        // instead of posting a new one.
        notificationManager.notify(1396838, notification);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        // Creating a channel with an existing id does not add a second channel, so this can run on
        // every download start.
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, importance);
        notificationManager.createNotificationChannel(channel);
    }

    @Download.onTaskRunning
    protected void onDownloadRunning(DownloadTask task) {
        // task.getPercent() feeds both the bar and the text. Example: 42 shows the bar at 42 of
        // 100 and the text "下载进度:  42%".
        notificationBuilder.setProgress(100, task.getPercent(), false);
        notificationBuilder.setContentText("下载进度:  " + task.getPercent() + "%");
        notification = notificationBuilder.build();
        notificationManager.notify(1396838, notification);
    }

    /**
     * Static, so a loaded icon is kept across downloads and activity instances, and the Glide load
     * runs only while it is null.
     */
    public static Bitmap notifyIcon;

    @Download.onTaskComplete
    void onDownloadComplete(DownloadTask task) {
        // On completion the bar is filled and the install intent is rebuilt for the finished file.
        // The installer then starts directly, in addition to the notification update.
        notificationBuilder.setProgress(100, 100, false);
        notificationBuilder.setContentText("下载完成，点击安装");
        notification = notificationBuilder.build();
        installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils.setIntentDataAndType(this, installIntent, "application/vnd.android.package-archive", new File(task.getFilePath()), true);
        notificationManager.notify(1396838, notification);
        startActivity(installIntent);
    }

    @Override
    public void onDestroy() {
        // Cleanup mirrors setup: the Aria and EventBus registrations are removed and the dialog is
        // dismissed before super.onDestroy, so callbacks stop reaching this activity.
        Aria.download(this).unRegister();
        installIntent = null;
        notification = null;
        notificationBuilder = null;
        notificationManager = null;
        EventBus.getDefault().unregister(this);
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        super.onDestroy();
    }
}
