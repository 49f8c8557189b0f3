/*
 * Binds the header row at the top of a chat. It checks whether the item is a temporary-chat or a
 * private-chat header wrapper, shows the matching user card and hides the other. It then gives the
 * guide message view the peer uid and a random message card. Tapping a guide message builds a text
 * WBMessage aimed at that uid and sends it through the friend provider looked up by route. toUid
 * and randomMsgCard are holder state set in bind and read later by the click callback.
 */
package com.zalvotec.who.friend.widget.viewholder

import android.text.TextUtils
import com.zalvotec.common.core.storage.db.model.ChatGuideRandomMsgBean
import com.zalvotec.common.core.storage.db.model.ChatHeaderWrapper
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.core.storage.db.model.PrivateChatHeaderWrapper
import com.zalvotec.common.core.storage.db.model.TempChatHeaderWrapper
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.who.friend.adapter.MessageListAdapter
import com.zalvotec.who.friend.databinding.LayoutChatHeaderBinding
import com.zalvotec.who.friend.widget.MessageViewHolder
import unnamed.TrackEventReporter
import unnamed.ChatBubbleResolver
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ViewVisibility

class ChatHeaderViewHolder(adapter: MessageListAdapter, private val binding: LayoutChatHeaderBinding, messageListener: ChatBubbleResolver) :
    MessageViewHolder(adapter, binding.root, messageListener) {
    /**
     * Peer uid captured by bind; sendTextMessage reads it when a guide message is tapped, so it
     * always reflects the most recently bound item.
     */
    private var toUid: String = ""
    private var randomMsgCard: ChatGuideRandomMsgBean? = null
    /**
     * Used as the page name for both user cards and for the fast-message click tracking event.
     */
    private var pageName = "temp_chat_page"

    override fun bind(msgItem: MsgItem?) {
        when (msgItem) {
            is ChatHeaderWrapper -> {
                if (msgItem is TempChatHeaderWrapper) {
                    toUid = msgItem.userInfoCard?.uid ?: ""
                    randomMsgCard = msgItem.randomMsgCard
                    ViewVisibility.gone(binding.privateChatGuideUserCard)
                    ViewVisibility.visible(binding.tempChatGuideUserCard)
                    binding.tempChatGuideUserCard.setData(
                        msgItem.userInfoCard,
                        pageName
                    )
                } else if (msgItem is PrivateChatHeaderWrapper) {
                    // Private headers nest the uid one level deeper, under userInfo; a missing uid
                    // becomes an empty string.
                    toUid = msgItem.userInfoCard?.userInfo?.uid ?: ""
                    ViewVisibility.gone(binding.tempChatGuideUserCard)
                    ViewVisibility.visible(binding.privateChatGuideUserCard)
                    binding.privateChatGuideUserCard.setData(
                        msgItem.userInfoCard,
                        pageName
                    )
                    randomMsgCard = msgItem.randomMsgCard

                    val addFriendSourceMsg = msgItem.userInfoCard?.addFriendSourceMsg
                    // Null or empty source text hides the label; otherwise the label is shown and
                    // its text replaced, so a reused holder does not show stale text.
                    if (addFriendSourceMsg.isNullOrEmpty()) {
                        ViewVisibility.gone(binding.addFriendSourceMsgTv)

                    } else {
                        ViewVisibility.visible(binding.addFriendSourceMsgTv)
                        binding.addFriendSourceMsgTv.text = addFriendSourceMsg

                    }
                }

                binding.chatGuideMsgView.setData(toUid, randomMsgCard)
                // Only temporary-chat headers send as fast messages and report a "fast_img" click;
                // private headers send a plain message.
                binding.chatGuideMsgView.onMsgClickListener = {
                    if (msgItem is TempChatHeaderWrapper) {
                        sendTextMessage(it, true)
                        TrackEventReporter.EventBuilder().clickType().pageName(pageName).buttonName("fast_img").putParam("to_uid",toUid).send()
                    } else sendTextMessage(it)
                }
            }
        }
    }

    private fun sendTextMessage(message: String?, isFast: Boolean = false) {
        // Null, empty or whitespace-only text is dropped, e.g. "  " trims to "" and nothing is
        // sent.
        if (TextUtils.isEmpty(message?.trim())) return
        val textInfo = TextInfo()
        textInfo.message = message
        val sendMsg = WBMessage.createMessage(textInfo)
        sendMsg.messageValidType = if (isFast) 1 else 0
        sendMsg.to = toUid
        // Messages sent from a game chat are marked with point_from 2; other sources leave the
        // field at its default.
        if (msgFrom == MsgFrom.GAME_CHAT) {
            sendMsg.point_from = 2
        }
        val wbMessage = sendMsg
        // The friend provider is resolved through the router on every send instead of being held
        // by the holder.
        val friendService: IFriendProvider = ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        friendService.getFriendInfoCache().sendMessage(wbMessage)
    }

}
