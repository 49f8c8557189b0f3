/*
 * A transparent WebView that sends commands into a Cocos page over a JavaScript bridge, and shows
 * or hides itself in response to that page's events. Each command is a JSON envelope
 * {"identifier": ..., "parameter": ...}. It is passed to callHandler under the
 * "WebInteractiveWithNative" handler with a callback that ignores the reply. handleMessage turns
 * incoming WBMessage bodies into visibility changes and forwards them; onCocosAnimComplete and
 * load errors hide the view. Touch input is ignored until setCanHandleMotionEvent(true).
 * setClosable tears the bridge state down, then either destroys the WebView or rebinds it to the
 * application context; resetContainer and postMessage("3") take the rebinding path.
 */
package com.zalvotec.common.psm.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseWebViewClient;
import unnamed.BridgeCallback;
import unnamed.WebSettingsConfigurator;
import unnamed.WebViewHost;

public class AvatarWebView extends BridgeWebView implements WebViewHost {

    /**
     * Starts false, so the view is touch-transparent from construction and stays so until
     * setCanHandleMotionEvent(true). setClosable sets it back to false.
     */
    public boolean canHandleMotionEvent = false;
    /**
     * Starts true. handleMessage only makes the view visible while this is true; it never hides
     * the view itself.
     */
    public boolean canVisible = true;
    /**
     * Held weakly so this reference alone does not keep the passed context from being collected;
     * setClosable clears it.
     */
    public WeakReference<Context> contextRef;
    /**
     * Set to true only by setClosable(true), after which every later setClosable call returns at
     * once.
     */
    public boolean destroyed = false;

    public boolean isCanHandleMotionEvent() {
        return canHandleMotionEvent;
    }

    public void onCocosReady() {
    }

    /**
     * Every constructor calls attachContext after super, so the settings and the client apply
     * however the view is created.
     */
    public AvatarWebView(Context context) {
        super(context);
        attachContext(context);
    }

    public AvatarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachContext(context);
    }

    public AvatarWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attachContext(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false without calling super means this view neither handles nor consumes the
        // event, so the parent can deliver it to other children.
        if (canHandleMotionEvent) {
            return super.dispatchTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public void attachContext(Context context) {
        contextRef = new WeakReference<>(context);
        // Color with zero alpha, so areas the page leaves empty show whatever lies behind the
        // view.
        this.setBackgroundColor(0X00000000);
        WebSettings webSetting = this.getSettings();
        WebSettingsConfigurator.configure(webSetting);

        // Only onReceivedError adds behaviour: a failed load hides the whole view with GONE,
        // freeing its layout space. The other two overrides just call super.
        setWebViewClient(new BaseWebViewClient(this) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AvatarWebView.this.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 告诉cocos当前需要切换到哪里
     * @param sceneType
     * @param params
     */
    @Override
    public void sendEvent(int sceneType, JSONObject params) {
        JSONObject json = new JSONObject();
        try {
            JSONObject ext = new JSONObject();
            ext.put("sceneType", sceneType);
            // "ext" is added only for non-null params. For example, sceneType 2 with null params
            // sends {"identifier":"CocosSwitchScene","parameter":{"sceneType":2}}.
            if (params != null)
                ext.put("ext", params);
            json.put("identifier", "CocosSwitchScene");
            json.put("parameter", ext);
            WBLogger.Local.tag("AvatarManager").d("  通知cocos switchScene：  CocosSwitchScene  parameter: " + ext);

            // The callback discards any reply, so callers of these bridge methods get no result or
            // error back.
            callHandler("WebInteractiveWithNative", json.toString(), new BridgeCallback() {
                @Override
                public void onCallBack(String value) {
                }
            });
        } catch (JSONException e) {
            // On a JSON error nothing is sent and the caller is not told; the same holds in the
            // methods below.
            e.printStackTrace();
        }
    }

    @Override
    public void playAvatarAnimation(String animationId) {
        JSONObject json = new JSONObject();
        try {
            json.put("identifier", "ChatPlayAvatarAnimation");
            // Here the parameter is the raw id string, not a nested object.
            json.put("parameter", animationId);

            callHandler("WebInteractiveWithNative", json.toString(), new BridgeCallback() {
                @Override
                public void onCallBack(String value) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUrl(String url) {
        try {
            // The argument is parsed as a JSON object string and must hold integer "sourceSn" and
            // "switchSn"; otherwise getInt throws and nothing is sent. For example,
            // {"sourceSn":3,"switchSn":7} forwards {"sourceSn":"3","switchSn":"7"}, with the
            // values turned into strings.
            JSONObject json = new JSONObject(url);
            String sourceSn = "" + json.getInt("sourceSn");
            String switchSn = "" + json.getInt("switchSn");
            JSONObject obj = new JSONObject();
            obj.put("identifier", "AvatarSettingSheet");
            JSONObject parameter = new JSONObject();
            parameter.put("sourceSn", sourceSn);
            parameter.put("switchSn", switchSn);
            obj.put("parameter", parameter);

            callHandler("WebInteractiveWithNative", obj.toString(), new BridgeCallback() {
                @Override
                public void onCallBack(String value) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setClosable(boolean closable) {
        if (this.destroyed) return;
        // Only true marks the view destroyed. With false the flag stays false, so this teardown
        // can run again on a later reset.
        this.destroyed = closable;
        // These steps run in both cases: touch is turned off, the listener and WebViewClient are
        // removed (so the load-error hiding from attachContext stops), loading stops, the tag is
        // cleared, release() runs and the context reference is cleared.
        setCanHandleMotionEvent(false);
        setOnTouchListener(null);
        setWebViewClient(null);
        stopLoading();
        setTag(null);
        release();

        contextRef.clear();
        if (closable) {
            WBLogger.Logcat.tag("AvatarManager").d("这个容器被销毁掉");
            // Children and history are cleared before destroy(); no other WebView method may be
            // called on this view after destroy().
            removeAllViewsInLayout();
            removeAllViews();
            clearHistory();
            destroy();
        } else {
            // keep the container alive, bound to the application context
            bindContext(WBContext.getContext());
        }
    }

    @Override
    public void setCanHandleMotionEvent(boolean canHandleMotionEvent) {
        this.canHandleMotionEvent = canHandleMotionEvent;
    }

    @Override
    public void setCanVisible(boolean visible) {
        this.canVisible = visible;
    }

    @Override
    public void evaluateScript(String event) {
        JSONObject json = new JSONObject();
        try {
            json.put("identifier", "StopAvatarAnimation");
            JSONObject obj = new JSONObject();
            obj.put("toRoomId", event);

            // The parameter is a JSON string, not an object. For example, event "r1" gives
            // "parameter":"{\"toRoomId\":\"r1\"}", unlike sendEvent's nested object.
            json.put("parameter", obj.toString());

            callHandler("WebInteractiveWithNative", json.toString(), new BridgeCallback() {
                @Override
                public void onCallBack(String value) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetContainer() {
        // Takes the non-destroying teardown path, which can be repeated because destroyed stays
        // false.
        setClosable(false);
    }

    @Override
    public void handleMessage(WBMessage message) {
        // A null message or an empty body is ignored entirely: visibility is not changed and
        // nothing is forwarded.
        if (message != null && !TextUtils.isEmpty(message.getBody())) {
            String json = message.getBody();
            try {
                JSONObject jsonObj = new JSONObject(json);
                // Only actionType 0 shows the view; any other value or a missing key leaves
                // visibility as it is. A body that is not valid JSON shows the view too (see the
                // catch). Both cases apply only while canVisible is true.
                if (jsonObj.has("actionType")) {
                    int actionType = jsonObj.getInt("actionType");
                    if (actionType == 0 && canVisible)
                        setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (canVisible)
                    setVisibility(View.VISIBLE);
            }

            WBLogger.Logcat.tag("AvatarManager").d("收到展示座驾消息  " + json);
            // The raw body string is forwarded whether or not it parsed, as a string parameter.
            JSONObject obj = new JSONObject();
            try {
                obj.put("identifier", "SendAvatarMessage");
                obj.put("parameter", json);

                callHandler("WebInteractiveWithNative", obj.toString(), new BridgeCallback() {
                    @Override
                    public void onCallBack(String value) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void postMessage(String status) {
        // status "3": tear the container down after a short delay
        if ("3".equals(status)) {
            // new Handler() binds to the calling thread's Looper, so postMessage must be called on
            // a thread that has one, or this throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Non-destroying teardown: the view is kept and destroyed stays false.
                    setClosable(false);
                }
            }, 1000L);
        }

        // The status notice is sent right away, so for "3" it reaches the page about 1000 ms
        // before the teardown runs.
        JSONObject obj = new JSONObject();
        try {
            obj.put("identifier", "NotifyCocosAvatarStatus");//发送消息到cocos
            JSONObject parameter = new JSONObject();
            parameter.put("status", status);
            // The status is also stringified: "3" becomes "parameter":"{\"status\":\"3\"}".
            obj.put("parameter", parameter.toString());

            callHandler("WebInteractiveWithNative", obj.toString(), new BridgeCallback() {
                @Override
                public void onCallBack(String value) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCocosAnimComplete() {
        WBLogger.Local.tag("CocosAnimComplete").d(" AvatarWebView#onCocosAnimComplete");
        // INVISIBLE keeps the layout space, unlike the GONE used on load errors; handleMessage
        // with actionType 0 can show the view again.
        this.setVisibility(View.INVISIBLE);
    }
}
