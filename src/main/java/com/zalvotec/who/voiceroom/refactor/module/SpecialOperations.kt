/*
 * Gates voice-room actions (blacklisting, kicking, exiting, taking or closing seats, resizing the
 * seat area, toggling the accompany seat) behind two optional server checks. When PaiPaiManager
 * reports verification open, actionVerification posts an action type and a JSON extra to the
 * verification endpoint. Otherwise, when SooFun is opened, preCheck posts an OP_* code to the
 * pre-check endpoint. A returned tip becomes a non-cancelable confirm dialog, or, for verification
 * while the page is not resumed, a separate activity that goes through pendingCallback. The
 * outcome comes back as (specialAction, canAction, tip), where (false, false, null) means no tip
 * applied, and several entry points then send the room command themselves through PkEventSender.
 */
package com.zalvotec.who.voiceroom.refactor.module

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.voiceroom.activity.middle.ShowVerificationActivity
import com.zalvotec.who.voiceroom.bean.auction.VerificationResult
import com.zalvotec.who.voiceroom.bean.auction.VerificationTip
import com.zalvotec.who.voiceroom.bean.check.CheckResult
import com.zalvotec.who.voiceroom.bean.check.CheckTip
import unnamed.FeatureFlags
import unnamed.AppConfig
import unnamed.FragmentUtils
import unnamed.SystemDialogBuilder
import unnamed.AudioCampHolder
import unnamed.UserSession
import unnamed.PkEventSender
import unnamed.SchedulerProvider
import unnamed.HttpResultCallback
import unnamed.ToastUtil
import unnamed.LiveServiceLocator
import unnamed.GsonProvider
import unnamed.PaiPaiManager
import java.util.HashMap

const val OP_TYPE_ONE = 1
const val OP_TYPE_TWO = 2
// 验证页面打开时缓存的回调
var pendingCallback: ((Boolean) -> Unit)? = null
/**
 * Codes 3 to 9 are the type values passed to preCheck; SELECT_SELF or SELECT_OTHER is picked by
 * comparing the target uid with the session uid.
 */
const val OP_SELECT_SELF = 3
const val OP_SELECT_OTHER = 4
const val OP_KICK = 5
const val OP_ADD_BLACKLIST = 6
const val OP_TURN_POSITION = 7
const val OP_CHANGE_POSITION = 8
const val OP_TOGGLE_ACCOMPANY = 9

/**
 * A null or empty uid, or neither check being enabled, answers (false, false, null) at once. The
 * SooFun branch always passes null as the tip, so callers see the CheckTip only as the
 * specialAction flag. Nothing is blacklisted here; the caller acts on the result.
 */
fun specialCheckBeforeAddBlackList(uid: String?, userName: String?, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    Log.d("wb_audio_room", "specialCheckBeforeAddBlackList,  uid: $uid, userName: $userName")
    if (uid.isNullOrEmpty()) {
        action?.invoke(false, false, null)
    } else {
        when {
            PaiPaiManager.getInstance().isVerificationOpen() -> {
                addBlacklistAction(uid) { specialAction, canAction, verificationTip ->
                    action?.invoke(specialAction, canAction, verificationTip)
                }
            }
            isSooFunAvailable() -> {
                preCheck(uid, OP_ADD_BLACKLIST) { specialAction, canAction, checkTip ->
                    action?.invoke(specialAction, canAction, null)
                }
            }
            else -> {
                action?.invoke(false, false, null)
            }
        }
    }
}

fun specialCheckBeforeChangePositionSize(size: Int, action: ((specialAction: Boolean, canAction: Boolean, checkTip: CheckTip?) -> Unit)?) {
    when {
        // The pre-check applies only when shrinking: for example, with 8 seats and size 4 it runs,
        // while size 8 or 10 goes straight to the else branch.
        isSooFunAvailable() && AudioCampHolder.getPositionCount() > size -> {
            preCheck("", OP_CHANGE_POSITION) { specialAction, canAction, checkTip ->
                action?.invoke(specialAction, canAction, checkTip)
                // Proceeds when no tip came back or the user confirmed. Because preCheck's failure
                // and exception paths also report (false, false, null), the resize is still sent
                // when the request fails.
                if (!specialAction || canAction) {
                    changeVoiceRoomInfo(size)
                }
            }
        }
        else -> {
            action?.invoke(false, false, null)
            // The callback is answered first, and the resize is then sent without any check.
            changeVoiceRoomInfo(size)
        }
    }
}

/**
 * opType reaches the server as the string value of "leaveRoomOpType"; with verification closed the
 * result is always (false, false, null).
 */
fun specialCheckBeforeExitRoom(opType: Int, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    Log.d("wb_audio_room", "specialCheckBeforeExitRoom,  leaveRoomOpType: $opType")
    when {
        PaiPaiManager.getInstance().isVerificationOpen() -> {
            exitRoom(opType) { specialAction, canAction, verificationTip ->
                action?.invoke(specialAction, canAction, verificationTip)
            }
        }
        else -> {
            action?.invoke(false, false, null)
        }
    }
}

fun specialCheckBeforeKick(uid: String?, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    Log.d("wb_audio_room", "specialCheckBeforeKick,  uid: $uid")
    if (uid.isNullOrEmpty()) {
        action?.invoke(false, false, null)
    } else {
        when {
            PaiPaiManager.getInstance().isVerificationOpen() -> {
                // On this path only the callback hears the result, and the kick itself is left to
                // the caller.
                kickOutRoom(uid) { specialAction, canAction, verificationTip ->
                    action?.invoke(specialAction, canAction, verificationTip)
                }
            }
            isSooFunAvailable() -> {
                // On this path kick(uid) is sent here when no tip came back or the user confirmed,
                // and action is never invoked.
                preCheck(uid, OP_KICK) { specialAction, canAction, checkTip ->
                    if (!specialAction || canAction) {
                        kick(uid)
                    }
                }
            }
            else -> {
                action?.invoke(false, false, null)
            }
        }
    }
}

fun specialCheckBeforeSelectPosition(uid: String?, position: String?, action: ((specialAction: Boolean, canAction: Boolean) -> Unit)?) {
    Log.d("wb_audio_room", "specialCheckBeforeSelectPosition, position: $position, uid: $uid")
    // A null or empty uid means the current user, so the target is never empty when it goes to
    // changeMic or preCheck.
    val targetUid = if (uid.isNullOrEmpty()) UserSession.getUid() else uid
    when {
        PaiPaiManager.getInstance().isVerificationOpen() -> {
            changeMic(targetUid) { specialAction, canAction, verificationTip ->
                action?.invoke(specialAction, canAction)
            }
        }

        // The pre-check runs only when the seat cannot be read as a non-negative number: null or
        // "" gives -1 and runs it, "3" gives 3 and falls to the else branch, and "abc" throws and
        // also falls to the else branch. No seat is taken here; the caller acts on (specialAction,
        // canAction).
        isSooFunAvailable()
                && try {
                    (position?.let { if (it.isNotEmpty()) it.toInt() else -1 } ?: -1) < 0
                } catch (e: Exception) {
                    // 座位号无法解析时不做预检查
                    false
                } -> {
            preCheck(targetUid, if (targetUid == UserSession.getUid()) OP_SELECT_SELF else OP_SELECT_OTHER) { specialAction: Boolean, canAction: Boolean, checkTip: CheckTip? ->
                action?.invoke(specialAction, canAction)
            }
        }

        else -> {
            action?.invoke(false, false)
        }
    }
}

fun specialCheckBeforeTurnAccompanyPosition(status: Int, action: ((specialAction: Boolean, canAction: Boolean, checkTip: CheckTip?) -> Unit)?) {
    when {
        // Only a status of 0 or below is pre-checked, with no SooFun test and no target uid. In
        // both branches the toggle is sent here and action is never invoked.
        status <= 0 -> {
            preCheck("", OP_TOGGLE_ACCOMPANY) { specialAction, canAction, checkTip ->
                if (!specialAction || canAction) {
                    toggleAccompanyStatus(status)
                }
            }
        }
        else -> {
            toggleAccompanyStatus(status)
        }
    }
}

fun specialCheckBeforeTurnPosition(position: Int, uid: String?, action: ((specialAction: Boolean, canAction: Boolean) -> Unit)?) {
    Log.d("wb_audio_room", "specialCheckBeforeTurnPosition, position: $position, uid: $uid")
    when {
        // With verification open but an empty uid, control falls through to the SooFun test. The
        // position appears only in the log, since closePosition sends just operatedUid.
        PaiPaiManager.getInstance().isVerificationOpen() && !uid.isNullOrEmpty() -> {
            closePosition(position, uid) { specialAction, canAction, verificationTip ->
                action?.invoke(specialAction, canAction)
            }
        }
        isSooFunAvailable() -> {
            // A null uid is sent as "" by preCheck.
            preCheck(uid, OP_TURN_POSITION) { specialAction, canAction, checkTip ->
                action?.invoke(specialAction, canAction)
            }
        }
        else -> {
            action?.invoke(false, false)
        }
    }
}

/**
 * With a null tip or a top activity that is not a FragmentActivity, no dialog is shown and
 * function is never called, so the caller's callback stays unanswered. The dialog is not
 * cancelable, so only its two buttons produce an answer.
 */
private fun showCheckTipDialog(checkTip: CheckTip?, function: (Boolean) -> Unit) {
    checkTip ?: return
    val topActivity = FragmentUtils.getTopActivity()
    if (topActivity is FragmentActivity) {
        SystemDialogBuilder
            .create(topActivity, topActivity.supportFragmentManager)
            .setContent(checkTip.content)
            .setTitle(checkTip.title)
            .setCancelable(false)
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setButtonListeners({ dialog, which -> onCheckTipCancel(function, dialog, which) },
                { dialog, which -> onCheckTipConfirm(function, dialog, which) })
            .show()
    }
}

/**
 * Same dialog as the check tip, but public so other screens can show a VerificationTip directly;
 * confirm reports true and cancel reports false.
 */
fun showVerificationDialog(
    topActivity: FragmentActivity,
    verification: VerificationTip,
    action: (Boolean) -> Unit
) {
    SystemDialogBuilder
        .create(topActivity, topActivity.supportFragmentManager)
        .setContent(verification.content)
        .setTitle(verification.title)
        .setCancelable(false)
        .setNegativeText("取消")
        .setPositiveText("确定")
        .setButtonListeners({ dialog, which ->
            onVerificationCancel(action, dialog, which)
        }, { dialog, which ->
            onVerificationConfirm(action, dialog, which)
        })
        .show()
}

/**
 * These four handlers ignore the dialog and button index and only map the clicked button to true
 * or false.
 */
private fun onCheckTipConfirm(function: (Boolean) -> Unit, dialog: SystemDialogFragment, which: Int) {
    function(true)
}

private fun onCheckTipCancel(function: (Boolean) -> Unit, dialog: SystemDialogFragment, which: Int) {
    function(false)
}

private fun onVerificationConfirm(function: (Boolean) -> Unit, dialog: SystemDialogFragment, which: Int) {
    function(true)
}

private fun onVerificationCancel(function: (Boolean) -> Unit, dialog: SystemDialogFragment, which: Int) {
    function(false)
}

/**
 * As with showCheckTipDialog, a null tip or a non-FragmentActivity top page leaves action
 * uncalled.
 */
private fun showVerificationTip(verificationTip: VerificationTip?, action: (Boolean) -> Unit) {
    verificationTip ?: return
    val topActivity = FragmentUtils.getTopActivity()
    if (topActivity is FragmentActivity) {
        //当前宿主页面在前台
        if (topActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showVerificationDialog(topActivity, verificationTip, action)
        } else {
            // 页面不在前台，缓存回调并打开验证页面
            pendingCallback = action
            ShowVerificationActivity.start(topActivity, verificationTip)
        }
    }
}

/**
 * These private wrappers check the verification flag again, so they answer (false, false, null) on
 * their own when it is closed.
 */
private fun addBlacklistAction(uid: String, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    when {
        PaiPaiManager.getInstance().isVerificationOpen() -> {
            actionVerification("addBlacklist", hashMapOf("operatedUid" to uid), action)
        }
        else -> {
            action?.invoke(false, false, null)
        }
    }
}

private fun closePosition(position: Int, uid: String?, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    when {
        PaiPaiManager.getInstance().isVerificationOpen() && !uid.isNullOrEmpty() -> {
            actionVerification("closePosition", hashMapOf("operatedUid" to uid), action)
        }
        else -> {
            action?.invoke(false, false, null)
        }
    }
}

private fun exitRoom(opType: Int, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    when {
        PaiPaiManager.getInstance().isVerificationOpen() -> {
            actionVerification("exitRoom", hashMapOf("leaveRoomOpType" to opType.toString()), action)
        }
        else -> {
            action?.invoke(false, false, null)
        }
    }
}

/**
 * Public variant: callers that bypass specialCheckBeforeKick still get the flag check.
 */
fun kickOutRoom(uid: String, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    when {
        PaiPaiManager.getInstance().isVerificationOpen() -> {
            actionVerification("kickOutRoom", hashMapOf("operatedUid" to uid), action)
        }
        else -> {
            action?.invoke(false, false, null)
        }
    }
}

fun changeMic(uid: String?, action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    when {
        PaiPaiManager.getInstance().isVerificationOpen() && !uid.isNullOrEmpty() -> {
            actionVerification("changeMic", hashMapOf("operatedUid" to uid), action)
        }
        else -> {
            action?.invoke(false, false, null)
        }
    }
}

/**
 * Unlike the other verification calls, this one skips the flag check and sends an empty extra,
 * which Gson writes as "{}".
 */
fun auctionToggleVerification(action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?) {
    actionVerification("toggle", hashMapOf()) { specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip? ->
        action?.invoke(specialAction, canAction, verificationTip)
    }
}

/**
 * 认证检测
 */
private fun actionVerification(
    type: String?,
    extendParam: HashMap<String, String>,
    action: ((specialAction: Boolean, canAction: Boolean, verificationTip: VerificationTip?) -> Unit)?
) {
    // The verification endpoint gets the anchor uid, the game id and the round id from
    // PaiPaiManager, then the action type (null becomes "") and the extra as JSON, for example
    // {"operatedUid":"123"}.
    val anchorUid = AppConfig.getAnchorUid()
    val verificationUserId = PaiPaiManager.getInstance().getGameId()
    val userId = verificationUserId
    val currentUserId = PaiPaiManager.getInstance().getRoundId()
    val currentUserIdI = currentUserId
    val extendParamSt = GsonProvider.getGson().toJson(extendParam)
    Log.d("wb_audio_room", "调用 actionVerification 接口, 参数: actionType: $type, extendParam: $extendParamSt")
    LiveServiceLocator.getLiveService().actionVerification(anchorUid, userId, currentUserIdI, type ?: "", extendParamSt.toString())
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<VerificationResult>() {
                // No tip means the action is not restricted: (false, false, null). A tip yields
                // (true, choice, tip) once the user answers the dialog or the verification page.
                override fun onSuccess(verificationResult: VerificationResult?, message: String?) {
                    Log.d("wb_audio_room", "调用 actionVerification 接口成功, 返回值: $verificationResult")
                    val verificationTip = verificationResult?.verificationTip
                    if (verificationTip == null) {
                        action?.invoke(false, false, null)
                    } else {
                        showVerificationTip(verificationTip) { canAction ->
                            action?.invoke(true, canAction, verificationTip)
                        }
                    }
                }

                // This path shows a non-empty message as a toast and does not invoke action, so
                // callers get no result when the request fails.
                override fun onFail(code: Int, msg: String?, result: VerificationResult?) {
                    if (msg.isNullOrEmpty().not()) {
                        ToastUtil.show(msg)
                    }
                }

                // Exceptions are reported as (false, false, null), the same as no tip.
                override fun onException(throwable: Throwable) {
                    Log.d("wb_audio_room", "调用 actionVerification 接口onException: $throwable")
                    action?.invoke(false, false, null)
                }
            })
}

private fun isSooFunAvailable() = SooFunManager.isOpened()

/**
 * 宿主原生的会话框检测
 * 从服务端调用接口获取checkTip, 根据checkTip的内容弹出原生会话框, 用户点击确定在执行原事件
 * type 事件类型
 */
private fun preCheck(
    toUid: String?,
    type: Int,
    action: ((specialAction: Boolean, canAction: Boolean, checkTip: CheckTip?) -> Unit)?
) {
    // A null target is sent as "", as updateOperation and the seat-size and accompany checks
    // always do.
    val realToUid = toUid ?: ""

    val anchorUid = AppConfig.getAnchorUid()
    // The room uid is sent alongside the anchor uid so the server can judge the operation for this
    // room.
    val nts = AppConfig.getRoomUid()
    Log.d("wb_audio_room", "调用 v3/liveroom/position/preCheck 接口, 参数: toUid: $realToUid, " +
            " type: $type ")
    LiveServiceLocator.getLiveService().preCheckAction(anchorUid, nts, realToUid, type)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<CheckResult>() {
                override fun onSuccess(checkResult: CheckResult?, message: String?) {
                    Log.d("wb_audio_room", "调用 v3/liveroom/position/preCheck 接口成功, 返回值: $checkResult")
                    val checkTip = checkResult?.checkTip
                    if (checkTip == null) {
                        action?.invoke(false, false, null)
                    } else {
                        // The tip is passed back with the user's choice, so callers can show its
                        // text again.
                        showCheckTipDialog(checkTip) { c ->
                            action?.invoke(true, c, checkTip)
                        }
                    }
                }

                override fun onFail(code: Int, message: String?, checkResult: CheckResult?) {
                    Log.d("wb_audio_room", "调用 v3/liveroom/position/preCheck 接口onFail, code: $code,  msg: $message")
                    if (message.isNullOrEmpty().not()) {
                        ToastUtil.show(message)
                    }
                    // The failure is reported as "no tip", so callers that proceed on
                    // !specialAction still run the original action.
                    action?.invoke(false, false, null)
                }

                // Exceptions are reported as (false, false), the same as onFail.
                override fun onException(throwable: Throwable) {
                    Log.d("wb_audio_room", "调用 v3/liveroom/position/preCheck 接口onException: $throwable")
                    action?.invoke(false, false, null)
                }
            })
}

/**
 * 修改场景大小
 */
private fun changeVoiceRoomInfo(size: Int) {
    // RoomUtils builds the message map for the new seat count; the event name and map go out
    // through PkEventSender with no response handler.
    PkEventSender.send<Any>("changeVoiceRoomInfo", RoomUtils.changeVoiceRoomInfo4Map(size), null)
}

/**
 * 踢人
 */
fun kick(uid: String) {
    // Sent without any check, so callers wanting the pre-check go through specialCheckBeforeKick.
    PkEventSender.send<Any>("kick", RoomUtils.voiceRoomKick4Map(uid), null)
}

/**
 * 选择座位
 */
fun selectPosition(uid: String?,position: String) {
    val map=HashMap<String, String>()
    // A null uid is sent as "", and the seat is sent as given, without parsing.
    map["toUid"] = uid ?: ""
    map["toPosition"] = position
    PkEventSender.send<Any>("selectPosition",map, null)
}

/**
 * 切换陪伴位状态
 */
fun toggleAccompanyStatus(status: Int) {
    val map=HashMap<String, Any>()
    // The status stays an Int in the map, which is why this map's value type is Any.
    map["status"] = status
    PkEventSender.send<Any>("toggleAccompanyStatus",map, null)
}

/**
 * 切换座位
 */
fun turnPosition(position: Int) {
    // RoomUtils builds the message map for the seat, which is sent with no response handler.
    PkEventSender.send<Any>("turnPosition", RoomUtils.mqttVoiceRoomTurnPosition4Map(position), null)
}

/**
 * The host's pre-check of one operation type (OP_*) that has no target user, as the room page asks
 * it (AudioRoomActivity.updateSpecialOperation).
 */
fun updateOperation(opType: Int, action: ((specialAction: Boolean, canAction: Boolean, checkTip: CheckTip?) -> Unit)?) {
    // Passes the callback straight through, so the caller gets preCheck's raw (specialAction,
    // canAction, tip) and decides what to do.
    preCheck("", opType, action)
}
