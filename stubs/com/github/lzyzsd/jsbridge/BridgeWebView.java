// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView (JsBridge, not served here).
// A WebView that gives the page a window.WebViewJavascriptBridge object (injected when a page
// finishes loading): callHandler(name, data, callback) / send(data, callback) reach the Java
// handler registered under that name (or the default handler), and the handler's answer comes
// back to the page's callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Page calls reach Java through an object added with addJavascriptInterface, and each call runs on
 * the main thread. JsBridge itself passes messages through custom-scheme URLs caught by its own
 * WebViewClient instead. Java also cannot call into the page here: the injected registerHandler
 * only stores page handlers, and no Java method invokes them. JsBridge's BridgeWebView does offer
 * callHandler and send for Java-to-page calls.
 */
public class BridgeWebView extends WebView {
    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var cbs={},seq=0,handlers={};"
            + "function str(d){return typeof d=='string'?d:JSON.stringify(d);}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var i='';if(cb){i='cb_'+(++seq);cbs[i]=cb;}"
            + NATIVE_NAME + ".send(n||'',d==null?'':str(d),i);},"
            + "send:function(d,cb){this.callHandler('',d,cb);},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "_reply:function(i,d){var c=cbs[i];if(c){delete cbs[i];c(d);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadUrl(BRIDGE_JS);
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    private class NativeBridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = mHandlers.get(handlerName);
                    if (handler == null) {
                        handler = mDefaultHandler;
                    }
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (callbackId == null || callbackId.isEmpty()) {
                                return;
                            }
                            loadUrl("javascript:WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId)
                                    + "," + JSONObject.quote(answer == null ? "" : answer) + ");");
                        }
                    });
                }
            });
        }
    }
}
