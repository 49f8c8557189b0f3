/*
 * Registers the app's native handlers for the hybrid web layer and sets up the hybrid
 * configuration once, when this task node runs. execute collects a map from bridge method name to
 * handler (jsCallNative) and a result router keyed by action name (jsCallNativeNew). It adds
 * lifecycle observer factories, a callback that picks the web engine, and a chat-bubble factory,
 * then passes the built options to HybridConfigManager with the application context. Handlers that
 * open another screen keep the page's callback in an instance field and answer it later from
 * onActivityResult, matching the request code they navigated with. Share flows go through
 * analyzeShare for tracking and innerShare for the two platforms the app handles itself.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.component.RemoteFunctionConfig;
import com.zalvotec.common.component.remotefunction.RemoteWebViewInstanceResult;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.psm.hybrid.CocosWebViewArgumentsManager;
import com.zalvotec.common.psm.hybrid.bean.H5FriendAndGroupBean;
import com.zalvotec.common.psm.hybrid.bean.H5OpenFriendListBean;
import com.zalvotec.common.psm.hybrid.bean.H5ShareInfoBean;
import com.zalvotec.common.psm.hybrid.bean.ShareModelRootV3;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.core.hybrid.CoreHybridConfigOptions;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.hybrid.bean.OpenPlatformInformModel;
import com.zalvotec.core.hybrid.bean.OpenPlatformJSModel;
import com.zalvotec.core.hybrid.bubble.ChatBubble;
import com.zalvotec.core.hybrid.view.activity.BaseWebViewActivity;
import com.zalvotec.core.hybrid.view.dialog.WebViewBackDialogFragment;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.core.liveroom.ILiveRoomProvider;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.who.user.activity.ShoppingActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.DefaultJumpNavigator;
import unnamed.AppBuildInfo;
import unnamed.AppInfoSpManager;
import unnamed.AppPageUrls;
import unnamed.BridgeCallback;
import unnamed.BridgeHandler;
import unnamed.IBridgeWebView;
import unnamed.BubbleFactory;
import unnamed.AppChannelInfo;
import unnamed.CallChatSelectorHelper;
import unnamed.AppDeviceInfoProvider;
import unnamed.PushDialogManager;
import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import unnamed.H5ActionHandler;
import unnamed.HttpResultCallback;
import unnamed.HybridConfigManager;
import unnamed.IoScheduler;
import unnamed.NativeHandler;
import unnamed.JsNativeRouterHandler;
import unnamed.ProtectSelectorInterceptor;
import unnamed.PushEvent;
import unnamed.RefreshDataEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.ShareLauncherListener;
import unnamed.ShareReportUtil;
import unnamed.AppToastUtil;
import rx.Subscriber;
import unnamed.UniversalInformEvent;
import unnamed.UserSession;
import unnamed.VerifyCallback;
import unnamed.WebShareBridge;
import unnamed.WebShareModule;

/**
 * Runs as a task node whose only entry point is execute; everything else is reached through the
 * handlers, observers and factories that execute hands to the hybrid configuration.
 */
public class TaskWBCoreHybrid extends TaskNode {

    /**
     * One-element permission array for audio recording. isNormalPermission compares against this
     * exact array instance, so callers must pass the object returned by getRecordAudioPermissions,
     * not a copy with the same contents.
     */
    private static final String[] PERMISSION_MP = new String[]{android.Manifest.permission.RECORD_AUDIO};
    /**
     * Request codes for screens opened for a result. Each handler's onActivityResult checks its
     * own code, so these values must stay distinct from each other and from the inline codes 20
     * and 11001 used below.
     */
    public static final int REQUEST_BROWSER_SHARE = 9;
    public static final int REQUEST_SELECT_FRIEND = 21;
    public static final int REQUEST_SHARE = 16;
    public static final int REQUEST_PAY_MONEY = 18;
    public static final int REQUEST_PURCHASE = 19;

    /**
     * Turns the model's platform and content-type codes into tracking labels and reports one share
     * event; the context argument is not read. Example: platform 2 with content type 4 reports
     * "wx-friend" and "url". An unknown platform gives an empty method label.
     */
    private void analyzeShare(Context activity, WBShareModel shareModel) {

        String share_method = "";
        switch (shareModel.getSharePlatform()) {
            case 1:
                share_method = "wx-moments";
                break;
            case 2:
                share_method = "wx-friend";
                break;
            case 11:
                share_method = "wb_friend";
                break;
            case 5:
                share_method = "qq-zone";
                break;
            case 3:
                share_method = "wb";
                break;
            case 6:
                share_method = "inapp";
                break;
            case 4:
                share_method = "qq-friend";
                break;
            default:
                share_method = "";
        }

        // Stays empty for any content type other than 6, 1 or 4, because this switch has no
        // default branch.
        String content_type = "";
        switch (shareModel.getContentType()) {
            case 6:
                content_type = "text";
                break;
            case 1:
                content_type = "one_pic";
                break;
            case 4:
                content_type = "url";
                break;
        }
        // The first, fourth and fifth arguments are the same for every share reported from this
        // class; only the method and content labels change.
        TrackEventReporter.reportShareWithGame("innerh5",share_method,content_type,"0", "2000");
    }

    /**
     * Passes this task into the dynamic config object so it can reach the private share logic
     * through the static accessors at the end of the class.
     */
    @NonNull
    private CoreHybridConfigOptions.DynamicConfig generateDynamicConfig() {
        return new TaskWBCoreHybrid$7(this);
    }

    /**
     * Returns a new observer on each call, and it reacts only to web-view dialog fragments. When a
     * WebViewFragmentDialog is created, silent downloads stop. When it is destroyed, a refresh
     * event is posted, the Cocos layer is told the page closed, and push dialogs are dismissed. A
     * WebViewBackDialogFragment only dismisses push dialogs; any other owner is ignored.
     */
    @NonNull
    public LifecycleObserver generateFragmentLifecycleObserver() {
        return new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate(LifecycleOwner owner) {
                if (owner instanceof WebViewFragmentDialog) {
                    SilentDownloadManager.INSTANCE.stopSilentDownload();
                }
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy(LifecycleOwner owner) {
                if (owner instanceof WebViewFragmentDialog) {
                    // Posted on the RxBus so any subscriber can reload its data once the dialog's
                    // page has gone away.
                    RxBus.get().post(new RefreshDataEvent());
                    CocosWebViewArgumentsManager.getInstance().tellCocosThH5Close();
                    PushDialogManager.getInstance().dismissAll();
                } else if (owner instanceof WebViewBackDialogFragment) {
                    PushDialogManager.getInstance().dismissAll();
                }
            }
        };
    }

    /**
     * Dismisses all push dialogs when a BaseWebViewActivity is destroyed; any other lifecycle
     * owner is ignored.
     */
    @NonNull
    private LifecycleObserver generateActivityLifecycleObserver() {
        return new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy(LifecycleOwner owner) {
                if (owner instanceof BaseWebViewActivity) {
                    PushDialogManager.getInstance().dismissAll();
                }
            }
        };
    }

    /**
     * 解析js中的数据成java的model
     */
    private OpenPlatformJSModel<String> parseJsData(String jsData) {
        // The anonymous TypeToken subclass keeps the full generic type, including the String
        // argument, which a plain class literal would lose through erasure.
        Type type = new TypeToken<OpenPlatformJSModel<String>>() {
        }.getType();
        try {
            // Gson returns null for null input, and malformed JSON lands in the catch, so callers
            // treat a null result as a rejected call instead of handling exceptions.
            return GsonHolder.getGson().fromJson(jsData, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * js主动调用native的方法
     * @return 方法以及对应的回调处理
     */
    private Map<String, VerifyCallback> jsCallNative() {

        Map<String, VerifyCallback> handlerMap = new HashMap<>();

        handlerMap.put("getFriendList", new VerifyCallback.ActivityOnlyVerifier() {

            // Pending page callback. It is set when the picker opens and cleared after the first
            // matching result, so each pick is answered at most once.
            private BridgeCallback function;

            @Override
            public boolean handler(@NonNull IBridgeWebView view,
                                   @NonNull String callbackId,
                                   @Nullable String data,
                                   @NonNull BridgeCallback function) {

                // Navigating for a result needs an Activity; any other context wrapper makes the
                // call return false before anything opens.
                if (!(view.getContextWrapper() instanceof Activity)) {
                    return false;
                }

                ARouter.getInstance().build("/selectfriend/gameinvite").navigation((Activity) view.getContextWrapper(), REQUEST_SELECT_FRIEND);

                // Stored only after navigation has started; onActivityResult answers the page
                // through it.
                this.function = function;

                return true;
            }

            @Override
            public boolean onActivityResult(IBridgeWebView view, int requestCode, int resultCode, Intent data) {

                // Example: if the picker returns shareToUid "123", the page receives
                // {"code":0,"data":{"uid":"123"}}. A missing intent or an empty uid sends nothing,
                // but the callback is still cleared and the result is still consumed.
                if (requestCode == REQUEST_SELECT_FRIEND && function != null) {
                    if (data != null) {

                        String selectFriend = data.getStringExtra("shareToUid");

                        if (!TextUtils.isEmpty(selectFriend)) {

                            JSONObject obj = new JSONObject();

                            try {
                                JSONObject friendUidObj = new JSONObject();
                                friendUidObj.put("uid", selectFriend);
                                obj.put("code", 0);
                                obj.put("data", friendUidObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            function.onCallBack(obj.toString());
                        }
                    }

                    function = null;
                    return true;
                }

                return false;
            }
        });

        handlerMap.put("recordVoice", new TaskWBCoreHybrid$9(this));

        // Parses the payload as an ad parameter and forwards it as a PushEvent on the RxBus, but
        // only when the fields its pE value needs are present. Once parsing gives a non-null
        // object it returns true, even if nothing was posted.
        handlerMap.put("pageJump", new VerifyCallback.TicketOnlyVerifier() {


            private void sendOfficePushActionEvent(Advertisement.AdParameter adParameter) {
                PushEvent pushEvent = new PushEvent(adParameter.a, adParameter.pE);
                RxBus.get().post(pushEvent);
            }

            @Override
            public boolean handler(@NonNull IBridgeWebView view,
                                   @NonNull String callbackId,
                                   @Nullable String data,
                                   @NonNull BridgeCallback function) {

                Advertisement.AdParameter adParameter = GsonHolder.getGson().fromJson(data, Advertisement.AdParameter.class);

                // A null data string deserializes to null and is rejected here.
                if (null == adParameter) {
                    return false;
                }

                // Values 3, 7 to 12, 15 and 17 need only a non-null a. Values 1 and 4 also need a
                // non-empty uid, and 6 needs a non-empty tid. Any other value is accepted without
                // posting.
                switch (adParameter.pE) {
                    case 3:
                    case 15:
                    case 17:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        if (adParameter.a != null) {
                            sendOfficePushActionEvent(adParameter);
                        }
                        break;
                    case 1:
                    case 4:
                        if (null != adParameter.a && !TextUtils.isEmpty(adParameter.a.uid)) {
                            sendOfficePushActionEvent(adParameter);
                        }
                        break;
                    case 6:
                        if (null != adParameter.a && !TextUtils.isEmpty(adParameter.a.tid)) {
                            sendOfficePushActionEvent(adParameter);
                        }
                        break;
                    default:

                }

                return true;
            }
        });

        // Opens the shop for a result and passes along the page's extInfo. It uses the configured
        // shop URL when one is stored and the fixed shop route otherwise. The outcome is not sent
        // through the bridge callback; it goes to the page's purchaseCallBack function instead.
        handlerMap.put("purchase", new VerifyCallback.ResultAwareVerifier() {

            // Fire-and-forget call into the page; the empty callback ignores whatever the page
            // replies.
            private void nativePurchaseCallBack(IBridgeWebView view, String callBackStr){
                view.platformCall("purchaseCallBack", callBackStr, new BridgeCallback() {
                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }

            @Override
            public boolean handler(@NonNull IBridgeWebView view,
                                   @NonNull String callbackId,
                                   @Nullable String data,
                                   @NonNull BridgeCallback function) {

                if (!(view.getContextWrapper() instanceof Activity)) {
                    return false;
                }

                OpenPlatformJSModel<String> jsModel = parseJsData(data);
                if (null == jsModel) {
                    return false;
                }

                // On the URL route, arguments travel through the shared WebViewArgumentsManager
                // instead of the intent, so setWebViewArgs must run before navigation for the
                // opened page to find them.
                if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getShopOptUrl())) {
                    //跳转商店
                    Map<String, Object> argumentMaps = new HashMap<>();
                    argumentMaps.put(ShoppingActivity.KEY_IS_FROM_JS, true);
                    argumentMaps.put(ShoppingActivity.KEY_JS_PURCHASE, jsModel.extInfo);
                    WebViewArgumentsManager.getInstance().setWebViewArgs(argumentMaps);
                    RouteNavigator.navigateForResult(view.getContextWrapper(), UserInfoSPManager.getInstance().getShopOptUrl(), REQUEST_PURCHASE);

                } else {
                    //跳转商店
                    ARouter.getInstance().build("/shopcenter/enter")
                            .withBoolean(ShoppingActivity.KEY_IS_FROM_JS, true)
                            .withString(ShoppingActivity.KEY_JS_PURCHASE, jsModel.extInfo)
                            .navigation((Activity) view.getContextWrapper(), REQUEST_PURCHASE);
                }
                return true;
            }

            @Override
            public boolean onActivityResult(IBridgeWebView view, int requestCode, int resultCode, Intent data) {

                if (requestCode == REQUEST_PURCHASE) {
                    // RESULT_OK sends code "0" and RESULT_CANCELED sends code "1". Any other
                    // result code is consumed without a reply.
                    if (resultCode == Activity.RESULT_OK){
                        nativePurchaseCallBack(view, "{\"code\":\"0\"}");
                    } else if (resultCode==Activity.RESULT_CANCELED){
                        nativePurchaseCallBack(view, "{\"code\":\"1\"}");
                    }
                    return true;
                }

                return false;
            }

            @Override
            public boolean onTicketVerify(@NonNull IBridgeWebView view, int tr, int subCode, String msg, @NonNull BridgeCallback function) {

                // When tr is 3, the page's purchaseCallBack receives code "1" with a domain-error
                // message and the call counts as handled. Every other value returns false.
                if (tr==3){
                    nativePurchaseCallBack(view, "{\"code\":\"1\", \"message\":\"域名错误\"}");
                    return true;
                }

                return false;
            }
        });

        // Routes the page's URL. URLs containing "feed/feed" bring an existing screen to the
        // front, and URLs containing "/main/enter" open the fixed main entry page in a new task.
        // Everything else, including a null or empty url, opens for a result with request code 20
        // and marks that a result is awaited.
        handlerMap.put("universalJump", new VerifyCallback.ResultAwareVerifier() {

            public void nativeBuyBubbleCallBack(IBridgeWebView view, String callBackStr){
                view.platformCall("buyBubbleCallBack", callBackStr, new BridgeCallback() {
                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }

            // One-shot flag. It is set only for the for-result branch and read back, then reset,
            // by needOnActivityResult.
            private boolean needOnActivityResult;

            @Override
            public boolean handler(@NonNull IBridgeWebView view,
                                   @NonNull String callbackId,
                                   @Nullable String data,
                                   @NonNull BridgeCallback function) {

                OpenPlatformJSModel<String> jsModel = parseJsData(data);
                if (null == jsModel) {
                    return false;
                }
                WBLogger.Local.tag("TaskWBCoreHybrid").d("jump url~~~~~~:%s", jsModel.url);
                if (!TextUtils.isEmpty(jsModel.url) && jsModel.url.contains("feed/feed")) {
                    RouteNavigator.navigateProvided(view.getContextWrapper(), jsModel.url, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, DefaultJumpNavigator.getRouteOptions());
                } else if (!TextUtils.isEmpty(jsModel.url) && jsModel.url.contains("/main/enter")) {
                    RouteNavigator.navigateProvided(view.getContextWrapper(), AppPageUrls.MAIN_ENTER, Intent.FLAG_ACTIVITY_NEW_TASK, DefaultJumpNavigator.getRouteOptions());
                } else{
                    needOnActivityResult = true;
                    RouteNavigator.navigateForResult(view.getContextWrapper(), jsModel.url, 20);
                }
                return true;
            }

            @Override
            public boolean needOnActivityResult() {
                // The finally block clears the flag after its value has been returned. Example:
                // after a for-result jump, the first query answers true and a second one answers
                // false until handler sets the flag again.
                try {
                    return needOnActivityResult;
                } finally {
                    needOnActivityResult=false;
                }
            }

            @Override
            public boolean onActivityResult(IBridgeWebView view, int requestCode, int resultCode, Intent data) {

                // Only RESULT_OK reaches the page, through buyBubbleCallBack with a null argument.
                // Any other outcome for code 20 is consumed silently.
                if (requestCode == 20) {
                    if (resultCode == Activity.RESULT_OK){
                        nativeBuyBubbleCallBack(view, null);
                    }
                    return true;
                }

                return false;
            }

            @Override
            public boolean onTicketVerify(@NonNull IBridgeWebView view, int tr, int subCode, String msg, @NonNull BridgeCallback function) {

                // When tr is 3, the page's universalJumpCallBack receives code "1" with a
                // domain-error message and the call counts as handled.
                if (tr==3){
                    view.platformCall("universalJumpCallBack", "{\"code\":\"1\", \"message\":\"域名错误\"}", new BridgeCallback() {
                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                    return true;
                }

                return false;
            }
        });

        // Clears the friend provider's cache. When the host is an Activity, it also sets that
        // activity's result to OK so the screen that opened it sees success. The page callback is
        // never called.
        handlerMap.put("bubbleConfig", new VerifyCallback.TicketOnlyVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView view, @NonNull String callbackId, @Nullable String data, @NonNull BridgeCallback function) {
                IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
                friendProvider.clearFriendCache();
                if (view.getContextWrapper() != null && view.getContextWrapper() instanceof Activity){
                    ((Activity) view.getContextWrapper()).setResult(Activity.RESULT_OK);
                }
                return true;
            }
        });

        // Rebroadcasts the page's code and type as a UniversalInformEvent on the RxBus and answers
        // code "0".
        handlerMap.put("universalInform", new VerifyCallback.TicketOnlyVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView view, @NonNull String callbackId, @Nullable String data, @NonNull BridgeCallback function) {

                OpenPlatformInformModel inform = GsonHolder.getGson().fromJson(data, OpenPlatformInformModel.class);
                RxBus.get().post(new UniversalInformEvent(inform.code, inform.type));
                function.onCallBack("{\"code\":\"0\"}");
                return true;
            }

            @Override
            public boolean onTicketVerify(@NonNull IBridgeWebView view, int tr, int subCode, String msg, @NonNull BridgeCallback function) {
                // Any nonzero tr answers the page with code "1", yet the method still returns
                // false in every case.
                if (tr!=0){
                    function.onCallBack("{\"code\":\"1\"}");
                }
                return false;
            }
        });

        handlerMap.put("uploadPhoto", new UploadPhotoHandler(this));

        // Shows a share dialog whose targets come straight from the page's extInfo list. It needs
        // a FragmentActivity because the launcher shows its dialog from one. A missing or empty
        // list shows a toast and returns true without opening any dialog.
        handlerMap.put("webViewCallShareInfo", new VerifyCallback.TicketOnlyVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView view, @NonNull String callbackId, @Nullable String data, @NonNull BridgeCallback function) {

                if (!(view.getContextWrapper() instanceof FragmentActivity)) {
                    return false;
                }
                final H5ShareInfoBean shareInfoBean = GsonHolder.getGson().fromJson(data, H5ShareInfoBean.class);
                if (shareInfoBean.extInfo == null || shareInfoBean.extInfo.size() == 0) {
                    AppToastUtil.show("分享配置异常");
                    return true;
                }
                
                ArrayList<WBShareModel> arrayList = new ArrayList<>(shareInfoBean.extInfo.size());
                arrayList.addAll(shareInfoBean.extInfo);
                ShareLauncher shareLauncher = new ShareLauncher(arrayList);
                shareLauncher.setListener(new ShareLauncherListener() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel model) {
                        analyzeShare(view.getContextWrapper(), model);
                        return innerShare((Activity) view.getContextWrapper(), model, "");
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel model) {
                        AppToastUtil.showSuccess("分享成功");
                        ShareReportUtil.reportShareWithResult(model, "", 0);
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel model, @NonNull String msg) {
                        // A cancel with no model means no target was picked, so neither a toast
                        // nor a report is produced.
                        if (model == null) {
                            return;
                        }
                        AppToastUtil.show("分享失败");
                        ShareReportUtil.reportShareWithResult(model, "", 1);
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel model, int code, @NonNull String msg) {
                        AppToastUtil.show("分享失败");
                        ShareReportUtil.reportShareWithResult(model, "", 1);
                    }
                }).showDialogFromActivity((FragmentActivity) view.getContextWrapper());
                return true;
            }

            @Override
            public boolean onTicketVerify(@NonNull IBridgeWebView view, int tr, int subCode, String msg, @NonNull BridgeCallback function) {
                // Only tr 4 together with subCode 29005 is handled here: the verifier's own
                // message is shown as a toast.
                if (tr == 4 && subCode == 29005){
                    AppToastUtil.show(msg);
                    return true;
                }
                return false;
            }
        });

        // Opens the same picker route as getFriendList, but with a config bundle and the local
        // request code 11001. The reply is the picker's H5FriendAndGroupBean serialized as JSON.
        // The callback is cleared only after an OK result with data, so after a cancel a later
        // result with code 11001 can still answer the page.
        handlerMap.put("openFriendList", new VerifyCallback.ResultAwareVerifier() {

            private BridgeCallback tempFunction;

            @Override
            public boolean handler(@NonNull IBridgeWebView view, @NonNull String callbackId, @Nullable String data, @NonNull BridgeCallback function) {

                if (!(view.getContextWrapper() instanceof Activity)) {
                    return false;
                }

                tempFunction = function;
                final H5OpenFriendListBean mOpenFriendListBean = GsonHolder.getGson()
                        .fromJson(data, H5OpenFriendListBean.class);

                // The picker config takes its component type from the page's payload; the same
                // value is also sent as "component_type".
                GameInviteFriendConfig config = new GameInviteFriendConfig();
                config.businessType = 1;
                config.componentType = mOpenFriendListBean.componentType;
                config.source = 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable("config",config);
                bundle.putInt("component_type", mOpenFriendListBean.componentType);
                bundle.putBoolean("is_send_msg", true);

                // Must match the literal 11001 checked in onActivityResult below.
                final int REQUEST_CODE = 11001;

                ARouter.getInstance().build("/selectfriend/gameinvite")
                        .with(bundle)
                        .navigation((Activity) view.getContextWrapper(), REQUEST_CODE);

                return true;
            }

            @Override
            public boolean onActivityResult(IBridgeWebView view, int requestCode, int resultCode, Intent data) {

                if (tempFunction != null && requestCode == 11001) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        H5FriendAndGroupBean h5FriendAndGroupBean = (H5FriendAndGroupBean) data.getSerializableExtra("friend_and_group_result");
                        String jsonData = GsonHolder.getGson().toJson(h5FriendAndGroupBean);
                        tempFunction.onCallBack(jsonData);
                        tempFunction = null;
                    }
                    return true;
                }

                return false;
            }
        });

        // Fetches share targets for the page's sid from the server for the current user. The
        // subscription is added to the view's composite subscription so it is held with the view's
        // other requests. The page gets code "0" as soon as the dialog opens, before any target is
        // picked. Exceptions, failed responses and empty results all give code "1".
        handlerMap.put("shareThirdParty", new VerifyCallback.TicketOnlyVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView view, @NonNull String callbackId, @Nullable String data, @NonNull BridgeCallback function) {

                if (!(view.getContextWrapper() instanceof FragmentActivity)) {
                    return false;
                }

                final OpenPlatformJSModel<String> jsModel = parseJsData(data);
                if (jsModel == null) {
                    return false;
                }

                view.getCompositeSubscription().add(ServiceAccess2.getService().getShareInfoBySid(UserSession.getUserId(), jsModel.sid)
                        .compose(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<ShareModelRootV3>() {

                        @Override
                        public void onException(Throwable e) {
                            if (function != null) {
                                function.onCallBack("{\"code\":\"1\"}");
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String message, ShareModelRootV3 data) {
                            if (function != null) {
                                function.onCallBack("{\"code\":\"1\"}");
                            }
                        }

                        @Override
                        public void onSuccess(ShareModelRootV3 shareLinkRoot, String message) {
                            // A null root, a null result list and an empty list are all treated as
                            // failure: a toast is shown and the page gets code "1".
                            if (shareLinkRoot == null || shareLinkRoot.getResult() == null || shareLinkRoot.getResult().size() == 0) {
                                AppToastUtil.show("分享配置异常");
                                if (function != null) {
                                    function.onCallBack("{\"code\":\"1\"}");
                                }
                                return;
                            }

                            ArrayList<WBShareModel> arrayList = new ArrayList<>(shareLinkRoot.getResult().size());
                            arrayList.addAll(shareLinkRoot.getResult());
                            ShareLauncher shareLauncher = new ShareLauncher(arrayList);
                            //追加参数
                            shareLauncher.setSource("").setListener(new ShareLauncherListener() {

                                @Override
                                public boolean onInterceptorShare(@NonNull WBShareModel model) {
                                    analyzeShare(view.getContextWrapper(), model);
                                    return innerShare((Activity) view.getContextWrapper(), model, jsModel.sid);
                                }

                                @Override
                                public void onShareSuccess(@NonNull WBShareModel model) {
                                    AppToastUtil.showSuccess("分享成功");
                                    // A null or empty sid is reported as an empty string, so the
                                    // report never receives null.
                                    ShareReportUtil.reportShareWithResult(model, TextUtils.isEmpty(jsModel.sid) ? "" : jsModel.sid, 0);
                                }

                                @Override
                                public void onShareCancel(@Nullable WBShareModel model, @NonNull String msg) {
                                    if (model == null) {
                                        return;
                                    }
                                    AppToastUtil.show("分享失败");
                                    ShareReportUtil.reportShareWithResult(model, TextUtils.isEmpty(jsModel.sid) ? "" : jsModel.sid, 1);
                                }

                                @Override
                                public void onShareFail(@NonNull WBShareModel model, int code, @NonNull String msg) {
                                    AppToastUtil.show("分享失败");
                                    ShareReportUtil.reportShareWithResult(model, TextUtils.isEmpty(jsModel.sid) ? "" : jsModel.sid, 1);
                                }
                            }).showDialogFromActivity((FragmentActivity) view.getContextWrapper());
                            function.onCallBack("{\"code\":\"0\"}");
                        }
                    }));

                return true;
            }

            @Override
            public boolean onTicketVerify(@NonNull IBridgeWebView view, int tr, int subCode, String msg, @NonNull BridgeCallback function) {
                // A nonzero tr answers the page with code "1" and counts as handled only when a
                // callback is present; otherwise it returns false.
                if (tr != 0 && function!=null){
                    function.onCallBack("{\"code\":\"1\"}");
                    return true;
                }
                return false;
            }
        });

        // The identifier "InteractiveCanUse" is answered here: canUse is 1 when the view reports
        // the given interactiveId and 0 otherwise. Any other identifier goes to a shared
        // BridgeHandler along with the page's hostname and web-view id. The method returns true
        // even when the payload parses to null, and in that case it sends no reply.
        handlerMap.put("CocosInteractiveWithNative", new VerifyCallback.NoopVerifier() {

            private BridgeHandler cocosUniversalBridgeHandler;

            @Override
            public boolean handler(@NonNull IBridgeWebView view, @NonNull String callbackId, @Nullable String data, @NonNull BridgeCallback function) {
                WBLogger.Local.tag("TaskWBCoreHybrid").json(data);

                H5InteractiveWithNativeBean bean = GsonHolder.getGson().fromJson(data, H5InteractiveWithNativeBean.class);
                if (bean != null) {
                    if (TextUtils.equals(bean.identifier, "InteractiveCanUse")) {
                        try {
                            int canUse;
                            // A missing parameter, a parameter that is not an object or a missing
                            // interactiveId throws here, and the catch turns that into canUse 0.
                            String interactiveId = bean.parameter.getAsJsonObject().get("interactiveId").getAsString();
                            if (view.hasInteractive(interactiveId)) {
                                canUse = 1;
                            } else {
                                canUse = 0;
                            }
                            function.onCallBack("{" +
                                    "\"canUse\":" + canUse +
                                    "}");
                        } catch (Exception e) {
                            function.onCallBack("{\"canUse\":0" +
                                    "}");
                        }
                    } else {
                        // Created on the first forwarded call from that view's context, then
                        // reused for every later call through this handler instance.
                        if (cocosUniversalBridgeHandler == null) {
                            cocosUniversalBridgeHandler = new BridgeHandler(view.getContextWrapper());
                        }
                        HashMap<String, String> addonInfo = new HashMap<>(2);
                        addonInfo.put("Hostname", view.getHostname());
                        addonInfo.put("WebViewId", view.getWebViewId());
                        cocosUniversalBridgeHandler.sendToHandler(bean, function, addonInfo);
                    }
                }
                return true;
            }
        });

        handlerMap.put("savePhoto", new VerifyCallback.TicketOnlyVerifier() {

            // Loads the image on the IO scheduler, then saves it as a PNG in the photo album on
            // the main thread. Code "0" is returned only when the save succeeds; a failed load or
            // a failed save returns "1".
            private void loadImageAsBitmap(final Context context, IBridgeWebView webView, final String url, final BridgeCallback function) {
                //加载图片
                webView.getCompositeSubscription().add(rx.Observable.create(new rx.Observable.OnSubscribe<Bitmap>() {

                    @Override
                    public void call(Subscriber<? super Bitmap> subscriber) {
                        Bitmap bitmap = null;
                        try {
                            // Integer.MIN_VALUE for both dimensions is Glide's marker for the
                            // original image size. The blocking get is acceptable because this
                            // runs on the IO scheduler.
                            bitmap = Glide.with(context).asBitmap()
                                    .load(url)
                                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get();
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                        subscriber.onNext(bitmap);
                    }

                }).subscribeOn(IoScheduler.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Bitmap bitmap) {

                                if (function == null) {
                                    return;
                                }

                                if (bitmap == null) {
                                    function.onCallBack("{\"code\":\"1\"}");
                                    return;
                                }
                                // The current time in milliseconds is used as the file name, so
                                // saves made at different moments get different names.
                                String dateStr = String.valueOf(System.currentTimeMillis());
                                final boolean isSaved = WBStoragePhotoAlbumManager.savePNGToPhotoAlbum(bitmap, dateStr);
                                if (isSaved) {
                                    function.onCallBack("{\"code\":\"0\"}");
                                } else {
                                    function.onCallBack("{\"code\":\"1\"}");
                                }
                            }
                        }));
            }

            @Override
            public boolean handler(@NonNull IBridgeWebView view, @NonNull String callbackId, @Nullable String data, @NonNull BridgeCallback function) {

                if (!(view.getContextWrapper() instanceof Activity)) {
                    return false;
                }

                final Activity activity = (Activity) view.getContextWrapper();

                final OpenPlatformJSModel<String> model = parseJsData(data);

                // A payload that cannot be parsed is consumed and returns true, but the page gets
                // no reply.
                if (model == null) {
                    return true;
                }

                loadImageAsBitmap(activity, view, model.imageUrl, function);

                return true;
            }

            @Override
            public boolean onTicketVerify(@NonNull IBridgeWebView view, int tr, int subCode, String msg, @NonNull BridgeCallback function) {

                // A nonzero tr answers code "1" and is handled here; zero defers to the base
                // verifier.
                if (tr!=0){
                    function.onCallBack("{\"code\":\"1\"}");
                    return true;
                }
                return super.onTicketVerify(view, tr, subCode, msg, function);
            }
        });

        return handlerMap;
    }

    /**
     * The action list is empty and exec always returns false, so this handler takes no calls
     * itself. It only routes activity results, by action name, to the helper that owns each
     * action. An unknown action returns false.
     */
    private Pair<List<String>, H5ActionHandler> jsCallNativeNew() {

        List<String> actionList = new ArrayList<>();

        H5ActionHandler h5ActionHandler = new H5ActionHandler() {
            @Override
            public boolean exec(Context context, String data, H5InteractiveWithNativeBean bean, Object callBackId) {
                return false;
            }

            @Override
            public boolean onActivityResult(String action, int requestCode, int resultCode, Intent data, NativeHandler handler) {

                switch (action) {
                    case "CallChatSelector":
                        CallChatSelectorHelper.handleFriendSelectResult(requestCode, resultCode, data, handler);
                        return true;
                    case "NativeRouter":
                        JsNativeRouterHandler.onBubbleResult(requestCode, resultCode);
                        return true;
                    case "CallProtectSelector":
                        ProtectSelectorInterceptor.handleSelectResult(requestCode, resultCode, data, handler);
                        return true;
                    case "WebShare":
                        WebShareModule.onActivityResult(requestCode, resultCode, data, handler);
                        return true;
                    case "WebDIYShare":
                        WebShareBridge.onActivityResult(requestCode, resultCode, data, handler);
                        return true;
                }
                return false;
            }
        };

        return new Pair<>(actionList, h5ActionHandler);
    }

    @Override
    public void execute() {

        Map<String, VerifyCallback> jsCallNative = jsCallNative();

        Pair<List<String>, H5ActionHandler> jsCallNativeNew = jsCallNativeNew();

        CoreHybridConfigOptions options = new CoreHybridConfigOptions.Builder()
                .setDebuggable(AppEnvConfig.debugEnabled)
                .setAppApiVersion(AppBuildInfo.appApiVersion)
                .setFlavor(AppBuildInfo.flavor)
                .setAppId(AppEnvConfig.appId)
                .setChannelId(AppChannelInfo.getChannelId())
                .setDeviceInfo(AppDeviceInfoProvider.getInstance().getDeviceInfo())
                .setDeviceModel("Android " + Build.VERSION.RELEASE)
                .setJsCallNativeBridgeHandlerMap(jsCallNative)
                .setJsCallNativeNewUniversalInAndOutHandler(jsCallNativeNew.first, jsCallNativeNew.second)
                .setDynamicConfig(generateDynamicConfig())
                .setGray(AppInfoSpManager.getInstance().getDebugGray())
                .setActivityLifecycleObserverFactory(new CoreHybridConfigOptions.LifecycleObserverFactory() {
                    // Each call creates a new BrowserLifecycleObserver bound to this task, so
                    // every activity gets its own observer.
                    @Override
                    public LifecycleObserver generateLifecycleObserver() {
                        return new BrowserLifecycleObserver(TaskWBCoreHybrid.this);
                    }
                }).setFragmentLifecycleObserverFactory(new CoreHybridConfigOptions.LifecycleObserverFactory() {
                    // Each call returns a new anonymous observer from
                    // generateFragmentLifecycleObserver.
                    @Override
                    public LifecycleObserver generateLifecycleObserver() {
                        return generateFragmentLifecycleObserver();
                    }
                }).setUseX5Callback(new CoreHybridConfigOptions.UseX5Callback() {
                    @Override
                    public boolean useX5() {
                        // Checked each time the callback runs, so it follows the latest remote
                        // config. It returns true only when a result exists, function12 is present
                        // and its useX5 equals 1; any missing piece gives false.
                        RemoteFunctionConfig.RemoteFunctionResult result = RemoteFunctionConfig.getInstance().getResult();
                        if (result!=null){
                            RemoteWebViewInstanceResult function12 = result.function12;
                            if (function12!=null&&function12.getUseX5()==1){
                                return true;
                            }
                        }
                        return false;
                    }
                }).setBubbleFactory(new BubbleFactory() {
                    @Override
                    public boolean bubbleSwitch() {
                        // The bubble switch is on only when the stored value is exactly 1.
                        return UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1;
                    }

                    @Override
                    public boolean isAudioRoomPlaying() {
                        // The live-room provider is looked up through ARouter on every call rather
                        // than cached.
                        ILiveRoomProvider provider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
                        return provider.isInVoiceRoom();
                    }

                    @Override
                    public void showVoiceRoomFloat() {
                        ILiveRoomProvider provider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
                        provider.showVoiceRoomFloat();
                    }

                    @Override
                    public void hideVoiceRoomFloat() {
                        ILiveRoomProvider provider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
                        provider.hideVoiceRoomFloat();
                    }

                    @Override
                    public ChatBubble create(Context context) {
                        return new CocosChatBubble(context);
                    }
                }).build();

        HybridConfigManager.getInstance().init((Application) context, options);
    }

    /**
     * True only for a non-null list holding exactly one group whose permission array is the very
     * same instance as PERMISSION_MP, because == compares references, not contents. Example: a
     * group built from getRecordAudioPermissions() passes, but one built from a new
     * String[]{RECORD_AUDIO} does not.
     */
    private boolean isNormalPermission(List<PermissionGroup> permissionGroups) {
        return null != permissionGroups && permissionGroups.size() == 1 && permissionGroups.get(0).getPermissions() == PERMISSION_MP;
    }

    /**
     * Platform 6 goes to shareWanCircle and platform 11 goes to inviteFriend; both return true.
     * Every other platform returns false without doing anything.
     */
    private boolean innerShare(Activity activity, WBShareModel model, String sid) {
        switch (model.getSharePlatform()) {
            case 6:
                shareWanCircle(activity, model, sid);
                return true;
            case 11:
                inviteFriend(activity, model, sid);
                return true;
        }
        return false;
    }

    private void shareWanCircle(Activity activity, WBShareModel shareModel, String sid) {

        String thumb = TextUtils.isEmpty(shareModel.getContent().getThumbImage()) ? shareModel.getContent().getImageUrl() : shareModel.getContent().getThumbImage();

        // Content type 6 posts the text directly, and type 4 opens the publish screen with the URL
        // fields. Type 1 is only reported, with result 1, and nothing is posted. Other types do
        // nothing.
        switch (shareModel.getContentType()) {
            case 6:
                postTextTimeline(shareModel, shareModel.getContent().getText(), sid);
                break;
            case 1:
                ShareReportUtil.reportShareWithResult(shareModel, sid, 1);
                break;
            case 4:
                postUrlTimeline(activity, shareModel, shareModel.getContent(), sid);
                break;
        }
    }

    /**
     * Opens the friend picker with request code REQUEST_BROWSER_SHARE. The share model is attached
     * twice: as the config's extraMsg and as "share_model". The sid is sent alongside both.
     */
    private void inviteFriend(Activity activity, WBShareModel shareModel, String sid) {
        GameInviteFriendConfig config = new GameInviteFriendConfig();
        config.businessType = 2;
        config.source = 1;
        config.extraMsg = shareModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", config);
        bundle.putSerializable("share_model", shareModel);
        bundle.putBoolean("is_send_msg", true);
        bundle.putString("sid", sid);
        ARouter.getInstance().build("/selectfriend/gameinvite").with(bundle).navigation(activity, REQUEST_BROWSER_SHARE);
    }

    /**
     * Publishes the text as a status, passing null as the second argument and the device id. A
     * success toasts and reports result 0. A failure toasts the server's message and reports 1,
     * and an exception is printed and also reports 1.
     */
    private void postTextTimeline(WBShareModel wbShareModel, String content, String sid) {

        HttpBaseApiServiceProvider.apiService().publishStatus(
                content,
                null,
                AppDeviceInfoProvider.getInstance().getDeviceId(), "4")
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String message, JsonElement data) {
                        AppToastUtil.show(message);
                        ShareReportUtil.reportShareWithResult(wbShareModel, sid, 1);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        AppToastUtil.show("转发成功，请在朋友圈查看");
                        ShareReportUtil.reportShareWithResult(wbShareModel, sid, 0);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        ShareReportUtil.reportShareWithResult(wbShareModel, sid, 1);
                    }
                });
    }

    /**
     * Opens the publish screen with post type 5 and the URL card fields. The image key takes the
     * thumbnail only, with no fallback to the full image URL.
     */
    private void postUrlTimeline(Activity activity, WBShareModel wbShareModel, WBShareModel.ShareContent shareContent, String sid) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 5);
        bundle.putString("key_image_url", shareContent.getThumbImage());
        bundle.putString("key_url", shareContent.getUrl());
        bundle.putString("key_url_title", shareContent.getTitle());
        bundle.putString("key_url_desc", shareContent.getUrlText());
        bundle.putSerializable("share_model", wbShareModel);
        bundle.putString("sid", sid);

        ARouter.getInstance().build("/feed/publish")
                .with(bundle)
                .navigation(activity, REQUEST_BROWSER_SHARE);
    }

    /**
     * Accessors for the dynamic config's share callbacks (TaskWBCoreHybrid$7...), which live outside
     * this class.
     */
    static void analyzeShareFor(TaskWBCoreHybrid task, FragmentActivity activity, WBShareModel shareModel) {
        task.analyzeShare(activity, shareModel);
    }

    static boolean innerShareFor(TaskWBCoreHybrid task, FragmentActivity activity, WBShareModel shareModel, String sid) {
        return task.innerShare(activity, shareModel, sid);
    }

    static void reportNativeShareFor(TaskWBCoreHybrid task, int type, int result) {
        task.reportNativeShareToJs(type, result);
    }

    /**
     * Accessors for the record-voice handler (TaskWBCoreHybrid$9...), which lives outside this class.
     */
    static String[] getRecordAudioPermissions() {
        return PERMISSION_MP;
    }

    static boolean isNormalPermissionFor(TaskWBCoreHybrid task, List<PermissionGroup> permissionGroups) {
        return task.isNormalPermission(permissionGroups);
    }

    /**
     * Packs the two values into JSON and posts a FireEventToJSEvent named ShareNativeCallback on
     * the RxBus. The first argument is stored under "code" and the second under "type"; for
     * example, (1, 0) gives {"code":1,"type":0}.
     */
    private void reportNativeShareToJs(int type, int result) {
        final String type_h5 = "ShareNativeCallback";
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", type);
            obj.put("type", result);
        } catch (JSONException e) {
            WBLogger.Local.tag("TaskWBCoreHybrid").e(e);
        }
        FireEventToJSEvent event = new FireEventToJSEvent.Builder(type_h5).setParameter(obj.toString()).build();
        RxBus.get().post(event);
    }
}
