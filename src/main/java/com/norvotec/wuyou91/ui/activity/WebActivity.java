/*
 * Shows a web page inside AgentWeb on a JsBridge WebView, configured from intent extras: the URL,
 * a toolbar title, and 0/1 flags for back routing, phone-number copying and sharing. initViews
 * reads the extras and sets up the toolbar. initData then builds the web view, registers with Aria
 * and creates the download dialog, whose progress and install button are driven by the annotated
 * onTask methods through WebActivity$$DownloadListenerProxy. Pages can send submitFromWeb messages
 * that switch MainActivity tabs over EventBus, and back presses walk the page history before
 * leaving through onBackPressed. Lifecycle calls are forwarded to AgentWeb, and onDestroy
 * unregisters from Aria.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.LogUtils;
import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.bean.Pids;
import com.norvotec.wuyou91.ui.widget.dialog.DownloadDialog;
import com.norvotec.wuyou91.utils.ApkDownloadHelper;
import com.norvotec.wuyou91.utils.IntentUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.NetworkUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.orhanobut.logger.Logger;

public class WebActivity extends BaseActivity {
    /**
     * exitPending and lastBackTime drive the quick double-back exit in onKeyDown.
     */
    boolean exitPending;
    long lastBackTime;
    private AgentWeb agentWeb;
    private BridgeWebView bridgeWebView;
    private TextView toolbarRightTv;
    @BindView(R.id.ac_weblayout)
    RelativeLayout ac_webLayout;
    private Intent intent;
    /**
     * Each need* field is 1 to enable the feature and 0 otherwise, read from the intent extra of
     * the same name.
     */
    private int needRetain = 0;
    private int needCopyPhone = 0;
    private int reloadFlag = 0;
    private int needShare = 0;
    private String webUrl = "";
    /**
     * Title used for the download dialog: it starts as the toolbar title and is replaced by
     * matchTitle when a pid href matches webUrl.
     */
    private String webTitle = "";
    private String pendingTitle = "";
    private DownloadDialog downloadDialog;
    private Intent installIntent;
    private boolean unusedFlag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {
        intent = getIntent();
        if (intent.hasExtra("webUrl")) {
            webUrl = intent.getStringExtra("webUrl");
        }
        if (intent.hasExtra("webTitle")) {
            title = intent.getStringExtra("webTitle");
        }
        if (intent.hasExtra("needRetain")) {
            needRetain = intent.getIntExtra("needRetain", 0);
        }
        if (intent.hasExtra("needCopyPhone")) {
            needCopyPhone = intent.getIntExtra("needCopyPhone", 0);
        }
        if (intent.hasExtra("needShare")) {
            needShare = intent.getIntExtra("needShare", 0);
        }
        toolbarColor = R.color.color_f3bd7b;
        initToolbar();
        setImmersionBar();
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbarRightTv = toolbarLayout.findViewById(R.id.tv_toolbar_right);
        //如果手机号为空，就不显示复制功能按钮
        if (TextUtils.isEmpty("" + PrefsUtils.get("phonenum", ""))) {
            toolbarRightTv.setVisibility(View.GONE);
        } else {
            if (1 == needCopyPhone) {
                toolbarRightTv.setText("复制手机号");
                toolbarRightTv.setVisibility(View.VISIBLE);
            } else {
                toolbarRightTv.setVisibility(View.GONE);
            }
        }
        // needShare is checked after the copy logic, so when both flags are 1 the button reads as
        // share and is shown even without a stored phone number.
        if (1 == needShare) {
            toolbarRightTv.setText("分享");
            toolbarRightTv.setVisibility(View.VISIBLE);
        }

        toolbarRightTv.setOnClickListener(view -> onToolbarRightClick(view));
        // Copied here so webTitle has a value even when matchTitle finds no match.
        webTitle = title;
    }

    /**
     * The flags decide the action, not the label: with both flags at 1, one tap copies the phone
     * number and also opens the share sheet.
     */
    private void onToolbarRightClick(View view) {
        if (needCopyPhone == 1) {
            copyPhone();
        }
        if (needShare == 1) {
            sharePage();
        }
    }

    @Override
    protected void initData() {
        // initWebView runs first; downloadDialog must exist before Aria delivers onTaskStart,
        // which uses it without a null check.
        initWebView();
        Aria.download(this).register();
        downloadDialog = new DownloadDialog(this);
    }

    private void initWebView() {
        // matchTitle iterates MainActivity.pidList, so loadPids is called when the list is null or
        // empty.
        if (MainActivity.pidList == null || MainActivity.pidList.size() <= 0) {
            MainActivity.loadPids();
        }
        matchTitle(webUrl);
        ApkDownloadHelper helper = new ApkDownloadHelper(this).setUrl(webTitle);
        // The same BridgeWebView is passed as the WebView and wrapped by BridgeWebViewClient,
        // which lets the JsBridge handler below receive page messages.
        bridgeWebView = new BridgeWebView(this);
        agentWeb = AgentWeb.
                with(this)
                .setAgentWebParent(ac_webLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(helper.getAgentWebSettings())//设置 WebSettings
                .setWebViewClient(new BridgeWebViewClient(bridgeWebView))
                .setWebView(bridgeWebView)
                .setPermissionInterceptor(helper.permissionInterceptor)//权限拦截
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setMainFrameErrorView(R.layout.common_errorview, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(webUrl);
        LogUtils2.e("外链---------" + webUrl);
        // Without a webTitle extra, the toolbar uses the WebView's title, read once right after
        // go() is called.
        if (!intent.hasExtra("webTitle")) {
            toolbarTitle.setText(agentWeb.getWebCreator().getWebView().getTitle());
        }
        // Expects JSON such as {"param":"FragHome"}: FragHome posts EventMsg(200, 0) and
        // LoanListFra posts EventMsg(200, 1), then MainActivity is opened. Any other or missing
        // param (optString gives an empty string) does nothing, parse errors are only logged, and
        // the callback function is never invoked.
        bridgeWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String param = jsonObject.optString("param");
                    switch (param) {
                        case "LoanListFra":
                            EventBus.getDefault().post(new EventMsg(200, 1));
                            startActivity(new Intent(MyApplication.getAppContext(), MainActivity.class)); //接收到页面发来的消息，跳转到主页面
                            break;
                        case "FragHome":
                            EventBus.getDefault().post(new EventMsg(200, 0));
                            startActivity(new Intent(MyApplication.getAppContext(), MainActivity.class)); //接收到页面发来的消息，跳转到首页
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("---JsBridge", e + "    " + e.getCause() + "    " + e.getMessage());
                }
            }
        });
    }


    /**
     * Finds the first pid whose href equals the URL with AppConstants.DEVICE_QUERY removed, and
     * takes its title up to the first hyphen, so a title Foo-Bar becomes Foo. The parameter
     * shadows the field, so only the local copy is stripped and the webUrl field keeps its value.
     * With no match, webTitle is left unchanged.
     */
    private void matchTitle(String webUrl) {
        if (webUrl.contains(AppConstants.DEVICE_QUERY)) {
            webUrl = webUrl.replace(AppConstants.DEVICE_QUERY, "");
        }
        for (Pids.DataBean pidBean : MainActivity.pidList) {
            String href = pidBean.getHref();
            if (!TextUtils.equals(href, webUrl)) {
                continue;
            } else {
                webTitle = pidBean.getTitle();
                if (pidBean.getTitle().contains("-")) {
                    webTitle = pidBean.getTitle().substring(0, pidBean.getTitle().indexOf("-"));
                }
            }
            break;
        }
    }

    /**
     * Aria下载监听下载开始
     */
    @Download.onTaskStart
    protected void onTaskStart(DownloadTask task) {
        // Each new task reopens the dialog at 0 percent with the page title.
        downloadDialog.setTitle(webTitle);
        downloadDialog.setProgress(0);
        downloadDialog.show();
    }

    /**
     * Aria 下载正在进行时
     */
    @Download.onTaskRunning
    protected void onTaskRunning(DownloadTask task) {
        downloadDialog.setProgress(task.getPercent());
    }

    /**
     * Aria下载任务完成
     */
    @Download.onTaskComplete
    void onTaskComplete(DownloadTask task) {
        downloadDialog.setProgress(task.getPercent());
        // Any key on the finished dialog dismisses it; returning false leaves the key event
        // unconsumed.
        downloadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                downloadDialog.dismiss();
                return false;
            }
        });
        downloadDialog.setOnOKButtonKeyListener("打开安装", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an ACTION_VIEW intent for the downloaded file with the APK MIME type so
                // the system installer opens it, started in a new task.
                installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentUtils.setIntentDataAndType(WebActivity.this, installIntent, "application/vnd.android.package-archive", new File(task.getFilePath()), true);
                startActivity(installIntent);
                downloadDialog.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // With needRetain set, an offline device goes to MainActivity and this page finishes,
        // while an online device opens RetainActivity and this page stays underneath it.
        if (needRetain == 1) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                intent.setClass(this, RetainActivity.class);
                startActivity(intent);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        // The phone number is appended with '&', so webUrl is expected to already carry a query
        // string.
        if (reloadFlag == 1) {
            Logger.d("加载的链接 ------" + webUrl + "&phone=" + PrefsUtils.get("phonenum", ""), new Object[0]);
            agentWeb.getUrlLoader().loadUrl(webUrl + "&phone=" + PrefsUtils.get("phonenum", ""));
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        // IS_DEBUG is static and reset to false after posting FAIL_CODE, so the event goes out
        // once even when more WebActivity instances are destroyed.
        if (AppConstants.IS_DEBUG) {
            LogUtils2.e(AppConstants.IS_DEBUG + "---" + AppConstants.FAIL_CODE);
            EventBus.getDefault().post(new EventMsg(AppConstants.FAIL_CODE, 0));
            AppConstants.IS_DEBUG = false;
        }
        // The dialog is dismissed and dropped only while it is showing.
        if (downloadDialog != null && downloadDialog.isShow()) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        // Unregistering stops Aria from calling the onTask methods on a destroyed activity.
        Aria.download(this).unRegister();
        super.onDestroy();
        // Removed on every destroy, so the loanPosition entry does not outlive this page.
        PrefsUtils.remove("loanPosition");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back first walks the page history. A press within 500 ms of the last goBack shows a
        // toast and sets exitPending, and once it is set, any such quick press leaves through
        // onBackPressed. Example: goBack at 0 ms, a press at 300 ms shows the toast, a press at
        // 450 ms leaves, and a press at 900 ms would go back again.
        WebView mWebView = agentWeb.getWebCreator().getWebView();
        if (mWebView.canGoBack()) {
            if ((System.currentTimeMillis() - lastBackTime) <= 500) {//两次点击间隔不超过0.5s时，先提示，再次点击则退出
                if (!exitPending) {
                    exitPending = true;
                    Toast.makeText(getApplicationContext(), "双击可快速退出", Toast.LENGTH_LONG).show();
                } else {
                    onBackPressed();
                }
            } else {
                mWebView.goBack();
                lastBackTime = System.currentTimeMillis();
            }
        } else {
            // With no page history, leave through onBackPressed, which applies the needRetain
            // routing.
            onBackPressed();
        }
        return false;
    }

    private void copyPhone() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The stored phone number is converted to a String and copied under the label strCopy.
        ClipData clipData = ClipData.newPlainText("strCopy", PrefsUtils.get("phonenum", "") + "");
        ToastUtils.showToast("已复制到粘贴板");
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
        }
    }

    private void sharePage() {
        // Shares webUrl, not the page currently shown after in-page navigation, as plain text
        // through ACTION_SEND.
        Intent share_intent = new Intent("android.intent.action.SEND");
        share_intent.setType("text/plain");//设置分享内容的类型
        share_intent.putExtra("android.intent.extra.SUBJECT", "分享APP");
        share_intent.putExtra("android.intent.extra.TEXT", webUrl);
        startActivity(share_intent);
    }

}
