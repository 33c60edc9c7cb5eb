// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView whose page calls native handlers by
// name. The page calls JsBridge.call(handlerName, data, callbackName); a handler's answer is passed
// to the page's global function callbackName as a string.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // Pages reach the handlers through this JavaScript interface, not through JsBridge's own
        // injected script and URL-scheme messages.
        addJavascriptInterface(this, "JsBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /**
     * Called by the page on a background thread; the handler runs on the UI thread.
     */
    @JavascriptInterface
    public void call(String handlerName, String data, String callbackName) {
        mainThread.post(() -> {
            BridgeHandler handler = handlers.get(handlerName);
            if (handler != null)
                handler.handler(data, answer -> mainThread.post(() ->
                        evaluateJavascript(callbackName + "(" + JSONObject.quote(answer) + ")", null)));
        });
    }
}
