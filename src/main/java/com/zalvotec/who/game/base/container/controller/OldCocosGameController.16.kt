package com.zalvotec.who.game.base.container.controller

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.fragment.dialog.EditDialogFragment
import com.zalvotec.common.core.base.fragment.dialog.SendFlowerFragment
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.danmu.bean.Danmu
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.dcs.DcsScene
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.R
import com.zalvotec.who.game.activity.CocosGameActivity
import com.zalvotec.who.game.bean.CocosShowKeyboardBodyBean
import java.io.Serializable
import org.cocos2dx.lib.Cocos2dxActivity
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.BaseGameActivityController
import unnamed.CocosGameCallback
import unnamed.CocosVersionUtils
import unnamed.ChatActionCallback
import unnamed.DcsLogHelper
import unnamed.EngineCallback
import unnamed.GameEventListener2
import unnamed.GameHostCallback
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameStateListener
import unnamed.GsonHolder
import unnamed.InputPanel
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.NameCountPair
import unnamed.NetworkUtils3
import unnamed.Subscription
import rx.subscriptions.CompositeSubscription

class OldCocosGameController : BaseGameActivityController(), CocosGameCallback, GameHostCallback,
    ChatActionCallback, IpcEventListener, ActivityListener, CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener, GameLifecycleListener,
    GameEventListener2, DialogFragmentCallback, InputPanel.Listener, EventInterfaceContract.IMusicEventListener,
    EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener,
    EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback, EngineCallback {

    @JvmField
    var isFollower = false

    @JvmField
    var channelId2 = 0

    @JvmField
    var filterEnabled = false

    @JvmField
    var roomId: String? = null

    @JvmField
    var isInGame = false

    @JvmField
    var gameMode = DEFAULT_VALUE

    @JvmField
    var isGameOver = false

    @JvmField
    var isPaused2 = false

    @JvmField
    var isPlaying2 = false

    @JvmField
    var gameConfig: V2GameConfig? = null

    @JvmField
    var roomInfo: RoomInfo? = null

    @JvmField
    var gameHelper: Subscription? = null

    @JvmField
    var containerView: ViewGroup? = null

    @JvmField
    var bridgeClient: CompositeSubscription = CompositeSubscription()

    @JvmField
    val gson: Gson = GsonHolder.getGson()

    @JvmField
    var chatBubble: CocosChatBubble? = null

    override fun sendImage(smallUrl: String, url: String, isOriginImage: Boolean) {
        val gameName = gameConfig?.gameConf?.gameName
        publishGameMessage("gChat", RoomUtils.imageText(gameName, smallUrl, url, if (isOriginImage) 1 else 0), gameConfig)
    }

    override fun sendRose(uid: String?) {
        // A null or empty uid does nothing, so no dialog opens.
        if (!TextUtils.isEmpty(uid)) {
            // The transaction is created before the old "dialog" fragment is removed. The same
            // transaction then removes the old dialog and adds the new one, so only one "dialog"
            // fragment is present.
            val beginTransaction = activity?.getSupportFragmentManager()?.beginTransaction()
            val findFragmentByTag = activity?.getSupportFragmentManager()?.findFragmentByTag("dialog")
            if (findFragmentByTag != null && beginTransaction != null) {
                beginTransaction.remove(findFragmentByTag)
            }
            val bundle = Bundle()
            bundle.putString("uid", uid)
            val gameActivity: CocosGameActivity? = activity
            // This builder is created but its result is not added to the transaction. The fragment
            // that is shown is SendFlowerFragment.
            gameActivity?.let {
                val builder = EditDialogFragment.Builder(it)
                    .setTitle(R.string.str_send_rose_title)
                    .setTitleTextSize(16)
                    .setInputType(2)
                    .setInputLimitLength(7)
                builder.setInputMoreToastContent(activity?.getString(R.string.str_send_rose_too_more))
                    .setExtBundle(bundle)
                    .create()
            }
            val sendFlowerFragment = SendFlowerFragment.newInstance(bundle)
            sendFlowerFragment.setCallBack(this)
            if (beginTransaction != null) {
                // Commits synchronously and allows state loss, so it does not throw after
                // onSaveInstanceState. Nothing is shown when there is no activity.
                beginTransaction.add(sendFlowerFragment, "dialog").commitNowAllowingStateLoss()
            }
        }
    }

    override fun sendText(text: String, quoteMsgItem: Serializable) {
        val content: String
        var i = 0
        var length = text.length - 1
        var startFound = false
        // trim characters <= ' ' from both ends
        while (i <= length) {
            // Reads from the front until a visible char is found, then from the back. Chars with
            // code <= 32 (space and control chars) are dropped. For "  hi \n", i ends at 2 and
            // length at 3, giving "hi".
            val charAt = text[if (!startFound) i else length]
            if (!startFound) {
                if (charAt.toInt() > 32) {
                    startFound = true
                } else {
                    i++
                }
            } else if (charAt.toInt() > 32) {
                break
            } else {
                length--
            }
        }
        // If the text is all whitespace, i passes length and the range is empty, so content is ""
        // and nothing is sent. An empty text also gives "".
        content = text.subSequence(i, length + 1).toString()
        // Blank messages are dropped. So are messages while the native side is not connected, with
        // no retry.
        if (!TextUtils.isEmpty(content) && !isNativeNotConnect()) {
            val iPCClient = GameIpcClient.getInstance()
            val mqttConf = gameConfig?.mqttConf
            val topic = mqttConf?.topic
            val formatTopic = RoomUtils.getGameTopic(topic)
            val gameName = gameConfig?.gameConf?.gameName
            iPCClient.sendRoomMessage(formatTopic, "gChat", RoomUtils.chatText(gameName, content), roomId, null)
        }
    }

    override fun sendVoice(voiceUrl: String, path: String) {
        val gameName = gameConfig?.gameConf?.gameName
        publishGameMessage("gChat", RoomUtils.voiceText(gameName, voiceUrl, AMRSoundUtils.getInstance().getAudioDuration(path)), gameConfig)
    }

    @Subscribe
    fun shareCompNewResult(nameCountPair: NameCountPair) {
        // Only results with count 2 are forwarded to the game. Other counts are ignored.
        if (nameCountPair.count == 2) {
            // Game-side handlers run on the GL thread. Calls from RxBus or UI threads are posted
            // there, not run inline.
            runOnGLThread {
                handleShareCompResult(nameCountPair)
            }
        }
    }

    fun sendGameEvent(i: Int) {
        runOnGLThread {
            dispatchGameEvent(i)
        }
    }

    fun refreshGameState() {
        runOnGLThread {
            dispatchRefreshGameState()
        }
    }

    override fun sendDanmu(
        uid: String?,
        username: String?,
        avatarUrl: String?,
        message: String?,
        headDressList: List<HeadDressBean>?,
        bubbleInfo: Danmu.BubbleInfo?
    ) {
        val danmu = Danmu()
        danmu.avatarUrl = avatarUrl
        danmu.userIcon = avatarUrl
        danmu.message = message
        danmu.username = username
        danmu.uid = uid
        // The fixed values are the display defaults for a native danmu: 5 seconds, white, size 16,
        // with avatar and username shown.
        danmu.showAvatar = "1"
        danmu.showUsername = "1"
        danmu.time = 5.0f
        danmu.position = 1
        danmu.color = "#FFFFFF"
        danmu.size = 16
        danmu.style = "0"
        danmu.headDressList = headDressList
        danmu.bubbleInfo = bubbleInfo
        sendDanmu(danmu)
    }

    override fun onRoomClosed(text: String?) {
        // Input box updates touch views, so they are posted to the UI thread.
        runOnUiThread {
            setInputBoxText(this, text)
        }
    }

    override fun uploadUserDanmuAutoOpen() {}

    fun notifyCocosInt(i: Int) {
        runOnGLThread {
            dispatchCocosInt(i)
        }
    }

    override fun showKeyboardBody(mode: Int, visible: Boolean, cocosShowKeyboardBodyBean: CocosShowKeyboardBodyBean?) {
        runOnUiThread {
            dispatchShowKeyboardBody(this, visible, mode, cocosShowKeyboardBodyBean)
        }
    }

    override fun onPlayerCount(direction: Int, mode: Int) {
        // gameMode is stored even when the orientation is unknown or no change is needed.
        gameMode = mode
        val orientation = activity?.getResources()?.getConfiguration()?.orientation
        // orientation 2 is landscape and 1 is portrait, matching the requested orientation values.
        // direction 0 forces portrait and direction 1 forces landscape. A request is made only
        // when the current orientation differs, so a matching screen is not reset.
        if (direction == 0 && orientation != null && orientation == 2) {
            activity?.setRequestedOrientation(1)
        } else if (direction == 1 && orientation != null && orientation == 1) {
            activity?.setRequestedOrientation(0)
        }
    }

    fun startCocosGame(gameName: String?, gameType: String?, gameId: String?, roomId: String?, flag: Boolean, roomType: String?, mode: String?, channelId: String?, channelName: String?) {
        WBLogger.Local.tag(TAG).d("cocosGameStart: gameName : " + gameName + ", roomId : " + roomId)
        runOnGLThread {
            dispatchStartCocosGame(this, gameName, gameType, gameId, roomId, flag, roomType, mode, channelId, channelName)
        }
    }

    fun updateChatBubble(flag: Boolean) {
        val bubble = chatBubble ?: return
        bubble.setStartTimeStamp(System.currentTimeMillis())
        val config = gameConfig
        // With no gameConfig, the bubble keeps its previous game type, subtype and room id. Only
        // the timestamp is refreshed.
        if (config != null) {
            if (config.gameConf != null) {
                bubble.setGameType(config.gameConf?.gameTypeId)
                val subType = config.gameConf?.subType
                if (TextUtils.isEmpty(subType)) {
                    bubble.setSubType(null)
                } else {
                    // Appending "" forces a String copy of subType for the setter.
                    bubble.setSubType(subType.toString() + "")
                }
            } else {
                bubble.setGameType(null)
                bubble.setSubType(null)
            }
            if (config.roomInfo != null) {
                bubble.setRoomId(config.roomInfo?.roomId)
            } else {
                bubble.setRoomId(null)
            }
        }
        // Only recvPrivateChat == 1 enables the bubble, and then only if the user's bubble switch
        // is 1. Any other value, or a missing config, disables it. isGameOver tracks this result,
        // not whether the game has ended.
        if (gameConfig?.gameConf?.recvPrivateChat == 1) {
            isGameOver = true
            bubble.setBubbleEnable(UserInfoSPManager.getInstance().getBubbleChatSwitch() == 1)
            bubble.refreshIfAttached()
            DcsLogHelper.warnScene(DcsScene.Game, "bubble_chat", "enable " + UserInfoSPManager.getInstance().getBubbleChatSwitch(), TAG, TAG)
            return
        }
        isGameOver = false
        bubble.setBubbleEnable(false)
        DcsLogHelper.warnScene(DcsScene.Game, "bubble_chat", "disable " + flag, TAG, TAG)
    }

    fun notifyGameOnGL() {
        runOnGLThread {
            dispatchGameNotify()
        }
    }

    @Throws(JSONException::class)
    override fun getRoomInfo2() {
        // Reports only the network type under COCOS_ON_GET_NETWORK_TYPE, despite the method name.
        val networkType = NetworkUtils3.getNetworkType(activity)
        val json = JSONObject()
        json.put("networkType", networkType)
        notifyJs("COCOS_ON_GET_NETWORK_TYPE", json.toString())
    }

    override fun onGameMessage(subType: String?) {
        val config = gameConfig
        if (config != null && config.gameConf != null && !TextUtils.isEmpty(subType)) {
            config.gameConf?.subType = subType
        }
        if (config != null && config.roomInfo != null && !TextUtils.isEmpty(subType)) {
            try {
                val roomInfo = gameConfig?.roomInfo
                // A non-numeric subType throws here and is ignored. The string subType set above
                // still keeps the raw value.
                roomInfo?.subType = subType?.toInt() ?: 0
            } catch (e: Exception) {
            }
        }
        try {
            // Runs even when gameConfig is null. A null subType gives 0, and a non-numeric one
            // leaves channelId2 unchanged.
            channelId2 = subType?.toInt() ?: 0
        } catch (e: Exception) {
        }
    }

    fun restartCocos() {
        runOnGLThread {
            // Stopping the game is dispatched on the GL thread, like the other engine calls.
            sendGameStop()
        }
    }

    companion object {

        const val ACTION_SEND_AT_TA = "action_send_at_ta"

        const val ACTION_SEND_ROSE = "action_send_rose"

        const val DEFAULT_VALUE = 0

        const val MAX_PLAYERS = 3

        const val MODE_LANDSCAPE = 1

        const val REQUEST_CODE_B = 1008

        @JvmField
        val TAG: String = OldCocosGameController::class.java.simpleName

        @JvmField
        var cachedGameConfig: String? = null

        @JvmField
        var giftPanelMode: Int = 0

        @JvmStatic
        fun appendGameStatusToMain(enable: Boolean) {
            // A positive value appends the status and the negative value clears it. 64 is set and
            // -65 is used to clear. appendGameStatus pairs 4 with -5 the same way.
            GlobalGameStatusCenter.appendGameStatusWithToMainProcess(true, if (enable) 64 else -65)
        }

        @JvmStatic
        fun appendGameStatus(enable: Boolean) {
            GlobalGameStatusCenter.appendGameStatusWithToMainProcess(true, if (enable) 4 else -5)
        }

        @JvmStatic
        fun setCocosState(enabled: Boolean) {
            setVoiceEnabled(enabled)
        }

        @JvmStatic
        fun notifyJs(eventName: String?, data: String?) {
            try {
                // When the JS engine is not loaded, the event is lost, not queued. Only a remote
                // log records the dropped event name.
                if (isCocosLoaded()) {
                    Cocos2dxActivity.notificationJs(eventName, data)
                    WBLogger.Local.tag("CocosBridge").d("notificationJs|%s| %s", eventName, data)
                    return
                }
                WBLogger.Remote.logImmediately(3, "CocosBridge", "CocosJsEngineState", "cocosJsLoaded is " + isCocosLoaded() + " ,so lose " + eventName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isCocosLoaded(): Boolean {
            return isMusicEnabled()
        }

        @JvmStatic
        fun getGameInfoJson(): String? {
            // Returns null until a room type is known. Callers must handle null as "no game info".
            if (getCurrentRoomType() == null) {
                return null
            }
            val arrayMap = ArrayMap<String, Any?>()
            arrayMap["cocosResPath"] = CocosVersionUtils.cocosNativeDir
            arrayMap["gameName"] = getCurrentRoomType()
            arrayMap["isOldCocos"] = 1
            arrayMap["bEngineDownloadGame"] = 0
            arrayMap["isHorizontal"] = getScreenDirection()
            // Serialization failure also gives null, the same as the no-room case.
            return try {
                GsonHolder.getGson().toJson(arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
