/*
 * Keeps its own list of InteractionMessageV2 and binds each one to a data-bound row through
 * MessageHolder. The page changes that list only through replaceItems, addItems, removeItem and
 * notifyItemPayload, and each of them sends the matching RecyclerView notification. A holder
 * remembers the message it last bound, so its row tap and long press report the current message.
 * Button views get click handlers that capture the message being bound. After a button's state
 * changes, the page calls notifyItemPayload with PAYLOAD_BUTTON, and the payload overload of
 * onBindViewHolder redraws the two buttons without reloading the images.
 */
package com.zalvotec.who.friend.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.Button
import com.zalvotec.who.friend.bean.InteractionMessageV2
import com.zalvotec.who.friend.databinding.ItemNotificationInteractionV2Binding
import unnamed.SkinManager
import unnamed.gone
import unnamed.visible

/**
 * Rows of the interaction message page (item_notification_interaction_v2). A tap on a button sets
 * it as the message's clickButton before the listener is told, so the page acts on that button;
 * payload 1 rebinds only the buttons.
 */
class InteractiveMessageV2Adapter(
    private val listener: ItemListener
) : RecyclerView.Adapter<InteractiveMessageV2Adapter.MessageHolder>() {
    /**
     * addAll copies the caller's elements into this list, so the caller can change its own list
     * afterwards without shifting these positions.
     */
    private val items = mutableListOf<InteractionMessageV2>()

    /**
     * Long press reports a delete, a row tap reports the content, and a button tap reports the
     * message after its clickButton has been set.
     */
    interface ItemListener {
        fun onDeleteMessageClick(message: InteractionMessageV2)
        fun onButtonClick(view: View, message: InteractionMessageV2)
        fun onContentClick(message: InteractionMessageV2)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<InteractionMessageV2>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addItems(items: List<InteractionMessageV2>) {
        // The old size is read before the append so the inserted range starts at the old end; for
        // example, 10 rows plus 5 new ones gives notifyItemRangeInserted(10, 5).
        val start = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun removeItem(message: InteractionMessageV2) {
        // indexOf matches by equals and takes the first match; a message that is not in the list
        // is ignored.
        val position = items.indexOf(message)
        if (position == -1) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Only PAYLOAD_BUTTON is recognised when binding; any other payload value ends in a full
     * rebind of the row.
     */
    fun notifyItemPayload(message: InteractionMessageV2, payload: Int) {
        val position = items.indexOf(message)
        if (position == -1) return
        notifyItemChanged(position, payload)
    }

    fun isEmpty(): Boolean = items.isEmpty()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val binding: ItemNotificationInteractionV2Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_notification_interaction_v2, parent, false
        )
        // The skin is applied once, when the row view is created, and not again on each bind.
        SkinManager.getInstance().applySkinView(binding.root)
        return MessageHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView can merge several payloads into this list; if any of them is the button
        // payload, only the buttons are rebound. An empty list, as on a full bind, falls through
        // to the single-argument bind.
        if (payloads.contains(PAYLOAD_BUTTON)) {
            holder.bindButtons(items[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The binding's fields stand under generic names; by the view ids they hold: coverIv userIcon,
     * hintTv userName, arrowIv typeIcon, rightTv redDot, emojiDesc title, statusTv time,
     * avatarIv/descTv content1Image/content1Text, timeTv content2Text, contentTv content3Text,
     * actionLayout actionContainer, titleTv/subtitleTv action1/action2.
     */
    class MessageHolder(
        val binding: ItemNotificationInteractionV2Binding,
        private val listener: ItemListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a tap before then does nothing.
         */
        private var message: InteractionMessageV2? = null
        /**
         * The layout's own colours are captured once so that a recycled button, tinted by an
         * earlier message's style, can be reset.
         */
        private val titleDefaultColors = binding.titleTv.textColors
        private val subtitleDefaultColors = binding.subtitleTv.textColors

        init {
            // Set once per holder; each handler reads the message field at tap time, so it follows
            // later rebinds.
            itemView.setOnClickListener { message?.let { listener.onContentClick(it) } }
            itemView.setOnLongClickListener {
                message?.let { listener.onDeleteMessageClick(it) }
                // Returning true consumes the long press, so no tap is delivered after it.
                true
            }
        }

        fun bind(message: InteractionMessageV2) {
            this.message = message
            val context = itemView.context
            ImageLoader.loadUrlCircleFallback(context, message.userIcon, binding.coverIv)
            binding.hintTv.text = message.userName
            if (TextUtils.isEmpty(message.typeIcon)) {
                binding.arrowIv.gone()
            } else {
                binding.arrowIv.visible()
                ImageLoader.loadUrl(context, message.typeIcon, binding.arrowIv)
            }
            // The red dot shows only when isRead is exactly 0; any other value hides it.
            if (message.isRead == 0) binding.rightTv.visible() else binding.rightTv.gone()
            binding.emojiDesc.text = message.title
            binding.statusTv.text = message.time
            // Missing content falls back to "" so a recycled row does not keep the previous
            // message's text.
            binding.timeTv.text = message.content2?.text ?: ""
            binding.contentTv.text = message.content3?.text ?: ""
            val content1 = message.content1
            if (content1 == null || TextUtils.isEmpty(content1.image)) {
                binding.avatarIv.gone()
            } else {
                binding.avatarIv.visible()
                ImageLoader.loadUrlWithSkinPlaceholder(context, content1.image, binding.avatarIv)
            }
            binding.descTv.text = content1?.text ?: ""
            bindButtons(message)
        }

        /** Shows up to two buttons of the message (action1, action2); the container goes when there are none. */
        fun bindButtons(message: InteractionMessageV2) {
            // A null button list is treated as empty, which hides the whole action container.
            val buttons = message.button ?: emptyList()
            if (buttons.isEmpty()) binding.actionLayout.gone() else binding.actionLayout.visible()
            // getOrNull returns null past the end, so with one button the second view is hidden.
            bindButton(binding.titleTv, buttons.getOrNull(0), message)
            bindButton(binding.subtitleTv, buttons.getOrNull(1), message)
        }

        private fun bindButton(view: TextView, button: Button?, message: InteractionMessageV2) {
            // Clearing the listener stops a recycled, hidden view from firing for an older button.
            if (button == null) {
                view.gone()
                view.setOnClickListener(null)
                return
            }
            view.visible()
            view.text = button.text
            // The default colour is set first so that a style with no colour, or with one that
            // cannot be parsed, does not keep the colour of the row bound before.
            view.setTextColor(if (view === binding.titleTv) titleDefaultColors else subtitleDefaultColors)
            val style = if (SkinManager.getInstance().isLightMode) button.light else button.dark
            if (style != null && !TextUtils.isEmpty(style.textColor)) {
                // Color.parseColor accepts values such as "#FF8800" and throws
                // IllegalArgumentException for text it cannot read; in that case the default
                // colour stays.
                try {
                    view.setTextColor(Color.parseColor(style.textColor))
                } catch (e: IllegalArgumentException) {
                }
            }
            // A disabled view does not run its click listener, so a tap reaches the page only when
            // clickEnable is true.
            view.isEnabled = button.clickEnable
            view.setOnClickListener {
                // clickButton is written before the listener runs, so the page can tell which of
                // the two buttons was tapped.
                message.clickButton = button
                listener.onButtonClick(it, message)
            }
        }
    }

    companion object {
        /** Payload of a button's status change: only the buttons are rebound. */
        const val PAYLOAD_BUTTON = 1
    }
}
