/*
 * Routes a request to jump from the current scene to another game or to a voice room, and picks a
 * path from whether the user counts as being in a voice room and whether a game is running.
 * showDialogWithParams turns the incoming map into roomParams plus two JSON extras. It then hands
 * off to handleDoubleOpening when both states hold, or to handleNotDoubleOpening otherwise. Those
 * handlers ask checkSwitchAllowed, which calls the gameJumpCheck service, and continue through
 * SwitchValidateCallback into switchGameWithDialog, switchGameWithPeekUp and switchGameInternal.
 * The last of these sends a switch or kick message over IpcEventSender. The class has no fields,
 * and voice-room and friend state arrive through callbacks, so most steps run later inside lambdas
 * rather than in one sequence.
 */
package com.zalvotec.common.psm.provider

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.zalvotec.business.base.R
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter
import com.zalvotec.core.gamestart.util.DoubleOpeningUtil
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.router.WBRouterGameStateManager
import com.zalvotec.sdk.router.provider.DialogProvider

import com.google.gson.JsonElement

import org.json.JSONObject

import unnamed.AppEnvConfig
import unnamed.UrlBuilder
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.DialogBuilder
import unnamed.GameStatusHelper
import unnamed.TrackEventReporter
import unnamed.SchedulerProvider2
import unnamed.HttpResultCallback
import unnamed.IpcEventSender
import unnamed.AppToastUtil
import unnamed.ServiceAccess2
import unnamed.ActivityUtils
import unnamed.ActivityChecker
import unnamed.SwitchGameEvent

import java.util.LinkedHashMap

/**
 * The route path registers this provider with ARouter, so callers reach it by path and call
 * showDialogWithParams with a string map rather than by constructing it.
 */
@Route(path = "/gameSwitch/gameToGame")
class SwitchGameProvider : DialogProvider {

    /**
     * Result of checkSwitchAllowed: exactly one method is called per check. onValidated gets
     * isSameGame true only for a server action of 3 whose target matches the source game;
     * onRejected gets the server message, or an empty string on an exception.
     */
    interface SwitchValidateCallback {
        fun onValidated(isSameGame: Boolean, protocolMsg: String?, enableSkipBox: Boolean = false)
        fun onRejected(errMsg: String?)
    }

    /**
     * No setup is needed, because the class has no fields and every method resolves its providers
     * when it runs.
     */
    override fun init(context: Context?) {}

    override fun showDialog(activity: Activity?, params: String?) {

    }

    /**
     * Entry point. A null map does nothing. Every missing key becomes an empty string, except
     * allowSwitch, which defaults to 1.
     */
    override fun showDialogWithParams(activity: Activity?, params: Map<String, String>?) {
        if (params != null) {
            var jumpGameType: String = params["gameType"] ?: ""
            var jumpAppkey: String = params["appKey"] ?: ""
            val url: String = params["jumpUrl"] ?: ""
            val roomId: String = params["roomId"] ?: ""
            val subType: String = params["subType"] ?: ""
            // A missing or non-numeric value such as "abc" gives toIntOrNull null, so 1 is used.
            // The value goes to the server check unchanged.
            val allowSwitch: Int = params["allowSwitch"]?.toIntOrNull() ?: 1 //默认可以
            // Malformed JSON in bizExt is swallowed and replaced by an empty object, so the server
            // call always receives a valid JSON string. sensorExt below follows the same rule.
            val bizExt = params["bizExt"]?.let {
                try {
                    JSONObject(it)
                } catch (ignore: java.lang.Exception) {
                    JSONObject()
                }
            } ?: JSONObject()

            val sensorExt = params["sensorExt"]?.let {
                try {
                    JSONObject(it)
                } catch (ignore: java.lang.Exception) {
                    JSONObject()
                }
            } ?: JSONObject()

            // At least one of gameType or appKey must be present to identify the target. With both
            // empty the request is dropped without any user feedback.
            if (TextUtils.isEmpty(jumpGameType) && TextUtils.isEmpty(jumpAppkey)) {
                logDebug("gameType和appKey都为空，无法执行.....")
                return
            }
            // An empty subType is sent as "0". For example, "" becomes "0", while "5" stays "5".
            val jumpSubType: String = if (subType.isNullOrEmpty()) "0" else subType
            val roomParams: MutableMap<String, String> = LinkedHashMap()
            // 目标游戏的gameType
            roomParams["gameType"] = jumpGameType
            // 目标游戏的appKey
            roomParams["appKey"] = jumpAppkey
            roomParams["gameSubType"] = jumpSubType
            roomParams["roomId"] = roomId
            // The stored level is a string. A non-numeric value counts as 0, and a level of 2
            // through 6, for example "4", also makes isInAudioRoom true below even when no voice
            // room is open.
            val userLevel = UserInfoSPManager.getInstance().getLevel().toIntOrNull() ?: 0
            var isUser2To6Level = false
            if (userLevel in 2..6) {
                isUser2To6Level = true
            }

            val audioRegister = ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider
            val isInAudioRoom = audioRegister.isInVoiceRoom() || isUser2To6Level
            // A game counts as running if the router state manager reports any game other than the
            // audio room, or if a native game is running.
            val isOnGaming = WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() || GlobalGameStatusCenter.isNativeGameRunning()
            //是双开状态
            if (isInAudioRoom && isOnGaming) {
                logDebug("识别到是双开状态.....")
                handleDoubleOpening(roomParams, bizExt, sensorExt, allowSwitch, url)
            } else {
                logDebug("识别到是 非双开 状态.....")
                handleNotDoubleOpening(roomParams, bizExt, sensorExt, allowSwitch, url, isInAudioRoom, isOnGaming)
            }
        }
    }


    /**
     * Handles a target while a voice room and a game are both active. A gameType of "2000" is sent
     * straight to the voice-room provider's enterRoom. Any other target must pass
     * DoubleOpeningUtil and then the server check before switching.
     */
    fun handleDoubleOpening(roomParams: MutableMap<String, String>, bizExt: JSONObject, sensorExt: JSONObject, allowSwitch: Int, url: String?) {
        val gameType = roomParams["gameType"] ?: ""
        val appkey = roomParams["appKey"] ?: ""
        val roomId = roomParams["roomId"] ?: ""
        //要跳转语音房
        if (TextUtils.equals("2000", gameType)) {
            logDebug("要跳转语音房。。。。。 roomId: $roomId")
            // Without a roomId there is no room to enter, so the user sees a closed-room toast and
            // nothing else happens.
            if (TextUtils.isEmpty(roomId)) {
                AppToastUtil.show("房间已关闭")
                return
            }
            logDebug("开始执行 enterRoom 进入语音房的逻辑。。。。")
            (ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider).enterRoom(null, ActivityUtils.getTopActivity() as? FragmentActivity, roomId)
        } else {
            // When the target cannot run alongside the voice room, the user is told to close the
            // room first and no server check is made.
            val canDoubleOpening : Boolean = DoubleOpeningUtil.checkCanDoubleOpening(gameType, appkey)
            logDebug("要跳转游戏， canDoubleOpening： $canDoubleOpening,  目标游戏的gameType: $gameType,  目标游戏的appKey： $appkey")
            //如果是可双开以的情况下
            if (canDoubleOpening) {
                val currentGameType = UserInfoSPManager.getInstance().getDoubleGameType()
                val currentAppKey = UserInfoSPManager.getInstance().getOpAppKey()
                logDebug("当前正在运行的游戏gameType: $currentGameType, 当前正在运行的游戏的appKey： $currentAppKey")

                // The source game is written into roomParams before the server check.
                // checkSwitchAllowed compares fromGameType and fromAppKey with the target to
                // decide isSameGame.
                roomParams["fromGameType"] = currentGameType ?: ""
                roomParams["fromAppKey"] = currentAppKey ?: ""
                checkSwitchAllowed(roomParams, bizExt, sensorExt, allowSwitch, url ?: "", object : SwitchValidateCallback {
                    override fun onValidated(isSameGame: Boolean, protocolMsg: String?, enableSkipBox: Boolean) {
                        // After validation the voice room is asked whether video is being pushed.
                        // Only a false answer lets the switch continue. isOpenAudioRoom is passed
                        // as true, so the room is collapsed before the switch and the final send
                        // is delayed.
                        peekUpVoiceRoom { isPushingVideo ->
                            logDebug("检测是否正在开视频， isPushingVideo: $isPushingVideo")
                            if (isPushingVideo) {
                                AppToastUtil.show("请先关闭视频")
                            } else {
                                logDebug("收起当前语音房...... ")
                                //允许切换
                                switchGameWithDialog(
                                    url,
                                    true,
                                    isSameGame,
                                    protocolMsg,
                                    currentGameType,
                                    enableSkipBox
                                )
                            }
                        }
                    }

                    override fun onRejected(errMsg: String?) {
                        logDebug("不支持 杀A进B，currentGameType:$currentGameType, currentAppKey:$currentAppKey, descGameType: gameType: $gameType,  descAppKey: $appkey")
                        // The server's message is shown when present. An empty or null message,
                        // including the empty string sent from onException, falls back to the
                        // default toast text.
                        var msg = errMsg
                        if(TextUtils.isEmpty(msg)) {
                            msg = "请关闭当前游戏"
                        }
                        AppToastUtil.show(msg)
                    }
                })
            } else {
                logDebug("B游戏不可以和语音房双开，B游戏gameType: $gameType, B游戏appKey： $appkey")
                AppToastUtil.show("请先关闭派对房间")
                return
            }
        }
    }

    // 不是双开状态
    fun handleNotDoubleOpening(roomParams: MutableMap<String, String>, bizExt: JSONObject, sensorExt: JSONObject, allowSwitch: Int, url: String?, isInAudioRoom: Boolean, isOnGaming: Boolean) {
        // Handles a single active state, or none. With neither a voice room nor a game, it
        // navigates the jump URL from the top activity. With a voice room, it collapses the room
        // and then navigates. With only a game, it checks friend voice-call state and then the
        // server.
        val gameType = roomParams["gameType"] ?: ""
        val appkey = roomParams["appKey"] ?: ""
        val roomId = roomParams["roomId"] ?: ""
        //既不在语音房中，也不在游戏中，直接走进房流程
        if (!isInAudioRoom && !isOnGaming) {
            // When there is no top activity, or url is null, nothing happens and there is no
            // feedback.
            val topActivity = ActivityUtils.getTopActivity()
            logDebug("既不在语音房中，也不在游戏中。。。。，直接走进房流程，topActivity: $topActivity, jumpUrl: $url")
            if (topActivity != null) {
                url?.let { RouteNavigator.navigate(
                    topActivity,
                    it
                ) }
            }
            return
        }
        // All three branches here call checkAndPeekUpAudioRoom with the same URL, so a voice-room
        // target and a game target are handled the same way while in a room.
        if (isInAudioRoom) {
            logDebug("正在语音房中。。。。，要进入的游戏gameType： $gameType")
            if (TextUtils.equals("2000", gameType)) {
                //要跳转语音房
                checkAndPeekUpAudioRoom(url ?: "");
            } else {
                val canDoubleOpening : Boolean = DoubleOpeningUtil.checkCanDoubleOpening(gameType, appkey)
                logDebug("要进入游戏，目标游戏gameType： $gameType,  目标游戏的appKey: $appkey, 是否支持和语音房双开：  $canDoubleOpening")
                if (canDoubleOpening) {
                    //支持双开情况下走游戏的进入流程
                    logDebug("目标游戏支持和语音房双开，先收起语音房。。。。")
                    checkAndPeekUpAudioRoom(url ?: "");
                } else {
                    logDebug("目标游戏不支持和语音房双开，先收起语音房，然后走游戏的进房流程。。。。")
                    checkAndPeekUpAudioRoom(url ?: "");
                }
            }
            return
        }
        // The double-open game type is preferred. When it is empty, the current game type is used.
        // The app key is always taken from getOpAppKey.
        var currentGameType = UserInfoSPManager.getInstance().getDoubleGameType()
        val currentAppKey = UserInfoSPManager.getInstance().getOpAppKey()
        if (TextUtils.isEmpty(currentGameType)) {
            currentGameType = UserInfoSPManager.getInstance().getCurrentGameType()
        }
        logDebug("当前正在游戏中，当前游戏的gameType: $currentGameType,  当前游戏的appKey： $currentAppKey")
        // The rest of this method runs inside the friend-state callback, so it can finish after
        // this method has returned. isLink true means an active voice call, which blocks the jump
        // unless the target game may coexist with it.
        queryFriendState { isLink ->
            if (isLink) {
                //连麦中，需要判断能否共存
                if (!DoubleOpeningUtil.checkCoexistForGameAndPhone(gameType, appkey)) {
                    AppToastUtil.show("连麦中，不能进行此操作")
                    return@queryFriendState
                }
            }
            //要进入的游戏是语音房
            if (TextUtils.equals("2000", gameType)) {
                logDebug("要进入的游戏是语音房，目标房间roomId: $roomId")
                if (TextUtils.isEmpty(roomId)) {
                    AppToastUtil.show("房间已关闭")
                    return@queryFriendState
                }
                //判断当前游戏是否可以开语音房
                val canDoubleOpening : Boolean = DoubleOpeningUtil.checkCanDoubleOpening(currentGameType, currentAppKey)
                // The check here is on the current game, not the target, because the target is the
                // voice room. If the current game can share the screen with a voice room, the room
                // is entered directly with no server check.
                logDebug("检查当前游戏和语音房是否支持双开，"
                        + " 当前游戏的gameType: " + currentGameType + ", 当前游戏的appKey: " + currentAppKey)
                //如果可以，直接开语音房
                if (canDoubleOpening) {
                    logDebug("当前游戏支持和语音房双开，执行游戏中进入语音房的逻辑enterRoom，"
                            + " roomId： " + roomId)
                    (ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider).enterRoom(null, ActivityUtils.getTopActivity() as? FragmentActivity, roomId)
                    return@queryFriendState
                }
                logDebug("当前游戏不支持和语音房双开，"
                        + "校验是否支持杀游戏进语音房。。。。。。。")
                // roomParams is rewritten so the server sees the voice room, gameType "2000" with
                // subType "0", as the target. Because gameType now differs from fromGameType,
                // isSameGame can only be true through an appKey match.
                roomParams["gameType"] = "2000"
                roomParams["subType"] = "0"
                roomParams["fromGameType"] = currentGameType ?: ""
                roomParams["fromAppKey"] = currentAppKey ?: ""
                checkSwitchAllowed(roomParams, bizExt, sensorExt, allowSwitch, url ?: "", object : SwitchValidateCallback {
                    override fun onValidated(isSameGame: Boolean, protocolMsg: String?, enableSkipBox: Boolean) {
                        logDebug("可以从当前游戏切换到语音房，执行 switchGame逻辑，jumpUrl: $url")
                        // A game-to-room switch ignores isSameGame and protocolMsg from the
                        // server, so switchGameInternal always sends a kick with the URL rather
                        // than a switch message.
                        switchGameWithDialog(url, false, false, "", currentGameType, enableSkipBox)
                    }

                    override fun onRejected(errMsg: String?) {
                        logDebug("不可以从当前游戏切换到语音房。。。。 流程结束，当前游戏的gameType： $currentGameType, 当前游戏的appKey： $currentAppKey")
                        var msg = errMsg
                        if(TextUtils.isEmpty(msg)) {
                            msg = "请先关闭当前游戏"
                        }
                        AppToastUtil.show(msg)
                    }
                })
                return@queryFriendState
            }
            logDebug("要执行游戏跳游戏操作，当前游戏gameType： $currentGameType,"
                    + " 当前游戏appKey： $currentAppKey, 目标游戏gameType： $gameType, 目标游戏appKey： $appkey")
            // Game-to-game case. The source is recorded, so an action-3 reply for the same game
            // yields isSameGame true and a protocol message to send.
            roomParams["fromGameType"] = currentGameType ?: ""
            roomParams["fromAppKey"] = currentAppKey ?: ""
            checkSwitchAllowed(roomParams, bizExt, sensorExt, allowSwitch, url ?: "", object : SwitchValidateCallback {
                override fun onValidated(isSameGame: Boolean, protocolMsg: String?, enableSkipBox: Boolean) {
                    logDebug("可以从当前游戏切换到目标游戏，当前游戏gameType： $currentGameType," +
                            " 当前游戏appKey： $currentAppKey, 目标游戏gameType： $gameType," +
                            " 目标游戏appKey： $appkey， jumpUrl： $url")
                    // isSameGame becomes actionIsInAction. True leads to sendSwitchGame with the
                    // decoded message; false leads to sendKickGame with the URL.
                    switchGameWithDialog(url, false, isSameGame, protocolMsg, currentGameType, enableSkipBox)
                }

                override fun onRejected(errMsg: String?) {
                    logDebug("不支持从当前游戏切换到目标游戏，当前游戏gameType： $currentGameType," +
                            " 当前游戏appKey： $currentAppKey, 目标游戏gameType： $gameType," +
                            " 目标游戏appKey： $appkey")
                    var msg = errMsg
                    if(TextUtils.isEmpty(msg)) {
                        msg = "请先关闭当前游戏"
                    }
                    AppToastUtil.show(msg)
                }
            })
        }
    }


    /**
     * 呼出切换游戏的弹框
     * @param url   跳转链接，用于走进房流程
     * @param isSkipBox  为 true 时不弹框，直接切换
     */
    fun switchGameWithDialog(url: String?, isOpenAudioRoom: Boolean = false, actionIsInAction: Boolean = false, protoMsg: String? = "", fromGameType: String? = "", isSkipBox: Boolean = false) {
        // An empty URL ends the flow silently, even when validation passed, because every later
        // step needs it.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // When the server sets isSkipBox to 1, the confirmation dialog and its tracking events are
        // skipped.
        if(isSkipBox) {
            switchGameWithPeekUp(isOpenAudioRoom, url, actionIsInAction, protoMsg)
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        logDebug("执行 switchGame，使用topActivity弹窗， topActivity: $topActivity")
        // The dialog needs a living FragmentActivity for its fragment manager. Otherwise the
        // switch is dropped without notice.
        if (topActivity is FragmentActivity && ActivityUtils.isActivityAlive(topActivity)) {
            val gameTypeExtra = HashMap<String, Any>()
            gameTypeExtra["page_name"] = fromGameType ?: ""
            gameTypeExtra["pop_type"] = "gameSwitch"
            // The popup-open event is reported before the dialog is built, with the source game
            // type as page_name.
            TrackEventReporter.reportPopupOpenRaw(gameTypeExtra)
            DialogBuilder.create(topActivity, topActivity.supportFragmentManager)
                    .setTitle("小提示")
                    .setDescription("跳转后，当前场景将自动关闭")
                    .setContent(R.string.str_game_jump_game_msg)
                    .setNegativeText(topActivity.getString(R.string.cancel))
                    .setPositiveText("立即前往")
                    .setListeners(
                            { _, _ ->
                                //取消
                                TrackEventReporter.reportModuleClick(
                                        fromGameType ?: "",
                                        "cancel",
                                        "gameSwitch"
                                )
                            },
                            { _, _ ->
                                //立即前往
                                TrackEventReporter.reportModuleClick(
                                        fromGameType ?: "",
                                        "confirm",
                                        "gameSwitch"
                                )
                                // Only the confirm button continues the switch. Cancel only
                                // reports a click and ends the flow.
                                switchGameWithPeekUp(isOpenAudioRoom, url, actionIsInAction, protoMsg)
                            })
                    .show()
        }
    }


    /**
     * 按需收起语音房，再执行切换
     * @param isOpenAudioRoom 为 true 时先收起当前语音房
     * @param url             进房链接
     * @param actionIsInAction 游戏内切换
     */
    fun switchGameWithPeekUp(isOpenAudioRoom: Boolean, url: String?, actionIsInAction: Boolean, protoMsg: String?) {
        //真正执行跳转操作
        if (isOpenAudioRoom) {
            //收起当前的语音房
            callVoiceRoomProvider { }
        }
        // Null url and protoMsg become empty strings, because switchGameInternal takes non-null
        // strings.
        switchGameInternal(url ?: "", isOpenAudioRoom, actionIsInAction, protoMsg ?: "")
    }

    /**
     * 真正执行game切换
     * @param url             进房链接
     * @param actionIsInAction 游戏内切换
     */
    fun switchGameInternal(url: String, isOpenAudioRoom: Boolean, actionIsInAction: Boolean, protoMsg: String) {
        // Nothing runs unless the top activity is a FragmentActivity, and the page-click event is
        // reported before any navigation. The when block brings the activity that matches the
        // current game status to the front when it is not already on top.
        val topActivity = ActivityUtils.getTopActivity()
        logDebug("执行 realSwitchGame，使用topActivity弹窗， topActivity: $topActivity")
        if (topActivity is FragmentActivity) {
            TrackEventReporter.reportPageClick("game_exit_confirmation", "confirm")

            logDebug("执行切换逻辑的前置校验。。。。。。。。。。")
            // 回到游戏界面后，需要延迟再执行跳转
            var navigated = false
            // Only the first true status check runs, so its order decides which activity is raised
            // when more than one status reports true.
            when {
                GameStatusHelper.isGameFinished() -> {
                    // The class name is compared as a string. If that activity is already on top,
                    // no navigation happens and navigated stays false.
                    if(!TextUtils.equals(topActivity.componentName.className, "com.zalvotec.who.unity.activity.WbUnityGameActivity")) {//当前不是目标界面
                        ARouter.getInstance().build("/unity/enter").with(Bundle().apply {
                            putByte("bringToFront", 0)
                        }).navigation()
                        navigated = true
                    }
                }
                GameStatusHelper.isGameReady() -> {
                    if(!TextUtils.equals(topActivity.componentName.className, "com.zalvotec.who.game.activity.CocosWebViewActivity")) {//当前不是目标界面
                        ARouter.getInstance().build("/cocosgame/web").with(Bundle().apply {
                            putByte("bringToFront", 0)
                        }).navigation()
                        navigated = true
                    }
                }
                GameStatusHelper.isGameOver() -> {
                    if(!TextUtils.equals(topActivity.componentName.className, "com.zalvotec.who.game.activity.CocosGameActivity")) {//当前不是目标界面
                        ARouter.getInstance().build("/cocosgame/enter").with(Bundle().apply {
                            putByte("bringToFront", 0)
                        }).navigation()
                        navigated = true
                    }
                }
            }

            // The message is sent at once only when no activity was raised and no voice room was
            // collapsed. Either of those leads to the delayed path below.
            if (!navigated && !isOpenAudioRoom) {
                logDebug("不需要延迟，直接跳转")
                logDebug("开始执行切换游戏操作。。。。。 游戏内切换（action=3）: $actionIsInAction")
                // In-game switching needs a non-empty protocol message. If it is empty, nothing is
                // sent and no SwitchGameEvent is posted.
                if (actionIsInAction) {
                    //do switch game
                    if (!TextUtils.isEmpty(protoMsg)) {
                        IpcEventSender.getInstance().sendSwitchGame(protoMsg)
                        RxBus.get().post(SwitchGameEvent())
                    }
                } else {
                    IpcEventSender.getInstance().sendKickGame(url)
                }
            } else {
                //需要延迟下再执行跳转
                logDebug("需要延迟一下再执行跳转")
                // The 200 ms delay on the main looper lets the raised activity or the collapsed
                // voice room settle before the same send logic runs as in the direct branch.
                Handler(Looper.getMainLooper()).postDelayed({
                    //do switch game
                    logDebug("开始执行切换游戏操作。。。。。 游戏内切换（action=3）: $actionIsInAction")
                    if (actionIsInAction) {
                        //do switch game
                        if (!TextUtils.isEmpty(protoMsg)) {
                            IpcEventSender.getInstance().sendSwitchGame(protoMsg)
                            RxBus.get().post(SwitchGameEvent())
                        }
                    } else {
                        IpcEventSender.getInstance().sendKickGame(url)
                    }
                }, 200)
            }
        }
    }

    /**
     * Looks up the friend provider each time and forwards the checkVoiceCallActive result
     * unchanged, so the caller's lambda runs whenever that check answers.
     */
    fun queryFriendState(runnable: (Boolean) -> Unit){
        val friendProvider =
        ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        friendProvider.getFriendInfoCache().checkVoiceCallActive { isLink ->
            runnable.invoke(isLink)
        }
    }

    /**
     * 校验能否杀A进B
     */
    fun checkSwitchAllowed(params: Map<String, Any>, bizExt: JSONObject, sensorExt: JSONObject, allowSwitch: Int, jumpUrl: String, callback: SwitchValidateCallback) {
        // Builds the request from the whole params map, so every key set by the caller, including
        // fromGameType and fromAppKey, is sent. The reply is observed on the main thread, so the
        // callbacks may touch the UI.
        val param = JSONObject(params)
        ServiceAccess2.getService()
                .gameJumpCheck(param.toString(), bizExt.toString(), sensorExt.toString(), allowSwitch)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    // Any success yields onValidated. isSameGame is true only when the action is 3
                    // and either a non-empty gameType equals fromGameType or a non-empty appKey
                    // equals fromAppKey. Any parse or cast error falls through to onValidated
                    // false.
                    override fun onSuccess(data: JsonElement?, msg: String?) {
                        logDebug("校验通过，支持杀A进B。。。 data: $data")
                        var enableSkipBox = false
                        if (data != null && data.isJsonObject) {
                            try {
                                val jsonObject = JSONObject(data.toString())
                                // Read with optInt, so a missing field is 0 and the dialog is
                                // shown. Only the value 1 skips it.
                                enableSkipBox = jsonObject.optInt("isSkipBox", 0) == 1
                                if (jsonObject.has("action")) {
                                    if (jsonObject.getInt("action") == 3) {
                                        val gameType = (params["gameType"] ?: "") as String
                                        val appKey = (params["appKey"] ?: "") as String
                                        val fromGameType = (params["fromGameType"] ?: "") as String
                                        val fromAppKey = (params["fromAppKey"] ?: "") as String
                                        // Example: gameType "A", fromGameType "A" gives a match.
                                        // gameType "A", fromGameType "B" matches only if a
                                        // non-empty appKey equals fromAppKey. Two empty gameTypes
                                        // never match through that clause.
                                        if ((!TextUtils.isEmpty(gameType) && TextUtils.equals(gameType, fromGameType)) || (!TextUtils.isEmpty(appKey) && TextUtils.equals(appKey, fromAppKey))) {
                                            var protocolMsg = "{}"
                                            if (!TextUtils.isEmpty(jumpUrl)) {
                                                // The jump URL is made absolute before parsing.
                                                // protocolMsg stays "{}" unless the URL carries an
                                                // _info query parameter.
                                                val uri = Uri.parse(UrlBuilder.toFullUrl(jumpUrl))
                                                //这里需要判断下是否包含_info
                                                if (uri.queryParameterNames.contains("_info")) {
                                                    protocolMsg = decodeInfoParam(uri)
                                                }
                                            }
                                            callback.onValidated(true, protocolMsg, enableSkipBox)
                                            return
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Reached for non-object data, for an action other than 3, for a different
                        // game, or after a caught exception. enableSkipBox keeps any value read
                        // before the failure.
                        callback.onValidated(false,  null, enableSkipBox)
                    }

                    // A server-side failure passes its message on as the rejection text.
                    // onException below passes an empty string, so the caller's default toast is
                    // used.
                    override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                        logDebug("校验不通过，不支持杀A进B。。。 msg：$msg")
                        callback.onRejected(msg)
                    }

                    override fun onException(throwable: Throwable) {
                        logDebug("校验不通过，不支持杀A进B。。。")
                        callback.onRejected("")
                    }
                })
    }

    /**
     * 收起当前语音房后走进房流程
     */
    fun checkAndPeekUpAudioRoom(jumpUrl : String) {
        // Collapses the voice room before navigating, unless video is being pushed, in which case
        // the user is asked to close the video and the flow stops.
        logDebug("要进入的是语音房，先校验当前语音房是否可以收起。。。。")
        peekUpVoiceRoom { isPushingVideo ->
            if (isPushingVideo) {
                logDebug("当前语音房正在推视频，不能收起，流程结束。。。。。")
                AppToastUtil.show("请先关闭视频")
            } else {
                logDebug("收起当前语音房。。。。")
                callVoiceRoomProvider {
                    // The 500 ms delay runs after the room provider's callback, which gives the
                    // activity stack time to change before the top activity is read.
                    Handler(Looper.getMainLooper()).postDelayed({
                        var topActivity = ActivityUtils.getTopActivity()
                        // If the audio room activity is still on top, the previous activity from
                        // ActivityChecker hosts the navigation instead. A null result skips
                        // navigation silently.
                        if (TextUtils.equals(topActivity?.componentName?.className, "com.zalvotec.who.voiceroom.activity.AudioRoomActivity")) {
                            topActivity = ActivityChecker.getInstance().getPreviousActivity()
                        }
                        logDebug("收起结束。。。。，开始走进房流程，jumpUrl: $jumpUrl, topActivity: $topActivity")
                        if(topActivity != null) {
                            RouteNavigator.navigate(topActivity, jumpUrl)
                        }
                    }, 500)
                }
            }
        }
    }

    //region  ================================ helper ================================

    fun logDebug(msg: String?) {
        // Messages are written only when debug is enabled in AppEnvConfig, under the tag
        // switchGame. Null messages are ignored.
        if (msg != null && AppEnvConfig.debugEnabled) {
            Log.d("switchGame", msg)
        }
    }

    /**
     * 检查当前语音房是否正在推视频
     */
    fun peekUpVoiceRoom(runnable: (Boolean) -> Unit){
        // The callback is handed to the voice-room provider through setRoomCallback. Callers read
        // its Boolean as whether video is being pushed, and their logic runs only when the
        // provider invokes it.
        val voiceRoomProvider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
        voiceRoomProvider.setRoomCallback(runnable)
    }
    /**
     * 收起当前语音房，结束后回调 runnable
     */
    private fun callVoiceRoomProvider(runnable: () -> Unit) {
        // The lambda is handed to requestRoomData. checkAndPeekUpAudioRoom relies on it being
        // called in order to navigate, while switchGameWithPeekUp passes an empty lambda and does
        // not wait.
        val voiceRoomProvider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
        voiceRoomProvider.requestRoomData(runnable)
    }

    /**
     * 解析_info参数
     * @return 解析结果
     */
    fun decodeInfoParam(uri: Uri): String {
        // Reads the _info query value. getQueryParameter also URL-decodes it, so the Base64 decode
        // below works on the unescaped text.
        val protoMsg = uri.getQueryParameter("_info")

        // 解析_info参数
        if (!TextUtils.isEmpty(protoMsg)) {
            try {
                // Base64.DEFAULT decoding throws on malformed input. That error is caught, and the
                // method returns the "{}" default instead.
                val decode = Base64.decode(protoMsg, Base64.DEFAULT)
                return String(decode, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An empty or missing _info value, or a failed decode, gives an empty JSON object, so
        // callers always receive a JSON-shaped string.
        return "{}"
    }
    //endregion
}
