/*
 * Turns incoming MQTT match commands into RxBus events and room entry, and drives a countdown
 * dialog. handleMatchOverMessage dispatches on the command string and ignores any command it does
 * not list. onMatchOverResult opens the timer dialog and posts state 1, and onMatchOverDialog
 * closes it and posts state 0, so timerDialog is the state those two share. onMatchOver packs the
 * current team data and message list into a Bundle and sends it to another process.
 */
package com.zalvotec.who.friend

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.provider.IMatchOverHandleProvider
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.polaris.event.IPCMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.friend.fragment.TimerDialogFragment
import com.zalvotec.who.friend.util.TeamMessageManager
import java.io.Serializable
import unnamed.ActivityChecker
import unnamed.GameLog
import unnamed.GameManager
import unnamed.IntentKeys
import unnamed.LoadingDialogManager
import unnamed.MatchBeginEvent
import unnamed.MatchBodyEvent
import unnamed.MatchDismissEvent
import unnamed.MatchStateEvent
import unnamed.MatchTimeOutEvent
import unnamed.ProcessMessenger
import unnamed.RoomEnterHelper

@Route(path = "/teamInvite/matchOver")
class MatchOverHandleProviderImpl : IMatchOverHandleProvider {

    /**
     * Set by onMatchOverResult and cleared by onMatchOverDialog.
     */
    private var timerDialog: DialogFragment? = null
    override fun init(context: Context?) {
    }

    override fun handleMatchOverMessage(mqttRevMessage: MqttRevMessage) {
        GameLog.log("MatchOverHandleProviderImpl  handleMatchMessage")
        val body = mqttRevMessage.bodyString
        when (mqttRevMessage.cmd) {
            "matchOver" -> {
                LoadingDialogManager.getInstance().dismiss()
                val activity = ActivityChecker.getInstance().getCurrentActivity()
                if (activity is FragmentActivity) {
                    // body must be non-null for this command or !! throws; room entry and the
                    // type-1 timeout event only happen when the front activity is a
                    // FragmentActivity.
                    RoomEnterHelper.INSTANCE.enterRoom(activity, body!!)
                    val timeOutEvent = MatchTimeOutEvent()
                    timeOutEvent.type = 1
                    RxBus.get().post(timeOutEvent)
                }
                // Posted for every matchOver message, whatever the current activity is.
                RxBus.get().post(MatchBodyEvent(body))
            }
            "matchTimeout" -> {
                RxBus.get().post(MatchTimeOutEvent())
            }
            "kick" -> {
                // A kick only counts as a timeout when the game is not in the room identified by
                // body.
                if (!GameManager.getInstance().isInRoom(body)) {
                    RxBus.get().post(MatchTimeOutEvent())
                }
            }
        }
    }

    override fun onMatchOver(team: Team?) {
        val bundle = Bundle()
        bundle.putInt(
            IntentKeys.KEY_NOTIFY_COUNT,
            GameInviteTeamManager.getNotifyCount()
        )
        bundle.putInt(IntentKeys.KEY_TEAM_MODE, GameInviteTeamManager.getTeamMode())
        bundle.putSerializable(IntentKeys.KEY_CURRENT_TEAM, GameInviteTeamManager.getCurrentTeam())
        val messages = TeamMessageManager.getMessageList()
        // The cast throws ClassCastException unless the returned list is Serializable.
        bundle.putSerializable(IntentKeys.KEY_MESSAGES, messages as Serializable)
        //发送跨进程消息
        val onNewEvent = IPCMessage.obtain()
        onNewEvent.msgType = 60023
        onNewEvent.data = bundle
        ProcessMessenger.getInstance().sendIpcMessage(onNewEvent)
    }

    override fun onMatchOverDialog(event: MatchTimeOutEvent) {
        GameLog.log("MatchOverHandleProviderImpl  handleMatchTimeout")
        WBLogger.Logcat.tag("ChatActivity").d("=========timeOut")
        RxBus.get().post(MatchStateEvent(0))
        if (timerDialog != null) {
            // dismissAllowingStateLoss avoids an exception when the host activity has already
            // saved its state.
            timerDialog!!.dismissAllowingStateLoss()
            timerDialog = null
        }
        RxBus.get().post(MatchDismissEvent())
    }

    override fun onMatchOverResult(event: MatchBeginEvent) {
        GameLog.log("MatchOverHandleProviderImpl  handleBeginMatch")
        val activity = ActivityChecker.getInstance().getCurrentActivity()
        // A missing, non-Fragment or finishing activity leaves timerDialog unchanged and posts no
        // state event.
        if (activity is FragmentActivity && !activity.isFinishing()) {
            timerDialog =
                TimerDialogFragment.builder(activity, activity.supportFragmentManager)
                    .setFullscreen(
                        event.fullscreen
                    ).setLimitTime(event.limitTime).show()
            RxBus.get().post(MatchStateEvent(1))
        }
    }
}
