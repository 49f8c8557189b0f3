/*
 * Adapts ChatBannerItem entries into a banner list that picks an animated PAG holder or a static
 * image holder per item. With two or more items it reports Int.MAX_VALUE positions and maps each
 * back with position % size, so the banners repeat without end, while a single item appears once.
 * Binding wires each holder's close action to remove the item from the shared items list, call
 * onItemDismissed and redraw, and hands over onItemClick; onItemBound fires on every bind. setData
 * replaces the whole list. BaseViewHolder.bindCommon handles the countdown label, close icon and
 * clicks for both holder types.
 */
package com.zalvotec.who.friend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.utils.PagUtils
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.ChatBannerItem
import com.zalvotec.who.friend.databinding.ItemChatBannerPagBinding
import com.zalvotec.who.friend.databinding.ItemChatBannerStaticBinding
import org.libpag.PAGFile
import unnamed.DrawableUtils
import unnamed.SkinManager
import unnamed.ViewClickBinder
import unnamed.ViewVisibility

class ChatBannerAdapter(val context: Context, private val isDark: Boolean = false) :
    RecyclerView.Adapter<ChatBannerAdapter.BaseViewHolder>() {

    companion object {
        const val VIEW_TYPE_STATIC = 0
        const val VIEW_TYPE_PAG = 1
    }

    /**
     * Set by the caller; onItemBound runs on each bind, so while looping it fires again for the
     * same item each time it scrolls back into view.
     */
    var onItemDismissed: ((ChatBannerItem) -> Unit)? = null
    var onItemClick: ((ChatBannerItem) -> Unit)? = null
    var onItemBound: ((ChatBannerItem) -> Unit)? = null
    private val items = mutableListOf<ChatBannerItem>()

    /**
     * Real item count, unlike getItemCount, which is inflated for looping.
     */
    fun getDataSize() = items.size

    // More than one banner loops endlessly
    override fun getItemCount(): Int = when (getDataSize()) {
        0 -> 0
        1 -> 1
        else -> Int.MAX_VALUE
    }

    /**
     * Maps the looped position to a real index, e.g. with 3 items, position 7 reads index 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position % getDataSize()].showDynamicImage()) VIEW_TYPE_PAG else VIEW_TYPE_STATIC

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val dataSize = getDataSize()
        if (dataSize == 0) return
        // Removes the first equal item; every looped position shifts, so the whole list is
        // redrawn, and the count falls to 1 when one item remains and to 0 after the last.
        holder.onCloseClick = {
            items.remove(it)
            onItemDismissed?.invoke(it)
            notifyDataSetChanged()
        }
        holder.onItemClick = onItemClick
        val data = items[position % dataSize]
        holder.bindData(data)
        onItemBound?.invoke(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_PAG -> PagViewHolder(ItemChatBannerPagBinding.inflate(inflater, parent, false), isDark)
            else -> StaticViewHolder(ItemChatBannerStaticBinding.inflateView(inflater, parent, false), isDark)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ChatBannerItem>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    class PagViewHolder(private val binding: ItemChatBannerPagBinding, darkMode: Boolean) :
        BaseViewHolder(binding.root, darkMode) {
        /**
         * Remembers the latest bound item so that a PAG load finishing after the holder was
         * rebound is ignored.
         */
        private var boundItem: ChatBannerItem? = null

        init {
            closeIv = binding.closeIv
            countDownTv = binding.countDownTv
        }

        override fun bindData(data: ChatBannerItem) {
            bindCommon(data)
            binding.iconPag.setRepeatCount(0)
            boundItem = data
            // Clears the previous animation so it is not shown while the new file loads.
            binding.iconPag.setComposition(null)
            PagUtils.loadPagFile(data.animatedImage, object : PAGFile.LoadListener {
                override fun onLoad(file: PAGFile?) {
                    // Identity check: a different item was bound while loading, so this result is
                    // dropped.
                    if (boundItem !== data) return
                    if (file == null) {
                        PagUtils.pauseImageView(binding.iconPag, true)
                    } else {
                        PagUtils.playPag(binding.iconPag.apply { setComposition(file) })
                    }
                }
            })
        }
    }

    class StaticViewHolder(val binding: ItemChatBannerStaticBinding, darkMode: Boolean) :
        BaseViewHolder(binding.root, darkMode) {
        init {
            closeIv = binding.closeIv
            countDownTv = binding.countDownTv
        }

        override fun bindData(data: ChatBannerItem) {
            bindCommon(data)
            ImageLoader.loadUrl(context, data.mainImage, binding.iconIv)
        }
    }

    abstract class BaseViewHolder(itemView: View, private val darkMode: Boolean) : RecyclerView.ViewHolder(itemView) {

        val context: Context

        init {
            context = itemView.context
        }

        lateinit var countDownTv: TextView
        lateinit var closeIv: ImageView

        var onCloseClick: ((ChatBannerItem) -> Unit)? = null
        var onItemClick: ((ChatBannerItem) -> Unit)? = null

        fun bindCommon(data: ChatBannerItem) {
            // Applies only when the adapter is in light style but the app skin is dark: dark text
            // on a translucent white background and the dark close icon.
            if (!darkMode && SkinManager.getInstance().isDarkMode) {
                countDownTv.setTextColor(Color.parseColor("#333333"))
                DrawableUtils.update(countDownTv.background) {
                    setColor(Color.parseColor("#b3FFFFFF"))
                }
                closeIv.setImageResource(R.drawable.ic_close_chat_banner_dark)
            }
            // Listeners are set again on every bind so they capture the item now shown.
            ViewClickBinder.click(closeIv) {
                onCloseClick?.invoke(data)
            }
            ViewClickBinder.click(itemView) {
                onItemClick?.invoke(data)
            }
            if (data.showExpire) {
                ViewVisibility.show(countDownTv)
                // Milliseconds left, integer-divided by 86,400,000: 36 hours gives 1 and 3.5 days
                // gives 3. Anything under a day, or already expired, gives 0 or less and is raised
                // to 1.
                val qty = (data.expireTime - System.currentTimeMillis()) / (24 * 60 * 60 * 1000)
                countDownTv.text = "剩余${qty.coerceAtLeast(1L)}天"
            } else {
                ViewVisibility.hide(countDownTv)
            }
        }

        /**
         * Subclasses assign closeIv and countDownTv in init and call bindCommon here, because both
         * are lateinit and bindCommon reads them.
         */
        abstract fun bindData(data: ChatBannerItem)
    }
}
