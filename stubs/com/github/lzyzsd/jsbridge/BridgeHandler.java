// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): native handler that a page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
