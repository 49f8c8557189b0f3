/*
 * Runs a third-party web game on top of OPBaseThirdWebGameActivity, reached by router path, with
 * launch extras injected into the annotated fields. initPresenter copies those values into the
 * base class's url, safe hosts, web core type and ids, and initGameView uses noNavi to pick the
 * toolbar layout. Microphone permission moves through a permissions dispatcher, a guide window and
 * a settings dialog. recordPending and resumeMicOnRestart carry state from the dialog callbacks to
 * onRequestPermissionsResult and onRestart, which report mic status to the page and engine. Bus
 * subscribers forward network, kick, share, refresh and app-state events to the page or engine.
 */
package com.zalvotec.common.psm.hybrid;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.base.NetworkStatusEvent;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.openplatform.provider.OPRtcProvider;
import com.zalvotec.sdk.base.R;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OPThirdSDKGameWebVActivityPermissionsDispatcher;
import unnamed.RtcAudioManager;
import unnamed.ClassRetainedMarker;
import unnamed.CocosVersionUtils;
import unnamed.CodeAndMessage;
import unnamed.ConfirmCallback;
import unnamed.ContainerRegistry;
import unnamed.TrackEventReporter;
import unnamed.NameCountPair;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.BasePermissionDialog;
import unnamed.PermissionGuideWindow;
import permissions.dispatcher.PermissionUtils;
import unnamed.OPRTCChannelManagerNew;
import unnamed.PlatformRtcManager;
import unnamed.RefreshWebViewEvent;
import unnamed.ResponseHelper;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareEvent;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.GameKickCloseEvent;
import unnamed.ToastUtil;
import unnamed.WbHttpManager;

@ClassRetainedMarker
@Route(path = "/webview_out/op_thirdvgame")
public class OPThirdSDKGameWebVActivity extends OPBaseThirdWebGameActivity {

    @Autowired
    public String webUrl;
    @Autowired
    public int webViewType;
    @Autowired
    public String title;
    @Autowired
    public String iconUrl;
    @Autowired
    public String blackIconUrl;
    @Autowired
    public String iconJump;
    /**
     * Because isNavigationHidden only matches "0", this default hides the toolbar when no extra is
     * supplied.
     */
    @Autowired
    public String noNavi = "1";
    @Autowired
    public ArrayList<String> safeDomains;
    @Autowired
    public String gameTypeId;
    @Autowired
    public String gameSubTypeId;
    @Autowired
    public String gameName;
    /**
     * Cleared by both dialog callbacks and after every permission result, written by
     * setRedDotVisible and returned by isLoggedIn.
     */
    public boolean recordPending;
    /**
     * One-shot flag: set by the guide dialog's guard callback and consumed, then reset, in
     * onRestart.
     */
    public boolean resumeMicOnRestart;
    /**
     * Only marks that enableRtc ran, whatever speaker state it applied; releaseRtc tears down the
     * voice engine and RTC only when it is true.
     */
    public boolean rtcEnabled = false;
    public PermissionGuideWindow voicePermissionDialog;
    public BasePermissionDialog permissionDialog;

    /**
     * Nulling the reference lets showVoicePermission build a fresh window next time.
     */
    private void dismissPermissionWindow() {
        if (voicePermissionDialog != null) {
            voicePermissionDialog.dismiss();
            voicePermissionDialog = null;
        }
    }

    /**
     * Static setters let the anonymous dialog callbacks in requestMicPermission update the flags.
     */
    public static void setRecordPending(OPThirdSDKGameWebVActivity activity, boolean pending) {
        activity.recordPending = pending;
    }

    public static void setResumeMicOnRestart(OPThirdSDKGameWebVActivity activity, boolean resume) {
        activity.resumeMicOnRestart = resume;
    }

    /**
     * The speaker state goes to both the platform manager and the routed RTC provider. rtcEnabled
     * is set even for false, so showVoice's enableRtc(false) still makes onDestroy release RTC.
     */
    private void enableRtc(boolean enabled) {
        PlatformRtcManager.getInstance().applyLiveSpeakerState(enabled);
        OPRtcProvider rtc = (OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation();
        rtc.setSpeakerEnabled(enabled);
        rtcEnabled = true;
    }

    private void releaseRtc() {
        if (rtcEnabled) {
            OPRTCChannelManagerNew.INSTANCE.releaseVoiceEngine();
            OPRtcProvider rtc = (OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation();
            rtc.stopRtc();
        }
    }

    private void showVoicePermission() {
        // Nothing is created when canShow refuses, leaving voicePermissionDialog unchanged.
        if (PermissionGuideWindow.Companion.canShow(this)) {
            voicePermissionDialog = new PermissionGuideWindow(this);
            voicePermissionDialog.showDelayed(this, 8);
        }
    }

    @Override
    public void initPresenter() {
        // An empty or null webUrl falls back to the base class's urlPrefix followed by
        // "/index.html".
        if (TextUtils.isEmpty(webUrl)) {
            this.url = OPBaseThirdWebGameActivity.urlPrefix + "/index.html";
        } else {
            this.url = webUrl;
        }
        // gameTypeId becomes openId and gameSubTypeId becomes sessionId in the base class.
        this.safeHosts = safeDomains;
        webCoreType = webViewType;
        openId = gameTypeId;
        sessionId = gameSubTypeId;
    }


    @Override
    public void initGameView() {
        initializeToolbar();
        // When noNavi is "0", the toolbar is shown with the title and a back action that finishes
        // the activity. The insets listener pads the container by the system window insets and
        // consumes them, so content is not drawn under the transparent status bar.
        if (isNavigationHidden()) {
            SystemBarUtil.setStatusBarTransparent(this, !SkinManager.getInstance().isDarkMode());
            container.setOnApplyWindowInsetsListener((v, insets) -> {
                v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                return insets.consumeSystemWindowInsets();
            });
            setToolbarVisible(true);
            setTitle(title);
            this.toolbarLeftAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OPThirdSDKGameWebVActivity.this.finish();
                }
            });
            // The right icon is loaded only when both URLs are present; dark mode picks
            // blackIconUrl.
            if (!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(blackIconUrl)) {
                Glide.with(this).asBitmap().load(SkinManager.getInstance().isDarkMode() ? blackIconUrl : iconUrl).into(toolBarRightImage);
                this.setToolBarRightImageListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A target of empty or the literal text "null" shows an error toast
                        // instead of navigating.
                        if (!TextUtils.isEmpty(iconJump) && !TextUtils.equals("null", iconJump) && !TextUtils.equals("", iconJump)) {
                            RouteNavigator.navigate(OPThirdSDKGameWebVActivity.this, iconJump);
                        } else {
                            ToastUtil.show(OPThirdSDKGameWebVActivity.this, "未知错误...");
                        }
                    }
                });
            }
        } else {
            // For any noNavi other than "0", the toolbar is hidden and the chat bubble's top
            // margin is set from the basic_base_width_40dp dimension.
            setToolbarVisible(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chatBubble.getLayoutParams();
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.basic_base_width_40dp);
            chatBubble.setLayoutParams(layoutParams);
        }
    }

    @Override
    public String getLocalPathPrefix() {
        // A gameName of "g" yields cocosWebDir + separator + "g"; a null gameName is concatenated
        // as "null".
        return CocosVersionUtils.cocosWebDir + File.separator + gameName;
    }

    @Override
    public boolean isLoggedIn() {
        return recordPending;
    }

    @Override
    public boolean shouldConfigTheme() {
        return !isNavigationHidden();
    }

    @Override
    public int getLayoutId() {
        return com.zalvotec.business.base.R.layout.thirdsdkgame_toolbar_container;
    }

    @Override
    public boolean hasNewItems() {
        // Reports whether every permission in the base class's requiredPermissions is held.
        return hasRecordAudioPermission();
    }

    @Override
    public void setRedDotVisible(boolean i) {
        this.recordPending = i;
    }

    @Override
    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent event) {
        // An event is handled when it is not object-checked or its objId equals this activity's
        // toString, and only while a webView exists. Its entries are copied into one JSON object
        // and sent to the "WebInteractiveWithNative" handler. A JSONException from put skips the
        // call.
        if ((!event.checkObj || TextUtils.equals(this.toString(), event.objId)) && this.webView != null) {
            JSONObject eventToPost = new JSONObject();
            try {
                for (Map.Entry<String, Object> entry : event.events.entrySet()) {
                    eventToPost.put(entry.getKey(), entry.getValue());
                }
                this.webView.callHandler("WebInteractiveWithNative", eventToPost.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshItems() {
        // The guide window appears first; if the dispatcher then finds the permission granted,
        // showVoice dismisses it again.
        showVoicePermission();
        OPThirdSDKGameWebVActivityPermissionsDispatcher.showVoiceWithPermissionCheck(this);
    }

    public boolean hasRecordAudioPermission() {
        return PermissionUtils.hasSelfPermissions(this, OPBaseThirdWebGameActivity.requiredPermissions);
    }

    public boolean isNavigationHidden() {
        return TextUtils.equals("0", noNavi);
    }

    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void showRationaleForRecordAudio(ConfirmCallback request) {
        requestMicPermission();
    }

    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    public void onRecordAudioDenied() {
        // A false result means a new guide dialog was opened, so the mic is turned off and a
        // rejection is reported. A true result means a dialog was already showing, so nothing
        // further happens.
        boolean rejected = requestMicPermission();
        if (!rejected) {
            ((OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation()).setMicEnabled(false);
            TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "");
        }
    }

    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    public void onRecordAudioNeverAskAgain() {
        // Same as a plain denial but the report's last argument is "yes", and the mic is not
        // turned off here.
        boolean rejected = requestMicPermission();
        if (!rejected) {
            TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "yes");
        }
    }

    /**
     * Shows the microphone permission guide; returns true if it is already on screen.
     */
    public boolean requestMicPermission() {
        // Closing the floating guide window first keeps it from stacking with the dialog. An
        // already visible dialog is reused, and true tells callers to skip duplicate reporting.
        dismissPermissionWindow();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return true;
        } else {
            List<PermissionGroup> list = new ArrayList<>();
            list.add(new PermissionGroup(com.zalvotec.business.base.R.drawable.icon_permission_mp,
                    getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), 
                    getResources().getString(com.zalvotec.business.base.R.string.str_permission_mp_desc)));
            // The guard callback clears recordPending and arms resumeMicOnRestart, so the next
            // onRestart re-reports mic status and enables RTC. The cancel listener clears
            // recordPending and disables the mic through the RTC provider.
            permissionDialog = PermissionGuard.requestPermissionsOpenSettings(this, list, new PermissionGuard.GuardCallback() {
                @Override
                public void callback() {
                    setRecordPending(OPThirdSDKGameWebVActivity.this, false);
                     setResumeMicOnRestart(OPThirdSDKGameWebVActivity.this, true);
                }
            }, new BasePermissionDialog.CancelListener() {

                @Override
                public void onResult(BasePermissionDialog permissionCallback) {
                    setRecordPending(OPThirdSDKGameWebVActivity.this, false);
                    OPRtcProvider rtc = (OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation();
                    rtc.setMicEnabled(false);
                }
            });
            return false;
        }
    }

    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void showVoice() {
        dismissPermissionWindow();
        // Sets up RTC with the speaker off; the speaker is enabled only through onRestart's
        // enableRtc(true).
        this.enableRtc(false);
    }

    @Subscribe
    public void netStatus(NetworkStatusEvent event) {
        // Sends the event's networkType to the engine's "opEngine" module as
        // networkSignalCallback.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("networkType", event.networkType);
        callEngine("opEngine", "networkSignalCallback", ResponseHelper.successJsonFromMap(arrayMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // RTC is released after the base class's own teardown.
        this.releaseRtc();
    }

    @Subscribe
    public void onKickAndClose(GameKickCloseEvent event) {
        // The event is kept in gameInfo. Text "{\"a\":1}" becomes
        // {"data":{"a":1},"code":0,"msg":"success"} for the page. Text that is not a JSON object
        // is sent raw, while the engine always receives the raw text wrapped by
        // successJsonFromString.
        this.gameInfo = event;
        String data = event.text;
        try {
            JSONObject object = new JSONObject(event.text);
            JSONObject res = new JSONObject();
            res.put("data", object);
            res.put("code", 0);
            res.put("msg", "success");
            data = res.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.fireEventToJS("OpenPlatformKickGame", data);
        callEngine("opEngine", "kickGame", ResponseHelper.successJsonFromString(event.text));

        WBLogger.Local.tag("opOutGame").i("OPThirdSDKGameWebVActivity onKickAndClose");
        String appkey = WbHttpManager.getInstance().getAppKey();
        TrackEventReporter.reportGameStartInterface(appkey,"event","client_side", "panda/OpenPlatformKickGame");
    }

    @Subscribe
    public void onShareCallBack(ShareEvent shareEvent) {
        // With a recipient openId, share URLs are fetched first; otherwise the result is sent at
        // once with an empty string as the third argument.
        if (!TextUtils.isEmpty(shareEvent.toOpenId)) {
            fetchShareUrls(shareEvent.toOpenId, shareEvent);
        } else {
            this.sendShareResult(shareEvent.shareModel, shareEvent.shareResult, "", shareEvent.toGroupId, shareEvent.sid);
        }
    }

    @Subscribe
    public void refreshWebView(RefreshWebViewEvent event) {
        this.reloadWebView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher runs first, then only the first RECORD_AUDIO entry with a matching grant
        // result is reported. The status (1 granted, 0 not) goes to both the container registry
        // and the engine.
        OPThirdSDKGameWebVActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        try {
            for (int i = 0; i < permissions.length; i++) {
                if ("android.permission.RECORD_AUDIO".equals(permissions[i]) && i < grantResults.length) {
                    JSONObject jsonObject = new JSONObject();
                    if (PermissionUtils.verifyPermissions(grantResults[i])) {
                        jsonObject.put("status", 1);
                    } else {
                        jsonObject.put("status", 0);
                    }
                    ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
                    this.callEngine("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared whatever the request code, even when no RECORD_AUDIO entry was found.
        recordPending = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs only after the guide dialog's guard callback. It reports the current mic
        // permission, enables RTC with the speaker on and unmutes local audio. The flag is reset
        // afterwards, so this happens once per arming.
        if (this.resumeMicOnRestart) {
            try {
                JSONObject jsonObject = new JSONObject();
                if (this.hasRecordAudioPermission()) {
                    jsonObject.put("status", 1);
                } else {
                    jsonObject.put("status", 0);
                }
                ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
                this.callEngine("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.enableRtc(true);
            RtcAudioManager.getInstance().muteLocalAudio(false);
        }
        this.resumeMicOnRestart = false;
    }

    @Subscribe
    public void sendOpenPlatformStateCallBack(CodeAndMessage codeAndMessage) {
        // Null events are ignored instead of reaching notifyAppState.
        if (codeAndMessage == null) {
            return;
        }
        notifyAppState(codeAndMessage.code, codeAndMessage.message);
    }

    @Subscribe
    public void shareCompNewResult(NameCountPair event) {
        // Forwards only the event's name to sendNewShareResult.
        this.sendNewShareResult(event.name);
    }

}
