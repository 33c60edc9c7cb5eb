/*
 * Hosts a web page in an AgentWeb view and shows the progress of files fetched through the Aria
 * download library. onCreate reads the url, title and status arguments, appending the stored phone
 * number as a query parameter when status is "1". lazyLoadData builds the AgentWeb instance, loads
 * the url, registers for Aria callbacks and creates the progress dialog. The three @Download
 * methods update that dialog, whose OK button launches the installer for the finished file. Pause,
 * resume and destroy are forwarded to AgentWeb, and onDestroy also unregisters from Aria.
 */
package com.norvotec.wuyou91.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseFragment;
import com.norvotec.wuyou91.ui.widget.dialog.DownloadDialog;
import com.norvotec.wuyou91.utils.ApkDownloadHelper;
import com.norvotec.wuyou91.utils.IntentUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;

import java.io.File;

import com.orhanobut.logger.Logger;

public class WebFragment extends BaseFragment {

    @BindView(R.id.fra_weblayout)
    RelativeLayout webLayout;

    private String url;
    private String fraTitle;//toolbar标题
    private String pageTitle;
    /**
     * Only the exact value "1" makes onCreate append the phone number to the url.
     */
    private String status;

    private boolean urlLoaded = false;//set after the first intercepted navigation
    private Intent installIntent;

    /**
     * The values go into the arguments Bundle so they survive fragment recreation; onCreate reads
     * them back under the same keys.
     */
    public static WebFragment newInstance(String url, String title, String status) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fraUrl", url);
        bundle.putString("fraTitle", title);
        bundle.putString("status", status);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        toolbarColor = R.color.color_f3bd7b;
        title = fraTitle;
        initToolbar();
        setToolbarImmersion();

        backImage.setVisibility(View.GONE);
        // pageTitle starts as the toolbar title. It is the label handed to ApkDownloadHelper and
        // shown on the download dialog.
        pageTitle = title;
        // Goes back in WebView history when possible, otherwise reloads the current page. agentWeb
        // is assigned only in initWeb, so a click before lazyLoadData has run would dereference
        // null.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebView webView = agentWeb.getWebCreator().getWebView();
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    webView.reload();
                }
            }
        });
    }

    private AgentWeb agentWeb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            url = getArguments().getString("fraUrl");
            status = getArguments().getString("status");
            // Example with stored number 555: a url ending in page?a=1 becomes page?a=1&phone=555,
            // while one ending in page becomes page?phone=555. A null fraUrl throws at contains.
            if ("1".equals(status)) {
                if (url.contains("?")) {
                    url += "&phone=" + PrefsUtils.get("phonenum", "");
                } else {
                    url += "?phone=" + PrefsUtils.get("phonenum", "");
                }
            }
            fraTitle = getArguments().getString("fraTitle");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListener();
    }

    @Override
    protected void lazyLoadData() {
        Logger.d("测试路径---loadData------");
        initWeb();
        // Registration lets Aria route task callbacks to the @Download methods until onDestroy.
        // downloadDialog is only assigned right after this, and those methods use it unguarded.
        Aria.download(this).register();
        downloadDialog = new DownloadDialog((getActivity()));
    }

    private void initWeb() {
        Logger.d("测试路径---initWeb------");
        // Completes a url that ends with an empty phone= parameter; for example, page?phone=
        // becomes page?phone=555. A url already extended in onCreate ends with phone= here only
        // when the stored number was empty.
        if (url.endsWith("phone=")) {
            url += PrefsUtils.get("phonenum", "");
        }
        handleUrl(url);

        // setUrl receives pageTitle here. The web client below later resets it to pageTitle or to
        // a fixed label.
        ApkDownloadHelper downloadHelper = new ApkDownloadHelper(getActivity()).setUrl(pageTitle);

        agentWeb = AgentWeb.with(WebFragment.this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebWebSettings(downloadHelper.getAgentWebSettings())
                .setPermissionInterceptor(downloadHelper.permissionInterceptor)
                .setWebViewClient(new WebViewClient() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Only the first intercepted navigation runs handleUrl and re-sends
                        // pageTitle to the helper. urlLoaded is never reset, so this happens once
                        // per fragment instance.
                        if (!urlLoaded) {
                            urlLoaded = true;
                            handleUrl(request.getUrl().toString());
                            downloadHelper.setUrl(pageTitle);
                        }

                        // For the two matched scheme prefixes, returning true keeps the WebView
                        // from loading the link and relabels the helper. Every other url falls
                        // through to the default handling.
                        if (!TextUtils.isEmpty("" + request.getUrl()) &&
                                (request.getUrl().toString().startsWith("tmast://") || request.getUrl().toString()
                                        .startsWith("tcfclient://"))) {
                            downloadHelper.setUrl("应用宝");
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!urlLoaded) {
                            urlLoaded = true;
                            handleUrl(url);
                            downloadHelper.setUrl(pageTitle);
                        }

                        if (!TextUtils.isEmpty("" + url) &&
                                (url.startsWith("tmast://") || url.startsWith("tcfclient://"))) {
                            downloadHelper.setUrl("应用宝");
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.common_errorview, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        LogUtils2.e(url + "    ---webFra");
    }


    private DownloadDialog downloadDialog;

    @Download.onTaskStart
    protected void onDownloadStart(DownloadTask task) {
        // Each new task restarts the dialog at 0 percent under the current pageTitle.
        downloadDialog.setTitle(pageTitle);
        downloadDialog.setProgress(0);
        downloadDialog.show();
    }

    @Download.onTaskRunning
    protected void onDownloadRunning(DownloadTask task) {
        // The task's percentage is passed to the dialog unchanged on every running callback.
        downloadDialog.setProgress(task.getPercent());
    }

    @Download.onTaskComplete
    void onDownloadComplete(final DownloadTask task) {
        downloadDialog.setProgress(task.getPercent());
        // Any key event on the dialog dismisses it. Returning false leaves the event unconsumed,
        // so default key handling still runs.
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
                // The intent is kept in the installIntent field. NEW_TASK plus the package-archive
                // MIME type on a uri built from the task's file path hand the downloaded file to
                // the system installer.
                installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentUtils.setIntentDataAndType(getContext(), installIntent, "application/vnd.android.package-archive", new File(task.getFilePath()), true);
                startActivity(installIntent);
                downloadDialog.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        // agentWeb is null until lazyLoadData has run, so each lifecycle hook checks it before
        // forwarding.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
        // Matches the register call in lazyLoadData and is made whether or not lazyLoadData ever
        // ran.
        Aria.download(this).unRegister();
        super.onDestroy();
        downloadDialog = null;
    }

    private void handleUrl(String url) {
    }
}
