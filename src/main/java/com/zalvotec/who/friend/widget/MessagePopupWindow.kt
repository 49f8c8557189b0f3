/*
 * Shows a horizontal row of message actions beside a chat bubble and runs some of those actions
 * itself. show() first calls buildItems, which stores the message in currentMessage and fills the
 * adapter with Item entries chosen from the message's format, state, chat-room flag and source,
 * then sorts them by type code. show() then picks the up or down triangle, sets padding and
 * gravity by sender, and offsets the popup from the anchor. The adapter listener set in init reads
 * currentMessage: it handles copy, bubble settings, report and add-emoji here, passes every other
 * type to itemClickListener, and dismisses the popup after any tap.
 */
package com.zalvotec.who.friend.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.business.base.R as BaseR
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.model.FavoriateEmojiModel
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.core.mqtt.protocol.message.WBRecallInfo
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.item.MessagePopItem
import unnamed.AppInfoSpManager
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.GsonHolder
import unnamed.ItemViewFactory
import unnamed.RouteNavigator
import unnamed.SystemBarUtil
import unnamed.TimeFormatUtil
import unnamed.ToastUtil
import unnamed.UserSession
import unnamed.WBMessageDispatcher

class MessagePopupWindow(val context: Context) : PopupWindow(context) {
    val triangleDes: View
    val triangleAes: View
    val llRoot: LinearLayout
    val recyclerView: RecyclerView
    val adapter: MVVMAdapter<Item>

    /**
     * Written only by buildItems and read by the click listener; before the first show() it is
     * null, so a tap only dismisses.
     */
    var currentMessage: MsgItem? = null
    /**
     * Receives taps for types the listener in init does not handle itself, such as reply, forward,
     * recall and delete.
     */
    var itemClickListener: MVVMAdapter.ItemClickListener<Item>? = null

    /**
     * MessagePopup 菜单项
     * 功能列表：复制 回复 添加表情 转发 撤回 气泡设置 举报 删除
     */
    @Keep
    data class Item(val name: String, val type: Int)

    init {
        /**
         * The transparent background together with isOutsideTouchable lets a touch outside the
         * content dismiss the popup.
         */
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true

        val contentView = LayoutInflater.from(context).inflate(R.layout.pupop_window_chat_theme_config, null)
        setContentView(contentView)
        triangleDes = contentView.findViewById(R.id.triangle_des)!!
        triangleAes = contentView.findViewById(R.id.triangle_aes)!!
        llRoot = contentView.findViewById(R.id.ll_root)!!
        recyclerView = contentView.findViewById(R.id.rv)!!
        /**
         * Horizontal, so the sorted items read left to right as one row.
         */
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = MVVMAdapter<Item>(context)
        adapter.setItemFactory(ItemFactory())
        recyclerView.adapter = adapter

        adapter.setItemClickListener { view, item, pos ->
            val message = currentMessage
            if (null != message) {
                when (item.type) {
                    TYPE_COPY -> {
                        // Only text bodies are copied; for any other body nothing is copied,
                        // though the popup is still dismissed below.
                        if (message.msgBody is MsgBodyText) {
                            val mBodyText = message.msgBody as MsgBodyText
                            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("wb", mBodyText.message)
                            clipboard.setPrimaryClip(clip)
                            ToastUtil.showText(context.getString(BaseR.string.str_clipboard_desc))
                        }
                    }
                    TYPE_BUBBLE_SETTINGS -> {
                        // Navigates only when a bubble URL is stored; an empty value makes this
                        // item a no-op.
                        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleUrl())) {
                            RouteNavigator.navigate(context, UserInfoSPManager.getInstance().getBubbleUrl())
                        }
                    }
                    TYPE_REPORT -> {
                        // Only chat-room messages are acted on, which matches buildItems adding
                        // this item only for them.
                        if (message.isChatRoomMessage) {
                            WBMessageDispatcher.getInstance().getChatApi().openChatRoom(context, message)
                        }
                    }
                    TYPE_ADD_EMOJI -> {
                        val messageBody = message.msgBody
                        if (messageBody is MsgBodyImage) {
                            val favoriateEmoji = FavoriateEmoji()
                            //收藏ID与链接都使用缩略图链接
                            favoriateEmoji.favoriateId = messageBody.thumbnailUrl
                            favoriateEmoji.url = messageBody.thumbnailUrl
                            // The large image URL is stored separately from the thumbnail used for
                            // the ID and URL.
                            favoriateEmoji.urlLarge = messageBody.urlLarge
                            FavoriateEmojiModel.getInstance().insertFavoriateToDatabase(favoriateEmoji)
                            ToastUtil.showResource(BaseR.string.str_add_emoji_success)

                            // Tracks the add; group_id is filled only when chatType is 2, and
                            // chatTypeLabel maps 1 to "single" and 2 to "group".
                            TrackEventReporter.EventBuilder().clickType()
                                    .buttonName("add")
                                    .putParam("group_id", if (message.chatType == 2) message.sessionId else "")
                                    .putParam("source",
                                            "quick_add_emoticon")
                                    .putParam( "from_uid",  message.fromId)
                                    .putParam("chatType", chatTypeLabel(message.chatType))
                                    .send()
                        }
                    }
                    else -> {
                        // Any type not matched above is forwarded, so handled types such as copy
                        // never reach itemClickListener.
                        itemClickListener?.onClick(view, item, pos)
                    }
                }
            }

            // Runs for every tap, including when currentMessage is null or the chosen action did
            // nothing.
            dismiss()
        }
    }

    fun show(parentView: View, msgItem: MsgItem, from: MsgFrom?) {
        buildItems(msgItem, from)

        // Anchor height plus this dimension is the upward offset used when the menu goes above the
        // bubble.
        val dpHeight = context.resources.getDimensionPixelSize(R.dimen.chat_bubble_config_bg)
        val popHeight = parentView.height + dpHeight
        val location = IntArray(2).also {
            parentView.getLocationOnScreen(it)
        }

        val displayHeight =  DensityUtils.getScreenHeight(context)

        // Anchor top in screen coordinates plus 10dp, minus the status bar height. Example: at
        // density 3 with top 80px and a 72px status bar, curY = 80 + 30 − 72 = 38, which is below
        // 41dp (123px), so the menu is shown under the bubble with the upward triangle.
        val curY = location[1] + DensityUtils.dp2px(context, 10f) - SystemBarUtil.getStatusBarHeight()
        val standardY = DensityUtils.dp2px(context, 41f)

        // Stays RIGHT for the local user's own messages and becomes LEFT for others.
        var gravity = Gravity.RIGHT
        if (curY < standardY) {
            triangleAes.visibility = View.VISIBLE
            triangleDes.visibility = View.GONE
            // Own messages get the triangle on the right and 60dp of right padding; other senders'
            // messages get it on the left with no padding.
            if (TextUtils.equals(UserSession.getUid(), msgItem.fromId)) {
                val params = triangleAes.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.RIGHT
                triangleAes.layoutParams = params
                llRoot.setPadding(0, 0, DensityUtils.dp2px(context, 60f), 0)
            } else {
                val params = triangleAes.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.LEFT
                triangleAes.layoutParams = params
                llRoot.setPadding(0, 0, 0, 0)
                gravity = Gravity.LEFT
            }
            // Bottom edge of the menu if it were dropped below the anchor. Example: screen 2000px,
            // top 1900, height 200 and 41dp = 123 give 2223; that exceeds the screen, so yoff =
            // −(2223 − 1000) = −1223.
            val popUpEndY = location[1] + parentView.height + DensityUtils.dp2px(context, 41f)
            if (popUpEndY - DensityUtils.getScreenHeight(context) > 0) {
                showAsDropDown(parentView, 0, -(popUpEndY - displayHeight / 2), gravity)
            } else {
                showAsDropDown(parentView, 0, 0, gravity)
            }
        } else {
            triangleAes.visibility = View.GONE
            triangleDes.visibility = View.VISIBLE

            if (TextUtils.equals(UserSession.getUid(), msgItem.fromId)) {
                val params = triangleDes.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.RIGHT
                triangleDes.layoutParams = params
                llRoot.setPadding(0, 0, DensityUtils.dp2px(context, 60f), 0)
            } else {
                val params = triangleDes.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.LEFT
                triangleDes.layoutParams = params
                llRoot.setPadding(0, 0, 0, 0)
                gravity = Gravity.LEFT
            }
            // A drop-down would sit below the anchor, so the negative popHeight lifts it above the
            // bubble's top.
            showAsDropDown(parentView, 0, -popHeight,  gravity)
        }
    }

    /**
     * Items depend on format and state: format 0 offers copy and bubble settings, format 1 offers
     * add-emoji, and reply, forward and add-emoji need state 1. Every other format gets only
     * delete. Chat-room and game-chat removals run after the items are added, and the list is then
     * sorted by type. Example: an own text message with state 1 that can be recalled outside a
     * chat room yields copy, reply, forward, recall, bubble settings, delete.
     */
    private fun buildItems(item: MsgItem, source: MsgFrom?) {
        currentMessage = item
        val items = mutableListOf<Item>()

        // 文字消息
        if (item.format == 0) {
            items.add(Item("复制", TYPE_COPY))
            if (item.state == 1) {
                items.add(Item("回复", TYPE_REPLY))
                items.add(Item("转发", TYPE_FORWARD))
            }
            items.add(Item("气泡设置", TYPE_BUBBLE_SETTINGS))
            items.add(Item("删除", TYPE_DELETE))
        } else if (item.format == 1) {
            if (item.state == 1) {
                items.add(Item("添加", TYPE_ADD_EMOJI))
                items.add(Item("回复", TYPE_REPLY))
                items.add(Item("转发", TYPE_FORWARD))
            }
            items.add(Item("删除", TYPE_DELETE))
        } else if (item.format == 8) {
            items.add(Item("删除", TYPE_DELETE))
        } else if (item.format == 39) {
            items.add(Item("删除", TYPE_DELETE))
        } else if (item.format == 6) {
            items.add(Item("删除", TYPE_DELETE))
        } else if (item.format == 41) {
            items.add(Item("删除", TYPE_DELETE))
        } else {
            items.add(Item("删除", TYPE_DELETE))
        }

        if (canWithdraw(item) && !item.isChatRoomMessage) {
            items.add(Item("撤回", TYPE_RECALL))
        }

        if (item.isChatRoomMessage && !isCurrentUser(item.fromId)) {
            items.add(Item("举报", TYPE_REPORT))
        }

        if (item.isChatRoomMessage) {
            // remove works on Item equality, which a data class bases on name and type, so the
            // values must match those added above.
            items.remove(Item("删除", TYPE_DELETE))
        }

        if (source == MsgFrom.GAME_CHAT) {
            items.remove(Item("气泡设置", TYPE_BUBBLE_SETTINGS))
        }

        if (items.size > 1) {
            // Sorting by type code gives a fixed order regardless of the order items were added.
            items.sortWith(compareBy { it.type })
        }

        adapter.addFirstDataSet(items)
    }

    private fun chatTypeLabel(type: Int): String {
        return when (type) {
            1 -> "single"
            2 -> "group"
            else -> ""
        }
    }

    /**
     * An empty local uid never matches, so with no session every chat-room message can be
     * reported.
     */
    private fun isCurrentUser(uid: String?): Boolean = UserSession.getUid().let {
        !TextUtils.isEmpty(it) && TextUtils.equals(it, uid)
    }

    /**
     * Recall is allowed only for a sent message (state 1) when the stored recall config parses, is
     * switched on and has a uid set. toId must be non-empty and not in notAllowWithdrawUidSet. The
     * local user must be the sender, the message must permit recall, and its age must fit the
     * window. allowWithdrawTime is multiplied by 1000 before comparing, so 120 allows a message up
     * to 120000 units old.
     */
    private fun canWithdraw(item: MsgItem?): Boolean {
        if (item == null) return false
        if (item.state != 1) return false

        val json = AppInfoSpManager.getInstance().wbRecallMessage
        val recallInfo = GsonHolder.getGson().fromJson(json, WBRecallInfo::class.java)
        if (recallInfo == null) return false
        if (!recallInfo.isOpenWithdraw) return false

        val allowUids = recallInfo.notAllowWithdrawUidSet ?: return false
        if (item.toId.isNullOrEmpty() || allowUids.contains(item.toId)) return false

        val localUid = UserSession.getUid()
        return if (!localUid.isNullOrEmpty() && TextUtils.equals(localUid, item.fromId)) {
            item.isAllowWithdraw && TimeFormatUtil.getCurrentTime() - item.time <= recallInfo.allowWithdrawTime * 1000L
        } else {
            false
        }
    }

    private class ItemFactory : ItemViewFactory<Item> {
        /**
         * A single view type, so every row is built as MessagePopItem.
         */
        override fun getItemViewType(position: Int, t: Item?): Int {
            return 1
        }

        override fun createViewModel(context: Context?, parent: ViewGroup?, viewType: Int): BaseItemViewModel<Item> {
            // Requires a non-null context; a null one throws here.
            return MessagePopItem(context!!)
        }

    }

    /**
     * Type codes also set display order, since buildItems sorts by them.
     */
    companion object {
        const val TYPE_COPY = 100 //复制            文字消息
        const val TYPE_REPLY = 200 //回复
        const val TYPE_ADD_EMOJI = 300 //添加表情
        const val TYPE_FORWARD = 310 //转发
        const val TYPE_RECALL = 400 //撤回
        const val TYPE_BUBBLE_SETTINGS = 500 //气泡设置
        const val TYPE_REPORT = 600 //举报 聊天室的消息，非自己的消息可以举报
        const val TYPE_DELETE = 700 //删除
    }
}
