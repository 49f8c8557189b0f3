/*
 * Hosts the chat part of the team page. It reads a channel config, source, tracking map and
 * in-game flag from its arguments, puts a message list fragment in the left frame and a team panel
 * fragment in the footer, and turns each send-panel action into a message sent through the friend
 * provider. roomId, taken from the channel id in initMessageList, and sensorMap are copied onto
 * every outgoing message, so setupView must run before anything is sent. The mute state is
 * recomputed on load and on chat-forbid events, then pushed to the send panel hint and to the
 * message list. Input drafts are saved in onStop and restored after the view is created.
 */
package com.zalvotec.who.friend.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.core.storage.db.room.ChatRoomChannelConfig
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.fragment.PlayTeamFragment
import com.zalvotec.core.hybrid.bubble.ChatBubble
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.core.mqtt.protocol.message.DiceInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.MoraInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.VoiceInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.core.storage.db.dao.DraftInfo
import com.zalvotec.sdk.core.storage.db.dao.QuoteInfo
import com.zalvotec.sdk.dp.R
import com.zalvotec.who.friend.databinding.FragmentChatTeamBinding
import com.zalvotec.who.friend.util.TeamMessageManager
import java.io.Serializable
import java.util.HashMap
import org.json.JSONArray
import unnamed.ActivityUtils
import unnamed.AtMentionUtils
import unnamed.ChatActionCallback
import unnamed.ChatForbidEvent
import unnamed.ClickTracker
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.OnListScrollListener
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SchedulerProvider2
import unnamed.ServerTimeManager
import unnamed.SkinManager
import unnamed.SystemBarUtil
import unnamed.AppToastUtil
import unnamed.UserSession
import unnamed.ViewClickBinder

/**
 * 组队页聊天
 */
class ChatTeamFragment : BaseMvvmFragment<FragmentChatTeamBinding, CommonViewModel>(), ChatActionCallback {

    // 用于判断是否在游戏中
    var inGame = false
    /**
     * Set in initParam to the inverse of inGame. When true it turns on the skin, the dark send
     * panel and the out-of-game team panel style.
     */
    var outOfGame = false
    // 禁言状态标记
    var sendForbidden = false
    /**
     * Created in setupView. Its expand callback stores the team mode and collapses the input
     * panel.
     */
    private var playTeamFragment :PlayTeamFragment? = null
    /**
     * Stays null unless initMessageList sees a positive channel id. setupView dereferences it with
     * !!, so the channel config must carry a positive id.
     */
    var messageListFragment:MessageListFragment? = null
    /**
     * Assigned only in initParam from the arguments. The fragment must be built with newInstance,
     * or setupView reads it uninitialised and throws.
     */
    lateinit var channelConfig:ChatRoomChannelConfig
    /**
     * Tracking fields attached to every outgoing message. initMessageList adds room_id to this
     * same map.
     */
    private var sensorMap: HashMap<String, String?>? = null
    /**
     * Empty until initMessageList sets it to the channel id as text. Every send method uses it as
     * the message target.
     */
    private var roomId: String? = ""
    private var source: String? = ""

    companion object {
        const val MESSAGE_LIST_TAG = "message_list"
        const val CHANNEL_CONFIG_KEY = "channelConfig"
        const val SENSOR_MAP_KEY = "sensorMap"
        const val SOURCE_KEY = "source"
        const val IN_GAME_KEY = "inGame"

        // 初始化实例
        fun newInstance(channelConfig: ChatRoomChannelConfig,source:String ,sensorMap: HashMap<String, String>?, inGame:Boolean = false,): ChatTeamFragment {
            // source is stored with putSerializable, and initParam reads it back with getString.
            // This works because the value is a String.
            val args = Bundle().apply {
                putSerializable(CHANNEL_CONFIG_KEY, channelConfig)
                putSerializable(SOURCE_KEY, source)
                putSerializable(SENSOR_MAP_KEY, sensorMap)
                putBoolean(IN_GAME_KEY, inGame)
            }
            return ChatTeamFragment().apply {
                arguments = args
            }
        }
    }

    override fun getContentViewId(): Int = com.zalvotec.who.friend.R.layout.fragment_chat_team

    /**
     * Runs before setupView, which depends on channelConfig, inGame and outOfGame being filled
     * here.
     */
    override fun initParam() {
        super.initParam()
        arguments?.let {
            channelConfig  = it.getSerializable(CHANNEL_CONFIG_KEY) as ChatRoomChannelConfig
            source = it.getString(SOURCE_KEY)
            sensorMap = it.getSerializable(SENSOR_MAP_KEY) as HashMap<String, String?>?
            inGame = it.getBoolean(IN_GAME_KEY,false)
            outOfGame = !inGame
        }
    }

    override fun initVariableId(): Int = 0

    override fun initViewObservable() {

    }

    override fun initLoading() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(view: View) {
        if (outOfGame){
            SkinManager.getInstance()
                .applySkin(view)

        }
        binding.sendPanel.apply {

            setFm(childFragmentManager)
            setSendMessageListener(this@ChatTeamFragment)
            // Placeholder session. initMessageList overwrites it with the real channel id when
            // that id is positive.
            setSession("0", 6)
            setMsgFrom(MsgFrom.GAME_CHAT)
            setUseDark(outOfGame)
            // Refreshes only when the panel's top moves up by more than the status bar height plus
            // the input height. For example, with a 24px bar and 44dp as 132px, the threshold is
            // 156px. A move from top 1800 to 1600 passes, since 1600+156 < 1800. Posting defers
            // the refresh until after this layout pass.
            addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val chatInputHeight: Float = this@ChatTeamFragment.resources.getDimension(R.dimen.wb_dp_44)
                val statusbarHeight = SystemBarUtil.getStatusBarHeight().toFloat() + chatInputHeight
                if (top + statusbarHeight < oldTop) {
                    binding.sendPanel.post(Runnable { refreshPlayTeam() })
                }
            }
        }
        // Must run before the scroll callback below, which dereferences messageListFragment.
        initMessageList(channelConfig)

        playTeamFragment = PlayTeamFragment.newInstance(inGame,outOfGame)

        playTeamFragment?.expandListener = object :PlayTeamFragment.OnExpandChangeListener{
            override fun onExpandChanged(expand: Boolean) {
                // Team mode is 1 when expanded and 0 when collapsed. The input is closed only when
                // expanding while the activity is alive.
                GameInviteTeamManager.setTeamMode(if (expand) 1 else 0)
                if (expand && ActivityUtils.isActivityAlive(activity)){
                    closeInputPanel()
                    binding.sendPanel.resetInputState()
                }
            }

        }
        childFragmentManager.beginTransaction()
            .add(binding.footerFrame.id,playTeamFragment!!)
            .commit()

        // Both the start and the end of a list scroll expand the team panel.
        messageListFragment!!.setScrollCallback(object :OnListScrollListener{
            override fun onScrollEnd() {
                playTeamFragment?.expand()
            }
            override fun onScrollStart() {
                playTeamFragment?.expand()
            }
        })

        // Clicks on the root view go to an empty handler.
        binding.root.let { ViewClickBinder.bindClick(it,::ignoreClick) }


    }


    /**
     * The duration comes from the local recorded file, and the uploaded URL is sent as the message
     * content.
     */
    override fun sendVoice(voiceUrl: String?, filePath: String?) {
        val voiceInfo = VoiceInfo()
        voiceInfo.voiceUrl = voiceUrl
        voiceInfo.voiceLength = AMRSoundUtils.getInstance().getAudioDuration(filePath)
        var bubbleId: String? = ""
        // An empty stored bubble id falls back to "0". So an unset id gives bubble 0, and a stored
        // "12" gives 12.
        if (TextUtils.isEmpty(UserInfoSPManager.getInstance().voiceBubbleId)) {
            bubbleId = "0"
        } else {
            bubbleId = UserInfoSPManager.getInstance().voiceBubbleId
        }
        voiceInfo.bubble = bubbleId?.toInt() ?: 0
        val wbMessage: WBMessage = WBMessage.createSmallRoomMessage(voiceInfo)
        wbMessage.to = roomId
        wbMessage.point_from = 2
        wbMessage.sensorMap = sensorMap
        val messageProvider: IFriendProvider =
            ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        messageProvider.getFriendInfoCache().sendMessage(wbMessage)
    }

    /**
     * The dice value is drawn by the server rather than locally, and the count argument is not
     * used. Loading is shown until the request fails, throws or returns.
     */
    override fun sendDice(count: Int) {
        showLoading()
        HttpBaseApiServiceProvider.apiService()
            .diceNum(UserSession.getUserId(), roomId, "private")
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(object : HttpResultCallback<JsonElement?>() {
                override fun onFail(code: Int, message: String?, data: JsonElement?) {
                    dismissLoading()
                    AppToastUtil.show(message!!)
                }

                override fun onSuccess(data: JsonElement?, message: String?) {
                    dismissLoading()
                    val o: JsonObject? = data?.asJsonObject
                    if (o != null) {
                        // The response object must hold an integer "num". A null body sends
                        // nothing.
                        val num: Int = o.get("num").asInt
                        val diceInfo = DiceInfo()
                        diceInfo.diceNumber = num
                        val diceMessage: WBMessage = WBMessage.createMessage(diceInfo)
                        diceMessage.to = roomId
                        diceMessage.point_from = 2
                        diceMessage.sensorMap = sensorMap
                        val messageProvider: IFriendProvider =
                            ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
                        messageProvider.getFriendInfoCache().sendMessage(diceMessage)
                    }
                }

                override fun onException(throwable: Throwable) {
                    dismissLoading()
                }
            })
    }

    /**
     * The chosen finger number is sent as is, with no server call.
     */
    override fun senMora(number: Int) {
        val moraInfo = MoraInfo()
        moraInfo.fingerNumber = number
        val moraMessage: WBMessage = WBMessage.createSmallRoomMessage(moraInfo)
        moraMessage.to = roomId
        moraMessage.point_from = 2
        moraMessage.sensorMap = sensorMap
        val messageProvider: IFriendProvider =
            ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        messageProvider.getFriendInfoCache().sendMessage(moraMessage)
    }

    override fun onAudioImgSend() {
    }

    override fun sendImage(thumbnailUrl: String?, urlLarge: String?, isEmoji: Boolean) {
        val pictureInfo = PictureInfo()
        pictureInfo.isEmoji = isEmoji
        pictureInfo.thumbnailUrl = thumbnailUrl
        pictureInfo.urlLarge = urlLarge
        val imageMessage: WBMessage = WBMessage.createSmallRoomMessage(pictureInfo)
        imageMessage.point_from = 2
        imageMessage.sensorMap = sensorMap
        imageMessage.to = roomId
        val messageProvider: IFriendProvider =
            ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        messageProvider.getFriendInfoCache().sendMessage(imageMessage)
    }

    /**
     * Returns true without sending anything.
     */
    override fun sendDanmuText(text: String?): Boolean {
        return true
    }

    override fun sendText(text: String?, quote: Serializable?) {
        // The trimmed copy is used only for the empty check. Whitespace-only input sends nothing,
        // and the mention replacement below works on the untrimmed text.
        val realText: String = text?.let { it.trim().toString() }?:""
        if (realText.isEmpty()) {
            return
        }
        // Sending text expands the team panel first.
        playTeamFragment?.expand()
        val textInfo = TextInfo()
        val realMessage: String = AtMentionUtils.replaceUidMentions(text!!)
        val realAtList: JSONArray? = AtMentionUtils.buildAtUsersJson()
        textInfo.message = realMessage
        if (realAtList != null) {
            // The at-users JSON is converted into TextInfo.AtUser objects through Gson. It is set
            // only when AtMentionUtils returns a list.
            textInfo.atUsersArray =
                GsonHolder.getGson().fromJson(
                    realAtList.toString(), object : TypeToken<List<TextInfo.AtUser?>?>() {}.type
                )
        }
        // The at-all flag is read from ClickTracker at send time and sent as 1 or 0.
        textInfo.atAll = if (ClickTracker.getInstance().isAtAllEnabled) 1 else 0
        if (quote != null) {
            // The quote must be a MsgItem, or the cast throws. Only its quoteMessageInfo is
            // attached.
            textInfo.quoteInfo = (quote as MsgItem?)?.quoteMessageInfo
        }

        val textMessage: WBMessage = WBMessage.createSmallRoomMessage(textInfo)
        textMessage.to = roomId
        textMessage.point_from = 2
        textMessage.sensorMap = sensorMap
        val messageProvider: IFriendProvider =
            ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        messageProvider.getFriendInfoCache().sendMessage(textMessage)
    }

    override fun confirmPasteText(text: String) {
    }

    override fun playMusic() {
    }

    override fun uploadUserDanmuAutoOpen() {
    }

    /**
     * Loading data only re-evaluates the mute state. Messages are loaded by the message list
     * fragment.
     */
    override fun loadData(isRefresh: Boolean) {
        refreshForbidState()
    }
    /**
     * 初始化消息列表
     */
    private fun initMessageList(config: ChatRoomChannelConfig) {
        /**
         * 设置消息列表
         */
        val channelId = config.channelId
        // A channel id of 0 or less leaves roomId empty and adds no message list.
        if (channelId > 0) {
            roomId = channelId.toString()
            binding.sendPanel.setSession(config.channelId.toString(), 6)
            // Messages are tagged as game chat only in game. The tag lets refreshMessageList find
            // this instance later.
            messageListFragment = MessageListFragment.newGameChatInstanceWithFrom(roomId, config.name,
                "", null, 4, source, ChatBubble.SCENE.DEFAULT,if (inGame) MsgFrom.GAME_CHAT else MsgFrom.NONE)
            childFragmentManager
                .beginTransaction()
                .replace(binding.leftFrame.id,messageListFragment!!, MESSAGE_LIST_TAG)
                .show(messageListFragment!!)
                .commitAllowingStateLoss()
            // The room id is written into the shared sensorMap, so every later message carries it.
            sensorMap?.put("room_id",roomId)
        }
    }


    /**根据游戏白名单对禁言状态进行更新
     *
     */
    fun refreshForbidState() {
        // Takes this branch only when a stored end time exists, meaning it is not -1, and has
        // already passed in server time. Then only the in-game block list decides.
        if (UserInfoSPManager.getInstance().chatForbidEndTime != -1L
            && UserInfoSPManager.getInstance().chatForbidEndTime
            <= ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis())
        ) {
            if (checkSendForbidden()) {
                binding.sendPanel.setInteractHint(true,"暂不能发送消息")

            } else {
                binding.sendPanel.setInteractHint(false,"")
            }
        } else {
            // An end time of -1, or one still ahead of server time, shows the restriction hint and
            // sets sendForbidden directly.
            binding.sendPanel.setInteractHint(true,"聊天功能限制使用中，详情请查看审核通知")
            sendForbidden = true
        }
        // The list receives the same flag, so its operations are blocked exactly when sending is.
        if (messageListFragment != null) {
            messageListFragment?.setOperationBlocked(sendForbidden)
        }
    }

    /**
     * Recomputes sendForbidden from scratch on every call and returns it. The flag starts at
     * false, and only an in-game session whose current game type appears in the stored send-forbid game types (getBubbleSendForbidGameTypes)
     * turns it true.
     */
    fun checkSendForbidden(): Boolean {
        if (!inGame) {
            // 非游戏中直接取消游戏白名单禁言
            sendForbidden = false
        } else {
            // The game type and the block list are both read from UserInfoSPManager on every call.
            // A change there takes effect at the next refresh.
            val gameType: String? = UserInfoSPManager.getInstance().currentGameType
            sendForbidden = false
            if (!TextUtils.isEmpty(gameType)) {
                // 判断当前游戏是否要屏蔽消息
                val whiteList = UserInfoSPManager.getInstance().bubbleSendForbidGameTypes
                if (!TextUtils.isEmpty(whiteList)) {
                    // A block list that Gson cannot parse is ignored, which leaves sending
                    // allowed.
                    try {
                        val whiteGameTypes: List<String>?  =
                            GsonHolder.getGson().fromJson(whiteList, object : TypeToken<List<String?>?>() {}.type)
                        if (whiteGameTypes != null && whiteGameTypes.contains(gameType)) {
                            sendForbidden = true
                        }
                    } catch (e: Exception) {
                    }

                }
            }
        }
        return sendForbidden
    }


    /**
     * Hides the panel's extra area. The team panel's expand listener and onDialogDismiss both
     * route through here.
     */
    fun closeInputPanel() {
        binding.sendPanel.hideExtra()
    }

    /** The team dialog that holds this page is closing: its input panel is closed with it. */
    fun onDialogDismiss() {
        closeInputPanel()
    }

    /**
     * Looks the list up by the tag that initMessageList used. If no list was added, this does
     * nothing.
     */
    fun refreshMessageList() {
        val fragment = childFragmentManager.findFragmentByTag(MESSAGE_LIST_TAG)
        if (fragment is MessageListFragment) {
            fragment.scrollToBottom()
        }
    }

    /**
     * The notify count is reset both when the fragment attaches and when it detaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        GameInviteTeamManager.resetNotifyCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreDraft()
    }

    override fun onDetach() {
        super.onDetach()
        GameInviteTeamManager.resetNotifyCount()
    }

    /**
     * Saves the current text and any quoted message as the team draft each time the fragment
     * stops. Empty text is saved as an empty string, not skipped.
     */
    override fun onStop() {
        super.onStop()
        val text: CharSequence? = binding.sendPanel.text
        val draft: String  = text?.toString()?:""
        val quoteInfo: QuoteInfo? = binding.sendPanel.getQuoteMsgInfo()
        val draftInfo = DraftInfo(draft, quoteInfo)
        TeamMessageManager.saveDraft(draftInfo)
    }

    fun restoreDraft() {
        // If no draft was saved through TeamMessageManager, nothing is restored.
        val draftInfo = TeamMessageManager.draftInfo ?: return
        // Posting waits until the send panel has been laid out before filling it.
        binding.sendPanel.post {
            binding.sendPanel.setDraftView(draftInfo)
        }
    }

    /**
     * Re-evaluates the mute state when a ChatForbidEvent arrives on the RxBus.
     */
    @Subscribe
    fun chatForbid(tb: ChatForbidEvent?) {
        refreshForbidState()
    }

    /**
     * Called from the layout listener after the panel rises. It expands the team panel and scrolls
     * the list to the bottom.
     */
    private fun refreshPlayTeam() {
        playTeamFragment?.expand()
        refreshMessageList()
    }


    private fun ignoreClick(view: Void?) {
    }

}
