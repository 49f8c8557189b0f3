/*
 * Drives the voice room's public chat list and quick-speak chip row inside the fragment binding.
 * Incoming messages go through addMessageInternal. While the list sits at its bottom, they are
 * batched for refreshChatList. While the user has scrolled up, they are parked in pendingMessages
 * behind a new-message tip, and an idle stop at the bottom drains that backlog. Consecutive
 * foldable messages from other users share one row, because a foldable last row is overwritten
 * instead of appended to. initChat must run before any message work, since it creates the lists
 * and adapter that other methods dereference with !!.
 */
package com.zalvotec.who.voiceroom.refactor.module.chat

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.core.widget.layoutmanager.WBLinearLayoutManager
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration
import com.zalvotec.core.widget.userNameView.UserNamePAGRecyclerViewOnScrollListener
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.adapter.LiveRoomChatAdapter
import com.zalvotec.who.voiceroom.adapter.LiveRoomQuickSpeakAdapter
import com.zalvotec.who.voiceroom.bean.AudioQuickSpeak
import com.zalvotec.who.voiceroom.bean.GChatConfig
import com.zalvotec.who.voiceroom.bean.VChatMessage
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding
import com.zalvotec.who.voiceroom.feature.giftbag.FloatResourceModule
import com.zalvotec.who.voiceroom.widget.InterceptorRecyclerView
import java.util.Collections
import java.util.LinkedList
import unnamed.AppConfig
import unnamed.AppEnvConfig
import unnamed.BaseRoomModule
import unnamed.ChatMessageCache
import unnamed.ChatModuleContract
import unnamed.ChatStatusHolder
import unnamed.ChatView
import unnamed.ClickAgentHelper
import unnamed.CommandSubscribe
import unnamed.DanmakuGuideHost
import unnamed.DensityUtils
import unnamed.AudioRoomModulePool
import unnamed.ListUtils
import unnamed.RoomRoleManager
import com.zalvotec.common.util.WeakHandler
import unnamed.PkEventSender
import unnamed.RoomModeManager
import unnamed.UserInfoCache
import unnamed.UserSession
import unnamed.ValidationUtils

/**
 * Audio room chat message sending and receiving module.
 */
class AudioRoomChatModule(
    val context: Context,
    val binding: AudioRoomFragmentLayoutBinding,
    val operationListener: DanmakuGuideHost,
    val chatInterface: ChatCallback
) : BaseRoomModule(), ChatModuleContract {

    /**
     * Host-side hooks. roomId decides whether cached chat belongs to this room, and the tip
     * methods show or hide the unread count while scrolled up. onBubbleShown receives a message
     * carrying a bubble stay time, together with its joined plain text.
     */
    interface ChatCallback {
        val roomId: String
        fun hideNewMessageTip()
        fun onBubbleShown(message: VChatMessage?, text: String)
        fun showNewMessageTip(text: String)
    }

    /**
     * Last config received from gChatClientConf, stored even when null.
     */
    var config: GChatConfig? = null

    var chatAdapter: LiveRoomChatAdapter? = null
    /**
     * Backing list of chatAdapter, created by initChat as a synchronized LinkedList;
     * refreshChatList derives its adapter notifications from this list's size before and after
     * merging.
     */
    var messages: MutableList<VChatMessage>? = null

    /**
     * Messages received while scrolled away from the bottom; capped at tempMsgCount and drained
     * into messages by the next refreshChatList.
     */
    var pendingMessages: MutableList<VChatMessage>? = null
    var chatRecyclerView: InterceptorRecyclerView? = null

    var quickSpeakRecyclerView: RecyclerView? = null

    var chatContainer: View? = null
    private var quickSpeakLayoutManager: LinearLayoutManager? = null
    private var quickSpeakAdapter: LiveRoomQuickSpeakAdapter? = null
    var labelName: String? = ""
    /**
     * True when new messages go straight into the list; a drag clears it, and an idle stop on the
     * last row, an own message or onNewMessage sets it.
     */
    private var atBottom = true

    /**
     * Messages waiting for one batched refreshChatList call; the initial capacity of 5 matches the
     * flush threshold used below.
     */
    var newMessageBuffer = ArrayList<VChatMessage>(5)
    /**
     * Keeps at most one delayed flush pending at a time.
     */
    var bufferScheduled = false
    private val bufferHandler = WeakHandler()
    /**
     * refreshChatList merges the buffer synchronously, so clearing it afterward loses nothing;
     * when the chat container is invisible, refreshChatList returns early and these messages go
     * with the clear.
     */
    private val flushBufferRunnable = Runnable {
        refreshChatList(newMessageBuffer, true)
        newMessageBuffer.clear()
        bufferScheduled = false
    }
    private val uiHandler = WeakHandler()
    /**
     * Captured once at construction; isFoldable and onChatMessage compare sender ids against it.
     */
    var currentUid: String? = UserSession.getUserId()

    /**
     * Limits shared by every instance; onChatConfigReceived overrides them only with positive
     * config values, so 300 stays for zero or negative ones.
     */
    companion object {
        // Upper bound on pendingMessages while scrolled up.
        var tempMsgCount = 300

        // Upper bound on rows kept in messages and in the cached copy.
        var maxMsgCount = 300
    }

    init {
        chatContainer = binding.chatLayout
        chatRecyclerView = binding.chatMessageRecycler
        quickSpeakRecyclerView = binding.quickSpeakRecycler
    }

    /**
     * Requires initChat to have run, because chatAdapter is dereferenced with !!; does nothing
     * when the chat RecyclerView is null.
     */
    fun updateItemWidth() {
        chatRecyclerView?.let {
            chatAdapter!!.maxTextWidth = it.measuredWidth
        }
    }

    /**
     * Does nothing while SooFunManager reports open. A null or empty list, or party mode, hides
     * any visible chip row; otherwise the row is shown and the chat container's bottom margin
     * grows to 87dp to make room.
     */
    fun initQuickSpeak(defaultMsg: List<String>?) {
        if (SooFunManager.isOpened()) {
            return
        }
        if (defaultMsg == null || defaultMsg.isEmpty() || AppConfig.isPartyMode()) {
            updateQuickSpeakVisibility(false)
            return
        }

        // hasExposure starts false so each chip is reported once, by whichever of the scroll or
        // layout listeners sees it first.
        val quickSpeakList = ArrayList<AudioQuickSpeak>()
        for (index in defaultMsg.indices) {
            val bean = AudioQuickSpeak()
            bean.hasExposure = false
            bean.text = defaultMsg[index]
            quickSpeakList.add(bean)
        }

        quickSpeakRecyclerView?.visibility = View.VISIBLE
        val roomContainerParams = chatContainer?.layoutParams as ViewGroup.MarginLayoutParams
        roomContainerParams.bottomMargin = DensityUtils.dpToPx(WBContext.getContext(), 87f)
        val chatRecyclerParams = chatRecyclerView?.layoutParams as ViewGroup.MarginLayoutParams
        chatRecyclerParams.bottomMargin = 0
        // Layout manager and adapter are rebuilt on every config, and the listeners below read the
        // fields, so they always see the latest pair.
        quickSpeakLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        quickSpeakAdapter = LiveRoomQuickSpeakAdapter(context)
        // Zero decorations means the row was never set up; the check keeps repeated configs from
        // stacking spacing and scroll listeners.
        val firstInit = quickSpeakRecyclerView?.itemDecorationCount == 0
        if (firstInit) quickSpeakRecyclerView?.addItemDecoration(LinearSpaceItemDecoration(DensityUtils.dpToPx(context, 8f), DensityUtils.dpToPx(context, 12f), LinearLayoutManager.HORIZONTAL))
        quickSpeakRecyclerView?.layoutManager = quickSpeakLayoutManager
        quickSpeakRecyclerView?.adapter = quickSpeakAdapter
        quickSpeakAdapter?.addFirstDataSet(quickSpeakList)
        // Tapping a chip sends its text as a chat message and reports a click event with a 1-based
        // position.
        quickSpeakAdapter?.setOnItemClickListener { view, data, i ->
            sendChatText(data.text)
            val params = HashMap<String, Any>()
            params.put("event_type", "click")
            params.put("page_name", "live_room_list_page")
            params.put("module_name", "chat_tips")
            params.put("button_name", data.text)
            params.put("gameTypeId", "2000")
            labelName?.let { label ->
                params.put("label_name", label)
            }
            // voice_type defaults to an empty string, and the when overwrites it only for types 0
            // to 3; for example, type 2 reports party.
            val voiceType = AppConfig.getVoiceType()
            params.put("voice_type", "")
            when (voiceType) {
                0 -> params.put("voice_type", "zhibo")
                1 -> params.put("voice_type", "lubo")
                2 -> params.put("voice_type", "party")
                3 -> params.put("voice_type", "shipin")
            }
            params.put("position", i + 1)
            WBDataStatisticsManager.trackEvent("onUserClick", params)
        }

        // On each scroll stop, every not-yet-reported chip between the first and last visible
        // positions is marked and reported; -1 positions from an empty layout match no index.
        if (firstInit) quickSpeakRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (quickSpeakLayoutManager == null || quickSpeakAdapter == null) {
                        return
                    }
                    val lastVisibleItem = quickSpeakLayoutManager!!.findLastVisibleItemPosition()
                    val firstVisibleItem = quickSpeakLayoutManager!!.findFirstVisibleItemPosition()
                    if (quickSpeakAdapter != null && quickSpeakAdapter!!.dataSource != null) {
                        for (i in 0 until quickSpeakAdapter!!.dataSource.size) {
                            if (firstVisibleItem <= i && i <= lastVisibleItem) {
                                if (!(quickSpeakAdapter!!.dataSource[i] as AudioQuickSpeak).hasExposure) {
                                    (quickSpeakAdapter!!.dataSource[i] as AudioQuickSpeak).hasExposure = true

                                    reportSpeakExposure(quickSpeakAdapter!!.dataSource[i] as AudioQuickSpeak, i)
                                }
                            }
                        }
                    }
                }
            }
        })
        // Reports the chips visible after the first layout pass, without any scroll; the listener
        // removes itself, so it fires once per initQuickSpeak call.
        quickSpeakRecyclerView?.let { speakRecyclerView ->
            speakRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    speakRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (quickSpeakLayoutManager == null || quickSpeakAdapter == null) {
                        return
                    }
                    val lastVisibleItem = quickSpeakLayoutManager!!.findLastVisibleItemPosition()
                    val firstVisibleItem = quickSpeakLayoutManager!!.findFirstVisibleItemPosition()
                    if (quickSpeakAdapter == null || quickSpeakAdapter!!.dataSource == null) {
                        return
                    }

                    // Each index is range-checked because the find*VisibleItemPosition calls
                    // return -1 when nothing is laid out.
                    for (i in firstVisibleItem..lastVisibleItem) {
                        if (i >= 0 && i < quickSpeakAdapter!!.dataSource.size) {
                            if (!(quickSpeakAdapter!!.dataSource[i] as AudioQuickSpeak).hasExposure) {
                                (quickSpeakAdapter!!.dataSource[i] as AudioQuickSpeak).hasExposure = true
                                reportSpeakExposure(quickSpeakAdapter!!.dataSource[i] as AudioQuickSpeak, i)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Keeps atBottom in step with the chat list: dragging clears it, and an idle stop decides it
     * from the last visible row.
     */
    fun initChatScrollListener() {
        chatRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        atBottom = false
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            val totalItemCount = layoutManager.itemCount
                            // Example: 40 items with last visible 39 counts as bottom, and -1
                            // (nothing laid out) also counts. Reaching the bottom calls
                            // addMessageInternal with null, which posts refreshChatList and drains
                            // pendingMessages.
                            if (totalItemCount == lastVisibleItem + 1 || lastVisibleItem == -1) {
                                atBottom = true
                                addMessageInternal(null, false)
                            } else {
                                atBottom = false
                            }
                            WBLogger.Logcat.tag("AudioRoomFragment")
                                .d("collStateChanged222===totalItemCount:$totalItemCount   lastItem:$lastVisibleItem")
                        }
                    }
                }
            }
        })
    }

    /**
     * Only messages flagged foldable, with a non-empty uid that differs from the current user's,
     * may be overwritten by the next message; the user's own messages keep their row.
     */
    fun isFoldable(message: VChatMessage): Boolean {
        return message.isFoldableMsg && !TextUtils.isEmpty(message.uid) && message.uid != currentUid
    }

    /**
     * Folds into the backlog the same way addOrMergeMessage folds into the list: a foldable last
     * pending message is overwritten, and true tells the caller not to append.
     */
    fun replaceLastFoldable(message: VChatMessage): Boolean {
        val buffer = pendingMessages ?: return false
        if (buffer.isEmpty()) {
            return false
        }
        val lastIndex = buffer.size - 1
        if (!isFoldable(buffer[lastIndex])) {
            return false
        }
        buffer[lastIndex] = message
        return true
    }

    override fun getName2(): String = "AudioRoomChatModule"

    /**
     * Registers the command that onChatConfigReceived handles.
     */
    override fun getCommandList(): List<String> = ListUtils.listOf("gChatClientConf")

    /**
     * Visible only when chat status is 0, the live room is unlocked, and RoomRoleManager reports no
     * login.
     */
    fun isVisibleAllowed(): Boolean {
        return ChatStatusHolder.getInstance().status == 0 &&
            !AppConfig.isLiveRoomLocked() &&
            !UserSession.isLogin()
    }

    /**
     * Copies positive limits into the shared companion values and forwards the config to the send
     * panel module when it is a ChatView. Then builds the quick-speak chips from defaultMsg.
     */
    @CommandSubscribe(command = "gChatClientConf")
    fun onChatConfigReceived(gChatConfig: GChatConfig?) {
        config = gChatConfig
        if (gChatConfig != null) {
            if (gChatConfig.maxMsgNum > 0) {
                maxMsgCount = gChatConfig.maxMsgNum
            }
            if (gChatConfig.tempMsgNum > 0) {
                tempMsgCount = gChatConfig.tempMsgNum
            }

            (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomSendPanelModule") as? ChatView)
                ?.applyChatConfig(gChatConfig)

            initQuickSpeak(gChatConfig.defaultMsg)
        }
    }

    /**
     * Reports one chip exposure with its text and a 1-based position.
     */
    fun reportSpeakExposure(exposure: AudioQuickSpeak, position: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap.put("page_name", "live_room_list_page")
        hashMap.put("module_name", "bottom")
        hashMap.put("button_name", "chat_tips")
        hashMap.put("button_detail", exposure.text)
        hashMap.put("position", position + 1)
        WBDataStatisticsManager.trackEvent("buttonExposure", hashMap)
    }

    /**
     * Merges pendingMessages first, then the given messages, into messages, and sends fine-grained
     * adapter notifications. It then trims to maxMsgCount and scrolls when asked or when a backlog
     * was drained. Skipped entirely while the chat container is invisible.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshChatList(messages: ArrayList<VChatMessage>?, autoScrollToBottom: Boolean) {
        val container = chatContainer
        if (container?.visibility == View.INVISIBLE) {
            if (AppEnvConfig.isDebug) {
                WBLogger.d("ZYX ---Audio--- 公屏还没显示，过滤掉这些数据")
            }
            return
        }

        // Size before merging; every insert and change notification is computed against it.
        val currentCount = this.messages?.size ?: 0
        var bufferAppended = 0
        var foldableChanged = false
        val buffer = this.pendingMessages
        if (buffer != null && buffer.size > 0) {
            bufferAppended = buffer.size
            for (i in 0 until bufferAppended) {
                val changed = addOrMergeMessage(buffer[i])
                foldableChanged = foldableChanged || changed
            }
            buffer.clear()
        }

        var newMessageCount = 0
        if (messages != null) {
            newMessageCount = messages.size
            for (i in 0 until newMessageCount) {
                val changed = addOrMergeMessage(messages[i])
                foldableChanged = foldableChanged || changed
            }
        }

        val updatedMessages = this.messages

        if (updatedMessages != null) {
            val diff = updatedMessages.size - currentCount
            if (diff > 0) {
                // Fewer new rows than merged messages means a fold overwrote the old last row.
                // Example: 10 rows ending foldable, and 2 messages arrive; the first replaces row
                // 9 and the second appends. diff 1 is not 2, so row 9 is changed and one row is
                // inserted at 10.
                if (diff != bufferAppended + newMessageCount && currentCount > 0) {
                    chatAdapter!!.notifyItemChanged(currentCount - 1)
                }
                chatAdapter!!.notifyItemRangeInserted(currentCount, updatedMessages.size - currentCount)
            } else if (updatedMessages.size - currentCount == 0 && foldableChanged) {
                chatAdapter!!.notifyItemChanged(updatedMessages.size - 1)
            }
        }

        val latestMessages = this.messages
        // Example: maxMsgCount 300 and 305 rows drops the oldest 5 and notifies removal of
        // positions 0 to 4.
        if (latestMessages != null && latestMessages.size > maxMsgCount) {
            val excessCount = latestMessages.size - maxMsgCount
            latestMessages.subList(0, excessCount).clear()
            chatAdapter!!.notifyItemRangeRemoved(0, excessCount)
        }

        if (bufferAppended != 0 || autoScrollToBottom) {
            if (chatAdapter != null && chatAdapter!!.itemCount > 1) {
                val layoutManager = chatRecyclerView?.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // Far jumps skip animation: with 100 items and last visible 70 the gap is 30,
                    // above 20, so it snaps to 99; smaller gaps scroll smoothly.
                    if (chatAdapter!!.itemCount - layoutManager.findLastVisibleItemPosition() > 20) {
                        chatRecyclerView?.scrollToPosition(chatAdapter!!.itemCount - 1)
                        return
                    }
                }
                chatRecyclerView?.smoothScrollToPosition(chatAdapter!!.itemCount - 1)
            }
        }
    }

    /**
     * Forces bottom mode and flushes at once through the koi flag.
     */
    fun onNewMessage(vChatMessage: VChatMessage?) {
        atBottom = true
        addMessageInternal(vChatMessage, true)
    }

    /**
     * Sends a gChat event with the game name and the cached username, falling back to the session
     * name; the chat list is not changed here.
     */
    fun sendChatText(text: String?) {
        val userInfo: UserInfo? = UserInfoCache.INSTANCE.getUserInfo(UserSession.getUserId())
        val gameConfig: V2GameConfig? = AppConfig.getGameConfig()
        PkEventSender.sendEvent(
            "gChat",
            RoomUtils.chatText4Map(
                gameConfig?.gameConf?.gameName,
                text,
                if (userInfo != null) userInfo.username else UserSession.getUserName()
            ),
            null
        )
    }

    /**
     * The user's own message pulls the list into bottom mode, so it is shown rather than queued.
     */
    fun onChatMessage(vChatMessage: VChatMessage) {
        if (ValidationUtils.isNotNull(vChatMessage)) {
            if (TextUtils.equals(vChatMessage.uid, currentUid)) {
                atBottom = true
            }
            addMessageInternal(vChatMessage, false)
            if (vChatMessage.bubbleStayTime > 0) {
                // Bubble text joins only the msgList parts of type 0.
                val stringBuilder = StringBuilder()
                if (vChatMessage.msgList != null) {
                    for (i in 0 until vChatMessage.msgList.size) {
                        if (vChatMessage.msgList[i].type == 0) {
                            stringBuilder.append(vChatMessage.msgList[i].msg)
                        }
                    }
                }
                chatInterface.onBubbleShown(vChatMessage, stringBuilder.toString())
            }
            // A showType 2 message from the current user hides the chip row and, through
            // needLimit, records it as hidden in RoomModeManager.
            if (2 == vChatMessage.showType && TextUtils.equals(vChatMessage.uid, UserSession.getUserId())) {
                updateQuickSpeakVisibility(true)
            }
        }
    }

    /**
     * Shows the backlog size, capped so that 120 pending shows the 99+ text, or hides the tip when
     * nothing is pending; needs initChat to have created pendingMessages.
     */
    fun scheduleNewMessageTip() {
        val pending = pendingMessages!!
        val count = pending.size
        if (count > 0) {
            val tipText = if (count > 99) "99+条新消息" else "${count}条新消息"
            chatInterface.showNewMessageTip(tipText)
        } else {
            chatInterface.hideNewMessageTip()
        }
    }

    /**
     * Routes one message by atBottom. At the bottom, it is posted to the list's thread and
     * buffered, and a null message only drains the backlog. Scrolled up, it is folded or appended
     * into pendingMessages and the tip is updated. koi true flushes the buffer at once.
     */
    fun addMessageInternal(vChatMessage: VChatMessage?, koi: Boolean) {
        if (atBottom) {
            // Nothing happens at the bottom until initChat has created the lists and adapter.
            if (messages != null && pendingMessages != null && chatAdapter != null) {
                chatRecyclerView?.post {
                    if (vChatMessage == null) {
                        refreshChatList(null, false)
                        return@post
                    }

                    // Batch incoming messages: flush at five or after 100 ms
                    newMessageBuffer.add(vChatMessage)
                    if (newMessageBuffer.size >= 5 || koi) {
                        flushBufferRunnable.run()
                        // The armed flush runnable is dropped from the handler, so the armed
                        // 100 ms flush does not also fire against the now-empty buffer.
                        bufferHandler.removeCallbacks(flushBufferRunnable)
                    } else if (!bufferScheduled) {
                        bufferScheduled = true
                        bufferHandler.postDelayed(flushBufferRunnable, 100L)
                    }
                }
                chatInterface.hideNewMessageTip()
            }
        } else {
            if (pendingMessages == null || vChatMessage == null) {
                return
            }
            if (!replaceLastFoldable(vChatMessage)) {
                pendingMessages!!.add(vChatMessage)
            }

            // The backlog grows by at most one per call, so dropping a single oldest entry keeps
            // it within tempMsgCount.
            if (pendingMessages!!.size > tempMsgCount) {
                pendingMessages!!.removeAt(0)
            }

            scheduleNewMessageTip()
        }
    }

    /**
     * Sends chatStatus with the room id, or nothing when AppConfig has no room id.
     */
    public override fun reportChatStatus() {
        val roomId = AppConfig.getRoomId()
        if (roomId == null) {
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap.put("roomId", roomId)
        PkEventSender.sendEvent("chatStatus", hashMap, null)
    }

    /**
     * Clears both the visible rows and the backlog; the full-set notification is sent only when
     * messages exists.
     */
    fun clearMessages() {
        messages?.let {
            it.clear()
            chatAdapter?.notifyDataSetChanged()
        }

        pendingMessages?.clear()
    }

    /**
     * Zeroes every animation duration and turns off change animations, so fine-grained
     * notifications apply instantly; the cast requires the animator to be a SimpleItemAnimator.
     */
    fun disableItemAnimations(recyclerView: RecyclerView?) {
        if (recyclerView != null && recyclerView.itemAnimator != null) {
            recyclerView.itemAnimator!!.addDuration = 0L
            recyclerView.itemAnimator!!.changeDuration = 0L
            recyclerView.itemAnimator!!.moveDuration = 0L
            recyclerView.itemAnimator!!.removeDuration = 0L
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Appends, unless the last row is foldable, in which case it is overwritten and true is
     * returned. Example: rows [A, B] with B foldable; C arrives and the rows become [A, C].
     */
    fun addOrMergeMessage(vChatMessage: VChatMessage): Boolean {
        val currentList = messages!!
        if (currentList.size <= 0) {
            currentList.add(vChatMessage)
        } else if (isFoldable(currentList[currentList.size - 1])) {
            currentList[currentList.size - 1] = vChatMessage
            return true
        } else {
            currentList.add(vChatMessage)
        }
        return false
    }

    /**
     * Copies rows plus backlog into the process-wide ChatMessageCache, replacing what it held, and
     * empties the backlog; pending messages are appended without folding.
     */
    override fun cacheChatMessages() {
        WBLogger.Local.tag("AudioRoomFragment").d("==catchChatMessage==")
        ChatMessageCache.getInstance().clear()
        val cachedMessages = Collections.synchronizedList(LinkedList<VChatMessage>())
        cachedMessages.addAll(messages!!)
        if (pendingMessages != null && pendingMessages!!.size > 0) {
            cachedMessages.addAll(pendingMessages!!)
            pendingMessages!!.clear()

            // The trim applies only when a backlog was added: 290 rows plus 20 pending gives 310,
            // so the oldest 10 are dropped.
            if (cachedMessages.size > maxMsgCount) {
                cachedMessages.subList(0, cachedMessages.size - maxMsgCount).clear()
            }
        }

        if (cachedMessages.size > 0) {
            ChatMessageCache.getInstance().cachedMessages.addAll(cachedMessages)
        }
        cachedMessages.clear()
    }

    /**
     * Creates both lists and the adapter, so it must run before any message method. Cached
     * messages are restored only when the cache's room id equals the host's; they are folded
     * through addOrMergeMessage, then the cache is cleared so they are not restored twice.
     */
    fun initChat() {
        messages = Collections.synchronizedList(LinkedList<VChatMessage>())
        pendingMessages = Collections.synchronizedList(LinkedList<VChatMessage>())
        WBLogger.Local.tag("AudioRoomFragment")
            .d("==initChat===${ChatMessageCache.getInstance().cachedMessages.size}")
        if (TextUtils.equals(ChatMessageCache.getInstance().roomId, chatInterface.roomId) && ChatMessageCache.getInstance().cachedMessages.size > 0) {
            for (i in 0 until ChatMessageCache.getInstance().cachedMessages.size) {
                addOrMergeMessage(ChatMessageCache.getInstance().cachedMessages[i])
            }
            ChatMessageCache.getInstance().clear()
        }
        chatAdapter = LiveRoomChatAdapter(context, messages)
        chatAdapter!!.callback = operationListener
        // Text width is screen width less 128dp until updateItemWidth measures the view.
        chatAdapter!!.maxTextWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 128f))
        val linearLayoutManager = WBLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // stackFromEnd anchors a short list to the bottom of the view.
        linearLayoutManager.stackFromEnd = true
        chatRecyclerView?.itemAnimator = ChatItemAnimator()
        disableItemAnimations(chatRecyclerView)
        chatRecyclerView?.layoutManager = linearLayoutManager
        chatRecyclerView?.addItemDecoration(LinearSpaceItemDecoration(DensityUtils.dpToPx(context, 4f)))
        chatRecyclerView?.adapter = chatAdapter
        chatRecyclerView?.addOnScrollListener(UserNamePAGRecyclerViewOnScrollListener())
        initChatScrollListener()
        // Restored rows are scrolled to after 500 ms; any exception from the scroll is reported
        // rather than thrown.
        if (messages!!.size > 0) {
            uiHandler.postDelayed({
                if (chatAdapter!!.itemCount > 0) {
                    try {
                        chatRecyclerView?.scrollToPosition(chatAdapter!!.itemCount - 1)
                    } catch (ne: Exception) {
                        ClickAgentHelper.reportCrash(ne)
                        ne.printStackTrace()
                    }
                }
            }, 500)
        }
    }

    /**
     * Hides a visible chip row and shrinks the margins to 47dp and 10dp. A row that is not visible
     * makes this a no-op, so repeated calls do nothing. The float resource module is asked to
     * refresh after the layout change.
     */
    fun updateQuickSpeakVisibility(needLimit: Boolean) {
        if (quickSpeakRecyclerView?.visibility != View.VISIBLE) {
            return
        }
        if (needLimit) {
            RoomModeManager.setQuickSpeakHidden(true)
        }
        quickSpeakRecyclerView?.visibility = View.GONE
        (chatContainer?.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            DensityUtils.dpToPx(WBContext.getContext(), 47f)
        (chatRecyclerView?.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            DensityUtils.dpToPx(WBContext.getContext(), 10f)

        val floatModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomFloatResourceModule") as? FloatResourceModule
        floatModule?.scheduleRefresh()
    }

    // Whether the owner has closed the public chat (公屏); callers then toast and add nothing to it.
    // No command of the module sets it in this tree, so the chat stays open.
    var chatClosed = false

    fun isChatClosed(): Boolean = chatClosed

    // Told when the user tried to use the closed chat; the caller's toast is the notice, the chat
    // list itself shows nothing more.
    fun notifyChatClosed() {
    }
}
