/*
 * Runs the voice-room PVP feature through one instance whose state lives in static fields, linking
 * the room's views, the H5 game page and the RTC audio engine. onReceiveConfig parses the config;
 * while the mode is on it inflates the game view from the bound ViewStub, loads its page and marks
 * the panel configured, and otherwise tears the state down. receiveMessage dispatches H5 commands
 * for background music, button status, folding, time left and game release. Replies to H5 go
 * through callbackToWeb, which moves them onto the main thread, and native events reach the page
 * through sendMessageToWeb. bindViews must run before a config arrives, or no view can be
 * inflated.
 */
package com.zalvotec.who.voiceroom.feature.pvp;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.LifecycleObserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.soofun.service.ApiServiceProvider;
import com.zalvotec.who.voiceroom.feature.pvp.bean.GameTimeLeft;
import com.zalvotec.who.voiceroom.feature.pvp.bean.PVPConfig;
import com.zalvotec.who.voiceroom.feature.pvp.bean.PVPStatus;
import com.zalvotec.who.voiceroom.feature.pvp.view.PVPFloatView;
import com.zalvotec.who.voiceroom.feature.pvp.view.PVPView;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.RtcAudioManager;
import unnamed.AudioVolumeListener;
import unnamed.BaseNativeHandler;
import unnamed.IBridgeWebView;
import unnamed.VoiceRoomLog;
import unnamed.GsonHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonParser2;
import unnamed.AppInfoSpManager;
import kotlin.TuplesKt;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.SchedulerProvider2;

/**
 * 语音房pvp管理器
 */
@SuppressLint({"StaticFieldLeak"})
public final class PVPManager implements LifecycleObserver, PVPFloatView.OnPanelClickListener {

	// The only instance, since the constructor is private; static helpers such as callbackOnMain
	// route through it.
	@NonNull
	public static final PVPManager instance = new PVPManager();

	// Inflated once by onReceiveConfig; destroyView nulls it, so bindViews must run again before a
	// later config can inflate the view.
	@Nullable
	public static ViewStub viewStub;

	// Stays null until inflation, and also stays null if the inflated view is not a PVPView.
	@Nullable
	public static PVPView pvpView;

	@Nullable
	public static PVPFloatView floatView;

	// Kept so that a view inflated later gets the margin that was set before it existed.
	public static int mainPanelTopMargin;

	// -1 means unset; setPanelConfigured parses it from the config and resetState puts -1 back.
	public static int functionId = -1;

	public static int closeGamePanel;

	// Starts true and returns to true on reset; updatePanelVisibility reads it to choose between
	// the main panel and the float.
	public static boolean panelUnfolded = true;

	public static boolean configReady;

	@Nullable
	public static PVPStatus status;

	@Nullable
	public static PVPConfig config;

	/**
	 * 背景音乐配置
	 */
	public static int loopTotal = -1;

	public static int loopCount;

	// Last mixing state reported by BgMusicListener, forced to 713 by the stop command and to 0 by
	// reset.
	public static int playState;

	// An empty string means no track; stopBgMusic and replayBgMusic both do nothing in that case.
	@NonNull
	public static String bgMusicUrl = "";

	public static boolean bgMusicPlaying;

	// resetState removes every pending callback on this handler, including replies that
	// callbackToWeb has queued but not yet delivered.
	@NonNull
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	@Nullable
	public static AudioVolumeListener audioMixingListener;

	// The H5 callback saved by VoiceRoomPlayBgMusic; BgMusicListener answers it on state 710 or
	// 714, then clears it.
	@Nullable
	public static Object replyTarget;

	private PVPManager() {

	}

	public final void bindViews(@Nullable ViewStub stub, @Nullable PVPFloatView floatPanel) {
		viewStub = stub;
		floatView = floatPanel;
		if (floatPanel == null) {
			return;
		}
		// Makes this manager the click listener, so onUserAction and onUnfold come back here.
		floatPanel.setClick(this);
	}

	// 销毁视图、清除数据并重置状态
	public final void destroy() {
		// Views go first, then config and status, then music and pending callbacks; afterwards
		// bindViews is needed before a new config can show anything.
		destroyView();
		clearData();
		resetState();
	}

	// 销毁视图
	public final void destroyView() {
		VoiceRoomLog.info("销毁PVP视图");
		PVPView pvpView = PVPManager.pvpView;
		if (pvpView != null) {
			pvpView.releaseGame();
		}
		PVPManager.pvpView = null;
		PVPFloatView floatView = PVPManager.floatView;
		if (floatView != null) {
			floatView.release();
		}
		PVPManager.floatView = null;
		// With the stub cleared, a later onReceiveConfig returns before inflating.
		PVPManager.viewStub = null;
	}

	// 清除数据
	private final void clearData() {
		VoiceRoomLog.info("销毁PVP数据");
		config = null;
		status = null;
	}

	// Forwards page-load failures to the game view; does nothing before inflation.
	public final void onWebReceivedError(int code, @NonNull String description, @NonNull String failingUrl) {
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
		PVPView pvpView = PVPManager.pvpView;
		if (pvpView != null) {
			pvpView.onGameLoadFailed(code, description, failingUrl);
		}
	}

	public final void onWebPageLoaded() {
		PVPView pvpView = PVPManager.pvpView;
		if (pvpView != null) {
			pvpView.onGameLoadSuccess();
		}
	}

	public final void onReceiveConfig(@Nullable String data) {
		// A null or empty payload keeps the previous config and view state unchanged.
		if (TextUtils.isEmpty(data)) {
			return;
		}
		VoiceRoomLog.info("onReceiveConfig  data:" + data);

		// If parsing yields null, the check below sends control to the teardown branch.
		config = JsonParser2.fromJson(data, PVPConfig.class);

		VoiceRoomLog.error("pvpConfig: " + config);

		if (config == null)
			VoiceRoomLog.error("onReceivePVPConfigError  " + data + " ");

		PVPConfig pvpConfig = config;
		// The setup branch runs only when a config exists and its modeStatus is non-zero;
		// modeStatus 0 or a missing config tears down.
		if (pvpConfig != null && (pvpConfig == null || pvpConfig.getModeStatus() != 0)) {
			if (pvpView == null) {
				ViewStub viewStub = PVPManager.viewStub;
				// Without a bound stub this returns before the page load and setPanelConfigured,
				// so configReady stays false even though config is already stored.
				if (viewStub == null) {
					return;
				}
				Intrinsics.checkNotNull(viewStub);
				View inflate = viewStub.inflate();
				pvpView = (inflate instanceof PVPView) ? (PVPView) inflate : null;
				PVPView pvpView = PVPManager.pvpView;
				if (pvpView != null) {
					pvpView.setMainPanelTopMargin(mainPanelTopMargin);
				}
			}

			PVPConfig pvpConfig2 = config;
			closeGamePanel = pvpConfig2 != null ? pvpConfig2.getCloseGamePanel() : 0;
			PVPView pvpView2 = PVPManager.pvpView;
			if (pvpView2 != null) {
				pvpView2.setWebContainerSize(config);
			}

			PVPView pvpView3 = PVPManager.pvpView;
			if (pvpView3 != null) {
				// Queued on the view's message queue, so the fold state is applied after the
				// current inflation pass finishes.
				pvpView3.post(() -> updatePanelVisibility());
			}

			PVPConfig pVPConfig = config;
			Intrinsics.checkNotNull(pVPConfig);
			// An empty resUrl is only logged; the panel is still marked configured.
			if (!TextUtils.isEmpty(pVPConfig.getResUrl())) {
				PVPView pvpView4 = PVPManager.pvpView;
				if (pvpView4 != null) {
					PVPConfig pVPConfig2 = config;
					Intrinsics.checkNotNull(pVPConfig2);
					pvpView4.loadUrl(pVPConfig2.getResUrl());
				}
			} else {
				VoiceRoomLog.error("onReceivePVPConfigError resUrl is empty");
			}
			setPanelConfigured();
			return;
		} else {
			// Unlike destroyView, this path keeps the view, float and stub references, so a later
			// enabling config reuses the existing pvpView.
			PVPView pvpView5 = PVPManager.pvpView;
			if (pvpView5 != null) {
				pvpView5.collapseMainPanel();
			}
			PVPView pvpView6 = PVPManager.pvpView;
			if (pvpView6 != null) {
				pvpView6.releaseGame();
			}
			PVPFloatView pvpFloatView = PVPManager.floatView;
			if (pvpFloatView != null) {
				pvpFloatView.release();
			}
			clearData();
			resetState();
			return;
		}
	}

	// Null and unknown command names do nothing. Each case checks the hash and then calls equals,
	// so another string with the same hash falls through to break.
	public final void receiveMessage(@Nullable String cmd, @Nullable JsonElement data, @Nullable Object callBack) {
		VoiceRoomLog.info("receivePVPMessage  CMD:" + cmd + "  data:" + data);

		if (cmd == null) {
			return;
		}
		switch (cmd.hashCode()) {
			case 1097244465:
				if (cmd.equals("VoiceRoomStopBgMusic")) {
					stopBgMusic();
					// playState is forced to 713 even when stopBgMusic had no URL to stop, and the
					// listener is detached so no replay can follow.
					playState = 713;
					RtcAudioManager.getInstance().removeEventHandler(audioMixingListener);
					return;
				}
				break;
			case -751186335:
				if (cmd.equals("VoiceRoomPVPBtnConfig")) {
					try {
						// Malformed data throws and is logged below. A null result is still stored
						// in status but is not pushed to the float view.
						PVPStatus pvpStatus = GsonHolder.getGson()
								.fromJson(data, PVPStatus.class);
						status = pvpStatus;
						PVPFloatView pvpFloatView = PVPManager.floatView;
						if (pvpStatus != null && pvpFloatView != null) {
							pvpFloatView.updateStatus(pvpStatus);
						}
					} catch (Exception e) {
						VoiceRoomLog.error("VoiceRoomPVPBtnConfig  " + Log.getStackTraceString(e));
					}
					return;
				}
				break;
			case -406930306:
				if (cmd.equals("VoiceRoomPVPFold")) {
					// Recording the fold means a later updatePanelVisibility keeps the main panel
					// collapsed.
					panelUnfolded = false;
					PVPView pvpView = PVPManager.pvpView;
					if (pvpView != null) {
						pvpView.collapseMainPanel();
					}
					PVPFloatView pvpFloatView = PVPManager.floatView;
					if (pvpFloatView != null) {
						pvpFloatView.showFloat();
					}
					return;
				}
				break;
			case 594654143:
				if (cmd.equals("VoiceRoomDestroyGame")) {
					try {
						PVPView gameView = PVPManager.pvpView;
						if (gameView != null) {
							gameView.releaseGame();
						}
					} catch (Exception e) {
						VoiceRoomLog.error("VoiceRoomDestroyGame  " + Log.getStackTraceString(e));
					}
					return;
				}
				break;
			case 693555380:
				if (cmd.equals("VoiceRoomGetPlayState")) {
					// After a stop this replies {"state":713, "errorCode":0}.
					callbackToWeb(callBack, "{\"state\":" + playState + ", \"errorCode\":0}");
					return;
				}
				break;
			// 播放背景音乐
			case 1805221823:
				if (cmd.equals("VoiceRoomPlayBgMusic")) {
					JsonObject asJsonObject = (data != null) ? data.getAsJsonObject() : null;
					if (asJsonObject == null) {
						return;
					}
					String asString = asJsonObject.get("url").getAsString();
					// Stored as loopTotal; -1 repeats without limit, and any other value stops
					// once that many completions have been counted.
					int asInt = asJsonObject.get("loops").getAsInt();
					if (TextUtils.isEmpty(asString)) {
						// An empty URL is answered at once with errorCode -1, and the current
						// music is left alone.
						callbackToWeb(callBack, "{\"state\":0, \"errorCode\":-1, \"errorMsg\":\"播放失败,url为空\"}");
						return;
					}
					// This reply is not sent here; BgMusicListener sends it when playback reaches
					// state 710 or 714.
					replyTarget = callBack;
					bgMusicPlaying = true;
					loopTotal = asInt;
					loopCount = 0;
					Intrinsics.checkNotNull(asString);
					bgMusicUrl = asString;
					// The old listener is detached before playback stops, so it cannot replay its
					// own URL; the new listener is bound to this URL.
					RtcAudioManager.getInstance().removeEventHandler(audioMixingListener);
					RtcAudioManager.getInstance().stopRecordPlayback();
					audioMixingListener = new BgMusicListener(asString);
					RtcAudioManager.getInstance().addEventHandler(audioMixingListener);
					playMusic(asString);
					return;
				}
				break;

			case -1413324175:
				if (cmd.equals("VoiceRoomPVPTimeLeft")) {
					try {
						GameTimeLeft timeLeft = GsonHolder.getGson()
								.fromJson(data, GameTimeLeft.class);
						PVPFloatView pvpFloatView = PVPManager.floatView;
						if (pvpFloatView != null) {
							// A null timeLeft throws here and is logged by the catch below.
							Intrinsics.checkNotNull(timeLeft);
							pvpFloatView.updateTimeLeft(timeLeft);
						}
					} catch (Exception e) {
						VoiceRoomLog.error("VoiceRoomPVPTimeLeft  " + Log.getStackTraceString(e));
					}
					return;
				}
				break;
		}
	}

	// Used both for the first play and for each loop replay. When the stored mute setting is 1,
	// the mixing volume drops to 0 right after playback starts.
	public final void playMusic(String url) {
		RtcAudioManager.getInstance().playRecordFile(url, false, false, 0, false);
		if (AppInfoSpManager.getInstance().getAudioMixingMute() == 1) {
			RtcAudioManager.getInstance().adjustAudioMixingVolume(0);
		}
	}

	// Static bridge that lets BgMusicListener send the pending reply.
	public static final void replyWith(PVPManager manager, Object target, String data) {
		manager.callbackToWeb(target, data);
	}

	public static final void playMusicFrom(PVPManager manager, String url) {
		manager.playMusic(url);
	}

	// Replays the stored URL without touching the loop counters or the listener, and skips the
	// mute check that playMusic applies.
	public final void replayBgMusic() {
		if (!Intrinsics.areEqual(bgMusicUrl, "")) {
			RtcAudioManager.getInstance().playRecordFile(bgMusicUrl, false, false, 0, false);
		}
	}

	// Resets flags, music and pending callbacks but leaves config, status and the view references
	// as they are.
	public final void resetState() {
		VoiceRoomLog.info("重置PVP状态");

		closeGamePanel = 0;
		configReady = false;

		stopBgMusic();
		playState = 0;

		functionId = -1;
		panelUnfolded = true;

		replyTarget = null;

		RtcAudioManager.getInstance().removeEventHandler(audioMixingListener);

		mainHandler.removeCallbacksAndMessages(null);
	}

	// The message is wrapped as {"identifier":cmd,"parameter":data} and passed to the
	// WebInteractiveWithNative handler; it is dropped silently when there is no game view or web
	// view.
	public final void sendMessageToWeb(@NonNull String cmd, @NonNull JSONObject data) {
		Intrinsics.checkNotNullParameter(cmd, "cmd");
		Intrinsics.checkNotNullParameter(data, "json");

		VoiceRoomLog.info("sendMessageToWeb  CMD:" + cmd + "  data:" + data);
		JSONObject jSONObject = new JSONObject();
		try {
			jSONObject.put("identifier", cmd);
			jSONObject.put("parameter", data);

			PVPView pvpView = PVPManager.pvpView;
			if (pvpView != null) {
				IBridgeWebView bridgeWebView = pvpView.getGameWebView();
				if (bridgeWebView != null) {
					bridgeWebView.callHandler("WebInteractiveWithNative", jSONObject.toString(), null);
				}
			}
		} catch (Exception e) {
			String stackTraceString = Log.getStackTraceString(e);
			VoiceRoomLog.error("sendMessageToWeb  " + cmd + " " + data + " " + stackTraceString);
		}
	}

	// Sends a request only when configReady is set, a config exists and its isGame is 1. The body
	// is a JSON map of the appKey and the room id.
	public final void requestPvpInfo() {
		boolean isGame;
		String appKey;
		if (configReady && config != null) {
			appKey = null;
			if (config != null) {
				PVPConfig pVPConfig = config;
				appKey = pVPConfig.getAppKey();
			}
			isGame = false;
			PVPConfig pVPConfig2 = config;
			if (pVPConfig2 != null && pVPConfig2.isGame() == 1) {
				isGame = true;
			}
			Map params = MapsKt.mutableMapOf(TuplesKt.to("appKey", appKey), TuplesKt.to("roomId", AppConfig.INSTANCE.getRoomId()));
			String json = GsonHolder.getGson().toJson(params);
			if (isGame) {
				ApiServiceProvider.INSTANCE.getApiService().sendAction(appKey, json, "SF001", "").compose(SchedulerProvider2.mainThread()).subscribe(new ConfigRequestCallback());
			}
		}
	}

	// With a track set, playback stops if the engine reports that URL or the playing flag is true,
	// and the loop state goes back to count 0 and total -1. When another URL is playing and the
	// flag is false, nothing changes.
	public final void stopBgMusic() {
		if (Intrinsics.areEqual(bgMusicUrl, "")) {
			return;
		}
		if (TextUtils.equals(RtcAudioManager.getInstance().getPlayingUrl(), bgMusicUrl) || bgMusicPlaying) {
			RtcAudioManager.getInstance().stopRecordPlayback();
			bgMusicPlaying = false;
			bgMusicUrl = "";
			loopCount = 0;
			loopTotal = -1;
		}
	}

	public final boolean isPanelUnfolded() {
		return panelUnfolded;
	}

	public final boolean isConfigReady() {
		return configReady;
	}

	public final boolean isBgMusicPlaying() {
		return bgMusicPlaying;
	}

	public final void setPanelConfigured() {
		VoiceRoomLog.info("设置PVP状态");
		// configReady is set before parsing, so it stays true when functionId is missing or
		// non-numeric; in that case functionId keeps its previous value.
		configReady = true;
		try {
			PVPConfig pVPConfig = config;
			Intrinsics.checkNotNull(pVPConfig);
			functionId = Integer.parseInt(pVPConfig.getFunctionId());
		} catch (Exception ignored) {

		}
	}

	public final void setConfigReady(boolean ready) {
		configReady = ready;
	}

	public final void setPanelUnfolded(boolean unfolded) {
		panelUnfolded = unfolded;
	}

	// Applies the margin to whichever views already exist and stores it for a view inflated later.
	public final void setMainPanelTopMargin(int margin) {
		PVPView pvpView = PVPManager.pvpView;
		if (pvpView != null) {
			pvpView.setMainPanelTopMargin(margin);
		}
		PVPFloatView floatView = PVPManager.floatView;
		if (floatView != null) {
			floatView.setTopMargin(margin);
		}
		mainPanelTopMargin = margin;
	}

	public final void setFunctionId(int id) {
		functionId = id;
	}

	public final void setCloseGamePanel(int value) {
		closeGamePanel = value;
	}

	public final int getCloseGamePanel() {
		return closeGamePanel;
	}

	public final int getFunctionId() {
		return functionId;
	}

	public final int getLoopCount() {
		return loopCount;
	}

	public final int getLoopTotal() {
		return loopTotal;
	}

	public final int getPlayState() {
		return playState;
	}

	@NonNull
	public final String getBgMusicUrl() {
		return bgMusicUrl;
	}

	public final void setBgMusicUrl(@NonNull String url) {
		Intrinsics.checkNotNullParameter(url, "<set-?>");
		bgMusicUrl = url;
	}

	@NonNull
	public final Handler getMainHandler() {
		return mainHandler;
	}

	@Nullable
	public final Object getReplyTarget() {
		return replyTarget;
	}

	public final void setReplyTarget(@Nullable Object target) {
		replyTarget = target;
	}

	public final void setBgMusicPlaying(boolean playing) {
		bgMusicPlaying = playing;
	}

	@Nullable
	public final AudioVolumeListener getAudioMixingListener() {
		return audioMixingListener;
	}

	public final void setAudioMixingListener(@Nullable AudioVolumeListener audioVolumeListener) {
		audioMixingListener = audioVolumeListener;
	}

	public final void setLoopCount(int count) {
		loopCount = count;
	}

	public final void setLoopTotal(int total) {
		loopTotal = total;
	}

	@Nullable
	public final String getExitPvpTip() {
		// Returns null until a VoiceRoomPVPBtnConfig status has arrived.
		PVPStatus pVPStatus = status;
		if (pVPStatus != null) {
			return pVPStatus.getExitPvpTip();
		}
		return null;
	}

	public final void setPlayState(int state) {
		playState = state;
	}

	public final void callbackToWeb(final Object callback, final String data) {
		// Off the main thread the reply is posted through callbackOnMain, which re-enters this
		// method on the main looper and then invokes the callback directly.
		if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
			mainHandler.post((Runnable) (() -> callbackOnMain(callback, data)));
		} else {
			BaseNativeHandler.invokeCallback(callback, data);
		}
	}

	public static final void callbackOnMain(Object callBack, String data) {
		instance.callbackToWeb(callBack, data);
	}

	public static final void updatePanelVisibility() {
		// Unfolded means expand the main panel and hide the float; folded means collapse the main
		// panel and show the float.
		if (panelUnfolded) {
			PVPView pvpView = PVPManager.pvpView;
			if (pvpView != null) {
				pvpView.expandMainPanel();
			}
			PVPFloatView pvpFloatView = PVPManager.floatView;
			if (pvpFloatView != null) {
				pvpFloatView.hideFloat();
				return;
			}
			return;
		}
		PVPView pvpView2 = PVPManager.pvpView;
		if (pvpView2 != null) {
			pvpView2.collapseMainPanel();
		}
		PVPFloatView pvpFloatView2 = PVPManager.floatView;
		if (pvpFloatView2 != null) {
			pvpFloatView2.showFloat();
		}
	}

	public final void onMqttMessage(@Nullable MqttRevMessage mqttRevMessage) {
		if (mqttRevMessage == null) {
			return;
		}

		try {
			String bodyString = mqttRevMessage.getBodyString();
			// Only the isManager command with a non-empty body is forwarded; a body that is not
			// valid JSON throws and is ignored.
			if (!TextUtils.isEmpty(bodyString) && TextUtils.equals(mqttRevMessage.cmd, "isManager")) {
				sendMessageToWeb("NATIVE_TO_H5_PVP_IS_MANAGER", new JSONObject(bodyString));
			}

		} catch (Exception ignored) {
		}

	}

	@Override
	public void onUserAction(@Nullable Integer status) {
		try {
			JSONObject jsonObject = new JSONObject();
			// A null status is sent as -1.
			jsonObject.put("status", status != null ? status : -1);
			sendMessageToWeb("NATIVE_TO_H5_PVP_USER_ACTION", jsonObject);

		} catch (Exception ignored) {
		}
	}


	@Override
	public void onUnfold(@Nullable Integer status) {
		// Marks the panel unfolded and expands the main panel before notifying H5, sending -1 for
		// a null status.
		panelUnfolded = true;
		PVPView pvpView = PVPManager.pvpView;
		if (pvpView != null) {
			pvpView.expandMainPanel();
		}
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("status", status != null ? status : -1);
			sendMessageToWeb("NATIVE_TO_H5_PVP_UNFOLD", jsonObject);

		} catch (Exception ignored) {
		}
	}

}
