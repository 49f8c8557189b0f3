/*
 * Implements ILiveRoomProvider as the ARouter route "/liveroom/provider", so code outside the
 * voice-room module can query and drive the current audio room without depending on it directly.
 * Most answers come straight from shared singletons: AudioRoomParamsHolder, RoomStateHolder,
 * AppConfig and ComposeSettings. Actions either go to AudioRoomManager or to a module looked up by
 * string key in AudioRoomModulePool. Calls that touch the AudioRoomManager service are moved onto
 * the main looper first. The only state the provider holds itself is the mic listener and the mic
 * flag.
 */
package com.zalvotec.who.voiceroom.refactor.provider

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.who.voiceroom.home.ui.livehallsoofun.SoofunQuickMatchDialogFragment
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeExitRoom
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.AudioRoomManager
import unnamed.AudioRoomModulePool
import unnamed.AudioRoomParamsHolder
import unnamed.AudioRoomShareModule
import unnamed.ChatView
import unnamed.ComposeSettings
import unnamed.PaiPaiManager
import unnamed.RoomEnterHelper
import unnamed.RoomStateHolder
import unnamed.ShareTargetParams
import unnamed.ToastUtil
import unnamed.UserSession
import unnamed.ViewUtils
import unnamed.VoiceRoomUserCallback

/**
 * 语音房间提供者
 *  [ILiveRoomProvider]
 */
@Route(path = "/liveroom/provider")
class LiveRoomProvider : ILiveRoomProvider {

    /**
     * The provider needs no setup, so init ignores the context.
     */
    override fun init(context: Context?) {}
    fun getAudioRoomId(): String? {
        return AudioRoomParamsHolder.getAudioRoomId()
    }

    fun isAppFlagEnabled(): Boolean {
        return AudioRoomParamsHolder.isAppFlagEnabled()
    }

    /**
     * The checks run in order and the first hit returns true. The PaiPai states count only while
     * PaiPaiManager is enabled, so a disabled manager never makes the user busy, whatever it
     * reports.
     */
    override fun isBusyInRoom(): Boolean {
        if (isRoomSettingEnabled()) return true
        if (RoomStateHolder.isOccupied()) return true
        if (AudioRoomParamsHolder.isAppFlagEnabled()) return true
        if (GameInviteTeamManager.isInCurrentTeam()) return true

        if (PaiPaiManager.getInstance().isEnabled()) {
            if (PaiPaiManager.getInstance().isMatching()) return true
            if (PaiPaiManager.getInstance().isWaiting()) return true
            if (PaiPaiManager.getInstance().isPlaying()) return true
        }
        return false
    }

    override fun openRoomShareSelect(type: Int) {
        // The safe cast gives null both when no module is registered under this key and when the
        // module is of another type.
        val achieve =
            AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomShareModule") as? AudioRoomShareModule
        // If there is no top activity, or it is not a FragmentActivity, no dialog is shown and the
        // method simply returns.
        if (achieve == null) {
            // 模块未初始化时,临时创建分享模块
            ActivityHolder.getTopActivity()?.let {
                if (it is FragmentActivity) {
                    val shareModule = AudioRoomShareModule(it, null)
                    shareModule.showShareDialog(false, type)
                    // The listener removes itself on its first notification, even when shareParams
                    // is null, so each temporary share module handles at most one selection.
                    AppEventObserveManager.getInstance().registerISelectUserEventListenerListener(
                        object : EventInterfaceContract.ISelectUserEventListener {
                            override fun notifySelectUserEventListener(shareParams: ShareTargetParams?) {
                                shareParams?.let { targetParams ->
                                    shareModule.handleShareParams(
                                        targetParams
                                    )
                                }
                                // 注销
                                AppEventObserveManager.getInstance()
                                    .unregisterISelectUserEventListenerListener(this)
                            }
                        }
                    )
                }
            }
            return
        }
        achieve.showShareDialog(false, type)
    }

    override fun getRoomId(): String? {
        return AudioRoomParamsHolder.getRoomId()
    }

    /**
     * The level checks compare getLevel against exact values; the middle range is decided by
     * ComposeSettings itself.
     */
    fun isRoomLevelThree(): Boolean = ComposeSettings.instance.getLevel() == 3

    fun isRoomLevelFour(): Boolean = ComposeSettings.instance.getLevel() == 4

    fun isMidLevelRoom(): Boolean = ComposeSettings.instance.isLevelInMidRange()

    fun isRoomLevelFive(): Boolean = ComposeSettings.instance.getLevel() == 5

    /**
     * Acts only at level five, where it asks AudioRoomManager to resume its service.
     */
    fun exitRoomIfActive() {
        if (isRoomLevelFive()) {
            // On the main thread the call runs at once. From any other thread it is posted to the
            // main looper, so it runs later, after this method has returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AudioRoomManager.getInstance().onResumeService()
                return
            }
            Handler(Looper.getMainLooper()).post {
                AudioRoomManager.getInstance().onResumeService()
            }
        }
    }

    /**
     * Only in the middle level range, and always on the main thread, this pauses the
     * AudioRoomManager service.
     */
    override fun hideVoiceRoomFloat() {
        if (ComposeSettings.instance.isLevelInMidRange()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AudioRoomManager.getInstance().onPauseService()
                return
            }
            Handler(Looper.getMainLooper()).post {
                AudioRoomManager.getInstance().onPauseService()
            }
        }
    }

    /**
     * Only in the middle level range, and on the main thread, this tells AudioRoomManager that the
     * app is in the background.
     */
    override fun showVoiceRoomFloat() {
        if (ComposeSettings.instance.isLevelInMidRange()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AudioRoomManager.getInstance().notifyOnBackground()
                return
            }
            Handler(Looper.getMainLooper()).post {
                AudioRoomManager.getInstance().notifyOnBackground()
            }
        }
    }

    fun isRoomSettingEnabled(): Boolean {
        return RoomStateHolder.isRoomSettingEnabled()
    }

    fun requestSeatForUser(
        fragmentActivity: FragmentActivity,
        voiceRoomId: String?,
        targetUserId: String?,
        seatNo: String?,
        isToUseJump: Boolean,
        noArgCallback: Function0<Void?>?,
    ) {
        val achieve =
            AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomUserModule") as? VoiceRoomUserCallback
        // If no module with this key implements VoiceRoomUserCallback, the request is dropped
        // silently and noArgCallback is never invoked.
        achieve?.requestSeat(
            voiceRoomId,
            targetUserId,
            seatNo,
            isToUseJump,
            noArgCallback,
        )
    }

    override fun openRandomMatch() {
        // Without a network connection the user gets a toast and no dialog is opened.
        if (!ViewUtils.isNetworkConnected(WBContext.getContext())) {
            ToastUtil.show("网络异常，请稍后再试～")
            return
        }

        ActivityHolder.getTopActivity()?.let { topActivity ->
            if (topActivity is FragmentActivity) {
                // For a room id of 123, params becomes {"jumpType":"10002","roomId":"123"}. A null
                // id is written as the text null inside the quotes.
                val params =
                    "{\"jumpType\":\"10002\",\"roomId\":\"${AudioRoomParamsHolder.getRoomId()}\"}"
                // The request wraps params under the random-room URL, e.g.
                // {"url":"/v3/liveroom/recommend/randomRoom","params":{"jumpType":"10002","roomId":"123"}}.
                val dsl =
                    "{\"url\":\"/v3/liveroom/recommend/randomRoom\",\"params\":$params}"
                SoofunQuickMatchDialogFragment.createAudioRoomFragment(dsl)
                    .show(topActivity.supportFragmentManager, "QuickMatchDialog")
            }
        }
    }

    override fun showKeyboard() {
        // Despite its name, this only scrolls the send panel's chat to the bottom, and only when
        // that module is a ChatView.
        val achieve =
            AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomSendPanelModule") as? ChatView
        achieve?.scrollToBottom()
    }

    fun specialCheckBeforeChangeRoom(action: ((isSpeaker: Boolean, isPairing: Boolean) -> Unit)?) {
        // Passes 2 as the check's first argument and forwards only the first two values to action;
        // the third is dropped.
        specialCheckBeforeExitRoom(2) { isSpeaker, isPairing, _ ->
            action?.invoke(isSpeaker, isPairing)
        }
    }

    // The interface's room members below read the room AppConfig holds (set when AudioRoomManager
    // starts a room, cleared on teardown) and the AudioRoomManager of that room.
    private var onMicStateListener: ((Boolean, Boolean) -> Unit)? = null
    private var micOn = false

    override fun enterRoom(
        activity: FragmentActivity,
        roomId: String?,
        roomName: String?,
        source: String?,
        applyForMic: Boolean,
        callback: (() -> Void)?,
    ) {
        // The callback runs as soon as RoomEnterHelper.enterRoom returns, on the caller's thread,
        // without any result from the entry.
        RoomEnterHelper.INSTANCE.enterRoom(activity, roomId, source, null)
        callback?.invoke()
    }

    override fun leaveRoom() {
        // Only a room the user is in is closed (a game start calls this whether or not one is open).
        if (AppConfig.isInRoom()) {
            AudioRoomManager.getInstance().closeAudioRoom(null, "leaveRoom")
        }
    }

    override fun isInVoiceRoom(): Boolean = AppConfig.isInRoom()

    /**
     * True only when a room is open and that room is in live mode.
     */
    override fun isInLiveRoom(): Boolean = AppConfig.isInRoom() && AppConfig.isLiveMode()

    /**
     * Null when there is no room basic info or it has no voiceRoom.
     */
    override fun getRoomName(): String? = AppConfig.getRoomBasic()?.voiceRoom?.subject

    /**
     * Checks only the top activity, so the room counts as hidden whenever another activity is
     * above it.
     */
    override fun isVoiceRoomShowing(): Boolean = ActivityHolder.getTopActivity() is AudioRoomActivity

    override fun isFloatVisible(): Boolean = isFloatShowing()

    override fun refreshRoom() {
        // Refreshes only when a manager already exists.
        if (AudioRoomManager.hasInstance()) {
            AudioRoomManager.getInstance().refreshService()
        }
    }

    // AudioRoomManager.isServiceRecording answers the service's isFloatingActive.
    override fun isFloatShowing(): Boolean =
        AudioRoomManager.hasInstance() && AudioRoomManager.getInstance().isServiceRecording()

    /**
     * Compares the logged-in user's id with the owner of the current room.
     */
    override fun isAnchor(): Boolean = AppConfig.isRoomOwner(UserSession.getUserId())

    override fun setOnMicStateListener(setOnMicStateListener: ((Boolean, Boolean) -> Unit)?) {
        // Each call replaces the previous listener; passing null clears it.
        onMicStateListener = setOnMicStateListener
    }

    override fun isMicOn(): Boolean = micOn

    // The mode is the room's screenModel (0 portrait, 1 landscape).
    override fun changeRoomMode(mode: Int) {
        // Does nothing when no room basic info or voiceRoom is present.
        AppConfig.getRoomBasic()?.voiceRoom?.screenModel = mode
    }

    // No close choice is kept in this tree, so the caller always shows its leave-room dialog.
    override fun setOnRoomCloseResult(onRoomCloseResult: ((Boolean, Boolean) -> Unit)?) {
        onRoomCloseResult?.invoke(false, false)
    }
}
