/*
 * Configures each AgentWeb WebView with JavaScript and DOM storage, and routes every download a
 * page starts to ApkInstaller, whatever its mimetype or size. title is read when a download
 * starts, not when the settings are built. So setUrl may be called after getAgentWebSettings, and
 * the latest value wins.
 */
package com.norvotec.wuyou91.utils;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;

/**
 * WebView settings whose downloads go to {@link ApkInstaller#downloadOrInstall}, saved as
 * "&lt;title&gt;.apk" with the title last given to {@link #setUrl}.
 */
public class ApkDownloadHelper {

    private final Activity activity;
    /**
     * Null until setUrl is called, so a download started before that passes null as the title.
     */
    private String title;
    /**
     * Vetoes nothing: pages get no permission anyway.
     */
    public final PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
    };

    public ApkDownloadHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the name of the app that the page downloads; a download started later uses it.
     */
    public ApkDownloadHelper setUrl(String title) {
        this.title = title;
        return this;
    }

    public IAgentWebSettings getAgentWebSettings() {
        // Builds a new settings object on every call, and each one shares this helper's title and
        // activity.
        return new IAgentWebSettings() {
            @Override
            public void apply(WebView webView) {
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                webView.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                        // Only url is forwarded; userAgent, contentDisposition, mimetype and
                        // contentLength are dropped.
                        ApkInstaller.downloadOrInstall(url, title, activity);
                    }
                });
            }
        };
    }
}
