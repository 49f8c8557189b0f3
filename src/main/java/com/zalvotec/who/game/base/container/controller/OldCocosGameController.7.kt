package com.zalvotec.who.game.base.container.controller

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils
import com.zalvotec.common.psm.game.bean.ChatMessage
import com.zalvotec.common.psm.game.bean.RoseAndSoundInfo
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage
import com.zalvotec.core.danmu.DanmuDebugLog
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.danmu.bean.Danmu
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.gift.core.bean.GiftBean
import com.zalvotec.core.push.PushContent
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.log.Policy
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.adapter.GroupChatAdapter
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.ChatInputPanel
import unnamed.ClickAgentHelper
import unnamed.CocosGameCallback
import unnamed.EngineCallback
import unnamed.GameInfoManager
import unnamed.GameLifecycleListener
import unnamed.GameMessageListener
import unnamed.GameStateListener
import unnamed.GameStatsTracker
import unnamed.GsonHolder
import unnamed.IGameEventListener
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.MusicController
import unnamed.PushContentParser
import unnamed.PushDispatcher
import unnamed.SubscriptionHandle

// Controller for the Cocos game page: MQTT message routing, chat and barrage display,
// and the helpers that send results back to the game.
class OldCocosGameController : BaseGameActivityController(),
    CocosGameCallback,
    GameMessageListener, ChatActionCallback,
    IpcEventListener, ActivityListener, CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener,
    GameLifecycleListener, IGameEventListener, DialogFragmentCallback, ChatInputPanel.Listener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback, EngineCallback {

    // region Fields

    var bizType: Int = -1
    var channelId: Long = 0
    var connectionState: Int = 0
    var channelId2: Int = 0
    var channelName: String? = null
    var roomInfo: RoomInfo? = null
    var gameConfig: V2GameConfig? = null
    var roomId: String? = null
    var gameType2: String? = null
    var mqttTopic: String? = null

    var giftPanel: GiftPanelManager? = null

    var chatContainer: FrameLayout? = null
    var sendPanel: SendPanel? = null
    var inputEditText: EditText? = null
    var containerView: ViewGroup? = null
    var redPackageLayout: RedPackageLayout? = null

    var chatVisible: Boolean = false
    var chatRecyclerView: RecyclerView? = null
    var chatMessages: MutableList<ChatMessage>? = null
    var chatAdapter: GroupChatAdapter? = null

    var danmakuView: WBDanmakuView? = null
    var danmuConfig: DanmuConfig? = null

    // Cleared once the barrage client config has arrived
    var requestingDanmuConfig: Boolean = false

    var chatController: ChatInputPanel? = null
    var musicController: MusicController? = null

    // Pending actions keyed by action name, run by handleDelayActions
    var cacheMap: HashMap<String, HashMap<String, Any>>? = null
    var gameHelper: SubscriptionHandle? = null

    var initialized: Boolean = false
    var isLoading: Boolean = false
    var filterEnabled: Boolean = false
    var isPlaying: Boolean = false

    // While true, delayed actions are kept in cacheMap
    var pauseDelayActions: Boolean = true

    val gson: Gson = GsonHolder.getGson()

    // endregion

    companion object {
        // Volatile so a write on one thread is seen by reads on other threads.
        @Volatile
        @JvmField
        var autoJoinEnabled: Boolean = false

        const val GAME_CODE_WOLF = "wolf"
        const val GAME_MODE_MELEE = "melee"
        const val GAME_MODE_TEXAS = "texas"
        const val DEFAULT_SEND_LIMIT = 100

        @JvmField
        var cachedGameConfig: String? = null

        @JvmField
        val logTag: String = OldCocosGameController::class.java.simpleName

        @JvmStatic
        fun sendUserInfoPanelClose() {
            notifyJs("COCOS_USERINFO_PANEL_CLOSE", "{}")
        }

        /**
         * Asks the game for the room channel id, passing the room's game type as bizType.
         */
        @JvmStatic
        fun requestRoomChannelId(controller: OldCocosGameController) {
            WBLogger.Logcat.tag(logTag).d("get chid")
            val gameConfig = controller.gameConfig
            if (gameConfig != null) {
                var gameType: Int? = null
                if (gameConfig.roomInfo != null) {
                    val json = JSONObject()
                    try {
                        val config = controller.gameConfig
                        if (config != null) {
                            val roomInfo = config.roomInfo
                            if (roomInfo != null) {
                                gameType = roomInfo.gameType
                            }
                        }
                        json.put("bizType", gameType)
                        // Sent only when gameConfig and its roomInfo exist. If roomInfo's gameType
                        // is null, bizType is put with a null value, and JSONObject.put with null
                        // removes the key, so the message carries no bizType.
                        controller.publishGameMessage("roomChannelId", json.toString(), controller.gameConfig)
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return
                    } catch (e: Exception) {
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun sendHideKeyboard() {
            notifyJs("NATIVE_HIDE_KEYBOARD", "{}")
        }

        @JvmStatic
        fun sendKeyboardInput(json: JSONObject) {
            notifyJs("COCOS_GAME_KEYBOARD_INPUT", json.toString())
        }

        @JvmStatic
        fun cocosGameConnectionChangeHostPortResult(result: Int) {
            WBLogger.Logcat.tag(logTag).d("cocosGameConnectionChangeHostPortResult:")
            val json = JSONObject()
            try {
                json.put("result", result)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            notifyJs("COCOS_CHANGE_HOST_PORT_RESULT", json.toString())
        }

        @JvmStatic
        fun sendKeyboardResult(json: JSONObject) {
            notifyJs("COCOS_GET_KEYBOARD_RES", json.toString())
        }

        @JvmStatic
        fun sendKeyboardHeight(keyboardHeight: Int) {
            val json = JSONObject()
            try {
                json.put("height", keyboardHeight)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            notifyJs("COCOS_KEYBOARD_HEIGHT_CHANGED", json.toString())
        }

        @JvmStatic
        fun cocosGameMqttMessagePrivateReceived(message: String) {
            WBLogger.Logcat.tag(logTag).d("cocosGameMqttMessagePrivateReceived:$message")
            notifyJs("MQTT_PRIVATE_RECEIVED", message)
        }

        /**
         * Handles barrage and barrage config commands; other messages on the pt topic go to the game.
         */
        @JvmStatic
        fun handleBarrageMessage(message: MqttRevParcelMessage, controller: OldCocosGameController) {
            // A barrage with a null body is not returned early. It falls through to the topic
            // check below and may be forwarded to the game instead.
            if (TextUtils.equals(message.cmd, "barrage")) {
                if (message.body != null) {
                    val danmu = message.getBody(Danmu::class.java)
                    try {
                        val json = JSONObject(message.body)
                        if (json.has("bizType")) {
                            // A top-level bizType in the body overrides the one parsed into Danmu.
                            // A parse failure keeps the parsed value and the barrage is still
                            // sent.
                            danmu.bizType = json.getInt("bizType")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    controller.sendDanmu(danmu)
                    return
                }
            } else if (TextUtils.equals(message.cmd, "barrageClientConf")) {
                // Cleared before the config is applied, so a later request is possible even if
                // applying the config fails.
                controller.requestingDanmuConfig = false
                val config = message.getBody(DanmuConfig::class.java)
                controller.danmuConfig = config
                controller.danmakuView?.setDanmuConfig(config)
                return
            }
            val topic = message.topic
            val topicPtPrefix = MqttUtils.getTopicPtPrefix()
            // Only messages on the pt topic prefix reach the game. Other topics are dropped.
            if (topic.startsWith(topicPtPrefix)) {
                val cocosMessage = MqttUtils.convertToCocosMsg(message.topic, message.cocosMessage)
                controller.postContentToGl(cocosMessage)
            }
        }

        @JvmStatic
        fun hideChatInput(controller: OldCocosGameController) {
            controller.chatController?.hide()
        }
    }

    // region MQTT

    private fun handleMqttMessage(message: MqttRevParcelMessage) {
        WBLogger.Logcat.tag(logTag).d("handleMqttMessage:%s", message.body)
        if (TextUtils.equals(message.cmd, "chat")) {
            val wbMessage = MqttUtils.createWBMessage(message.body)
            try {
                // Messages of the match game are not handled here
                if (GameInfoManager.getInstance().getGameInfo("match") != null &&
                    wbMessage.bizType == GameInfoManager.getInstance().getGameInfo("match").bizType
                ) {
                    return
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // msgType 1 with format 10000 carries rose or sound effects in the body. Any other
            // msgType is parsed as a display message with a "displayType" array.
            if (wbMessage.msgType == 1) {
                if (wbMessage.format == 10000) {
                    try {
                        if (!TextUtils.isEmpty(wbMessage.body)) {
                            val info = gson.fromJson(wbMessage.body, RoseAndSoundInfo::class.java) ?: return
                            val cmd = info.cmd
                            // cmd 1107 plays every rose in the list inside the chat container. cmd
                            // 1115 plays the sound at info.url. Any other cmd is ignored.
                            if (cmd != 1107) {
                                if (cmd == 1115) {
                                    if (!TextUtils.isEmpty(info.url)) {
                                        musicController?.playSound(activity, info.url, true, object : MusicController.SoundPlayListener {
                                            override fun onProgress(progress: Int) {
                                                getMusicButton()?.setProgress(progress)
                                            }

                                            override fun onStart() {
                                                setActive(this@OldCocosGameController, false)
                                                if (getMusicAnimator() != null) {
                                                    getMusicAnimator()?.end()
                                                }
                                                getMusicButton()?.visibility = View.VISIBLE
                                                getMusicButton()?.setImageResource(com.zalvotec.business.base.R.drawable.music_stop)
                                                // The tag is set to the stop drawable so later code
                                                // can read the button's current icon. If the button
                                                // is gone, the tag step is skipped.
                                                val button = getMusicButton() ?: return
                                                button.tag = com.zalvotec.business.base.R.drawable.music_stop
                                            }
                                        })
                                        WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND",
                                            "receive musicSource :" + info.url)
                                    } else {
                                        WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND",
                                            "musicSource is empty")
                                    }
                                }
                            } else {
                                val roseInfoList = info.roseInfoList
                                if (roseInfoList != null && roseInfoList.size > 0) {
                                    for (i in 0 until info.roseInfoList.size) {
                                        musicController?.playRose(activity, chatContainer, info.roseInfoList[i].fileName,
                                            info.roseInfoList[i].birthrate)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ClickAgentHelper.reportCrash(e)
                    }
                }
            } else {
                try {
                    val json = JSONObject(message.body)
                    val body = json.optJSONObject("body") ?: return
                    val displayTypes = body.optJSONArray("displayType") ?: return
                    // Barrage and gift entries break out of the loop, so the rest of the display
                    // types are not checked. Group chat (2) does not break, so later entries in
                    // the same array are still examined.
                    for (i in 0 until displayTypes.length()) {
                        val displayType = displayTypes.getInt(i)
                        // 1: barrage
                        if (displayType == 1) {
                            val content = body.optString("content")
                            if (!TextUtils.isEmpty(content)) {
                                val danmu = GsonHolder.getGson().fromJson(content, Danmu::class.java)
                                // A bizType at the top level of the message overrides the value
                                // parsed from the content. The barrage is shown and reported only
                                // when it matches this room's bizType; otherwise the mismatch is
                                // logged.
                                if (json.has("bizType")) {
                                    danmu.bizType = json.getInt("bizType")
                                }
                                val currentBizType = this.bizType
                                val danmuBizType = danmu.bizType
                                if (currentBizType == danmuBizType) {
                                    sendDanmu(danmu)
                                    var sendToType = ""
                                    if (body.has("chatMsgSendToTypeEnum")) {
                                        sendToType = body.optString("chatMsgSendToTypeEnum")
                                    }
                                    val roomId = this.roomId
                                    if (roomId != null) {
                                        // Reported only when roomId is known. With no roomId the
                                        // barrage is still shown but not counted.
                                        GameStatsTracker.reportBarrage(danmu.barrageId, roomId, connectionState, channelId2, danmu.styleId, sendToType)
                                    }
                                    break
                                }
                                DanmuDebugLog.logBizTypeMismatch(currentBizType, danmuBizType)
                            }
                            break
                        }
                        // 2: group chat
                        if (displayType == 2) {
                            if (this.chatRecyclerView != null) {
                                val chatMessage = ChatMessage()
                                chatMessage.setMsgType("text")
                                // A missing content object returns from the whole method. That
                                // skips saveChatMessage and the forwarding to the game below. A
                                // missing field inside content throws a JSONException, which is
                                // caught, and forwarding then still runs.
                                val content = body.optJSONObject("content") ?: return
                                chatMessage.setMessage(content.getString("message"))
                                chatMessage.setUsername(content.getString("username"))
                                chatMessage.setUid(content.getString("uid"))
                                chatMessage.setNickColor(content.getString("usernameColor"))
                                chatMessage.setVipLevel(content.getInt("vipLevel"))
                                chatMessages?.add(chatMessage)
                                chatAdapter?.notifyDataSetChanged()
                                val recyclerView = this.chatRecyclerView
                                if (recyclerView != null) {
                                    val adapter = this.chatAdapter
                                    // Scrolls to the last item. With an empty adapter, itemCount -
                                    // 1 is -1.
                                    recyclerView.scrollToPosition(if (adapter != null) adapter.itemCount - 1 else 0)
                                }
                            }
                            saveChatMessage(message.body)
                        }
                        // 5: gift
                        if (displayType == 5 && UserInfoSPManager.getInstance().getGiftEffectSwitch() == 1) {
                            val content = body.optString("content")
                            if (!TextUtils.isEmpty(content)) {
                                val bean = GsonHolder.getGson().fromJson(content, GiftBean::class.java)
                                // The sender comes from the outer chat message, not from the gift
                                // content.
                                bean.setFromUid(wbMessage.from)
                                giftPanel?.playGift(bean)
                            }
                            break
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                    WBLogger.Remote.logInfo(logTag, message.body, Policy.POLICY_LOW)
                    ClickAgentHelper.reportCrash(e)
                }
            }
            // This runs for every "chat" command that gets past the match check, whatever the
            // display handling above did. A barrage, group chat or gift is still forwarded to the
            // game after it is shown natively. A JSON error inside the display parsing is caught
            // and does not stop the forwarding.
            val body = message.body
            sendGameMessage(body)
            val cocosMessage = MqttUtils.convertToCocosMsg(message.topic, message.cocosMessage)
            postContentToGl(cocosMessage)
        } else if (TextUtils.equals(message.cmd, "notify")) {
            try {
                val json = JSONObject(message.body).getJSONObject("body")
                val type = json.optString("t")
                var content = PushContent()
                // Types "2007" and "2010" take the "a" object directly as data. Other types with
                // "a" are parsed from the full body by PushContentParser; that replaces the
                // content object, so the interact value set just above is not carried over.
                // Without "a", the whole inner body is used as data.
                if ("2007" == type) {
                    content.setType(type)
                    content.setData(json.optJSONObject("a"))
                } else if ("2010" == type) {
                    content.setType(type)
                    content.setData(json.optJSONObject("a"))
                } else {
                    content.setType(type)
                    if (json.has("interact")) {
                        content.setInteract(json.optInt("interact"))
                    }
                    if (json.has("a")) {
                        content = PushContentParser.parseContentJson(message.body)
                    } else {
                        content.setData(json)
                    }
                }
                PushDispatcher.getInstance().dispatch(content)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                ClickAgentHelper.reportCrash(e)
                return
            }
        }
    }

    // endregion

    // region Chat

    /**
     * Puts "@username " into the input box that matches the game's input box style.
     */
    private fun insertAtUser(username: String?) {
        if (!TextUtils.isEmpty(username)) {
            val builder = StringBuilder()
            builder.append("@")
            builder.append(username)
            builder.append(" ")
            val config = this.gameConfig
            if (config != null) {
                val gameConf = config.gameConf
                // Each input box style writes to its own view: 1 to the send panel, 2 to the plain
                // EditText, and 3 to the chat input panel, which is shown first. Any other style
                // leaves the text unused.
                if (gameConf != null && 1 == gameConf.inputBoxStyle) {
                    sendPanel?.setInputText(builder.toString())
                }
            }
            val config1 = this.gameConfig
            if (config1 != null) {
                val gameConf = config1.gameConf
                if (gameConf != null && 2 == gameConf.inputBoxStyle) {
                    inputEditText?.setText(builder.toString())
                    // The cursor is moved to the end so typing continues after "@name ".
                    inputEditText?.setSelection(builder.toString().length)
                }
            }
            val config2 = this.gameConfig
            if (config2 != null) {
                val gameConf = config2.gameConf
                if (gameConf != null && 3 == gameConf.inputBoxStyle) {
                    chatController?.show(chatContainer)
                    chatController?.getEditText()?.setText(builder.toString())
                    chatController?.getEditText()?.setSelection(builder.toString().length)
                }
            }
        }
    }

    private fun handleChatMessage(message: MqttRevParcelMessage) {
        if (chatVisible) {
            // A body that parses to null throws here through the !! operator, but only when
            // chatMessages is set.
            val chatMessage = Gson().fromJson(message.body, ChatMessage::class.java)
            val messages = this.chatMessages
            if (messages != null) {
                messages.add(chatMessage!!)
            }
            chatAdapter?.notifyDataSetChanged()
            val recyclerView = this.chatRecyclerView
            if (recyclerView != null) {
                val adapter = this.chatAdapter
                recyclerView.scrollToPosition(if (adapter != null) adapter.itemCount - 1 else 0)
            }
        }
    }

    private fun handleDelayActions() {
        val actions = this.cacheMap
        if (actions != null) {
            if (actions.isEmpty()) {
                return
            }
            if (!pauseDelayActions) {
                WBLogger.Logcat.tag(logTag).w("handleDelayActions")
                // Runs only when pauseDelayActions is false; while it is true, entries stay in
                // cacheMap for a later call. Each key holds one action, so a repeated action
                // before the run keeps only its latest arguments.
                for ((key, value) in cacheMap!!) {
                    // The rose action reads "uid" and the at action reads "username" from the
                    // argument map. A missing key passes null, and insertAtUser ignores an empty
                    // or null name.
                    if (key == "action_send_rose") {
                        sendRose(value["uid"] as String?)
                        continue
                    }
                    if (key == "action_send_at_ta") {
                        insertAtUser(value["username"] as String?)
                    }
                }
                // Cleared after the loop, so every cached action runs at most once. An empty map
                // returns early above without logging.
                cacheMap?.clear()
            }
        }
    }

    // endregion
}
