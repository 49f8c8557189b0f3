/*
 * Implements the IGameProvider service that ARouter resolves at "/game/provider". Most calls are
 * forwarded unchanged to the GameIpcClient or ProcessMessenger singletons, and team invites go to
 * CyrabexEntryJoinGame. Launching a game takes two steps: a method registers a ConnectionListener
 * with PolarisIpcApi for the Cocos or Web process, and that listener's connectSuccess later fills
 * ProcessMessenger with config and context and opens the game page. The launchers share
 * process-wide state: ProcessMessenger's currentProcess and game config, and
 * WBRouterGameStateManager's isStartJoinGameProcess flag. startGameWithConfig refuses a second
 * launch while a game activity is still starting or open.
 */
package com.zalvotec.who.game.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.zalvotec.business.base.R
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel
import com.zalvotec.common.psm.game.bean.GameConfCreateOrJoinTeam
import com.zalvotec.common.psm.hybrid.CocosWebViewArgumentsManager
import com.zalvotec.common.psm.provider.IGameProvider
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.base.polaris.Process
import com.zalvotec.core.gameinvite.provider.ITeamInviteProvider
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.GameEngineType
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.core.share.WBShareModel
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.log.Policy
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.router.WBRouterGameStateManager
import com.zalvotec.who.game.activity.CocosGameActivity
import com.zalvotec.who.game.activity.CocosWebViewActivity
import com.zalvotec.who.game.joingame.GameConfWantOrCreateOrJoinRoom
import com.zalvotec.who.game.joingame.JoinGameByCreateOrJoinTeam
import com.zalvotec.who.game.joingame.CyrabexEntryJoinGame
import com.zalvotec.who.game.manager.IntentManager
import org.json.JSONObject
import unnamed.ActivityChecker
import unnamed.ActivityUtils
import unnamed.AnalyticsHelper
import unnamed.AppInfoSpManager
import unnamed.BridgeStrategyFactory
import unnamed.GameActionListenerHolder
import unnamed.ConnectionListener
import unnamed.DialogDismissEvent
import unnamed.ErrorLogger
import unnamed.GameIpcClient
import unnamed.GsonHolder
import unnamed.PolarisIpcApi
import unnamed.BridgeModuleHandler
import unnamed.NetworkUtils3
import unnamed.ProcessMessenger
import unnamed.ResultCallback9
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RustGameCommands
import unnamed.AppToastUtil

/**
 * ARouter finds this class by this path, so callers that look it up by route depend on the string
 * staying unchanged.
 */
@Route(path = "/game/provider")
class GameProvider : IGameProvider {
    override fun init(context: Context) {

    }

    @SuppressLint("WrongConstant")
    override fun setGameConfig(v2GameConfig: V2GameConfig) {
        // Nothing starts here. CocosGameStarter runs only after the Cocos process connects, and it
        // opens the page from whatever activity is current at that moment.
        PolarisIpcApi.setProcessCallback(Process.COCOS, CocosGameStarter(v2GameConfig))
    }

    @SuppressLint("WrongConstant")
    override fun loadGameConfig(v2GameConfig: V2GameConfig) {
        // Web counterpart of setGameConfig. Its WebGameStarter also disbands the current team
        // before launching.
        PolarisIpcApi.setProcessCallback(Process.WEB, WebGameStarter(v2GameConfig))
    }

    /**
     * Each guard shows a toast and returns without launching. For example, a CocosGameActivity
     * instance whose isGameReady() is false blocks the launch, and so does an open
     * CocosWebViewActivity. A ready Cocos instance falls through to the web check.
     */
    override fun startGameWithConfig(activity: Activity, v2GameConfig: V2GameConfig) {
        if (CocosGameActivity.instance != null && (CocosGameActivity.instance?.isGameReady() == false)) {
            AppToastUtil.show("你的手速太快啦~")
            return
        } else if (CocosWebViewActivity.activity != null && CocosWebViewActivity.activity?.isClosed() == false) {
            AppToastUtil.show("你的手速太快啦~")
            return
        }
        // Only a stored engine type equal to GameEngineType.COCOS.value takes the Cocos path. Any
        // other value takes the web path.
        if (UserInfoSPManager.getInstance().getCocosEngineType() == GameEngineType.COCOS.value) {
            startCocosGame(activity, v2GameConfig)
        } else {
            startWebGame(activity, v2GameConfig)
        }
    }

    override fun startOpenPlatformGame(gameStartConfig: GameStartConfig) {
        // Open-platform starts carry a GameStartConfig instead of a V2GameConfig, and they go
        // through CocosGameConfigStarter, which addresses the Cocos process by name.
        PolarisIpcApi.setProcessCallback(Process.COCOS, CocosGameConfigStarter(gameStartConfig))
    }

    override fun prepareGame() {
        ProcessMessenger.getInstance().notifyEvent1006()
    }

    override fun sendGameInvite(host: String, port: Int, topic: String, cmd: String, message: String, arg: Int) {
        // Arguments are passed through unchanged; GameIpcClient owns the transport.
        GameIpcClient.getInstance().sendCallbackMessage(host, port, topic, cmd, message, arg)
    }

    override fun startMatch(sceneId: String, host: String, port: Int, topic: String, extra: Int, flag: Boolean) {
        GameIpcClient.getInstance().sendSceneConnect(sceneId, host, port, topic, extra, flag)
    }

    override fun joinGameRoom(host: String, port: Int) {
        GameIpcClient.getInstance().sendHostPort(host, port)
    }

    override fun leaveGame(newPageJumpUrl: String) {
        // When no service is registered, the jump URL is not stored and the quit command is not
        // sent. When one is registered, the URL is stored first and the "{}" command is dispatched
        // after it.
        if (GameActionListenerHolder.getService() != null) {
            CocosWebViewArgumentsManager.getInstance().setNewPageJumpUrl(newPageJumpUrl)
            GameActionListenerHolder.getService().dispatchCommand("COCOS_QUIT_GAME", "{}")
        }
    }

    override fun exitGame() {

    }

    override fun reportGameResult(host: String, port: Int, arg1: Int, arg2: Int) {
        ProcessMessenger.getInstance().sendCallbackResult(host, port, arg1, arg2)
    }

    override fun finishGame() {
        // The dialog-dismiss event is posted on RxBus before the scene-clear message. The message
        // body is an empty JSON object, which serializes as "{}".
        RxBus.get().post(DialogDismissEvent())
        val jsonObject = JSONObject()
        ProcessMessenger.getInstance().sendMsgKeyValue("COCOS_CLEAR_SCENE", jsonObject.toString())
    }

    override fun kickFromGame(host: String, port: Int) {
        ProcessMessenger.getInstance().sendHostPort(host, port)
    }

    override fun notifyGameEvent(host: String, port: Int, topic: String) {
        GameIpcClient.getInstance().sendConnect(host, port, topic)
    }

    override fun sendChatInvite(gameType: String, ext: String, userId: String, minCount: Int, maxCount: Int, inviteGameModel: ChatInviteGameModel) {
        try{
            // The Throwable is created only to capture the caller's stack trace for the remote
            // log. A failure while logging is caught, so it never stops the invite.
            WBLogger.Remote.logCustom(2, "game_invite", "game_invite_choseGame",
                    Log.getStackTraceString(Throwable())
            )
        }catch (e : Exception){
            e.printStackTrace()
        }
        val game = GameConfWantOrCreateOrJoinRoom()
        game.gameType = gameType // 玩法id
        // The extension field is set only when ext is neither null nor empty; otherwise the game
        // keeps its default.
        if (!TextUtils.isEmpty(ext)) {
            game.setExt(ext) // 扩展字段
        }
        // The team is built before the network check, so it is created even when the invite is not
        // sent.
        val team = RustGameCommands.createInviteTeam(inviteGameModel, userId, minCount, maxCount)
        if (NetworkUtils3.isConnected(WBContext.getContext())) {
            val activity = ActivityUtils.getCurrentActivity()
            // When the current activity is missing or is not a FragmentActivity, the invite is
            // dropped with no toast.
            if (activity is FragmentActivity) {
                // The !! throws a NullPointerException if createInviteTeam returned null.
                CyrabexEntryJoinGame.INSTANCE.createTeam(activity, team!!, game)
            }
        } else {
            AppToastUtil.showToast(WBContext.getContext().getString(R.string.network_error))
        }
    }

    override fun joinTeam(host: String, port: Int, topic: String) {
        GameIpcClient.getInstance().sendSubscribe(host, port, topic)
    }

    /**
     * Logs the call stack under "game_invite_joinTeam", then hands gameConfig to
     * CyrabexEntryJoinGame.joinTeam on the current FragmentActivity. Any other activity, or none,
     * makes the call a no-op.
     */
    override fun createTeam(gameConfig: GameConfCreateOrJoinTeam) {
        try{
            WBLogger.Remote.logCustom(2, "game_invite", "game_invite_joinTeam",
                    Log.getStackTraceString(Throwable())
            )
        }catch (e : Exception){
            e.printStackTrace()
        }
        val activity = ActivityUtils.getCurrentActivity()
        if (activity is FragmentActivity) {
            CyrabexEntryJoinGame.INSTANCE.joinTeam(activity, gameConfig)
        }
    }

    override fun dismissGameDialog() {
        ProcessMessenger.getInstance().notifyEvent1009()
    }

    override fun cancelInvite(data: String) {
        ProcessMessenger.getInstance().sendDataMessage(data)
    }

    /**
     * A null key is passed through as is.
     */
    override fun handleGameMessage(key: String?, message: WBMessage) {
        GameIpcClient.getInstance().sendWbMessage(key, message)
    }

    override fun openGameRoom(scene: String, cmd: String, parameter: String) {
        GameIpcClient.getInstance().sendSceneCommand(scene, cmd, parameter)
    }

    override fun shareGame(shareModel: WBShareModel) {
        GameIpcClient.getInstance().sendShareModel(shareModel)
    }

    /**
     * A null roomId is forwarded unchanged.
     */
    override fun removeGameView(roomId: String?) {
        ProcessMessenger.getInstance().sendRoomId(roomId)
    }

    override fun inviteToGame(host: String, port: Int, topic: String, message: String) {
        ProcessMessenger.getInstance().sendMqttPublish(host, port, topic, message)
    }

    override fun loadGameUrl(json: String) {
        GameIpcClient.getInstance().sendJson(json)
    }

    override fun showGameTip(newPageJumpUrl: String) {
        ProcessMessenger.getInstance().sendNewPageJumpUrl(newPageJumpUrl)
    }

    override fun closeGame() {
        ProcessMessenger.getInstance().notifyEvent1005()
    }

    override fun release() {
        JoinGameByCreateOrJoinTeam.getInstance().release()
    }

    override fun setGameSoundEnabled(enabled: Boolean) {
        ProcessMessenger.getInstance().sendEnableFlag(enabled)
    }

    override fun setGameMode(mode: Int) {
        ProcessMessenger.getInstance().sendInt1010(mode)
    }

    /**
     * Unlike the starters, this launcher keeps the activity passed in and navigates from it, not
     * from whatever activity is current when the process connects.
     */
    fun startCocosGame(activity: Activity, v2GameConfig: V2GameConfig) {
        PolarisIpcApi.setProcessCallback(Process.COCOS, CocosGameLauncher(v2GameConfig, activity))
    }
    fun startWebGame(activity: Activity, v2GameConfig: V2GameConfig) {
        PolarisIpcApi.setProcessCallback(Process.WEB, CocosWebGameLauncher(v2GameConfig, activity))
    }

    /**
     * Returns the activity's static instance, which is null when no Cocos game activity exists.
     */
    override fun getGameActivity(): CocosGameActivity? {
        return CocosGameActivity.instance
    }

    override fun launchGameInContext(context: Context, v2GameConfig: V2GameConfig) {
        // The passed context is not used: the game starts on the current activity.
        startGameWithConfig(ActivityUtils.getCurrentActivity(), v2GameConfig)
    }

    override fun getGameInfo(protocol: String): BridgeModuleHandler? {
        return BridgeStrategyFactory.createStrategy(protocol)
    }

    /**
     * Uses the same two conditions as the guard in startGameWithConfig, so it returns true exactly
     * when that method would refuse to launch.
     */
    override fun isGameRunning(): Boolean {
        if (CocosGameActivity.instance != null && (CocosGameActivity.instance?.isGameReady() == false)) {
            return true
        }
        if (CocosWebViewActivity.activity != null && (CocosWebViewActivity.activity?.isClosed() == false)) {
            return true
        }
        return false
    }

    override fun openGameDetail(cmd: String, content: String) {
        // The command and content are dispatched unchanged; this does nothing when no service is
        // registered.
        if(GameActionListenerHolder.getService() != null){
            GameActionListenerHolder.getService().dispatchCommand(cmd, content)
        }
    }

    override fun sendInvite(cmd: String, content: String) {
        // An open web game receives the command directly. Otherwise the content is reported
        // through AnalyticsHelper under "web" with a callback that ignores the result, and the cmd
        // argument is not used on that path.
        if (CocosWebViewActivity.activity != null) {
            CocosWebViewActivity.activity?.notificationNative(cmd, content)
        } else {
            val activity = ActivityChecker.getInstance().getCurrentActivity()
            // With no current activity from ActivityChecker, nothing is sent.
            if (activity != null) {
                 AnalyticsHelper.report(activity, "web", content, null, ResultCallback9 { key, value -> })
            }
        }
    }

    override fun updateGameScore(host: String, port: Int, score: Int) {
        ProcessMessenger.getInstance().sendConnectionStatus(host, port, score)
    }

    /**
     * Starts a Cocos game from a given activity once the Cocos process connects. The order
     * matters: currentProcess is set before the config, context and HTTP config are sent, and the
     * join flag is raised before navigation.
     */
    internal class CocosGameLauncher(private val config: V2GameConfig, private val activity: Activity) : ConnectionListener {

        override fun connectSuccess(processName: String) {
            ProcessMessenger.getInstance().currentProcess = Process.COCOS
            ProcessMessenger.getInstance().setGameConfig(config)
            ProcessMessenger.getInstance().sendObjectToProcess(WBContext.getInstance())
            ProcessMessenger.getInstance().sendHttpConfig()
            ProcessMessenger.getInstance().notifyEvent1013()
            WBRouterGameStateManager.getInstance().isStartJoinGameProcess = true
            val conf = config.gameConf

            // The page opens only when groundGame or noNativeRoom equals 1. For example,
            // groundGame 0 with noNativeRoom 1 opens it through the second branch, while both 0,
            // or a null gameConf, sets up the process and opens nothing.
            if (conf != null && conf.groundGame == 1) {
                IntentManager.gotoCocosGame(activity, config)
            } else if (conf != null && 1 == conf.noNativeRoom) {
                IntentManager.gotoCocosGame(activity, config)
            }
        }


        /**
         * A failed connection is only logged: no toast is shown and isStartJoinGameProcess is left
         * unchanged.
         */
        override fun connectFail(processName: String, errorCode: Int, errorMessage: String) {
            ErrorLogger.log("[GameProvider] connect Cocos process error code : " + errorCode + " , errorMessage : " + errorMessage)
        }
    }


    /**
     * Sets up the Web process the same way CocosGameLauncher sets up Cocos, but it always opens
     * the web game page from the captured activity, whatever the gameConf holds.
     */
    internal class CocosWebGameLauncher(private val config: V2GameConfig, private val activity: Activity) : ConnectionListener {

        override fun connectSuccess(processName: String) {
            ProcessMessenger.getInstance().currentProcess = Process.WEB
            ProcessMessenger.getInstance().setGameConfig(config)
            ProcessMessenger.getInstance().sendObjectToProcess(WBContext.getInstance())
            ProcessMessenger.getInstance().sendHttpConfig()
            ProcessMessenger.getInstance().notifyEvent1013()
            WBRouterGameStateManager.getInstance().isStartJoinGameProcess = true
            IntentManager.gotoCocosWebGame(activity, config)
        }


        override fun connectFail(processName: String, errorCode: Int, errorMessage: String) {
            ErrorLogger.log("[GameProvider] connect Cocos process error code : " + errorCode + " , errorMessage : " + errorMessage)
        }
    }

    /**
     * Full Cocos start. It leaves the live room first, then sends process state, VIP data and HTTP
     * config before routing to "/cocosgame/enter" from the activity current at connect time.
     */
    internal class CocosGameStarter(private val config: V2GameConfig) : ConnectionListener {

        override fun connectSuccess(processName: String) {
            (ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider).leaveRoom()
            // Paired with the "success" log at the end, so a start log without a matching success
            // log marks a start that failed partway.
            WBLogger.Remote.logCustom(2, "gameStart", "startCocosGame---start", Policy.POLICY_FULL)
            ProcessMessenger.getInstance().currentProcess = Process.COCOS
            ProcessMessenger.getInstance().setGameConfig(config)
            ProcessMessenger.getInstance().sendObjectToProcess(WBContext.getInstance())
            VipMemberManager.getInstance().config
            // The VipMemberManager singleton itself is sent under the key "realConfig".
            ProcessMessenger.getInstance().sendObjectWithKey(VipMemberManager.getInstance(), "realConfig")
            ProcessMessenger.getInstance().sendHttpConfig()
            ProcessMessenger.getInstance().notifyEvent1013()
            WBRouterGameStateManager.getInstance().isStartJoinGameProcess = true
            val activity = ActivityUtils.getCurrentActivity()
            val bundle = Bundle()
            // The config travels as a Gson JSON string under the key ending in "gameConfigStr",
            // not as a parcelable.
            bundle.putString("com.zalvotec.who.gameConfigStr", GsonHolder.getGson().toJson(config))
            bundle.putString("start_from", AppInfoSpManager.getInstance().appStartUuid)
            // 0 is the counterpart of CocosGameConfigStarter's 1 on the same "/cocosgame/enter"
            // page, and selects the JSON-string config.
            bundle.putInt("isNewCocosGame", 0)
            val postcard = ARouter.getInstance().build("/cocosgame/enter").with(bundle)
            // The no-animation flag applies only to this transition into the game page.
            postcard.withFlags(FLAG_ACTIVITY_NO_ANIMATION)
            postcard.navigation(activity)
            WBLogger.Remote.logCustom(2, "gameStart", "startCocosGame---success", Policy.POLICY_FULL)
        }

        override fun connectFail(processName: String, errorCode: Int, errorMessage: String) {
            ErrorLogger.log("[GameProvider] connect Cocos process error code : " + errorCode + " , errorMessage : " + errorMessage)
        }
    }

    /**
     * Open-platform start. Compared with CocosGameStarter, it sends no VIP data, writes no remote
     * start or success logs, and does not call notifyEvent1013. The config rides as a parcelable.
     */
    internal class CocosGameConfigStarter(private val config: GameStartConfig) : ConnectionListener {

        override fun connectSuccess(processName: String) {
            (ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider).leaveRoom()
            val activity = ActivityUtils.getCurrentActivity()
            // Open-platform games target the process named "cyrabexRiverCocos" by name. They do not
            // set currentProcess or a V2GameConfig, so HTTP config and the river process are sent
            // explicitly.
            ProcessMessenger.getInstance().sendHttpConfigToProcess("cyrabexRiverCocos")
            ProcessMessenger.getInstance().sendEvent30000ByProcessName("cyrabexRiverCocos")
            ProcessMessenger.getInstance().sendObjectToProcess(WBContext.getInstance())
            // The join flag is raised before navigation, as in every launcher in this class.
            WBRouterGameStateManager.getInstance().isStartJoinGameProcess = true
            val bundle = Bundle()
            bundle.putParcelable("com.zalvotec.who.gameConfig", config)
            // start_from records the app's start UUID, so the game page can tell which app launch
            // started it.
            bundle.putString("start_from", AppInfoSpManager.getInstance().appStartUuid)
            // 1 tells the shared "/cocosgame/enter" page to read the parcelable under
            // "com.zalvotec.who.gameConfig" rather than the JSON string key.
            bundle.putInt("isNewCocosGame", 1)
            val postcard = ARouter.getInstance().build("/cocosgame/enter").with(bundle)
            postcard.withFlags(FLAG_ACTIVITY_NO_ANIMATION)
            postcard.navigation(activity)
        }


        override fun connectFail(processName: String, errorCode: Int, errorMessage: String) {
            ErrorLogger.log("[GameProvider] connect Cocos process error code : " + errorCode + " , errorMessage : " + errorMessage)
        }
    }

    /**
     * Web start. It leaves the live room and disbands the team before setting currentProcess to
     * WEB and sending state.
     */
    internal class WebGameStarter(private val config: V2GameConfig) : ConnectionListener {

        override fun connectSuccess(processName: String) {
            (ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider).leaveRoom()
            (ARouter.getInstance().build("/team/invite").navigation() as ITeamInviteProvider).disbandTeam()
            ProcessMessenger.getInstance().currentProcess = Process.WEB
            ProcessMessenger.getInstance().setGameConfig(config)
            ProcessMessenger.getInstance().sendObjectToProcess(WBContext.getInstance())
            VipMemberManager.getInstance().config
            ProcessMessenger.getInstance().sendObjectWithKey(VipMemberManager.getInstance(), "realConfig")
            ProcessMessenger.getInstance().sendHttpConfig()
            ProcessMessenger.getInstance().notifyEvent1013()
            WBRouterGameStateManager.getInstance().isStartJoinGameProcess = true
            val activity = ActivityUtils.getCurrentActivity()
            val bundle = Bundle()
            // The web page gets only the JSON config; unlike "/cocosgame/enter", it receives no
            // start_from or isNewCocosGame.
            bundle.putString("com.zalvotec.who.gameConfigStr", GsonHolder.getGson().toJson(config))
            val postcard = ARouter.getInstance().build("/cocosgame/web").with(bundle)
            postcard.withFlags(FLAG_ACTIVITY_NO_ANIMATION)
            postcard.navigation(activity)
        }


        override fun connectFail(processName: String, errorCode: Int, errorMessage: String) {
            // Failure is only logged, with a "Web" label that tells it apart from the Cocos
            // connect errors.
            ErrorLogger.log("[GameProvider] connect Web process error code : " + errorCode + " , errorMessage : " + errorMessage)
        }
    }
}
