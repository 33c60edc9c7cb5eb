// Stand-in for AgentWeb (com.just.agentweb): settings that AgentWeb applies to its WebView before
// loading (JavaScript, download listener, ...).
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    void apply(WebView webView);
}
