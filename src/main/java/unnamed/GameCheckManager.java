/*
 * Asks the server whether the current user may enter a game and routes the answer to a
 * GameCheckListener as continueProcess, blockProcess or failure. The request methods build small
 * JSON strings by hand and call checkGameEnterConfig. On error code 40002 they parse the payload
 * into an AntiAddicitionResult for handleAlterData. The handle methods either open the jump URL of
 * the button typed "2" in a web view carrying the roomId, or call showRealNameDialog, which maps
 * its two buttons to listener calls and statistics events. A lazily created singleton is the only
 * shared state.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.base.antiaddiction.bean.AntiAddicitionResult;
import com.zalvotec.core.base.antiaddiction.bean.AntiAddictionData;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

import java.util.HashMap;
import rx.Subscription;

public class GameCheckManager {
	/**
	 * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
	 * constructed object.
	 */
	public volatile static GameCheckManager instance = null;

	/**
	 * Double-checked locking: the second null check inside the lock stops two threads that both
	 * saw null from creating two instances.
	 */
	public static GameCheckManager getInstance() {
		if (instance == null) {
			synchronized (GameCheckManager.class) {
				if (instance == null) {
					instance = new GameCheckManager();
				}
			}
		}
		return instance;
	}

	/**
	 * @param subscription 请求发起者
	 * @param gameType     gameType
	 * @param gameSubType  gameSubType
	 */
	public void checkGameInvite(CompositeSubscription subscription, String gameType, String gameSubType, GameCheckListener listener) {
		// For gameType "5" and gameSubType "1" this gives {"gameType":"5","gameSubType":"1"};
		// unlike requestGameInvite, empty values are not replaced by defaults here.
		String gameInfo = "{\"gameType\":\"" + gameType + "\",\"gameSubType\":\"" + gameSubType + "\"}";
		WBLogger.Logcat.tag("GameInvite").d("sensorExtends: " + "{\"type\":\"约玩\"}" + ", " +
				" bizInfo: " + "{}" + ", extend: " + "{}" + ", gameInfo: " + gameInfo);
		// bizInfo and extend are sent as "{}", and the sensor extends carry a fixed type instead
		// of a source.
		Subscription s = ServiceAccess.getService().checkGameEnterConfig(UserSession.getUserId(), gameInfo, "{}", "{}",
				"{\"type\":\"约玩\"}")
				.compose(SchedulerProvider2.applySchedulers())
				.subscribe(new HttpResultCallback<JsonElement>() {
					@Override
					public void onFail(int errCode, @Nullable String errMsg, @Nullable JsonElement data) {
						WBLogger.Logcat.tag("GameInvite").d("agg/enter/checkAndGetConfig\u63a5\u53e3\u8c03\u7528\u5931\u8d25....  code: " + errCode + ", msg: " + errMsg + ", data: " + data);
						// Code 40002 carries anti-addiction data in data. A null data makes Gson
						// return null, so handleAlterData calls failure; malformed JSON is caught
						// and also ends in failure.
						if (errCode == 40002) { //反沉迷数据
							try {
								AntiAddicitionResult antiAddicitionResult = GsonHolder.getGson().fromJson(data, AntiAddicitionResult.class);
								handleAlterData("", antiAddicitionResult, listener);
							} catch (JsonSyntaxException e) {
								if (listener != null) {
									listener.failure();
								}
							}
						} else if (!TextUtils.isEmpty(errMsg)) { //服务器错误消息
							AppToastUtil.showToast(errMsg);
						}
					}

					@Override
					public void onSuccess(@Nullable JsonElement info, @Nullable String data) {
						WBLogger.Logcat.tag("GameInvite").d("agg/enter/checkAndGetConfig\u63a5\u53e3\u8c03\u7528\u6210\u529f....");
						if (listener != null) {
							listener.continueProcess();
						}
					}

					// A transport or parsing exception lets the flow continue rather than blocking
					// the user.
					@Override
					public void onException(@NonNull Throwable t) {
						if (listener != null) {
							listener.continueProcess();
						}
					}
				});
		// The subscription is not null-checked here, so callers must pass one; unsubscribing it
		// drops the pending callback.
		subscription.add(s);
	}

	/**
	 * Acts only for codes 32003 or 32004 with alterData present. If no button of type "2" exists,
	 * or no current activity exists, the listener gets no call. The blockProcess call at 97 is not
	 * null-checked, so the listener must be non-null on that path. For other codes, 20001 with a
	 * message only toasts, and everything else continues.
	 */
	public void handleAntiAddictionCode(String roomId, AntiAddicitionResult result, int errCode, GameCheckListener listener, String errMsg) {
		if (result != null && result.getAlterData() != null && (errCode == 32003 || errCode == 32004)) {
			AntiAddictionData alterData = result.getAlterData();
			if (alterData != null) {
				if (alterData.redirectWebview != 1) {
					showRealNameDialog(result.getAlterData(), listener);
				} else {
					if (alterData.getButtonList() != null && alterData.getButtonList().size() > 0) {
						for (AntiAddictionData.MsgButton button : alterData.getButtonList()) {
							if ("2".equals(button.getButtonType())) {
								if (ActivityUtils.getCurrentActivity() != null) {
									listener.blockProcess();
									HashMap<String, Object> paramMap = new HashMap<>();
									paramMap.put("roomId", roomId == null ? "" : roomId);
									// The arguments are stored before navigating so the opened
									// page can read roomId; a null roomId is sent as "".
									WebViewArgumentsManager.getInstance().setWebViewArgs(paramMap);
									RouteNavigator.navigate(ActivityUtils.getCurrentActivity(), button.getJumpUrl());
									return;
								}
								break;
							}
						}
					}
				}
			}
		} else {
			if (errCode == 20001 && !TextUtils.isEmpty(errMsg)) {
				AppToastUtil.showToast(errMsg);
			} else {
				if (listener != null) {
					listener.continueProcess();
				}
			}
		}
	}

	/**
	 * Unlike handleAntiAddictionCode, no error code is checked. A null result reports failure, a
	 * null alterData calls nothing, and the listener is null-checked before blocking.
	 */
	public void handleAlterData(String roomId, AntiAddicitionResult antiAddicitionResult, GameCheckListener listener) {
		if (antiAddicitionResult == null) {
			if (listener != null) {
				listener.failure();
			}
		} else {
			AntiAddictionData alterData = antiAddicitionResult.getAlterData();
			if (alterData != null) {
				if (alterData.redirectWebview == 1) {
					//跳转到H5
					if (alterData.getButtonList() != null && alterData.getButtonList().size() > 0) {
						for (AntiAddictionData.MsgButton button : alterData.getButtonList()) {
							if ("2".equals(button.getButtonType())) {
								if (ActivityUtils.getCurrentActivity() != null) {
									if (listener != null) {
										listener.blockProcess();
									}
									HashMap<String, Object> paramMap = new HashMap<>();
									paramMap.put("roomId", roomId == null ? "" : roomId);
									WebViewArgumentsManager.getInstance().setWebViewArgs(paramMap);
									RouteNavigator.navigate(ActivityUtils.getCurrentActivity(), button.getJumpUrl());
									return;
								}
								break;
							}
						}
					}
				} else {
					showRealNameDialog(antiAddicitionResult.getAlterData(), listener);
				}
			}
		}
	}

	/**
	 * Parses data itself, and a JsonSyntaxException from fromJson is not caught here but
	 * propagates to the caller. Code 32003 with null data falls to the else branch and continues.
	 * The listener is used without null checks, so it must be non-null.
	 */
	public void handleEnterResponse(String roomId, int errCode, String errMsg, JsonElement data, GameCheckListener listener) {
		if ((errCode == 32003 || errCode == 32004) && data != null) {
			AntiAddicitionResult result = GsonHolder.getGson().fromJson(data, AntiAddicitionResult.class);
			if (result != null) {
				AntiAddictionData alterData = result.getAlterData();
				if (alterData != null) {
					if (alterData.redirectWebview == 1) {
						//跳转到H5
						if (alterData.getButtonList() != null && alterData.getButtonList().size() > 0) {
							for (AntiAddictionData.MsgButton button : alterData.getButtonList()) {
								if ("2".equals(button.getButtonType())) {
									if (ActivityUtils.getCurrentActivity() != null) {
										listener.blockProcess();
										HashMap<String, Object> paramMap = new HashMap<>();
										paramMap.put("roomId", roomId == null ? "" : roomId);
										WebViewArgumentsManager.getInstance().setWebViewArgs(paramMap);
										RouteNavigator.navigate(ActivityUtils.getCurrentActivity(), button.getJumpUrl());
										return;
									}
									break;
								}
							}
						}
					} else {
						showRealNameDialog(result.getAlterData(), listener);
					}
				}
			}
		} else {
			if (errCode == 20001 && !TextUtils.isEmpty(errMsg)) {
				AppToastUtil.showToast(errMsg);
			} else {
				listener.continueProcess();
			}
		}
	}

	/**
	 * @param subscription 请求发起者
	 * @param roomId       私聊,群聊roomId
	 * @param gameType     gameType
	 * @param listener     玩游戏检查回调
	 * @param source       标注游戏的来源
	 */
	public void checkGameInviteWithSource(CompositeSubscription subscription, String roomId, String gameType, String source, GameCheckListener listener) {
		// The sub type is fixed to "0", so the request depends on gameType or, failing that, on
		// roomId.
		requestGameInvite(subscription, roomId, gameType, "0", source, listener);
	}

	/**
	 * @param subscription 请求发起者
	 * @param gameType     gameType
	 * @param gameRoomId   房间号
	 * @param source       标注游戏的来源
	 * @param gameSubType  subType
	 */
	public void requestGameInvite(CompositeSubscription subscription, String gameRoomId,
	                              String gameType, String gameSubType, String source, GameCheckListener listener) {
		String type = TextUtils.isEmpty(gameType) ? "" : gameType;
		String subType = TextUtils.isEmpty(gameSubType) ? "0" : gameSubType;
		// For source "chat" the sensor extends become {"source":"chat"}; an empty source sends
		// "{}".
		String sensorsExtends = TextUtils.isEmpty(source) ? "{}" : "{\"source\":" + "\"" + source + "\"}";
		String gameInfo;

		// An empty or "0" gameType falls back to a roomId-only gameInfo. Without a roomId the flow
		// is blocked and a remote error logged, and no request is sent.
		if (TextUtils.isEmpty(type) || type.equals("0")) {
			//兼容老的字段
			if (TextUtils.isEmpty(gameRoomId)) {
				if (listener != null) {
					listener.blockProcess();
				}
				WBLogger.Remote.logError("GameCheck", "请求agg/enter/checkAndGetConfig 接口参数异常");
				return;
			}
			gameInfo = "{\"roomId\":" + "\"" + gameRoomId + "\"" + "}";
			WBLogger.Remote.logError("GameCheck", "agg/enter/checkAndGetConfig接口调用 只使用roomId: " + gameRoomId);
		} else {
			gameInfo = "{\"gameType\":\"" + type + "\",\"gameSubType\":\"" + subType + "\"}";
		}

		Subscription s = ServiceAccess.getService().checkGameEnterConfig(UserSession.getUserId(), gameInfo, "{}", "{}", sensorsExtends)
				.compose(SchedulerProvider2.applySchedulers())
				.subscribe(new HttpResultCallback<JsonElement>() {
					@Override
					public void onFail(int errCode, @Nullable String errMsg, @Nullable JsonElement data) {
						WBLogger.Logcat.tag("GameInvite").d("agg/enter/checkAndGetConfig\u63a5\u53e3\u8c03\u7528\u5931\u8d25....  code: " + errCode + ", msg: " + errMsg + ", data: " + data);
						// Same 40002 handling as checkGameInvite, but every other error code here
						// both toasts the message, if any, and blocks the flow.
						if (errCode == 40002) {
							try {
								AntiAddicitionResult antiAddicitionResult = GsonHolder.getGson().fromJson(data, AntiAddicitionResult.class);
								handleAlterData("", antiAddicitionResult, listener);
							} catch (JsonSyntaxException e) {
								if (listener != null) {
									listener.failure();
								}
							}
						} else {
							//提示错误信息并阻止流程
							if (!TextUtils.isEmpty(errMsg)) {
								AppToastUtil.showToast(errMsg);
							}
							if (listener != null) {
								listener.blockProcess();
							}
						}
					}

					@Override
					public void onSuccess(@Nullable JsonElement info, @Nullable String data) {
						WBLogger.Logcat.tag("GameInvite").d("agg/enter/checkAndGetConfig\u63a5\u53e3\u8c03\u7528\u6210\u529f....");
						if (listener != null) {
							listener.continueProcess();
						}
					}

					@Override
					public void onException(@NonNull Throwable t) {
						if (listener != null) {
							listener.continueProcess();
						}
					}
				});
		// A null subscription is allowed; the request then runs without an owner that can cancel
		// it.
		if (subscription != null) {
			subscription.add(s);
		}
		WBLogger.Logcat.tag("MiniGameInvite").d("sensorExtends: " + sensorsExtends + ", " +
				" bizInfo: " + "{}" + ", extend: " + "{}" + ", gameInfo: " + gameInfo);
	}


	/**
	 * Needs a FragmentActivity; otherwise it reports failure. listener may be null; then no
	 * listener method is called.
	 */
	public void showRealNameDialog(final AntiAddictionData alterData, final GameCheckListener listener) {
		try {
			final Activity activity = ActivityUtils.getCurrentActivity();
			if (activity == null || !(activity instanceof FragmentActivity)) {
				if (listener != null) {
					listener.failure();
				}
				return;
			}

			//弹窗 leftBtn: 取消按钮，跳过,  rightBtn: 去实名按钮
			String leftBtn = null, rightBtn = null;
			// With several buttons of one type, the last one's name becomes the label, while the
			// click handlers below act on the first button of each type.
			if (alterData.getButtonList() != null && alterData.getButtonList().size() > 0) {
				for (AntiAddictionData.MsgButton button : alterData.getButtonList()) {
					if ("1".equals(button.getButtonType())) {
						leftBtn = button.getButtonName();
					}
					if ("2".equals(button.getButtonType())) {
						rightBtn = button.getButtonName();
					}
				}
			}

			FragmentActivity fragmentActivity = (FragmentActivity) activity;
			DialogBuilder.create(fragmentActivity, fragmentActivity.getSupportFragmentManager())
					.setContent(alterData.getDesc())
					.setLeftText(leftBtn)
					.setRightText(rightBtn)
					.setCancelable(false)
					.setButtonListeners(new SystemDialogFragment.ButtonListener() {
						@Override
						public void onButtonClick(SystemDialogFragment dialogFragment, int witch) {
							if (alterData.getButtonList() != null && alterData.getButtonList().size() > 0) {
								for (AntiAddictionData.MsgButton button : alterData.getButtonList()) {
									if ("1".equals(button.getButtonType())) {
										int skip = button.getSkip();
										if (skip == 0) {
											if (listener != null) {
												listener.continueProcess();
											}
										} else if (skip == 1) {
											PopupStatistics.onEvent("real_name_popup", "exit", "native");
											if (listener != null) {
												listener.blockProcess();
											}
										}
										//数据埋点
										if (!TextUtils.isEmpty(alterData.getSceneType())) {
											reportUserClick(alterData.getSceneType(), button.getButtonName());
										}
										break;
									}
								}
							}
						}
					}, new SystemDialogFragment.ButtonListener() {
						@Override
						public void onButtonClick(SystemDialogFragment dialogFragment, int witch) {
							// If no type "2" button exists, navigation gets an empty URL; the flow
							// is blocked either way after navigating.
							String url = "";
							if (alterData.getButtonList() != null && alterData.getButtonList().size() > 0) {
								for (AntiAddictionData.MsgButton button : alterData.getButtonList()) {
									if ("2".equals(button.getButtonType())) {
										url = button.getJumpUrl();
										//数据埋点
										if (!TextUtils.isEmpty(alterData.getSceneType())) {
											reportUserClick(alterData.getSceneType(), button.getButtonName());
										}
										break;
									}
								}
							}
							RouteNavigator.navigate(activity, url);
							if (listener != null) {
								listener.blockProcess();
							}
						}
					}).show();

			//数据埋点
			if (!TextUtils.isEmpty(alterData.getSceneType())) {
				// The popup-open event is sent only after show() and only for a non-empty
				// sceneType.
				reportPopupOpen(alterData.getSceneType());
			}
		} catch (Exception e) {
			// Any exception here, including one from a null alterData, is reported and then turned
			// into failure.
			ErrorReporter.reportCrash(e);
			if (listener != null) {
				listener.failure();
			}
		}
	}

	public static void reportPopupOpen(String popType) {
		HashMap<String, Object> args = new HashMap<>(1);
		args.put("pop_type", popType);
		WBDataStatisticsManager.trackEvent("onPopupOpen", args);
	}

	/**
	 * page_name receives the scene type passed by showRealNameDialog, not a page name.
	 */
	public static void reportUserClick(String pageType, String buttonName) {
		HashMap<String, Object> args = new HashMap<>(3);
		args.put("page_name", pageType);
		args.put("button_name", buttonName);
		args.put("event_type", "click");
		WBDataStatisticsManager.trackEvent("onUserClick", args);
	}
}
