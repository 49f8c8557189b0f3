/*
 * Shows game interaction messages in a RecyclerView and reports their exposures and clicks to the
 * statistics manager. The adapter owns the item list. Callers fill it with replaceItems or
 * appendItems and shrink it with removeItem, and each change is sent to RecyclerView with a
 * matching notify call. GameMessageHolder draws one message in bind and sends taps and long
 * presses to the OnItemActionListener, marking the message read first. Marking a message read sets
 * isRead on the shared message object and triggers a partial rebind with PAYLOAD_READ_STATE, which
 * only toggles the red dot.
 */
package com.zalvotec.who.friend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.InteractionMessageV2
import com.zalvotec.who.friend.databinding.ItemNotificationGameBinding
import unnamed.SkinManager
import unnamed.setOnDebouncedClick
import unnamed.gone
import unnamed.visible

class GameMessageAdapter(
    var callBack: OnItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every adapter position; the notify calls below assume its indices match
     * what RecyclerView was last told.
     */
    private val items = mutableListOf<InteractionMessageV2>()

    /**
     * Holds the payload constant and the tracking helpers; both helpers return at once for a null
     * item and send an empty string when content2 or its text is null.
     */
    companion object StatsReporter {
        // Payload that refreshes only the read-state red dot
        const val PAYLOAD_READ_STATE = 0

        fun reportExposure(item: InteractionMessageV2?) {
            item ?: return
            val props = hashMapOf<String, Any>(
                "page_name" to "game_interaction_msg",
                "button_name" to "game",
                "gameTypeId" to item.type,
                "business_type" to item.subType,
                "content" to (item.content2?.text ?: "")
            )
            // Called from bind, so an exposure is sent each time a row is fully bound, including
            // rebinds after scrolling, but not on read-state payload refreshes.
            WBDataStatisticsManager.trackEvent("buttonExposure", props)
        }

        fun reportClick(item: InteractionMessageV2?) {
            item ?: return
            val props = hashMapOf<String, Any>(
                "page_name" to "game_interaction_msg",
                "button_name" to "game",
                "module_name" to "interaction_notification",
                "gameTypeId" to item.type,
                "business_type" to item.subType,
                "content" to (item.content2?.text ?: "")
            )
            WBDataStatisticsManager.trackEvent("onUserClick", props)
        }
    }

    /**
     * The position comes from indexOf, which compares with equals; a message no longer in the list
     * triggers no notify.
     */
    private fun updateItem(message: InteractionMessageV2?, payload: Int) {
        val position = items.indexOf(message)
        if (position == -1) return
        notifyItemChanged(position, payload)
    }

    fun removeItem(message: InteractionMessageV2) {
        // The index is taken before removal so notifyItemRemoved gets the old position; a message
        // not in the list is ignored.
        val position = items.indexOf(message)
        if (position == -1) return
        items.remove(message)
        notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<InteractionMessageV2>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun appendItems(items: List<InteractionMessageV2>) {
        // The old size is the insert start: with 10 rows and 5 new ones, rows 10 to 14 are
        // reported inserted.
        val start = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isListEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemNotificationGameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_notification_game, parent, false
        )
        // The skin is applied once per inflated view, not on each bind.
        SkinManager.getInstance().applySkinView(binding.root)
        // initView attaches the click listeners once per holder; they read the holder's current
        // message, so they follow whatever was bound last.
        return GameMessageHolder(this, binding, callBack).initView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameMessageHolder) {
            val item = items[position]
            holder.bind(item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder; otherwise only PAYLOAD_READ_STATE entries are acted on and other
        // payloads are ignored.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else payloads.forEach {
            if (it == PAYLOAD_READ_STATE) updateReadState(holder, position)
        }
    }

    private fun updateReadState(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameMessageHolder) {
            holder.updateReadState(items[position])
        }
    }

    fun markAsRead(message: InteractionMessageV2?) {
        message ?: return
        // Only unread messages (isRead 0) are changed, so repeated taps notify at most once; the
        // flag is set on the message object itself, so it stays read in the list.
        if (message.isRead == 0) {
            message.isRead = 1
            updateItem(message, PAYLOAD_READ_STATE)
        }
    }

    class GameMessageHolder(
        val adapter: GameMessageAdapter,
        var binding: ItemNotificationGameBinding,
        var callBack: OnItemActionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context
        /**
         * Null until the first bind, and both click handlers do nothing while it is null.
         */
        private var message: InteractionMessageV2? = null

        fun initView(): GameMessageHolder {
            binding.root.setOnDebouncedClick {
                // The message is marked read before the listener runs, so the listener already
                // sees isRead as 1.
                message?.let { msg ->
                    adapter.markAsRead(msg)
                    callBack.onItemClick(msg)
                    reportClick(msg)
                }
            }
            binding.root.setOnLongClickListener {
                message?.let { item ->
                    adapter.markAsRead(item)
                    callBack.onItemLongClick(it, item)
                }
                // Returning true consumes the long press even when no message is bound.
                return@setOnLongClickListener true
            }
            return this
        }

        /**
         * Same red-dot rule as bind, used by the payload path so the rest of the row is not
         * redrawn.
         */
        fun updateReadState(message: InteractionMessageV2) {
            if (message.isRead == 0) {
                binding.redDot.visible()
            } else {
                binding.redDot.gone()
            }
        }

        fun bind(message: InteractionMessageV2) {
            this.message = message
            reportExposure(message)
            // The background colour is picked from the skin mode on every bind, so a mode change
            // shows once rows rebind.
            if (SkinManager.getInstance().isLightMode) {
                binding.background.setImageDrawable(ColorDrawable("#FFFFFF".toColorInt()))
            } else {
                binding.background.setImageDrawable(ColorDrawable("#242424".toColorInt()))
            }
            if (message.isRead == 0) {
                binding.redDot.visible()
            } else {
                binding.redDot.gone()
            }
            ImageLoader.loadUrlWithFallback(context, message.userIcon, binding.gameIcon)
            binding.gameName.text = message.userName
            binding.time.text = message.time
            // The title text is cleared as well as hidden, so a recycled view keeps no old title.
            if (TextUtils.isEmpty(message.title)) {
                binding.title.text = ""
                binding.title.gone()
            } else {
                binding.title.text = message.title
                binding.title.visible()
            }
            binding.content.text = message.content2?.text ?: ""
            // The more text and icon show only when unifyJump is non-empty; the icon drawable is
            // looked up by name in the skin resources.
            if (TextUtils.isEmpty(message.unifyJump)) {
                binding.moreTxt.gone()
                binding.moreIcon.gone()
            } else {
                binding.moreTxt.visible()
                binding.moreIcon.visible()
                val moreIconDrawable =
                    SkinManager.getInstance().skinResources.getDrawable("home_more_inter")
                binding.moreIcon.setImageDrawable(moreIconDrawable)
            }
            if (TextUtils.isEmpty(message.fullImage)) {
                binding.image.gone()
            } else {
                binding.image.visible()
                ImageLoader.loadUrlWithSkinPlaceholder(context, message.fullImage, binding.image)
            }
            // With a small icon the content keeps at least two lines, else one; the !! relies on
            // the isEmpty check having shown that content1 is non-null.
            if (TextUtils.isEmpty(message.content1?.image)) {
                binding.content.minLines = 1
                binding.smallIcon.gone()
            } else {
                binding.content.minLines = 2
                binding.smallIcon.visible()
                ImageLoader.loadUrlWithSkinPlaceholder(
                    context,
                    message.content1!!.image,
                    binding.smallIcon
                )
            }
        }
    }

    interface OnItemActionListener {
        fun onItemClick(message: InteractionMessageV2)
        fun onItemLongClick(view: View, message: InteractionMessageV2)
    }
}
