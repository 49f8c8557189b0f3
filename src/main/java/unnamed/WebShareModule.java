/*
 * Bridge module that starts and completes web-triggered shares. handle reads a share id, sid, from
 * the JSON payload and, when it is non-empty, fetches the share configuration, which leads to
 * ShareConfigCallback and the share dialog. Results come back by two routes: ShareListener calls
 * share, which reports the outcome and passes a {type, code} JSON to
 * BaseNativeHandler.invokeCallback. onActivityResult for request 9057 uploads the result along
 * with the stored sid and invokes the NativeHandler. sid, uniqueId and shareExt are static, so
 * each call sees the values left by the last handle call or config fetch.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebShareModule implements BridgeModuleHandler {
    public static final String MODULE_NAME = "WebShare";


    /**
     * Static and shared: set by handle, later read by handleShareResult when uploading.
     */
    public static String sid = "";

    /**
     * Stays null until a config supplies ext; it is only attached to a model when non-empty.
     */
    public static String shareExt;
    public static String uniqueId = "";

    public static void setShareExt(String ext) {
        WebShareModule.shareExt = ext;
    }

    public static void setUniqueId(String uniqueIdTemp) {
        uniqueId = uniqueIdTemp;
    }

    /**
     * Thin entry point used by ShareListener; it only forwards to shareModel.
     */
    public static void share(WBShareModel shareModel, String shareId, Object extra, int code) {
        shareModel(shareModel, shareId, extra, code);
    }

    public static void handleNativeBean(FragmentActivity a, H5InteractiveWithNativeBean interactive, Object callback) {
    }


    @Override
    public void handle(Context context, String scene, String moduleName, JsonElement extra, Map<String, Object> ext, Object callback) {
        // Calls from a context that is not a FragmentActivity, or with no payload, are ignored.
        if (!(context instanceof FragmentActivity) || extra == null) {
            return;
        }

        FragmentActivity a = (FragmentActivity) context;
        if (a == null) {
            return;
        }

        // A payload that is not a JSON object, or a sid that is not a plain value, keeps the
        // stored sid.
        if (extra.isJsonObject() && extra.getAsJsonObject().get("sid") != null
                && extra.getAsJsonObject().get("sid").isJsonPrimitive())
            sid = extra.getAsJsonObject().get("sid").getAsString();

        // An empty sid is logged, and toasted only in debug builds while the activity is alive.
        // Otherwise the bridge callback goes on as the extra of the config fetch.
        if (TextUtils.isEmpty(sid)) {
            WBLogger.Local.tag("WebShareModule").e("sid empty");
            if (AppEnvConfig.debugEnabled && !a.isFinishing()) {
                AppToastUtil.show("sid empty");
            }
        } else {
            fetchShareConfig(a, sid, callback);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, NativeHandler callback) {
        // Request 9057 carries this module's share result; any other code is forwarded to
        // ShareUtils with the top activity.
        if (requestCode == 9057) {
            if (resultCode == Activity.RESULT_OK) {
                // The toast is shown unless the result intent sets showToast to false.
                boolean showToast = data.getBooleanExtra("showToast", true);

                if (showToast)
                    AppToastUtil.show("分享成功");

                // RESULT_OK maps to code 0 and RESULT_CANCELED to code 1; any other result code is
                // dropped with no report.
                handleShareResult(requestCode, data, 0, callback);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handleShareResult(requestCode, data, 1, callback);
            }
        } else {
            Activity a = ActivityChecker.getInstance().getTopActivity();
            if (a != null) {
                // Skipped when there is no top activity.
                ShareUtils.onActivityResult(a, requestCode, resultCode, data);
            }
        }

    }

    /**
     * Fetches the share config for shareId and hands the result to a ShareConfigCallback bound to
     * this activity.
     */
    public static void fetchShareConfig(FragmentActivity a, String shareId, Object extra) {
        final CompositeSubscription subscriptions = new CompositeSubscription();

        a.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // Unsubscribing when the activity is destroyed stops a late response from opening
                // a dialog on a dead activity.
                subscriptions.unsubscribe();
            }
        });

        // Requested with the logged-in user id, run through the shared schedulers, and tracked by
        // the composite so it can be cancelled.
        subscriptions.add(ServiceAccess2.getService().getShareInfoBySid(UserSession.getUserId(), shareId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new ShareConfigCallback(a, shareId, extra)));
    }


    /**
     * 处理分享结果，code：0代表成功，1代表失败
     */
    private static void handleShareResult(int requestCode, Intent data, int code, NativeHandler callback) {
        if (requestCode == 9057) {
            if (data != null) {
                String shareToUid = data.getStringExtra("shareToUid");
                String shareToGroupId = data.getStringExtra("shareToGroupId");
                String roomId = "";
                // roomId stays empty unless the intent carries key_feed_id.
                if (data.hasExtra("key_feed_id")) {
                    roomId = data.getStringExtra("key_feed_id");
                }
                WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
                // Applies the unique id and ext saved from the last config fetch, each only when
                // non-empty.
                if (shareModel != null && !TextUtils.isEmpty(uniqueId)) {
                    shareModel.setUniqueId(uniqueId);
                }
                if (shareModel != null && shareExt != null && !shareExt.isEmpty()) {
                    shareModel.setShareExt(shareExt);
                }
                // Without a share model in the intent, nothing is uploaded and the callback is
                // never invoked.
                if (shareModel != null) {
                    // Captured before the request so the async callbacks can report the platform.
                    int platform = shareModel.getSharePlatform();
                    // Uploads with the static sid, not the request's own share id.
                    ShareReportUtil.uploadShareSid(shareModel, sid, code, shareToUid, shareToGroupId, roomId, new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement result, String message) {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("type", platform);
                                obj.put("code", code);
                                // Success reports the code passed in, for example
                                // {"type":platform,"code":0}; exception and failure always report
                                // code 1.
                                callback.onPair(null, obj.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onException(Throwable e) {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("type", platform);
                                obj.put("code", 1);
                                callback.onPair(null, obj.toString());
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int code, String message, JsonElement result) {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("type", platform);
                                obj.put("code", 1);
                                callback.onPair(null, obj.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }

    }

    public static void shareModel(WBShareModel model, String shareId, Object extra, int code) {
        // Reports the share with shareId and code, then sends {"type":platform,"code":...} to the
        // callback target held in extra.
        ShareReportUtil.reportShareWithCallback(model, shareId, code, new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result, String message) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("type", model.getSharePlatform());
                    obj.put("code", code);
                    // Success echoes the caller's code: 0 from onShareSuccess, 1 from fail or
                    // cancel.
                    BaseNativeHandler.invokeCallback(extra, obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(Throwable e) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("type", model.getSharePlatform());
                    obj.put("code", 1);
                    BaseNativeHandler.invokeCallback(extra, obj.toString());
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String message, JsonElement result) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("type", model.getSharePlatform());
                    obj.put("code", 1);
                    BaseNativeHandler.invokeCallback(extra, obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
