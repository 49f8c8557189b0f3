/*
 * Hosts a third-party web game in an activity opened through ARouter, extending
 * OPBaseThirdWebGameActivity. initPresenter maps the injected route extras onto the base class's
 * url, web core type, ids and safe hosts. RxBus @Subscribe handlers forward app events (JS events,
 * network changes, kicks, shares, refreshes and state codes) into the web view or the engine.
 * Microphone access uses PermissionsDispatcher annotations: refreshItems shows a guide window and
 * requests RECORD_AUDIO, a grant starts voice through showVoice, and a denial falls back to a
 * settings dialog. Each outcome is reported to JS as micPermissionOn, and micPermissionPending and
 * resumeMicOnRestart carry state across dialog callbacks and onRestart.
 */
package com.zalvotec.common.psm.hybrid;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.business.base.R;
import com.zalvotec.core.base.NetworkStatusEvent;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.openplatform.provider.OPRtcProvider;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClassRetainedMarker;
import unnamed.ConfirmCallback;
import unnamed.ContainerRegistry;
import unnamed.RtcAudioManager;
import unnamed.CocosVersionUtils;
import unnamed.TrackEventReporter;
import unnamed.NameCountPair;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import unnamed.BasePermissionDialog;
import unnamed.PermissionGuideWindow;
import unnamed.OPThirdSDKGameWebHActivityPermissionsDispatcher;
import permissions.dispatcher.PermissionUtils;
import unnamed.OPRTCChannelManagerNew;
import unnamed.PlatformRtcManager;
import unnamed.RefreshWebViewEvent;
import unnamed.ResponseHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareEvent;
import unnamed.GameKickCloseEvent;
import unnamed.CodeAndMessage;
import unnamed.WbHttpManager;

@ClassRetainedMarker
@Route(path = "/webview_out/op_thirdhgame")
/**
 * 第三方游戏容器
 */
public class OPThirdSDKGameWebHActivity extends OPBaseThirdWebGameActivity {

	/**
	 * initPresenter copies this value into webCoreType. It stays 0 when no extra is given.
	 */
	@Autowired
	public int webViewType;
	@Autowired
	public ArrayList<String> safeDomains;
	@Autowired
	public String gameTypeId;
	@Autowired
	public String gameSubTypeId;

	@Autowired
	public String gameName;

	/**
	 * Set only by showVoice. onDestroy tears down the RTC engine only when this is true, so voice
	 * must have started first.
	 */
	public boolean voiceEnabled = false;
	@Autowired
	public String webUrl;
	public BasePermissionDialog permissionDialog;
	/**
	 * Read by isLoggedIn and written by setRedDotVisible. It is cleared after every permission
	 * result and by both dialog callbacks.
	 */
	public boolean micPermissionPending;
	/**
	 * Set only by the settings dialog's guard callback. onRestart acts on it once and then resets
	 * it.
	 */
	public boolean resumeMicOnRestart;
	public PermissionGuideWindow voicePermissionWindow;

	/**
	 * Clears the field after dismissing, so a second call does nothing.
	 */
	private void dismissPermissionWindow() {
		PermissionGuideWindow permissionWindow = this.voicePermissionWindow;
		if (permissionWindow != null) {
			permissionWindow.dismiss();
			this.voicePermissionWindow = null;
		}
	}

	/**
	 * Lets the anonymous dialog callbacks in showMicPermissionDialog write this activity's fields.
	 */
	public static void setMicPending(OPThirdSDKGameWebHActivity activity, boolean pending) {
		activity.micPermissionPending = pending;
	}

	public static void setResumeMicOnRestart(OPThirdSDKGameWebHActivity activity, boolean resume) {
		activity.resumeMicOnRestart = resume;
	}

	@Override
	public String getLocalPathPrefix() {
		// For a gameName of "g", the result is cocosWebDir, then the platform separator, then "g".
		return CocosVersionUtils.cocosWebDir + File.separator + gameName;
	}

	@Override
	public boolean isLoggedIn() {
		// Returns the pending microphone-request flag.
		return micPermissionPending;
	}

	@Override
	public void initGameView() {
	}

	@Override
	public boolean shouldConfigTheme() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.thirdsdkgame_container;
	}

	@Override
	public boolean hasNewItems() {
		// True only when every entry of requiredPermissions is already granted.
		return hasRecordAudioPermission();
	}

	@Override
	public void setRedDotVisible(boolean visible) {
		this.micPermissionPending = visible;
	}

	@Override
	public void initPresenter() {
		if (TextUtils.isEmpty(webUrl)) {
			// A null or empty webUrl falls back to the base prefix plus "/index.html". For
			// example, a prefix of "P" gives "P/index.html".
			url = OPBaseThirdWebGameActivity.urlPrefix + "/index.html";
		} else {
			url = webUrl;
		}
		webCoreType = webViewType;
		openId = gameTypeId;
		sessionId = gameSubTypeId;
		safeHosts = safeDomains;
	}

	@Override
	@Subscribe
	public void handleFireEventToJS(FireEventToJSEvent event) {
		// Targeted events are handled only by the activity whose toString() equals objId.
		// Untargeted events are forwarded by every subscribed instance.
		if (event.checkObj) {
			if (!TextUtils.equals(toString(), event.objId)) {
				return;
			}
		}
		// Without a web view the event is dropped. A JSONException while building the object also
		// skips callHandler, so nothing partial is sent.
		if (webView != null) {
			JSONObject jsonObject = new JSONObject();
			try {
				for (Map.Entry<String, Object> entry : event.events.entrySet()) {
					jsonObject.put(entry.getKey(), entry.getValue());
				}
				webView.callHandler("WebInteractiveWithNative", jsonObject.toString(), null);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void refreshItems() {
		showVoicePermission();
		// The guide window is shown before the permission check, and showVoice dismisses it when
		// the grant path runs.
		OPThirdSDKGameWebHActivityPermissionsDispatcher.showVoiceWithPermissionCheck(this);
	}

	public boolean hasRecordAudioPermission() {
		return PermissionUtils.hasSelfPermissions(this, requiredPermissions);
	}

	/**
	 * Returns true when a dialog is already showing, and creates nothing new in that case.
	 * Otherwise it opens a new dialog and returns false, which callers use to report one rejection
	 * per dialog opened. The guide window is always dismissed first.
	 */
	public boolean showMicPermissionDialog() {
		dismissPermissionWindow();
		boolean dialogShowing = false;
		if (permissionDialog != null && this.permissionDialog.isShowing()) {
			dialogShowing = true;
		}
		if (dialogShowing) {
			return true;
		}
		List<PermissionGroup> arrayList = new ArrayList<>();
		arrayList.add(new PermissionGroup(R.drawable.icon_permission_mp, 
        getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
			getResources().getString(R.string.str_permission_mp_desc)));
		this.permissionDialog = PermissionGuard.requestPermissionsOpenSettings(this, arrayList, new PermissionGuard.GuardCallback() { 
			@Override
			public void callback() {
				// The guard path clears the pending flag and arms onRestart to re-report the mic
				// status when the user returns.
				setMicPending(OPThirdSDKGameWebHActivity.this, false);
				setResumeMicOnRestart(OPThirdSDKGameWebHActivity.this,  true);
			}
		}, new BasePermissionDialog.CancelListener() { 
			@Override
			public void onResult(BasePermissionDialog dialog) {
				// Cancelling clears the pending flag and switches the microphone off in the RTC
				// provider.
				setMicPending(OPThirdSDKGameWebHActivity.this, false);
				((OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation()).setMicEnabled(false);
			}
		});
		return false;
	}

	@Subscribe
	public void netStatus(NetworkStatusEvent networkStatusEvent) {
		ArrayMap<String, Object> arrayMap = new ArrayMap<>();
		// The network type is wrapped in a success JSON and sent to the opEngine
		// networkSignalCallback.
		arrayMap.put("networkType", networkStatusEvent.networkType);
		callEngine("opEngine", "networkSignalCallback", ResponseHelper.successJsonFromMap(arrayMap));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The voice channel is released only after the base class finishes its teardown.
		releaseVoiceChannel();
	}

	private void releaseVoiceChannel() {
		if (voiceEnabled) {
			OPRTCChannelManagerNew.INSTANCE.releaseVoiceEngine();
			((OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation()).stopRtc();
		}
	}

	@Subscribe
	public void onKickAndClose(GameKickCloseEvent holder) {
		String response;
		gameInfo = holder;
		response = holder.text;
		// If the text parses as a JSON object, JS gets a wrapper with it as data, code 0 and msg
		// "success". For example, {"a":1} becomes data {"a":1}. Otherwise the raw text is sent
		// unchanged.
		try {
			JSONObject jsonObject = new JSONObject(holder.text);
			JSONObject resultJson = new JSONObject();
			resultJson.put("data", jsonObject);
			resultJson.put("code", 0);
			resultJson.put("msg", "success");
			response = resultJson.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		fireEventToJS("OpenPlatformKickGame", response);
		WBLogger.Local.tag("opOutGame").i("OPThirdSDKGameWebHActivity onKickAndClose");
		// The engine always receives the raw text, whether or not it parsed above.
		callEngine("opEngine", "kickGame", ResponseHelper.successJsonFromString(holder.text));
		TrackEventReporter.reportGameStartInterface(WbHttpManager.getInstance().getAppKey(), "event", "client_side", "panda/OpenPlatformKickGame");
	}

	@OnPermissionDenied("android.permission.RECORD_AUDIO")
	public void onRecordAudioDenied() {
		// Runs only when a new dialog was just opened: the mic is disabled and a rejection is
		// reported with an empty final argument.
		if (!showMicPermissionDialog()) {
			((OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation()).setMicEnabled(false);
			TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "");
		}
	}

	@OnNeverAskAgain("android.permission.RECORD_AUDIO")
	public void onRecordAudioNeverAskAgain() {
		// Same as the denied case, but the final argument is "yes" and the mic state is left
		// alone.
		if (!showMicPermissionDialog()) {
			TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "yes");
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The dispatcher routes the result to showVoice or to a denial handler. The loop then
		// reports status 1 or 0 for the first RECORD_AUDIO entry that has a matching grant result,
		// sending it to both the registry and the engine. If the arrays are empty, nothing is
		// reported.
		OPThirdSDKGameWebHActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
		try {
			int index = 0;
			while (true) {
				if (index < permissions.length) {
					int permissionIndex = index;
					if ("android.permission.RECORD_AUDIO".equals(permissions[permissionIndex]) && index < grantResults.length) {
						JSONObject jsonObject = new JSONObject();
						if (PermissionUtils.verifyPermissions(grantResults[index])) {
							jsonObject.put("status", 1);
						} else {
							jsonObject.put("status", 0);
						}
						ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
						callEngine("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
						break;
					}
					index++;
				} else {
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Cleared in every case, including when JSON building fails.
		this.micPermissionPending = false;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Only after returning from the settings path: the current permission status is re-sent
		// and the local microphone is unmuted.
		if (resumeMicOnRestart) {
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("status", hasRecordAudioPermission() ? 1 : 0);
				ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
				callEngine("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(jsonObject));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// true is passed to both speaker setters through setVoiceMuted.
			setVoiceMuted(true);
			RtcAudioManager.getInstance().muteLocalAudio(false);
		}
		// Reset on every restart, so the re-report happens at most once per settings visit.
		this.resumeMicOnRestart = false;
	}

	@Subscribe
	public void onShareCallBack(ShareEvent shareEvent) {
		// A target openId triggers fetchShareUrls. Otherwise the result is sent directly with an
		// empty string as the third argument.
		if (!TextUtils.isEmpty(shareEvent.toOpenId)) {
			fetchShareUrls(shareEvent.toOpenId, shareEvent);
		} else {
			sendShareResult(shareEvent.shareModel, shareEvent.shareResult, "", shareEvent.toGroupId, shareEvent.sid);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		BaseThemeUtil.applyTheme(this);
	}

	@Subscribe
	public void refreshWebView(RefreshWebViewEvent event) {
		reloadWebView();
	}

	@Subscribe
	public void sendOpenPlatformStateCallBack(CodeAndMessage codeAndMessage) {
		// A null event is ignored.
		if (codeAndMessage == null) {
			return;
		}
		notifyAppState(codeAndMessage.code, codeAndMessage.message);
	}

	@Subscribe
	public void shareCompNewResult(NameCountPair pair) {
		sendNewShareResult(pair.name);
	}

	@OnShowRationale("android.permission.RECORD_AUDIO")
	public void showRationaleForRecordAudio(ConfirmCallback callback) {
		// The settings dialog is shown in place of a rationale.
		showMicPermissionDialog();
	}

	private void setVoiceMuted(boolean muted) {
		// The same flag goes to both the live speaker state and the RTC provider's speaker setter.
		PlatformRtcManager.getInstance().applyLiveSpeakerState(muted);
		((OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation()).setSpeakerEnabled(muted);
	}

	private void showVoicePermission() {
		// The guide window is created only while the activity is alive.
		if (PermissionGuideWindow.Companion.isActivityAlive(this)) {
			this.voicePermissionWindow = new PermissionGuideWindow(this);
			this.voicePermissionWindow.showDelayed(this, 8);
		}
	}

	@NeedsPermission("android.permission.RECORD_AUDIO")
	public void showVoice() {
		// On grant, the guide window is closed, setVoiceMuted(false) is applied, and voiceEnabled
		// is set so onDestroy releases the engine.
		dismissPermissionWindow();
		setVoiceMuted(false);
		voiceEnabled = true;
	}
}
