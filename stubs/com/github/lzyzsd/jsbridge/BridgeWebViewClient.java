// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the client of a BridgeWebView. The page reaches
// the handlers through the JavaScript interface that BridgeWebView adds, so this client needs no
// work of its own.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    /**
     * The WebView argument is ignored; JsBridge's client instead injects the bridge script and
     * intercepts the bridge's URLs.
     */
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
