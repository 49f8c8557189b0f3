/*
 * Keeps the current team session's messages and the draft in memory. On first use it registers for
 * MessageObserver callbacks and RxBus events. Messages whose sessionId matches
 * GameInviteTeamManager's current session go through addMessage, which trims the list and puts a
 * shared hint item in front once the cap is reached. RxBus events clear either the list and the
 * notify count, or the draft.
 */
package com.zalvotec.who.friend.util

import android.text.TextUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.core.storage.db.observer.MessageObserver
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.sdk.core.storage.db.dao.DraftInfo
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyWeakHint
import unnamed.ClearCurrentTeamInfoEvent
import unnamed.ClearDraftEvent
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Manages in-memory team chat messages, draft state, and session tracking.
 * Keeps at most 100 messages.
 */
object TeamMessageManager : MessageObserver {

  private const val MAX_MESSAGES = 100

  private val messageList: MutableList<MsgItem> = mutableListOf()

  /**
   * One shared instance whose time is rewritten at each insertion, placing it just before the
   * oldest message kept at that moment.
   */
  val hintMessage: MsgItem by lazy {
    MsgItem().apply {
      format = 7
      state = 1
      msgBody = MsgBodyWeakHint(
        0L,
        "",
        "仅可查看最近 $MAX_MESSAGES 条聊天记录",
        false,
        "",
        "",
        "",
        false
      )
    }
  }

  var draftInfo: DraftInfo? = null
    private set

  init {
    val friendProvider = ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
    friendProvider.getFriendInfoCache().registerMessageObserver(this)
    RxBus.get().register(this)
  }

  fun getMessageList(): List<MsgItem> = messageList

  /**
   * Adds a message to the list, maintaining the max buffer size.
   */
  fun addMessage(msgItem: MsgItem?) {
    if (msgItem == null) return
    if (messageList.contains(msgItem)) return

    // Remove the hint message if present
    if (messageList.contains(hintMessage)) {
      messageList.remove(hintMessage)
    }

    val currentSize = messageList.size
    if (currentSize >= MAX_MESSAGES) {
      // Example: with 100 messages, removeCount is 1; after the add there are 100 again, and the
      // hint goes to index 0, giving 101 entries. With 105 entries from replaceMessages, 6 are
      // removed and no hint is added, because currentSize is not exactly 100.
      val removeCount = currentSize - MAX_MESSAGES + 1
      repeat(removeCount) {
        messageList.removeAt(0)
      }
    }

    messageList.add(msgItem)

    // If buffer was full, add the hint message at the beginning
    if (currentSize == MAX_MESSAGES) {
      hintMessage.time = messageList[0].time - 10
      messageList.add(0, hintMessage)
    }
  }

  /**
   * Replaces the entire message list with the given messages.
   */
  fun replaceMessages(messages: List<MsgItem>) {
    messageList.clear()
    messageList.addAll(messages)
  }

  override fun notifyNewMessage(msgItem: MsgItem?) {
    if (msgItem == null) return
    val currentSessionId = getCurrentSessionId()
    if (msgItem.sessionId == currentSessionId) {
      addMessage(msgItem)
      // Format 7 is the format hintMessage uses; messages of format 46 or 7 are added but not
      // counted.
      if (msgItem.format != 46 && msgItem.format != 7) {
        GameInviteTeamManager.incrementNotifyCount()
      }
    }
  }

  override fun notifyUpdateMessage(msgItem: MsgItem?) {
    msgItem?.let { updated ->
      messageList.filter { it.sid == updated.getSid() }.forEach { existing ->
        existing.state = updated.state
        // A non-positive time in the update leaves the stored time unchanged.
        if (updated.time > 0L) {
          existing.time = updated.time
        }
      }
    }
  }

  fun getCurrentSessionId(): String = GameInviteTeamManager.getCurrentSessionId().toString()

  /**
   * Saves draft info, only updating if the draft actually changed.
   */
  fun saveDraft(draft: DraftInfo) {
    val currentDraft = draftInfo
    // TextUtils.equals treats two nulls as equal, so a first draft with null text and no quote is
    // not stored.
    if (TextUtils.equals(currentDraft?.draft, draft.draft) &&
      TextUtils.equals(currentDraft?.quoteInfo?.sid, draft.quoteInfo?.sid)
    ) {
      return
    }
    draftInfo = draft
  }

  @Subscribe
  fun onClearCurrentTeamInfoEvent(event: ClearCurrentTeamInfoEvent) {
    messageList.clear()
    GameInviteTeamManager.resetNotifyCount()
  }

  @Subscribe
  fun onClearDraftEvent(event: ClearDraftEvent) {
    draftInfo = null
  }
}
