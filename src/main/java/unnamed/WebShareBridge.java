/*
 * Connects a web page's share request to the native share flow. handle stores the page's sid in
 * the static sessionId, parses extInfo into WBShareModel objects and opens a ShareLauncher dialog
 * through startShare. Each listener outcome goes through shareModel and sendShareResult, which
 * report via ShareReportUtil and then send a JSON object with "type" (the platform) and "code"
 * back to the web view. onActivityResult takes a separate path for request 9057: it reads share
 * extras from the result intent, calls uploadShareSid and replies through NativeHandler.onPair.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebShareBridge implements BridgeModuleHandler {

    public final static String SHARE_TAG = "WebDIYShare";
    /**
     * Static, so one value is shared by all bridge instances. It starts empty, and handle
     * overwrites it only when the page sends a non-null sid, so a page without a sid reports
     * whatever an earlier page set.
     */
    public static String sessionId = "";

    public WebShareBridge() {
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void shareModel(WBShareModel model, Object object, int code) {
        sendShareResult(model, object, code);
    }

    public static void handleInteractive(FragmentActivity activity,
            H5InteractiveWithNativeBean interactiveWithNativeBean, Object callback) {
    }

    // result codes reported to the page: 0 = success, 1 = cancelled or failed
    public static void onActivityResult(int requestCode, int resultCode, Intent data,
            NativeHandler callback) {
        // Only this request code is answered here. RESULT_OK also shows a toast, and any result
        // code other than OK or CANCELED does nothing.
        if (requestCode == 9057) {
            if (resultCode == Activity.RESULT_OK) {
                AppToastUtil.show("分享成功");
                handleShareResult(requestCode, data, 0, callback);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handleShareResult(requestCode, data, 1, callback);
            }
        } else {
            // Every other request goes to ShareUtils.onActivityResult, but only when a top
            // activity exists. With none, the result is dropped.
            final Activity activity = ActivityChecker.getInstance().getTopActivity();
            if (activity != null) {
                ShareUtils.onActivityResult(activity, requestCode, resultCode, data);
            }
        }
    }

    public static void handleShareResult(int requestCode, Intent intent, final int code,
            final NativeHandler callback) {
        // A null intent returns before any report, so the page receives no callback at all.
        if (intent == null) return;
        String toUid = intent.getStringExtra("shareToUid");
        String toGid = intent.getStringExtra("shareToGroupId");
        String feedId = intent.hasExtra("key_feed_id") ? intent
                .getStringExtra("key_feed_id") : "";
        // The model comes from a serializable extra. When it is absent, nothing is reported and
        // callback is never called.
        WBShareModel model = (WBShareModel) intent
                .getSerializableExtra("share_model");
        if (model != null) {
            // Captured before the asynchronous upload so that each callback can put it in the
            // reply.
            final int platform = model.getSharePlatform();
            ShareReportUtil
                    .uploadShareSid(model, sessionId, code, toUid, toGid, feedId, new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement result, String msgText) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("type", platform);
                                object.put("code", code);
                                // Success passes the caller's code through, but onFail and
                                // onException below always send 1. So a RESULT_OK share whose
                                // upload fails still reaches the page as code 1.
                                callback.onPair(null, object.toString());
                            } catch (JSONException e) {
                                // A JSONException is only printed, and callback is then not
                                // invoked.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int errcode, String msgText, JsonElement result) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("type", platform);
                                object.put("code", 1);
                                callback.onPair(null, object.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("type", platform);
                                object.put("code", 1);
                                callback.onPair(null, object.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    public static void sendShareResult(WBShareModel shareModel, Object webView, final int code) {
        // Builds the same reply shape as handleShareResult, but sends it to the web view object
        // through BaseNativeHandler.invokeCallback instead of a NativeHandler.
        ShareReportUtil.reportShareWithCallback(shareModel, sessionId, code, new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result, String msgText) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("type", shareModel.getSharePlatform());
                    object.put("code", code);
                    BaseNativeHandler.invokeCallback(webView, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errcode, String msgText, JsonElement result) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("type", shareModel.getSharePlatform());
                    object.put("code", 1);
                    BaseNativeHandler.invokeCallback(webView, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("type", shareModel.getSharePlatform());
                    object.put("code", 1);
                    BaseNativeHandler.invokeCallback(webView, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void handle(Context context, String actionName, String callbackId,
            JsonElement jsonParam, Map<String, Object> extraParams, Object callBack) {
        // Any other context, or a null jsonParam, leaves the request unanswered. getAsJsonObject
        // throws IllegalStateException if jsonParam is not a JSON object.
        if (context instanceof FragmentActivity && jsonParam != null) {
            FragmentActivity activity = (FragmentActivity) context;
            // If extInfo is missing, Gson's fromJson returns null for the null element and the
            // empty-config toast path below is taken.
            JsonElement shareObj = jsonParam.getAsJsonObject().get("extInfo");
            if (jsonParam.getAsJsonObject().get("sid") != null
                    && !jsonParam.getAsJsonObject().get("sid").isJsonNull()) {
                sessionId = jsonParam.getAsJsonObject().get("sid").getAsString();
            }
            // The anonymous TypeToken subclass keeps the generic type ArrayList<WBShareModel>,
            // which erasure would otherwise lose, so Gson builds WBShareModel elements.
            Type type = new TypeToken<ArrayList<WBShareModel>>() {
            }.getType();
            ArrayList<WBShareModel> shareModels = GsonHolder.getGson().fromJson(shareObj, type);
            // An empty or missing list shows a toast only while the activity is not finishing,
            // then returns without calling back the page.
            if (shareModels == null || shareModels.size() == 0) {
                if (activity != null && !activity.isFinishing()) {
                    AppToastUtil.show("分享配置异常");
                }
                return;
            }
            startShare(activity, shareModels, callBack);
        }
    }

    public final void startShare(final FragmentActivity activity, ArrayList<WBShareModel> models,
            final Object webview) {
        ShareLauncher shareLauncher = new ShareLauncher(models);
        // Each outcome ends in shareModel, which reports and replies to the page: 0 for success, 1
        // for fail and cancel.
        shareLauncher.setListener(new ShareLauncherListener() {
            @Override
            public boolean onInterceptorShare(@NonNull WBShareModel model) {
                // The inner H5 report runs before the share itself. The boolean from
                // shareToPlatform is returned to ShareLauncher unchanged.
                ShareActions.reportInnerH5Share(activity, model);
                return ShareActions.shareToPlatform(activity, model,
                        getSessionId(), webview);
            }

            @Override
            public void onShareSuccess(@NonNull WBShareModel shareModel) {
                if (activity != null && !activity.isFinishing()) {
                    AppToastUtil.show("分享成功");
                }
                shareModel(shareModel, webview, 0);
            }

            @Override
            public void onShareFail(@NonNull WBShareModel shareModel, int i,
                    @NonNull String failMsg) {
                if (activity != null && !activity.isFinishing()) {
                    // An empty failMsg falls back to the default text, and the page still receives
                    // code 1.
                    AppToastUtil.show(TextUtils.isEmpty(failMsg) ? "分享失败" : failMsg);
                }
                shareModel(shareModel, webview, 1);
            }

            @Override
            public void onShareCancel(@Nullable WBShareModel shareModel,
                    @NonNull String cancelMsg) {
                // A cancel without a model returns early, so no toast and no reply reach the page.
                if (shareModel == null) {
                    return;
                }

                if (activity != null && !activity.isFinishing()) {
                    AppToastUtil.show("分享失败");
                }
                shareModel(shareModel, webview, 1);
            }
        }).showDialogFromActivity(activity);
    }

}
