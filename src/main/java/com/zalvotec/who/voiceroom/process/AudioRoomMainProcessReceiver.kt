/*
 * Runs on the main process, receives voice-room IPC messages from another process, hands each
 * known message type to the current theme from ThemeHolder or to a helper here, and sends results
 * back to the fixed processName given at construction. Requests that expect an answer get a reply
 * under a message type: close-dialog text with 80013, the video-push check with 80016 and the
 * immediate peek-up callback with 80018. Room state changes reach that process as 80004 only while
 * the receiver is added to the theme as observer. addObserver adds it, and removeObserver takes it
 * off once the observer id set is empty.
 */
package com.zalvotec.who.voiceroom.process

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.polaris.event.IPCMessage
import com.zalvotec.who.voiceroom.openplatform.OpCloseDialogContents
import com.zalvotec.who.voiceroom.openplatform.OpCreateRoomParams
import com.zalvotec.who.voiceroom.openplatform.OpEnterRoomParams
import unnamed.BaseView
import unnamed.AudioRoomLog
import unnamed.AudioRoomModulePool
import unnamed.AudioRoomQuitModule
import unnamed.RoomVisibilityProvider
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.IPCCallback
import unnamed.IpcMessageListener
import unnamed.LeaveRoomDialogBuilder
import unnamed.MainThreadMessageType
import unnamed.MainThreadMessageTypes
import unnamed.ProcessMessenger
import unnamed.ThemeHolder

/**
 * @description... 主进程接收者，处理其他进程发来的语音房 IPC 消息并回传结果
 */
@MainThreadMessageTypes(
    messageTypeList = [
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80001),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80002),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80003),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80005),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80006),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80007),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80008),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80009),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80011),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80010),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80012),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80013),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80014),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80015),
        MainThreadMessageType(isMainThreadHandle = true, msgType = 80017),
    ]
)
/**
 * Keeps no room state apart from observerIds; every action goes to
 * ThemeHolder.INSTANCE.getTheme(), looked up again on each call.
 */
class AudioRoomMainProcessReceiver(processName: String): IpcMessageListener, RoomVisibilityProvider {

    // 房间状态及各类回调消息发回的目标进程
    private val processName: String = processName

    // 订阅了房间状态的观察者 id。
    // 有观察者加入时注册房间状态回调，当 observerIds 为空时取消注册，不再把房间状态回调到 processName 进程中。
    private val observerIds = HashSet<String>()

    /**
     * Packs the state under audioRoomState and adds audioRoomMsg only for a non-null, non-empty
     * msg, so the receiving side must treat that key as optional.
     */
    override fun onAudioRoomStateChanged(state: Int, msg: String?) {
        val stateBundle = Bundle()
        stateBundle.putInt("audioRoomState", state)
        if (!TextUtils.isEmpty(msg)) {
            stateBundle.putString("audioRoomMsg", msg)
        }
        ProcessMessenger.getInstance().sendMessageByProcessName(processName, 80004, stateBundle)
    }

    /**
     * Replies from the handlers always go to the constructor's processName, whoever sent the
     * message. Types not matched below, including the outbound 80004, 80016 and 80018, have no
     * effect.
     */
    override fun onMessage(originProcess: String, message: IPCMessage, th: IPCCallback?) {
        val msgType = message.msgType
        val msgBundle = message.data
        // The bundle arrives marshalled from another process, so it needs this class loader before
        // getParcelable can rebuild app classes such as OpCreateRoomParams or OpEnterRoomParams.
        msgBundle.classLoader = AudioRoomMainProcessReceiver::class.java.classLoader
        when (msgType) {
            80001 -> {
                switchMic(msgBundle)
            }
            80002 -> {
                switchVoice(msgBundle)
            }
            80003 -> {
                closeRoom()
            }
            // Passes the receiver's own processName field, not originProcess; addObserver and
            // removeObserver use it only in their log lines.
            80005 -> {
                addObserver(
                    processName,
                    message.data
                )
            }
            80006 -> {
                removeObserver(
                    processName,
                    message.data
                )
            }
            80007 -> {
                ThemeHolder.INSTANCE.getTheme().switchToAudioRoom()
            }
            80008 -> {
                ThemeHolder.INSTANCE.getTheme().quitGame()
            }
            80009 -> {
                ThemeHolder.INSTANCE.getTheme().pauseAudioRecordByVolume()
            }
            80010 -> {
                ThemeHolder.INSTANCE.getTheme().resumeAudioRecordByVolume()
            }
            80011 -> {
                ThemeHolder.INSTANCE.getTheme().pauseAudioRecordByPlayAudio()
            }
            80014 -> {
                closeAndCreateNewRoom(msgBundle)
            }
            80013 -> {
                getCloseDialogContent(msgBundle)
            }
            80012 -> {
                closeAndEnterNewRoom(msgBundle)
            }
            80015 -> {
                isPushingVideo(msgBundle)
            }
            80017 -> {
                peekUpImmediately(msgBundle)
            }
        }
    }

    /**
     * Ignores a null or empty id. observerIds is a HashSet, so adding the same id twice keeps one
     * entry, and one removeObserver call clears it. The theme's addObserver call runs on every
     * accepted add.
     */
    fun addObserver(processName: String, bundle: Bundle) {
        val id = bundle.getString("observerId")
        if (TextUtils.isEmpty(id)) {
            logMessage("AudioRoomMainProcessReceiver#addObserver, id is null.....")
            return
        }
        logMessage("AudioRoomMainProcessReceiver#addObserver, processName: $processName, id:$id")
        observerIds.add(id!!)
        ThemeHolder.INSTANCE.getTheme().addObserver(this) // add receiver
    }

    /**
     * The create parameters travel as a Parcelable under audioOpenPlatform. A missing key is
     * logged, while a key holding null returns without a log.
     */
    fun closeAndCreateNewRoom(bundle: Bundle) {
        logMessage("closeAndCreateNewRoom, bundle:$bundle")
        if (bundle.containsKey("audioOpenPlatform")) {
            val params = bundle.getParcelable<OpCreateRoomParams>(
                "audioOpenPlatform"
            )
            if (params == null) {
                return
            }
            ThemeHolder.INSTANCE.getTheme().closeAndCreateNewRoom(params)
        } else {
            logMessage("收到 closeAndCreateNewRoom的协议，但是bundle中没有关键的key： audioOpenPlatform")
        }
    }

    /**
     * Same flow as closeAndCreateNewRoom, but the Parcelable under audioOpenPlatform is read as
     * OpEnterRoomParams and goes to the theme's closeAndEnterNewRoom.
     */
    fun closeAndEnterNewRoom(bundle: Bundle) {
        logMessage("closeAndEnterNewRoom, bundle:$bundle")
        if (bundle.containsKey("audioOpenPlatform")) {
            val params = bundle.getParcelable<OpEnterRoomParams>(
                "audioOpenPlatform"
            )
            if (params == null) {
                return
            }
            ThemeHolder.INSTANCE.getTheme().closeAndEnterNewRoom(params)
        } else {
            logMessage("收到 closeAndEnterNewRoom的协议，但是bundle中没有关键的key： audioOpenPlatform")
        }
    }

    fun closeRoom() {
        logMessage("closeRoom")
        ThemeHolder.INSTANCE.getTheme().closeRoom()
    }

    /**
     * Here audioOpenPlatform holds the room id as a String in the request and the
     * OpCloseDialogContents Parcelable in the reply.
     */
    fun getCloseDialogContent(bundle: Bundle) {
        logMessage("getCloseDialogContent, bundle:$bundle")
        if (bundle.containsKey("audioOpenPlatform")) {
            val roomId = bundle.getString("audioOpenPlatform")
            if (roomId == null) {
                return
            }
            // first and second of the tip pair are passed on unchanged, nulls included, as the
            // second and third arguments of OpCloseDialogContents, after the yueka flag.
            val pair: Pair<String?, String?> = LeaveRoomDialogBuilder.getLeaveRoomTip(roomId)
            //yueka 判断
            val provider: ILiveRoomProvider =
                ARouter.getInstance().build("/liveroom/provider")
                    .navigation() as ILiveRoomProvider
            val currentUserIsYueka: Boolean = provider.isCurrentUserYueka()
            val tmpBundle = Bundle()
            tmpBundle.putParcelable(
                "audioOpenPlatform",
                OpCloseDialogContents(
                    currentUserIsYueka,
                    pair.first,
                    pair.second
                )
            )
            // The reply uses 80013, the same number as the request it answers.
            ProcessMessenger.getInstance().sendMessageByProcessName(
                processName,
                80013,
                tmpBundle
            )
        } else {
            logMessage("收到 getCloseDialogContent的协议，但是bundle中没有关键的key： audioOpenPlatform")
        }
    }

    fun isPushingVideo(bundle: Bundle) {
        logMessage("isPushingVideo")
        val module : BaseView? = (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomQuitModule"))
        // A missing module, or a module of another type, gives false, so the other process still
        // gets a reply.
        val pushingVideo = if(module is AudioRoomQuitModule){
            module.isVideoLiveActive()
        } else{
            false
        }
        val tmpBundle = Bundle()
        // The reply is a single boolean under audioOpenPlatform, sent as 80016 rather than the
        // 80015 request type.
        tmpBundle.putBoolean("audioOpenPlatform", pushingVideo)
        ProcessMessenger.getInstance().sendMessageByProcessName(
            processName,
            80016,
            tmpBundle
        )
    }

    fun peekUpImmediately(bundle: Bundle) {
        logMessage("peekUpImmediately")
        // The 80018 reply carries an empty Bundle and is sent only when the theme invokes this
        // callback; if it never does, no answer reaches the other process.
        ThemeHolder.INSTANCE.getTheme().peekUpImmediatelyCallback {
            ProcessMessenger.getInstance().sendMessageByProcessName(
                processName,
                80018,
                Bundle()
            )
        }
    }

    /**
     * Example: after ids a and b are added, removing a leaves {b} and the theme keeps this
     * observer; removing b empties the set and removes it. Removing an unknown id while the set is
     * already empty still calls the theme's removeObserver.
     */
    fun removeObserver(processName: String, bundle: Bundle) {
        val id: String? = bundle.getString("observerId")
        if (TextUtils.isEmpty(id)) {
            logMessage("AudioRoomMainProcessReceiver#removeObserver, id is null.....")
            return
        }
        logMessage("AudioRoomMainProcessReceiver#removeObserver, processName: $processName, id:$id")
        observerIds.remove(id)
        if (observerIds.isEmpty()) {
            ThemeHolder.INSTANCE.getTheme().removeObserver(this) // remove receiver
        }
    }

    fun switchMic(bundle: Bundle) {
        logMessage(
            "switchMic, bundle: $bundle"
        )
        // The key check matters because Bundle.getBoolean returns false for an absent key, which
        // would otherwise switch the mic to false without any log.
        if (bundle.containsKey("micState")) {
            val micState = bundle.getBoolean("micState")
            ThemeHolder.INSTANCE.getTheme().switchMic(micState)
        } else {
            logMessage(
                "收到 switchMic的协议，但是bundle中没有关键的key： micState"
            )
        }
    }

    fun switchVoice(bundle: Bundle) {
        logMessage("switchVoice, bundle:$bundle")
        // Same guard as switchMic: without voiceState present, nothing is switched and only a log
        // line is written.
        if (bundle.containsKey("voiceState")) {
            val enable = bundle.getBoolean("voiceState")
            ThemeHolder.INSTANCE.getTheme().switchVoice(enable)
        } else {
            logMessage("收到 switchVoice的协议，但是bundle中没有关键的key： voiceState")
        }
    }

    /**
     * Drops empty messages and prefixes the rest so main-process entries stand out in the
     * AudioRoomLog debug output.
     */
    private fun logMessage(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            AudioRoomLog.logDebug("主进程 AudioRoomMainProcessReceiver --->  $msg")
        }
    }

}
