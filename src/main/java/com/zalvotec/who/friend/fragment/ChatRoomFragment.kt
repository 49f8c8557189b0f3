/*
 * Shows a game chat room panel: a send panel, a header for the current channel, a message list
 * and, when there are several channels, a list for switching between them. initParam reads back
 * the arguments that newInstance packed, and setupView then shows the channel at the given index.
 * showChannel sets roomId, swaps in a fresh MessageListFragment and marks that room as current in
 * ChatRoomService. Each send callback wraps its payload in a WBMessage addressed to roomId, with
 * point_from 2 and the shared sensorMap, and hands it to the friend provider's cache. roomId stays
 * empty until a channel with a positive id has been shown, and onDestroy clears the current room.
 */
package com.zalvotec.who.friend.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.core.storage.db.room.Action
import com.zalvotec.common.core.storage.db.room.ChatRoomChannelConfig
import com.zalvotec.common.core.storage.db.service.ChatRoomService
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.core.hybrid.bubble.ChatBubble
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.core.mqtt.protocol.message.DiceInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.MoraInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.VoiceInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.databinding.FragmentChatRoomBinding
import com.zalvotec.who.friend.widget.ChatDialogUserListView
import java.io.Serializable
import unnamed.AtMentionUtils
import unnamed.BR
import unnamed.ChatActionCallback
import unnamed.ChatForbidEvent
import unnamed.ClickTracker
import unnamed.GsonProvider
import unnamed.HttpResultCallback
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SchedulerProvider
import unnamed.ServerTimeManager
import unnamed.ToastUtil
import unnamed.UserSession
import unnamed.ViewClickBinder

/**
 * 游戏聊天室：栏目布局
 */
class ChatRoomFragment : BaseMvvmFragment<FragmentChatRoomBinding, CommonViewModel?>(), ChatActionCallback {

    /**
     * Replaced on every showChannel call, so it only holds the latest child list.
     */
    private var messageListFragment: MessageListFragment? = null
    private var channelConfigs: List<ChatRoomChannelConfig>? = null
    /**
     * Position in channelConfigs of the channel shown first; it falls back to 0 when the argument
     * is absent.
     */
    private var index: Int = 0
    /**
     * Receives the channel id after the user picks another channel from the user list.
     */
    var listener: OnChannelClickListener? = null
    /**
     * The same map goes to the send panel and to every outgoing message, and showChannel writes
     * the current "room_id" into it.
     */
    var sensorMap: HashMap<String, String?>? = null
    /**
     * Holds the channel id as text once showChannel accepts a positive id, and serves as both the
     * message target and the ChatRoomService key.
     */
    private var roomId: String? = ""
    private var roomName: String? = ""
    /**
     * List type passed to each MessageListFragment that showChannel creates.
     */
    private val listType = 3
    /**
     * Selects the scene name sent when the user retries joining the room.
     */
    private var scene: ChatBubble.SCENE = ChatBubble.SCENE.DEFAULT

    companion object {
        const val TAG_MESSAGE_LIST = "message_list"
        const val KEY_INDEX = "index"
        const val KEY_CHANNEL_CONFIG = "channelConfig"

        /**
         * index must be a valid position in channelConfig, because setupView looks it up directly.
         */
        fun newInstance(
                index: Int,
                channelConfig: List<ChatRoomChannelConfig>,
                scene: ChatBubble.SCENE,
                sensorMap: HashMap<String, String>?
        ): ChatRoomFragment {
            val args = Bundle()
            args.putInt(KEY_INDEX, index)
            // The list is copied into an ArrayList so it can be stored as Serializable.
            args.putSerializable(KEY_CHANNEL_CONFIG, ArrayList(channelConfig))
            args.putSerializable("scene", scene)
            args.putSerializable("sensorMap", sensorMap)
            val fragment = ChatRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_chat_room
    }

    override fun initLoading() {
    }

    override fun confirmPasteText(text: String) {
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        index = arguments?.getInt(KEY_INDEX) ?: 0
        // These casts assume newInstance built the arguments; missing config or scene
        // arguments fail at the cast.
        channelConfigs = arguments?.getSerializable(KEY_CHANNEL_CONFIG) as ArrayList<ChatRoomChannelConfig>
        scene = arguments?.getSerializable("scene") as ChatBubble.SCENE
        sensorMap = arguments?.getSerializable("sensorMap") as HashMap<String, String?>?
    }

    override fun initVariableId(): Int {
        return BR.chatRoomViewModel
    }

    override fun initViewObservable() {
    }

    override fun onAudioImgSend() {
    }

    override fun playMusic() {
    }

    /**
     * Builds a room message carrying the finger number and sends it to the current room.
     */
    override fun senMora(number: Int) {
        val moraInfo = MoraInfo()
        moraInfo.fingerNumber = number
        val v2Message = WBMessage.createRoomMessage(moraInfo)
        v2Message.to = roomId
        v2Message.point_from = 2
        v2Message.sensorMap = sensorMap
        // The provider is looked up by route on every send.
        val iFriendProvider =ARouter.getInstance().build("/friend/provider").navigation()as IFriendProvider
        iFriendProvider.friendInfoCache.sendMessage(v2Message)
    }

    override fun sendDanmuText(text: String?): Boolean {
        // Reports success without building or sending a message.
        return true
    }

    override fun sendImage(smallPicURL: String?, originalPicURL: String?, isEmoji: Boolean) {
        val pictureInfo = PictureInfo()
        pictureInfo.isEmoji = isEmoji
        pictureInfo.thumbnailUrl = smallPicURL
        pictureInfo.urlLarge = originalPicURL
        val v2Message = WBMessage.createRoomMessage(pictureInfo)
        v2Message.point_from = 2
        v2Message.sensorMap = sensorMap
        v2Message.to = roomId
        val iFriendProvider =ARouter.getInstance().build("/friend/provider").navigation()as IFriendProvider
        iFriendProvider.friendInfoCache.sendMessage(v2Message)
    }

    override fun sendText(text: String?, quote: Serializable?) {
        // A null or whitespace-only input stops here; only this check uses the trimmed copy, and
        // the body is built from the original text.
        val text1 = text?.trim()?.toString()
        if (text1.isNullOrEmpty()) {
            return
        }

        val textInfo = TextInfo()
        val textToSend = AtMentionUtils.replaceUidMentions(text)
        val atUsersJson = AtMentionUtils.buildAtUsersJson()
        textInfo.message = textToSend
        // When mention data exists, it is parsed into the AtUser list and the room's at-time is
        // stamped with the device clock.
        if (atUsersJson != null) {
            textInfo.atUsersArray = GsonProvider.getGson().fromJson(atUsersJson.toString(), object : TypeToken<List<TextInfo.AtUser>>() {}.type)
            ChatRoomService.getInstance().setAtTime(roomId, System.currentTimeMillis())
        }
        textInfo.atAll = if (ClickTracker.getInstance().isAtAllEnabled()) 1 else 0
        if (quote != null) {
            // The quote must be a MsgItem, or the cast throws.
            textInfo.quoteInfo = (quote as MsgItem).quoteMessageInfo
        }
        val v2Message = WBMessage.createRoomMessage(textInfo)
        v2Message.to = roomId
        v2Message.point_from = 2
        v2Message.sensorMap = sensorMap
        val iFriendProvider =ARouter.getInstance().build("/friend/provider").navigation()as IFriendProvider
        iFriendProvider.friendInfoCache.sendMessage(v2Message)
        // Runs after the at-all flag has been read into this message.
        ClickTracker.getInstance().reset()
    }

    override fun sendVoice(audioURL: String?, filePath: String?) {
        val voiceInfo = VoiceInfo()
        voiceInfo.voiceUrl = audioURL
        // The duration is read from the local file, while the message carries the uploaded URL.
        val length = AMRSoundUtils.getInstance().getAudioDuration(filePath)
        voiceInfo.voiceLength = length
        // An empty stored bubble id gives bubble 0; any other value must parse as an integer, for
        // example "12" gives 12, or toInt throws.
        if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getVoiceBubbleId())) {
            voiceInfo.bubble = 0
        } else {
            voiceInfo.bubble = UserInfoSPManager.getInstance().getVoiceBubbleId().toInt()
        }
        val v2Message = WBMessage.createRoomMessage(voiceInfo)
        v2Message.to = roomId
        v2Message.point_from = 2
        v2Message.sensorMap = sensorMap
        val iFriendProvider =ARouter.getInstance().build("/friend/provider").navigation()as IFriendProvider
        iFriendProvider.friendInfoCache.sendMessage(v2Message)
    }

    override fun setupView(view: View) {
        binding.sendPanel.setFm(childFragmentManager)
        binding.sendPanel.setSendMessageListener(this)
        // Session "0" applies until showChannel sets the real channel id.
        binding.sendPanel.setSession("0", 5)
        binding.sendPanel.setSensorMap(sensorMap)
        binding.sendPanel.setMsgFrom(MsgFrom.GAME_CHAT)

        // With null configs, no channel is shown and roomId stays empty.
        channelConfigs?.let { configs ->
            showChannel(configs[index])
            // The switcher lists every channel except the current one: with ids 1, 2 and 3 and
            // channel 2 shown, it lists 1 and 3.
            if (configs.size > 1) {
                binding.userListView.addUsers(configs.filter { it.channelId.toString() != roomId })
                binding.userListView.setOnUserClickListener(object : ChatDialogUserListView.UserClickListener {
                    override fun onUserClick(bean: ChatRoomChannelConfig?) {
                        bean?.let {
                            showChannel(it)
                            // Rebuilt after showChannel has updated roomId, so the newly picked
                            // channel drops out and the previous one returns.
                            binding.userListView.addUsers(configs.filter { it.channelId.toString() != roomId })
                            listener?.onChannelClick(it.channelId)
                        }
                    }
                })
            } else {
                // With a single channel, the switcher is hidden and the title is constrained to
                // the parent's end.
                binding.topBg.visibility = View.GONE
                binding.userListView.visibility = View.GONE
                (binding.roomTitle.layoutParams as ConstraintLayout.LayoutParams).endToEnd = 0
            }
        }

        ViewClickBinder.onClick(binding.retryButton) {
            // Retries joining the current room under the scene name; success hides the empty
            // layout and failure shows the message as a toast.
            ChatRoomService.getInstance().joinRoomChat(roomId, getSceneName(), object : Action {
                override fun failed(msg: String) {
                    ToastUtil.show(msg)
                }

                override fun success() {
                    binding.emptyLayout.visibility = View.GONE
                }
            })
        }
        // An empty handler on the root, so taps on the root view are handled here and do nothing.
        ViewClickBinder.onClick(binding.root) { }
    }

    override fun sendDice(num: Int) {
        showLoading()
        // The loading indicator shown here is dismissed on every callback path: failure, success
        // and exception.
        HttpBaseApiServiceProvider.apiService().diceNum(UserSession.getUid(), roomId, "private")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement?>() {
                    override fun onFail(status: Int, msg: String?, data: JsonElement?) {
                        dismissLoading()
                        ToastUtil.show(msg!!)
                    }

                    override fun onSuccess(data: JsonElement?, msg: String?) {
                        dismissLoading()
                        // A null body skips sending; the rolled value is read from the response's
                        // "num" field.
                        data?.asJsonObject?.let {
                            val u_num = it["num"].asInt
                            val diceInfo = DiceInfo()
                            diceInfo.diceNumber = u_num
                            val v2Message = WBMessage.createMessage(diceInfo)
                            v2Message.to = roomId
                            v2Message.point_from = 2
                            v2Message.sensorMap = sensorMap
                            val iFriendProvider =ARouter.getInstance().build("/friend/provider").navigation()as IFriendProvider
                            iFriendProvider.friendInfoCache.sendMessage(v2Message)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        dismissLoading()
                    }
                })
    }

    override fun uploadUserDanmuAutoOpen() {
    }

    /**
     * Maps the scene to its join name: AUDIO_ROOM gives "room_live", H5 gives "h5_events", and any
     * other scene gives "in_game".
     */
    private fun getSceneName(): String {
        return when (scene) {
            ChatBubble.SCENE.AUDIO_ROOM -> "room_live"
            ChatBubble.SCENE.H5 -> "h5_events"
            else -> "in_game"
        }
    }

    /**
     * Counts as unrestricted only when the stored forbid end time is not -1 and is at or before
     * the current server time; then the hint is cleared and true is returned, while every other
     * case shows the restriction hint and returns false.
     */
    private fun checkChatRestriction(): Boolean {
        if (UserInfoSPManager.getInstance().getChatForbidEndTime() != -1L && UserInfoSPManager.getInstance().getChatForbidEndTime() <= ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis())) {
            binding.sendPanel.setInteractHint(false, "")
        } else {
            binding.sendPanel.setInteractHint(true, "聊天功能限制使用中，详情请查看审核通知")
            return false
        }
        return true
    }

    /**
     * The restriction state is refreshed on every data load, and the result is not used here.
     */
    override fun loadData(pageIndex: Boolean) {
        checkChatRestriction()
    }

    /**
     * An RxBus event re-runs the check, so the send panel hint follows forbid changes while the
     * fragment is alive.
     */
    @Subscribe
    fun chatForbid(tb: ChatForbidEvent?) {
        checkChatRestriction()
    }

    private fun showChannel(it: ChatRoomChannelConfig) {
        val channelId = it.channelId
        // A non-positive id leaves the header, session and roomId unchanged.
        if (channelId <= 0) return
        binding.sendPanel.setSession(channelId.toString(), 5)
        ImageLoader.loadFragmentUrlRounded(this, it.icon, binding.roomCurrentChatUserImage, 10)
        ImageLoader.loadFragmentUrl(this, it.statusIcon, binding.statusImage)
        binding.roomTitle.text = it.name
        binding.roomSubTitle.text = it.tag
        roomId = it.channelId.toString()
        roomName = it.name

        // The new list fragment always uses the DEFAULT scene and replaces the previous one under
        // the same tag; commitAllowingStateLoss lets the swap happen even after state has been
        // saved.
        messageListFragment = MessageListFragment.newGameChatInstance(roomId, roomName, "", null, listType, "ChatDialogFragment", ChatBubble.SCENE.DEFAULT)
        childFragmentManager.beginTransaction().replace(binding.contentLayout.id, messageListFragment!!, TAG_MESSAGE_LIST).show(messageListFragment!!).commitAllowingStateLoss()

        // The empty layout, which holds the retry button, shows while the room is not joined.
        if (!ChatRoomService.getInstance().isJoined(roomId)) {
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
        }

        // Later sends carry this room id, and ChatRoomService is told which room is current.
        sensorMap?.put("room_id", roomId)
        ChatRoomService.getInstance().setCurRoomId(roomId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the current room in ChatRoomService to an empty id once this fragment is
        // destroyed.
        ChatRoomService.getInstance().setCurRoomId("")
    }

    /**
     * Implemented by the host to follow channel switches made in the user list.
     */
    interface OnChannelClickListener {
        fun onChannelClick(channelId: Long)
    }
}
