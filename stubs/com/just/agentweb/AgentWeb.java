// Stand-in for AgentWeb (com.just.agentweb): puts a WebView (given or new) in a parent, applies the
// given settings and WebViewClient, loads a URL and forwards the host's lifecycle. The options that
// only drive the real library's UI (progress indicator, permission interceptor, security type, error
// view, opening other apps, unknown schemes) are accepted and ignored.
package com.just.agentweb;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** The WebView (getWebView), URL loader (loadUrl) and lifecycle (onPause/onResume/onDestroy) are this object. */
    public AgentWeb getWebCreator() {
        return this;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void onPause() {
        // Only the view is paused and resumed here, while AgentWeb's lifecycle also pauses and
        // resumes the WebView timers.
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() != null)
            ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    public enum SecurityType {
        STRICT_CHECK
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebView webView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setPermissionInterceptor(PermissionInterceptor interceptor) {
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView view = webView != null ? webView : new WebView(activity);
            // Settings must have been given to the builder, since this call needs them, whereas
            // AgentWeb falls back to its own default settings when none are set.
            settings.apply(view);
            view.setWebViewClient(webViewClient);
            parent.addView(view, layoutParams);
            return new AgentWeb(view);
        }
    }
}
