/*
 * Moves the user from the current room into another room: a join request decides whether a room
 * password must be verified first, then a chain of checks chooses between entering at once and
 * asking the user to confirm leaving. Control runs switchRoomByDanmu (an optional room-info check)
 * into startSwitchRoom, requestSwitchRoom and joinRoomRequest, then through the password dialog or
 * straight to switchRoom, then to showCheckDialog, showCheckDialog2 or enterRoom, and ends in
 * onSwitchSuccess. The single SwitchRoomCallback field is state shared by every step:
 * onSwitchStart is raised when the request starts, and the branches that stop the flow report
 * onSwitchFinished. A separate list of OnSwitchRoomListener is kept through addListener and
 * removeListener.
 */
package com.zalvotec.who.voiceroom.refactor.module.switchroom

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeExitRoom
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityUtils
import unnamed.AppConfig
import unnamed.AppEnvConfig
import unnamed.AudioRoomManager
import unnamed.ComposeSettings
import unnamed.DialogBuilder
import unnamed.HttpResultCallback
import unnamed.PaiPaiManager
import unnamed.RoomEnterHelper
import unnamed.RoomModeManager
import unnamed.SchedulerProvider
import unnamed.ServiceAccess
import unnamed.LiveServiceLocator
import rx.subscriptions.CompositeSubscription
import unnamed.ToastUtil

/**
 * A Kotlin object, so the callback field and the listener list below are held once for the whole
 * process, and every caller works with the same state.
 */
object AudioRoomSwitchRoomManager {

    /**
     * Holds at most one callback. Every notification goes through a safe call, so while this is
     * null the switch still runs but nobody hears about it.
     */
    private var switchRoomCallback: SwitchRoomCallback? = null

    /**
     * Checks the target room before switching. A server "result" above zero starts the switch, and
     * the confirmation text depends on the current state. A result of zero or less shows the
     * server message and stops. updateFriend is passed first to getRoomInfo and later to joinRoom,
     * as it stands.
     */
    fun switchRoomByDanmu(
        context: Context, compositeSubscription: CompositeSubscription?, roomId: String?,
        exitPosition: String?, updateFriend: String?
    ) {
        // The subscription goes into compositeSubscription so the caller can cancel it when it
        // tears down. A null container leaves the request untracked.
        val subscription = LiveServiceLocator.getLiveService().getRoomInfo(updateFriend, roomId)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : HttpResultCallback<JsonElement?>() {
                public override fun onSuccess(result: JsonElement?, msg: String?) {
                    try {
                        if (result != null) {
                            // Parses the Gson element again as org.json to read "result" as an
                            // int. getInt throws JSONException when the key is missing or not a
                            // number, and the catch below then ends the flow with no toast.
                            val jsonObject = JSONObject(result.toString())
                            val type = jsonObject.getInt("result")
                            if (type > 0) {
                                // The video-live check comes before the in-room check, so a video
                                // live room always gets the pai_mai text, even when isInRoom is
                                // also true.
                                if (AppConfig.isVideoLiveRoom()) {
                                    startSwitchRoom(
                                        roomId,
                                        updateFriend,
                                        context.getString(R.string.danmu_translate_pai_mai),
                                        context.getString(R.string.audio_room_transfer_str),
                                        exitPosition,
                                        null,
                                        null
                                    )
                                    return
                                }
                                // Reached only outside a video live room. Example: in a room with
                                // the feature disabled gives the danmu_translate text, while in a
                                // room with the feature enabled falls through to the empty texts
                                // below.
                                if (AppConfig.isInRoom() && !AppConfig.isFeatureEnabled()) {
                                    startSwitchRoom(
                                        roomId,
                                        updateFriend,
                                        context.getString(R.string.danmu_translate),
                                        context.getString(R.string.audio_room_transfer_str),
                                        exitPosition,
                                        null,
                                        null
                                    )
                                    return
                                }
                                // The empty content and button texts are read only if switchRoom
                                // later takes the danmu branch into showCheckDialog.
                                startSwitchRoom(roomId, updateFriend, "", "", exitPosition, null, null)
                                return
                            } else {
                                if (msg != null) {
                                    ToastUtil.show(msg)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                public override fun onFail(i: Int, msg: String?, result: JsonElement?) {
                    if (msg != null) {
                        ToastUtil.show(msg)
                    }
                }

                // Exceptions here end the flow silently, with no callback, because onSwitchStart
                // has not been raised at this point.
                public override fun onException(throwable: Throwable) {}
            })
        compositeSubscription?.add(subscription)
    }


    /**
     * Only reorders the arguments into requestSwitchRoom's order, with the dialog texts last.
     * entranceAction and onEntranceActionCompleted travel untouched to onSwitchSuccess.
     */
    fun startSwitchRoom(
        roomId: String?,
        updateFriend: String?,
        contentStr: String?,
        rightStr: String?,
        exitPosition: String?,
        entranceAction: String?,
        onEntranceActionCompleted: (() -> Void)?
    ) {
        requestSwitchRoom(
            roomId,
            updateFriend,
            exitPosition,
            entranceAction,
            onEntranceActionCompleted,
            contentStr,
            rightStr
        )
    }

    /**
     * Raises onSwitchStart before any network call. The paths that follow in joinRoomRequest and
     * below answer it with onSwitchFinished.
     */
    fun requestSwitchRoom(
        roomId: String?,
        updateFriend: String?,
        exitPosition: String?,
        entranceAction: String?,
        onEntranceActionCompleted: (() -> Void)?,
        contentStr: String?,
        rightStr: String?
    ) {
        switchRoomCallback?.onSwitchStart()
        joinRoomRequest(
            roomId,
            updateFriend,
            exitPosition,
            entranceAction,
            onEntranceActionCompleted,
            contentStr,
            rightStr
        )
    }

    /**
     * Asks the server to join and branches on passwdFlag, read as a string. Example:
     * {"passwdFlag":"1"} opens the password dialog, {"passwdFlag":"0"} goes on to switchRoom, and
     * no such field reports finished.
     */
    fun joinRoomRequest(
        roomId: String?,
        updateFriend: String?,
        exitPosition: String?,
        entranceAction: String?,
        onEntranceActionCompleted: (() -> Void)?,
        contentStr: String?,
        rightStr: String?
    ) {
        LiveServiceLocator.getLiveService().joinRoom(roomId, updateFriend).observeOn(SchedulerProvider.mainThread()).subscribe(object : HttpResultCallback<JsonElement?>() {
            override fun onSuccess(result: JsonElement?, msg: String?) {
                val passwordFlag = result?.asJsonObject?.get("passwdFlag")
                val flag = if (result != null && result.asJsonObject != null && passwordFlag != null)
                    passwordFlag.asString else null
                // A missing or unreadable passwdFlag ends the flow and reports onSwitchFinished,
                // so a caller that saw onSwitchStart gets a matching finish here.
                if (flag == null) {
                    switchRoomCallback?.onSwitchFinished()
                    return
                }
                if (TextUtils.equals(flag, "1")) {
                    // passwdFlag 为 1 表示有密码
                    showPasswordDialog(
                        roomId,
                        updateFriend,
                        exitPosition,
                        entranceAction,
                        onEntranceActionCompleted,
                        contentStr,
                        rightStr
                    )
                    return
                }
                // updateFriend goes into switchRoom's fromRoomId slot, which showCheckDialog2
                // later hands to the float-close dialog.
                switchRoom(
                    roomId,
                    updateFriend,
                    exitPosition,
                    entranceAction,
                    onEntranceActionCompleted,
                    contentStr,
                    rightStr
                )
            }

            // A server failure ends the switch and shows the server message when there is one.
            public override fun onFail(i: Int, msg: String?, result: JsonElement?) {
                switchRoomCallback?.onSwitchFinished()
                if (msg != null) {
                    ToastUtil.show(msg)
                }
            }

            // Stack traces are printed only in debug builds. Release builds just end the switch.
            public override fun onException(throwable: Throwable) {
                switchRoomCallback?.onSwitchFinished()
                if (AppEnvConfig.isDebug) {
                    throwable.printStackTrace()
                }
            }
        })
    }

    /**
     * Decides how to leave the current room, in a fixed order: team membership first, then the
     * close-guide entry, then the ComposeSettings level gate. Outside the mid-range level the user
     * enters the new room at once. Inside it, danmu entries use showCheckDialog with the caller's
     * texts and all others use showCheckDialog2, but only when canSwitchRoom is true.
     */
    private fun switchRoom(
        toRoomId: String?,
        fromRoomId: String?,
        exitPosition: String?,
        entranceAction: String?,
        onEntranceActionCompleted: (() -> Void)?,
        contentStr: String?,
        rightStr: String?
    ) {
        // Being in a game-invite team overrides every exitPosition. It always shows
        // showCheckDialog with a fixed prompt about leaving the team and a fixed confirm label.
        if (GameInviteTeamManager.isInCurrentTeam()) {
            showCheckDialog(
                exitPosition,
                entranceAction,
                onEntranceActionCompleted,
                "你正在直播间，是否退出房间并离开组队，继续？",
                "确定",
                toRoomId
            )
            return
        }

        // This sits after the team check but before the level gate, so the close-guide entry skips
        // confirmation unless the user is in a team.
        if (TextUtils.equals("CloseGuideDialogFragment", exitPosition)) {
            //来自关闭引导弹窗
            enterRoom(
                toRoomId,
                exitPosition,
                entranceAction,
                onEntranceActionCompleted
            )
            return
        }

        if (ComposeSettings.instance.isLevelInMidRange()) {
            if (TextUtils.equals("danmu", exitPosition)) {//弹幕
                if (canSwitchRoom()) {
                    showCheckDialog(
                        exitPosition,
                        entranceAction,
                        onEntranceActionCompleted,
                        contentStr,
                        rightStr,
                        toRoomId
                    )
                } else {
                    enterRoom(
                        toRoomId,
                        exitPosition,
                        entranceAction,
                        onEntranceActionCompleted
                    )
                }
            } else {
                if (canSwitchRoom()) {
                    showCheckDialog2(toRoomId, fromRoomId, exitPosition, entranceAction, onEntranceActionCompleted)
                } else {
                    enterRoom(
                        toRoomId,
                        exitPosition,
                        entranceAction,
                        onEntranceActionCompleted
                    )
                }
            }
        } else {
            enterRoom(
                toRoomId,
                exitPosition,
                entranceAction,
                onEntranceActionCompleted
            )
        }
    }

    /**
     * True selects a confirmation path in switchRoom and false enters directly. Example: not in
     * any room and PaiPai enabled but inactive gives false, while PaiPai enabled and active gives
     * true.
     */
    fun canSwitchRoom(): Boolean {
        if (AppConfig.isInRoom() || AppConfig.isVideoLiveRoom()) {
            return true
        }
        if (PaiPaiManager.getInstance().isEnabled() && PaiPaiManager.getInstance().isActive()) {
            return true
        }
        return false
    }


    /**
     * Reports onSwitchFinished before the dialog, so progress ends while the user types. The
     * dialog takes numbers only and cannot be cancelled from outside. If the top activity is not a
     * FragmentActivity, no dialog appears and the flow stops here.
     */
    private fun showPasswordDialog(
        toRoomId: String?,
        fromRoomId: String?,
        exitPosition: String?,
        entranceAction: String?,
        onEntranceActionCompleted: (() -> Void)?,
        contentStr: String?,
        rightStr: String?
    ) {
        if (switchRoomCallback != null) {
            switchRoomCallback!!.onSwitchFinished()
        }
        val activity: Activity? = ActivityUtils.getTopActivity()
        if (activity is FragmentActivity) {
            DialogBuilder.create(activity, activity.supportFragmentManager)
                .setInputHint("")
                .setInputEnabled(true)
                .setTitle("请先输入房间密码")
                .setCancelable(false)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setOnConfirm { dialog, input ->
                    submitPassword(
                        toRoomId,
                        fromRoomId,
                        exitPosition,
                        entranceAction,
                        onEntranceActionCompleted,
                        contentStr,
                        rightStr,
                        dialog,
                        input
                    )
                }
                .setOnCancel { dialog, which -> onPasswordDialogCancel(dialog, which) }
                .show()
        }
    }

    /**
     * Exposes the current callback so callers can check whether one is registered.
     */
    fun getSwitchRoomCallback(): SwitchRoomCallback? = switchRoomCallback

    fun setSwitchRoomCallback(switchRoomCallback: SwitchRoomCallback?) {
        this.switchRoomCallback = switchRoomCallback
    }

    /**
     * Clears the field only when the given callback is the one registered, compared with ==. A
     * component that removes itself therefore cannot wipe out a newer callback registered after
     * it.
     */
    fun removeSwitchRoomCallback(switchRoomCallback: SwitchRoomCallback) {
        if (switchRoomCallback == this.switchRoomCallback) {
            this.switchRoomCallback = null
        }
    }

    /**
     * Verifies the typed password for roomId. On success it runs switchRoom with the same
     * arguments and does not check passwdFlag again.
     */
    private fun submitPassword(
        roomId: String?,
        fromRoomId: String?,
        exitPosition: String?,
        entranceAction: String?,
        onEntranceActionCompleted: (() -> Void)?,
        contentStr: String?,
        rightStr: String?, dialog: BaseDialogFragment<*>?, password: String?
    ) {
        ServiceAccess.getService().verifyRoomPassword(roomId, password).observeOn(SchedulerProvider.mainThread()).subscribe(object : HttpResultCallback<JsonElement?>() {
                public override fun onSuccess(o: JsonElement?, msg: String?) {
                    switchRoomCallback?.onSwitchFinished()
                    switchRoom(
                        roomId,
                        fromRoomId,
                        exitPosition,
                        entranceAction,
                        onEntranceActionCompleted,
                        contentStr,
                        rightStr
                    )
                }

                // A rejected password shows the server message and ends the switch. The user has
                // to start the switch again to retry.
                public override fun onFail(i: Int, s: String?, error: JsonElement?) {
                    switchRoomCallback?.onSwitchFinished()
                    s?.let {
                        ToastUtil.show(it)
                    }
                }

                public override fun onException(throwable: Throwable) {
                    switchRoomCallback?.onSwitchFinished()
                    if (AppEnvConfig.isDebug) {
                        throwable.printStackTrace()
                    }
                }
            })
    }

    /**
     * Cancelling the password dialog only reports the switch as finished. Nothing is entered.
     */
    private fun onPasswordDialogCancel(dialog: SystemDialogFragment?, which: Int) {
        switchRoomCallback?.onSwitchFinished()
    }

    /**
     * Runs the pre-exit check with code 2. On success with isRequired it leaves any team and
     * enters the room; on success without isRequired it only reports finished. On failure it shows
     * a confirmation dialog with the given texts, where the left button or a dismiss reports
     * finished and the right button leaves the team and enters.
     */
    fun showCheckDialog(
        exitPosition: String?,
        roomEntrance: String?,
        func: (() -> Void)?,
        dialogContentText: String?,
        dialogRightButtonText: String?,
        toRoomId: String?
    ) {
        specialCheckBeforeExitRoom(2) { isSuccess, isRequired, message ->
            if (isSuccess) {
                if (isRequired) {
                    // Closes the team and clears it before entering, the action the team prompt in
                    // switchRoom asks the user to accept.
                    if (GameInviteTeamManager.isInCurrentTeam()) {
                        GameInviteTeamManager.closeTeam()
                        GameInviteTeamManager.setCurrentTeam(null)
                    }
                    enterRoom(
                        toRoomId,
                        exitPosition,
                        roomEntrance,
                        func
                    )
                }
                // Runs after enterRoom has been started in the isRequired case, so here
                // onEnterRoomStart comes before this onSwitchFinished.
                switchRoomCallback?.onSwitchFinished()
            } else {
                // When no FragmentActivity is on top, nothing is shown and the switch is reported
                // finished.
                val top = ActivityUtils.getTopActivity() as? FragmentActivity ?: run {
                    switchRoomCallback?.onSwitchFinished()
                    return@specialCheckBeforeExitRoom
                }
                DialogBuilder.create(top, top.supportFragmentManager)
                        .setContent(dialogContentText)
                        .setRightText(dialogRightButtonText)
                        .setDismissListener { switchRoomCallback?.onSwitchFinished() }
                        .setButtonListeners({ dialog, which ->
                            switchRoomCallback?.onSwitchFinished()
                        }, { dialog, which ->
                            if (GameInviteTeamManager.isInCurrentTeam()) {
                                GameInviteTeamManager.closeTeam()
                                GameInviteTeamManager.setCurrentTeam(null)
                            }
                            enterRoom(
                                toRoomId,
                                exitPosition,
                                roomEntrance,
                                func
                            )
                        })
                        .show()
            }
        }
    }

    /**
     * Works like showCheckDialog but does not touch the team. On success it reports finished
     * before entering, and on failure it uses the float-close dialog for fromRoomId instead of the
     * text dialog.
     */
    fun showCheckDialog2(
        toRoomId: String?,
        fromRoomId: String?,
        exitPosition: String?,
        roomEntrance: String?,
        func: (() -> Void)?
    ) {
        specialCheckBeforeExitRoom(2) { isSuccess, isRequired, message ->
            if (isSuccess) {
                switchRoomCallback?.onSwitchFinished()
                if (isRequired) {
                    enterRoom(
                        toRoomId,
                        exitPosition,
                        roomEntrance,
                        func
                    )
                }
            } else {
                val activity: Activity? = ActivityUtils.getTopActivity()
                // When no FragmentActivity is on top, nothing is shown and onSwitchFinished is
                // called on this path.
                if (activity != null && activity is FragmentActivity) {
                    AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(
                        activity,
                        fromRoomId,
                        cancelListener = { switchRoomCallback?.onSwitchFinished() },
                        rightOnClickListener = {
                            enterRoom(
                                toRoomId,
                                exitPosition,
                                roomEntrance,
                                func
                            )
                        },
                        dismissListener = { switchRoomCallback?.onSwitchFinished() }
                    )
                } else {
                    switchRoomCallback?.onSwitchFinished()
                }
            }
        }
    }

    /**
     * Raises onEnterRoomStart, then closes the current room for exitPosition. onSwitchSuccess runs
     * from the close call's completion lambda, so the new-room steps wait until
     * closeAudioRoomSecondary invokes it.
     */
    private fun enterRoom(
        roomId: String?,
        exitPosition: String?,
        entranceAction: String?,
        onEntranceActionCompleted: (() -> Void)?
    ) {
        switchRoomCallback?.onEnterRoomStart()
        AudioRoomManager.getInstance().closeAudioRoomSecondary({
            onSwitchSuccess(onEntranceActionCompleted, entranceAction, roomId)
        }, exitPosition)
    }

    /**
     * Runs in this order: report finished, run the caller's action, store the entrance, raise
     * onRoomEntered, report the entry, then notify app-wide observers.
     */
    private fun onSwitchSuccess(
        onEntranceActionCompleted: (() -> Void)?,
        entranceAction: String?,
        roomId: String?
    ) {
        switchRoomCallback?.onSwitchFinished()
        onEntranceActionCompleted?.invoke()
        // An empty or null entranceAction leaves the stored room entrance unchanged.
        if (!TextUtils.isEmpty(entranceAction)) {
            UserInfoSPManager.getInstance().setRoomEntrance(entranceAction)
        }
        switchRoomCallback?.onRoomEntered()
        // A Context is needed for reporting, and it is available only when the registered callback
        // is itself a Context, such as an Activity. Otherwise this step is skipped.
        switchRoomCallback?.let {
            if (it is Context) {
                reportSwitchRoom(it, roomId, entranceAction)
            }
        }
        AppEventObserveManager.getInstance().notifyEnterRoomSucess()
    }

    /**
     * Does nothing for a null or empty roomId. Otherwise it calls RoomEnterHelper.enterRoom with
     * the given context and roomId.
     */
    fun reportSwitchRoom(
        context: Context?,
        roomId: String?,
        entranceAction: String?
    ) {
        if (!TextUtils.isEmpty(roomId)) {
            val maps = HashMap<String?, String?>()
            maps["isChecked"] = "1"
            maps["isSwitchAudioRoom"] = "1"
            if (TextUtils.equals("gvg_profile_panel", entranceAction)) {
                maps["roomEntrance"] = entranceAction
            }
            if (roomId != null) {
                RoomEnterHelper.INSTANCE.enterRoom(context, roomId)
            }
        }
    }

    /**
     * A successful switch without a password calls onSwitchStart, onEnterRoomStart,
     * onSwitchFinished and onRoomEntered, in that order. On other paths onSwitchFinished can
     * arrive more than once in one switch, for example around the password dialog.
     */
    interface SwitchRoomCallback {
        fun onRoomEntered()
        fun onSwitchStart()
        fun onSwitchFinished()
        fun onEnterRoomStart()
    }

    // The room page's listener for a finished switch (AudioRoomActivity.onSwitchRoom gets the new state)
    interface OnSwitchRoomListener {
        fun onSwitchRoom(switchRoomState: com.zalvotec.who.voiceroom.bean.SwitchRoomState?)
    }

    // The room pages that listen for a switch (AudioRoomActivity adds itself on create and removes
    // itself on destroy). The switch result itself reaches the page as a room message
    // (RoomMessageListener.onSwitchRoom); the list only keeps who listens.
    private val switchRoomListeners = ArrayList<OnSwitchRoomListener>()

    /**
     * Adds a listener only once; adding the same one again does nothing.
     */
    fun addListener(listener: OnSwitchRoomListener) {
        if (!switchRoomListeners.contains(listener)) {
            switchRoomListeners.add(listener)
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    fun removeListener(listener: OnSwitchRoomListener) {
        switchRoomListeners.remove(listener)
    }
}
