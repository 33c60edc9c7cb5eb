// Stand-in for AgentWeb (com.just.agentweb): vetoes permissions a page asks for. This AgentWeb grants
// pages no permission (the WebView's default), so there is nothing to veto and it has no method.
package com.just.agentweb;

public interface PermissionInterceptor {
}
