// Stand-in for com.github.lzyzsd.jsbridge.BridgeHandler (JsBridge, not served here).
// Handles a call from the page; the answer goes back through the function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
