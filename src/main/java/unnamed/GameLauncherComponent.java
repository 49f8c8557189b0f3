/*
 * Routes string actions from the component router to game, voice-room, live-room and
 * resource-download services, each looked up by its ARouter path. Synchronous queries and launches
 * go through handle, which returns a result for status queries and for rejected launches and
 * otherwise null. Asynchronous work goes through handleIntent, which answers only through the
 * supplied callback and returns null. Most launch actions first call
 * SilentDownloadManager.stopSilentDownload. The public helpers serve these two methods:
 * openRoomFromFloat reopens the voice room, exitTeamThenOpen closes the current team before doing
 * so, and navigateToGame leaves the live room, disbands the team and opens a web game page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.psm.game.download.bean.CocosDownloadBean;
import com.zalvotec.common.psm.game.download.bean.GameInfoBean;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.provider.IUnityProvider;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.provider.ITeamInviteProvider;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.gamestart.bean.GameEngineType;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.gamestart.openplatform.bean.OPWebDownloadResConfig;
import com.zalvotec.core.liveroom.ILiveRoomProvider;
import com.zalvotec.core.soofun.SooFunManager;
import com.zalvotec.core.soofun.h5game.H5GameManager;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Has no fields, so each call depends only on its arguments and on the shared singletons and
 * providers it reaches.
 */
public class GameLauncherComponent extends BaseIntentHandler implements ComponentHandler{

	@Override
	public String getName() {
		// Fixed identifier this handler reports through the ComponentHandler contract.
		return "wb_feature_common:GameLauncherComponent";
	}

	@Override
	public ComponentResult handle(String workerId, String action, Intent data) {
		// A null or empty action gives null, the same as an action that matches no branch.
		if (TextUtils.isEmpty(action)) {
			return null;
		}

		// The status queries wrap one boolean under a key equal to the action name.
		if ("isAudioRoomPlaying".equals(action)) {
			boolean visible = FeatureSwitch.instance.isAudioRoomPlaying();
			return ComponentResult.successWithEntry("isAudioRoomPlaying", visible);
		} else if ("enterCurrentAudioRoom".equals(action)) {  //进入音频房
			// Providers are fetched anew from their ARouter path in each branch, and the cast
			// relies on that path being registered to an implementation of the interface.
			IVoiceroomProvider voiceProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
			voiceProvider.clearRoomState();
		} else if ("isAudioFloatServiceRunning".equals(action)) { //判断浮窗服务是否运行
			boolean has = FeatureSwitch.instance.isAudioFloatServiceRunning();
			return ComponentResult.successWithEntry("isAudioFloatServiceRunning", has);
		} else if ("isInQueue".equals(action)) { //是否在排麦
			boolean voiceRoomIsReady = FeatureSwitch.instance.isInQueue();
			return ComponentResult.successWithEntry("isInQueue", voiceRoomIsReady);
		} else if ("isPhoneConnected".equals(action)) {
			boolean voiceRoomIsReady = CommunicationStatusManager.getInstance().isVoiceCallActive();
			return ComponentResult.successWithEntry("isPhoneConnected", voiceRoomIsReady);
		} else if ("isCocosGameWrongState".equals(action)) {
			IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
			// The value under this key is isGameRunning, so true means a game is already running.
			return ComponentResult.successWithEntry("isCocosGameWrongState", gameProvider.isGameRunning());
		} else if ("startAudioRoomEmptyPage".equals(action)) {
			// Without data this action does nothing. pre defaults to false when the extra is
			// absent.
			if (data != null) {
				String json = data.getStringExtra("json");
				boolean pre = data.getBooleanExtra("pre", false);
				IVoiceroomProvider voiceProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
				voiceProvider.setRoomMute(json,pre);
			}
		} else if ("startCocosGame".equals(action)) {
			if (data != null) {
				// Silent download is stopped before the config is checked, so it stays stopped
				// even when the config turns out to be missing.
				SilentDownloadManager.INSTANCE.stopSilentDownload();
				V2GameConfig config = (V2GameConfig) data.getSerializableExtra("gameConfig");
				if (config != null) {
					IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
					gameProvider.setGameConfig(config);
				} else {
					// A missing config or missing data is only logged remotely, and the caller
					// still gets null.
					WBLogger.Remote.logCustom(2, "gameStart", "startCocosGame -》 gamconfig is null ", Policy.POLICY_FULL);
				}
			} else {
				WBLogger.Remote.logCustom(2, "gameStart", "startCocosGame -》 data is null ", Policy.POLICY_FULL);
			}
		} else if ("startWebCocosGame".equals(action)) {
			if (data != null) {
				SilentDownloadManager.INSTANCE.stopSilentDownload();
				V2GameConfig config = (V2GameConfig) data.getSerializableExtra("gameConfig");
				if (config != null) {
					IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
					// Differs from startCocosGame by calling loadGameConfig instead of
					// setGameConfig and by not logging a missing config or missing data.
					gameProvider.loadGameConfig(config);
				}
			}
		} else if ("dismissCocosGameDownloadDialog".equals(action)) {
			// The dialog flag is set back to true before the download manager releases its
			// resources.
			CocosDownloadManager.getInstance().setCanShowDialog(true);
			CocosDownloadManager.getInstance().releaseResources();
		} else if ("opGoRoom".equals(action)) { // 第三方游戏
			if (data != null) {
				GameStartConfig startRoomArgs = data.getParcelableExtra("launchArgs");
				if (startRoomArgs == null) {
					return ComponentResult.error("WBCC-> action[" + action + "] GameStartConifg is null");
				}
				// Engine types: 2 goes to the /unity/provider route, 0 to the game provider's
				// open-platform start, 1 to a web view page, 4 to SooFunManager and 5 to
				// H5GameManager. Any other value is an error. Here -1 is rejected before silent
				// download is stopped, so it keeps running.
				int engineType = startRoomArgs.getEngineType();
				if (engineType == -1) {
					return ComponentResult.error("WBCC-> action[" + action + "] engineType is -1");
				}
				SilentDownloadManager.INSTANCE.stopSilentDownload();
				if (engineType == 2) {// UNITY引擎
					IUnityProvider unityProvider = (IUnityProvider) ARouter.getInstance().build("/unity/provider").navigation();
					unityProvider.startUnityGame(startRoomArgs);
				} else if (engineType == 0) {
					IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
					gameProvider.startOpenPlatformGame(startRoomArgs);
				} else if (engineType == 1) {
					// The game URL comes from the linkUrl intent extra, not from the start config.
					String gameUrl = data.getStringExtra("linkUrl");
					String gameName = startRoomArgs.getGameName();
					String gameTypeId = startRoomArgs.getGameType();
					String gameSubTypeId = startRoomArgs.getSubType();
					int direction = startRoomArgs.getDirection();
					int type = startRoomArgs.webViewType;

					// Stores the config in shared static state that outlives this call, before
					// navigation starts.
					GameStartState.currentConfig = startRoomArgs;

					// Direction 1 selects /webview_out/op_thirdhgame, and any other value, for
					// example 0, selects /webview_out/op_thirdvgame.
					String path = direction == 1 ? "/webview_out/op_thirdhgame"
							: "/webview_out/op_thirdvgame";
					navigateToGame(gameName,gameTypeId,gameSubTypeId,path,startRoomArgs.getSafeDomain(),gameUrl,type);
				} else if (engineType == 4) {
					SooFunManager.INSTANCE.onStartLaunch(startRoomArgs.getBaseInfo(), startRoomArgs.getThirdGameInfo(), startRoomArgs.webViewType);
				} else if (engineType == 5) {
					H5GameManager.openFromStartConfig(startRoomArgs);
				} else {
					// For example, engineType 3 ends here with an error naming that type.
					return ComponentResult.error(String.format("WBCC-> action[" + action + "] 暂不支持该engineType : %d", engineType));
				}
			} else {
				return ComponentResult.error("WBCC-> action[" + action + "] data is null");
			}
		} else if ("goRiver".equals(action)) {  //精品河
			if (data != null) {
				GameStartConfig startRoomArgs = data.getParcelableExtra("launchArgs");
				if (startRoomArgs == null) {
					return ComponentResult.error("WBCC-> action[" + action + "] GameStartConifg is null");
				}
				// Unlike opGoRoom, silent download is stopped before the engine type is checked,
				// and only types 2 and 0 are accepted.
				SilentDownloadManager.INSTANCE.stopSilentDownload();
				int engineType = startRoomArgs.getEngineType();
				if (engineType == -1) {
					return ComponentResult.error("WBCC-> action[" + action + "] engineType is -1");
				} else if (engineType == 2) {
					IUnityProvider unityProvider = (IUnityProvider) ARouter.getInstance().build("/unity/provider").navigation();
					unityProvider.startUnityGame(startRoomArgs);
				} else if (engineType == 0) {
					IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
					gameProvider.startOpenPlatformGame(startRoomArgs);
				} else {
					return ComponentResult.error("WBCC-> action[" + action + "] 暂不支持该 engineType: " + engineType);
				}
			} else {
				return ComponentResult.error("WBCC-> action[" + action + "] data is null");
			}
		} else if ("startUnityGame".equals(action)) {
			if (data != null) {
				V2GameConfig config = (V2GameConfig) data.getSerializableExtra("gameConfig");
				// Both the config and its gameConf must be present, because every start field
				// except isNew is read from gameConf.
				if (config == null || config.gameConf == null) {
					return ComponentResult.error("WBCC-> action[" + action + "] gameConfig is null");
				}
				SilentDownloadManager.INSTANCE.stopSilentDownload();
				// isNew maps to 1 or 0. The whole V2GameConfig is also serialized to JSON through
				// GsonHolder and passed alongside the individually copied fields.
				GameStartConfig startRoomArgs = GameStartConfig.Builder.obtain()
						.setIsNewJoinGame(config.isNew ? 1 : 0)
						.setEngineType(config.gameConf.engineType)
						.setGameType(config.gameConf.gameTypeId)
						.setSubType(config.gameConf.subType)
						.setDirection(config.gameConf.isHorizontalScreen)
						.setGameName(config.gameConf.gameName)
						.setConfigJsonStr(GsonHolder.getGson().toJson(config))
						.build();
				IUnityProvider unityProvider = (IUnityProvider) ARouter.getInstance().build("/unity/provider").navigation();
				unityProvider.startUnityGame(startRoomArgs);
			} else {
				return ComponentResult.error("WBCC-> action[" + action + "] data is null");
			}
		} else if ("startAudioRoom".equals(action)) {
			if (data != null) {
				// Silent download stops as soon as data exists. With no config, nothing else
				// happens and null is returned.
				SilentDownloadManager.INSTANCE.stopSilentDownload();
				V2GameConfig config = (V2GameConfig) data.getSerializableExtra("gameConfig");
				String from = data.getStringExtra("from");
				if (config != null && config != null) {
					IVoiceroomProvider voiceProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
					voiceProvider.startRoomGame(config, from);
				}
			}
		} else if ("switchScene".equals(action)) {
			IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
			gameProvider.finishGame();
		} else if ("getAppId".equals(action)) {
			// Returns the application id held in AppEnvConfig.
			return ComponentResult.successWithEntry("appId", AppEnvConfig.appId);
		}else if("saveGameLoadingRes".equals(action)){
			if (data != null) {
				String gameTypeId = data.getStringExtra("gameTypeId");
				GameLoadingResBean loadingResBean = data.getParcelableExtra("gameLoadingRes");
				// The bean is stored keyed by gameTypeId only when both the id and the bean are
				// present. Otherwise the action is silently a no-op.
				if(!TextUtils.isEmpty(gameTypeId) && loadingResBean != null){
					GameLoadingResManager.INSTANCE.putBean(gameTypeId,loadingResBean);
				}
			}
		}else if ("enterAudioRoomNewProcess".equals(action)) {
			Activity activity = ActivityUtils.getCurrentActivity();
			// Needs a current activity, data and the gameConfVoiceRoom extra. Without any of them
			// it returns null early and silent download keeps running.
			if (activity != null && data != null && data.hasExtra("gameConfVoiceRoom")) {
				SilentDownloadManager.INSTANCE.stopSilentDownload();
				GameConfVoiceRoom config = (GameConfVoiceRoom) data.getSerializableExtra("gameConfVoiceRoom");
				IVoiceroomProvider voiceProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
				voiceProvider.startVoiceGame(activity, config);
			} else {
				return null;
			}
		}
		return null;
	}

	@Override
	public ComponentResult handleIntent(String workerId, String action, Intent data, ComponentCallback callback) {
		ComponentResult err;
		if (TextUtils.isEmpty(action) || callback == null) {
			return null;
		}
		if ("showAudioFloatCloseDialog".equals(action)) {

			// Missing data is reported as errCode 3 inside a success result, the same code the
			// dialog's first and third actions send.
			if (data == null) {
				callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("errCode", 3));
				return null;
			}

			ILiveRoomProvider liveRoomProvider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
			boolean playning = liveRoomProvider.isInLiveRoom(); // 是否观看直播中
			final Activity activity = FragmentUtils.getTopActivity();
			String roomUid = data.getStringExtra("roomUid");
			final boolean isNewProcessOpen = data.getBooleanExtra("isNewProcess", false);
			// Any nonzero value of this int extra counts as true.
			boolean noShowAudioCloseDialog = data.getIntExtra("noShowAudioCloseDialog", 0) != 0;
			// The room opens directly when the caller suppresses the dialog or when no live room
			// is being watched. Otherwise the close dialog decides.
			if (noShowAudioCloseDialog || !playning) {
				openRoomFromFloat(isNewProcessOpen, callback);
			} else {
				// The four dialog actions work by position: the first and third report errCode 3,
				// the second exits the team and opens the room, and the fourth returns null
				// without calling back.
				AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(activity, roomUid, null,
						() -> {
							callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("errCode", 3));
							return null;
						},
						() -> exitTeamThenOpen(isNewProcessOpen, callback),
						() -> {
							callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("errCode", 3));
							return null;
						},
						() -> null
				);

			}

		}else if("downloadOuterWeb".equals(action)){
			// Missing data or a missing resource config each produce an error result through the
			// callback and stop here.
			if (data == null) {
				err = ComponentResult.error("WBCC-> action[" + action + "] data is null");
				callback.onResult(ComponentRouter.getInstance(), err);
				return null;
			}
			OPWebDownloadResConfig resConfig = data.getParcelableExtra("downLoadWebResConifg");
			if (resConfig == null) {
				err = ComponentResult.error("WBCC-> action[" + action + "] OPWebDownloadResConfig is null");
				callback.onResult(ComponentRouter.getInstance(), err);
				return null;
			}
			Activity activity = ActivityUtils.getCurrentActivity();
			String gameName = resConfig.getGameName();
			String routePath;
			String version;
			boolean isSoofun;
			// Engine types 4 and 5 read the Soofun module directory and version. All other types
			// use the web ones, and isSoofun carries that choice into ResourceConfig.
			if (resConfig.getEngineType() == 4 || resConfig.getEngineType() == 5) {
				routePath = CocosVersionUtils.getSoofunModuleDir(gameName);
				version = CocosVersionUtils.getSoofunVersion(gameName);
				isSoofun = true;
			} else {
				routePath = CocosVersionUtils.getWebModuleDir(gameName);
				version = CocosVersionUtils.getWebVersion(gameName);
				isSoofun = false;
			}
			String md5 = resConfig.getMd5();
			String url = resConfig.getResourceUrl();
			String gameTypeId = resConfig.getGameType();
			int type = resConfig.getPkgType();
			String pkgVer = resConfig.getPkgVer();
			// If the locally recorded version equals pkgVer, success is reported with the value
			// skip and nothing is downloaded. For example, "3" and "3" skip, as do two nulls,
			// since TextUtils.equals treats them as equal.
			if (TextUtils.equals(version, pkgVer)) {
				callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("success", "skip"));
			} else {
				// The route path is passed for both directory arguments.
				ResourceConfig config = new ResourceConfig("", md5, url, pkgVer, routePath, routePath, gameTypeId, gameName, isSoofun);
				// onFail, onCancel and onSuccess each send exactly one callback result, while
				// onStart sends none.
				ResourceDownloadManager.getInstance().download(activity, config, new ResourceDownloadListener() {
					@Override
					public void onStart() {

					}

					@Override
					public void onFail() {
						callback.onResult(ComponentRouter.getInstance(), ComponentResult.error("WBCC-> action[" +
								action + "] download fail"));
					}

					@Override
					public void onCancel() {
						callback.onResult(ComponentRouter.getInstance(), ComponentResult.error("WBCC-> action[" +
								action + "] cancel download"));
					}

					@Override
					public void onSuccess() {
						callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("success",
								"downloaded"));
					}
				});
			}
		}else if("authSetInfo".equals(action)){
			if(data == null){
				callback.onResult(ComponentRouter.getInstance(), ComponentResult.error("WBCC-> action[" +
						action + "] data is null"));
				return null;
			}
			String baseInfo = data.getStringExtra("baseInfo");
			String apis = data.getStringExtra("apis");
			// tx and localType default to -1 when absent, and -1 is rejected below, so both extras
			// must be supplied. apis is passed on even if missing.
			int tx = data.getIntExtra("tx",-1);
			int localType = data.getIntExtra("localType",-1);
			// Checks run in order (baseInfo, then tx, then localType), so only the first failing
			// one is reported.
			if(TextUtils.isEmpty(baseInfo)){
				callback.onResult(ComponentRouter.getInstance(), ComponentResult.error("WBCC-> action[" +
						action + "] baseInfo is null"));
				return null;
			}else if(tx == -1){
				callback.onResult(ComponentRouter.getInstance(), ComponentResult.error("WBCC-> action[" +
						action + "] tx error"));
				return null;
			}else if(localType == -1){
				callback.onResult(ComponentRouter.getInstance(), ComponentResult.error("WBCC-> action[" +
						action + "] localType error"));
				return null;
			}
			// The success byte array is not forwarded, and the callback gets an empty success
			// entry.
			OpauthBridge.set(baseInfo, apis, localType, tx, new OpauthBridge.ResultCallback() {
				@Override
				public void onSuccess(byte[] result) {
					callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("success",
							""));
				}

				@Override
				public void onError(String error) {
					callback.onResult(ComponentRouter.getInstance(), ComponentResult.error("WBCC-> action[" +
							action + "] localType error"));
				}
			});
		}else if ("downloadCocos".equals(action)) {
			// Missing data reports errCode 7 inside a success result, the same code onBack sends.
			if (data == null) {
				err = ComponentResult.successWithEntry("errCode", 7);
				callback.onResult(ComponentRouter.getInstance(), err);
				return null;
			}
			final String gameName = data.getStringExtra("gameName");
			String gameType = data.getStringExtra("gameType");
			int gameSubType = data.getIntExtra("gameSubType", 0);
			// engineType defaults to GameEngineType.UnSupported when the extra is absent, and
			// gameSubType defaults to 0.
			int engineType = data.getIntExtra("engineType", GameEngineType.UnSupported.value);
			HashMap cocosParam = (HashMap) data.getSerializableExtra("cocosParam");
			Activity activity = ActivityUtils.getCurrentActivity();
			CocosDownloadBean.GameInfo gameInfo = new CocosDownloadBean.GameInfo(gameName, gameType, gameSubType, engineType);
			// The download dialog may show only when new game loading is off. The flag is set
			// before the download starts so the manager sees it.
			CocosDownloadManager.getInstance().setCanShowDialog(!AppInfoSpManager.getInstance().isNewGameLoading());
			CocosDownloadManager.getInstance().retryDownloadPublic(activity, gameInfo, cocosParam, new CocosGameDownloadCallback() {
				@Override
				public void onSuccess(GameInfoBean mGameInfo) {
					// The resource version for gameName is verified before success is reported.
					CocosResourceChecker.getInstance().verifyResourceVersion(gameName);
					ComponentResult result = ComponentResult.successWithEntry("success", "");
					callback.onResult(ComponentRouter.getInstance(), result);
				}

				@Override
				public void failed(String msg) {
					// A failure is still sent as a success result, carrying errCode -1 and the
					// message, so callers must inspect errCode.
					Map<String, Object> map = new HashMap<>();
					map.put("errCode", -1);
					map.put("msg", msg);
					ComponentResult result = ComponentResult.success(map);
					callback.onResult(ComponentRouter.getInstance(), result);
				}

				@Override
				public void onBack() {
					ComponentResult result = ComponentResult.successWithEntry("errCode", 7);
					callback.onResult(ComponentRouter.getInstance(), result);
				}
			});


		}

		return null;
	}

	/**
	 * Both paths use the source tag floating_click_room and report success from the provider's
	 * completion callback. When not opening in a new process, the room is first hidden with
	 * setRoomVisible(false) and opened with the option false.
	 */
	public final void openRoomFromFloat(boolean isNewProcessOpen, ComponentCallback callback) {
		if (isNewProcessOpen) {
			IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
			voiceroomProvider.openRoom(() -> {
				ComponentResult result = ComponentResult.successWithEntry("success", "");
				callback.onResult(ComponentRouter.getInstance(), result);
			}, "floating_click_room");
		} else {
			IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
			voiceroomProvider.setRoomVisible(false);
			voiceroomProvider.openRoomWithOptions(() -> {
				ComponentResult result = ComponentResult.successWithEntry("success", "");
				callback.onResult(ComponentRouter.getInstance(), result);
			}, "floating_click_room", false);
		}
	}

	/**
	 * Leaves the live room and disbands the team before building the page bundle. The noNavi,
	 * title and icon keys are filled with blank strings, and the safe domains and URL are passed
	 * through as given.
	 */
	public final void navigateToGame(String gameName, String gameTypeId, String gameSubTypeId, String path,
								ArrayList<String> safeDomains, String gameUrl, int type) {
		Bundle bundle = new Bundle();
		ILiveRoomProvider arPro = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
		arPro.leaveRoom();
		ITeamInviteProvider teamProvider = (ITeamInviteProvider) ARouter.getInstance().build("/team/invite").navigation();
		teamProvider.disbandTeam();
		bundle.putInt("webViewType", type);
		bundle.putString("gameTypeId", gameTypeId);
		bundle.putString("gameSubTypeId", gameSubTypeId);
		bundle.putString("gameName", gameName);
		bundle.putString("noNavi", "");
		bundle.putString("title", "");
		bundle.putString("iconUrl", "");
		bundle.putString("blackIconUrl", "");
		bundle.putString("iconJump", "");
		bundle.putStringArrayList("safeDomains", safeDomains);
		bundle.putString("webUrl", gameUrl);
		Postcard postcard = ARouter.getInstance().build(path).with(bundle);
		Activity activity = ActivityUtils.getCurrentActivity();
		// With no current activity, FLAG_ACTIVITY_NEW_TASK is added, because Android requires a
		// new task when an activity is started from a non-activity context.
		if (activity == null) {
			postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		postcard.navigation(activity);
	}

	/**
	 * Returns Unit so it can be used as a Kotlin function-typed dialog action. The team is closed
	 * and the current team cleared only when one is active, and the room opens either way.
	 */
	public final Unit exitTeamThenOpen(boolean isNewProcessOpen, ComponentCallback callback){
		GameInviteTeamManager teamManager = GameInviteTeamManager.INSTANCE;
		if(teamManager.isInCurrentTeam()){
			teamManager.closeTeam();
			teamManager.setCurrentTeam(null);
		}
		openRoomFromFloat(isNewProcessOpen, callback);
		return null;
	}

}
