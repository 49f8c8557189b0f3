/*
 * Shows an emoji picker grid for an EditText. setup stores the EditText, callback and options,
 * then setUpView wires the adapter, grid layout and delete button, and buildItems fills the list
 * with an optional recent section followed by every registered emoji. Tapping a cell sends the
 * emoji to the PickerCallback and records it as recent, and updateRecent later replaces the recent
 * section in place. While the view is attached, a TextWatcher switches the delete icon between its
 * enabled and disabled drawables. A scroll listener fades and disables cells that slide under the
 * delete button's cover area.
 */
package com.zalvotec.common.psm.msgpanel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.business.base.R
import com.zalvotec.business.base.databinding.FragmentEmojiV2Binding
import com.zalvotec.business.base.databinding.ItemEmojiBinding
import com.zalvotec.business.base.databinding.ItemEmojiLabelBinding
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.widget.LongPressImageView
import com.zalvotec.core.widget.emoji.data.EmojiBean
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import unnamed.EmojiInputHost
import unnamed.TrackEventReporter
import unnamed.ItemViewFactory
import unnamed.PickerCallback
import unnamed.RecentEmojiManager
import unnamed.SkinManager
import unnamed.EmojiRegistry

/**
 * Satisfies EmojiInputHost through updateDeleteIcon, which the TextWatcher and setUpView also call
 * directly.
 */
class EmojiPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EmojiInputHost {
    /**
     * Inflated and attached to this FrameLayout in the constructor, so the child views already
     * exist before setup runs.
     */
    private val binding: FragmentEmojiV2Binding =
        FragmentEmojiV2Binding.inflate(LayoutInflater.from(context), this, true)
    var useDark = false
    /**
     * A value of 0 selects the long layout, with 14 columns and extra horizontal padding. Any
     * other value gives 7 columns.
     */
    var orientation: Int = 1
    private var editText: EditText? = null

    var inputTextInteract: PickerCallback? = null
    private var extras: Bundle? = null
    /**
     * Read by buildItems and updateRecent. When true, neither the recent section nor the
     * all-emojis label is added, so it must be set before setup.
     */
    var hideRecent = false

    private val adapter: MVVMAdapter<EmojiBean.EmojiEntry> by lazy { MVVMAdapter(context) }
    /**
     * Registered on the EditText only between onAttachedToWindow and onDetachedFromWindow, so
     * setup must assign the EditText before the view is attached.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateDeleteIcon(s?.toString() ?: "")
        }
    }
    /**
     * Holds the entries currently shown in the recent section, so updateRecent can remove exactly
     * those entries from the adapter's list.
     */
    private val recentItems: MutableList<EmojiBean.EmojiEntry> = mutableListOf()

    /**
     * The order matters: spanCount is set before setUpView builds the GridLayoutManager from it,
     * and buildItems runs after setUpView because its posted cover update casts the layout manager
     * that setUpView installs.
     */
    @JvmOverloads
    fun setup(
        useDark: Boolean, editText: EditText?,
        orientation: Int = 1, inputTextInteract: PickerCallback?,
        extras: Bundle? = null
    ) {
        this.useDark = useDark
        this.orientation = orientation
        this.inputTextInteract = inputTextInteract
        this.editText = editText
        this.extras = extras
        spanCount =
            if (orientation == 0) SPAN_COUNT_LONG else SPAN_COUNT_PORTRAIT
        setUpView()
        buildItems()
    }

    /**
     * Sets the light drawable first. In dark use, it then replaces it with the skin drawable of
     * the same state, so the text's emptiness picks the state in both modes.
     */
    override fun updateDeleteIcon(text: String?) {
        if (TextUtils.isEmpty(text)) {
            binding.deleteIv.setImageResource(R.drawable.ic_emoji_delete_disabled_light)
        } else {
            binding.deleteIv.setImageResource(R.drawable.ic_emoji_delete_enable_light)
        }
        if (this.useDark) {
            binding.deleteIv.setImageDrawable(
                SkinManager.getInstance().getResourceManager()
                    .getDrawable(if (TextUtils.isEmpty(text)) "ic_emoji_delete_disabled" else "ic_emoji_delete_enable")
            )
        }
    }


    // 随着滑动,恢复位置alpha
    inner class CoverScrollListener(
        val layoutManager: LinearLayoutManager,
        val coverView: View
    ) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑动空闲,重绘
                recyclerView.post { updateItemAlpha(coverView, layoutManager) }
            }
        }

        /**
         * Recomputes on every scroll step so the fading follows the finger. The post defers the
         * work until the new item positions on screen are in place.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.post { updateItemAlpha(coverView, layoutManager) }
        }
    }

    /**
     * Compares on-screen rectangles of the cover and of each laid-out item from the first visible
     * position onward. For example, with a cover top at y 500 and a 100 px item ending at y 560,
     * the overlap is 60 and the alpha is 1 - 60/100 = 0.4, so the item is also disabled.
     */
    private fun updateItemAlpha(view: View, layoutManager: LinearLayoutManager) {
        val coverRect = Rect()
        val itemRect = Rect()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val coverViewX = location[0]
        val coverViewY = location[1]
        coverRect[coverViewX, coverViewY, coverViewX + view.width] = coverViewY + view.height
        // Positions that have no laid-out view give null from findViewByPosition and are skipped.
        var i = layoutManager.findFirstVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        var iv: View? = null
        while (i < itemCount) {
            val findViewByPosition = layoutManager.findViewByPosition(i)
            if (findViewByPosition != null) {
                iv = findViewByPosition
                findViewByPosition.getLocationOnScreen(location)
                val cellX = location[0]
                val cellY = location[1]
                itemRect[cellX, cellY, cellX + findViewByPosition.width] =
                    cellY + findViewByPosition.height
                // An item whose rectangle does not intersect the cover is shown fully and later
                // re-enabled.
                if (itemRect.left >= coverRect.right || itemRect.right <= coverRect.left || itemRect.top >= coverRect.bottom || itemRect.bottom <= coverRect.top) {
                    iv.alpha = 1f
                } else {
                    if (itemRect.bottom > coverRect.top) {
                        val coverY = coverRect.top
                        var scale =
                            1.0f - Math.min(itemRect.bottom - coverY, itemRect.height()) * 1.0f / itemRect.height()
                        if (scale < 0.2f) {
                            scale = 0.0f
                        }
                        iv.alpha = scale
                    } else {
                        iv.alpha = 1f
                    }
                }
                // The item accepts clicks only at alpha 0.7 or more, which with a 100 px item
                // means an overlap of at most 30 px.
                iv.isEnabled = iv.alpha >= 0.7f
            }
            i++
        }
    }

    /**
     * Builds the recent label and recent entries only when recents exist and are not hidden, and
     * adds the all-emojis label only when hideRecent is false. An empty registry adds no emoji
     * section.
     */
    fun buildItems() {
        val itemList: MutableList<EmojiBean.EmojiEntry> = ArrayList()
        if (!hideRecent) {
            val recentEmoji = RecentEmojiManager.recentEmojis
            if (recentEmoji.isNotEmpty()) {
                recentItems.clear()
                itemList.add(EmojiBean.EmojiEntry("最近使用"))
                for (emojiBean in recentEmoji) {
                    recentItems.add(EmojiBean.EmojiEntry(emojiBean))
                }
                itemList.addAll(recentItems)
            }
        }

        val emojis: MutableList<EmojiBean> = ArrayList()
        Collections.addAll(emojis, *EmojiRegistry.v3Emojis)
        if (emojis.size > 0) {
            if (!hideRecent) {
                itemList.add(EmojiBean.EmojiEntry("所有表情"))
            }
            for (emoji in emojis) {
                itemList.add(EmojiBean.EmojiEntry(emoji))
            }
        }
        // The adapter's list becomes the backing list that updateRecent later edits in place and
        // that the span lookup reads.
        adapter.addFirstDataSet(itemList)
        // Posted so the alpha pass runs once the grid has laid out the new items, before any
        // scroll happens.
        binding.emojiRv.post { postUpdateCover(this@EmojiPanelView) }
    }

    /**
     * The cell for type 2 entries. The extras are parsed once per view model and used only for
     * tracking.
     */
    class EmojiItemViewModel(
        context: Context,
        val useDark: Boolean,
        val interact: PickerCallback?,
        val extras: Bundle? = null
    ) : BaseMvvmItemViewModel<EmojiBean.EmojiEntry, ItemEmojiBinding>(context) {
        //msgFrom,sensorMap,uid 埋点用到
        private var msgFrom: MsgFrom? = null
        private var sensorMap: HashMap<String, String>? = null
        private var uid: String? = null

        /**
         * Each key is optional. The as? casts leave the field null when the stored value has
         * another type.
         */
        init {
            if (extras != null) {
                if (extras.containsKey("msgFrom")) {
                    msgFrom = extras.getSerializable("msgFrom") as? MsgFrom
                }
                if (extras.containsKey("sensorMap")) {
                    sensorMap = extras.getSerializable("sensorMap") as? HashMap<String, String>
                }
                if (extras.containsKey("uid")) {
                    uid = extras.getString("uid")
                }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_emoji
        }

        fun release() {
        }

        override fun onBind(
            holder: MvvmViewHolder<EmojiBean.EmojiEntry>?,
            data: EmojiBean.EmojiEntry?,
            position: Int
        ) {
            super.onBind(holder, data, position)
            data ?: return
            binding.emojiView.text = data.emojiBean.emoji
            // The click is ignored when the emoji is null or empty. Otherwise the pick is sent to
            // the callback and stored as recent, but the grid's recent section changes only when
            // updateRecent is called.
            binding.root.setOnClickListener {
                if (data.emojiBean != null && data.emojiBean.emoji != null && data.emojiBean.emoji.length != 0) {
                    interact?.onEmojiPicked(data.emojiBean.emoji)
                    RecentEmojiManager.addRecent(data.emojiBean)
                    trackEmojiClick()
                }
            }
        }

        /**
         * Reports only for GAME_CHAT. Missing game fields and uid are sent as empty strings.
         */
        private fun trackEmojiClick() {
            if (msgFrom == MsgFrom.GAME_CHAT) {
                val gameTypeId = sensorMap?.get("gameTypeId") ?: ""
                val gameSubType = sensorMap?.get("gameSubType") ?: ""
                TrackEventReporter.newEventBuilder()
                    .pageName("message_bubble")
                    .moduleName("panel_functions")
                    .buttonName("emoji")
                    .gameTypeId(gameTypeId)
                    .gameSubType(gameSubType)
                    .putStringParam("to_uid", uid ?: "")
                    .send()
            }
        }
    }

    /**
     * The full-width header cell for type 1 entries, showing the entry's text.
     */
    class EmojiLabelViewModel(context: Context, val useDark: Boolean) :
        BaseMvvmItemViewModel<EmojiBean.EmojiEntry, ItemEmojiLabelBinding>(context) {
        override fun getLayoutId(): Int {
            return R.layout.item_emoji_label
        }

        fun release() {}
        override fun onBind(
            holder: MvvmViewHolder<EmojiBean.EmojiEntry>?,
            data: EmojiBean.EmojiEntry,
            position: Int
        ) {
            super.onBind(holder, data, position)
            val label = binding.label
            label.text = data.text
            // Uses white only when dark use was requested and the skin is currently in dark mode.
            // Otherwise it uses black.
            label.setTextColor(ResourcesCompat.getColor(
                context.resources,
                if (useDark && SkinManager.getInstance().isDarkMode()) R.color.white else R.color.black,
                null
            ))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val editText = editText
        if (editText != null) {
            editText.addTextChangedListener(textWatcher)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val editText = editText
        if (editText != null) {
            editText.removeTextChangedListener(textWatcher)
        }
    }

    /**
     * Does nothing before any data is loaded. Otherwise it removes the previous recent entries by
     * equality, rebuilds them from RecentEmojiManager, and inserts them after the label at index
     * 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateRecent() {
        val dataSource = adapter.dataSource
        if (dataSource.size <= 0) {
            return
        }

        val result: MutableList<Boolean> = ArrayList(recentItems.size)
        for (recentItem in recentItems) {
            result.add(dataSource.remove(recentItem))
        }
        recentItems.clear()

        val recentEmojis = RecentEmojiManager.recentEmojis
        if (recentEmojis.isNotEmpty() && !hideRecent) {
            for (recentEmoji in recentEmojis) {
                recentItems.add(EmojiBean.EmojiEntry(recentEmoji))
            }
            // The new recent items are inserted at index 1, right after the "最近使用" label at index
            // 0. The label is added first if buildItems() did not add it.
            if (dataSource.firstOrNull()?.text != "最近使用") {
                dataSource.add(0, EmojiBean.EmojiEntry("最近使用"))
            }
            dataSource.addAll(1, recentItems)
        }

        // A full refresh, because items were removed and inserted at several positions.
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads orientation, editText, useDark, inputTextInteract and extras, so it depends on setup
     * having stored them first.
     */
    fun setUpView() {
        if (orientation == 0) {
            val padding =
                resources.getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_42).toInt()
            binding.root.setPadding(padding, 0, padding, 0)
        }

        if (editText != null) {
            updateDeleteIcon(editText!!.text?.toString() ?: "")
        }

        // 拦截覆盖层上的点击
        binding.deleteCoverFl.setOnClickListener { }
        // Both the long press and the tap on the delete icon call onDismiss on the callback.
        binding.deleteIv.setLongPressAction({
            inputTextInteract?.onDismiss()
        })
        binding.deleteIv.setOnClickListener {
            inputTextInteract?.onDismiss()
        }

        adapter.setItemFactory(object : ItemViewFactory<EmojiBean.EmojiEntry> {
            override fun createViewModel(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BaseMvvmItemViewModel<EmojiBean.EmojiEntry, out ViewDataBinding> {
                // Type 2 builds an emoji cell. Type 1 and any other type fall back to a label
                // cell.
                return when (viewType) {
                    2 -> EmojiItemViewModel(context, useDark, interact = inputTextInteract, extras)
                    1 -> EmojiLabelViewModel(context, useDark)
                    else -> EmojiLabelViewModel(context, useDark)
                }
            }

            override fun getItemViewType(position: Int, data: EmojiBean.EmojiEntry): Int {
                return data.type
            }
        })
        binding.emojiRv.setAdapter(adapter)
        val layoutManager = GridLayoutManager(context, spanCount)
        // Labels take the whole row, so in portrait a label spans 7 columns and each emoji spans
        // 1. Positions outside the current list default to 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val dataSource = adapter.dataSource
                return if (dataSource.isNullOrEmpty() || position >= dataSource.size) {
                    1
                } else {
                    if (dataSource[position].type == 1) layoutManager.spanCount else 1
                }
            }
        }
        // Turns off the item animator, so notifyDataSetChanged redraws the cells without animating
        // them.
        binding.emojiRv.setItemAnimator(null)
        binding.emojiRv.setLayoutManager(layoutManager)
        // The cover passed here is the same view that postUpdateCover measures against.
        binding.emojiRv.addOnScrollListener(
            CoverScrollListener(
                layoutManager,
                binding.deleteCoverFl
            )
        )
    }

    companion object {
        private const val SPAN_COUNT_LONG = 14
        private const val SPAN_COUNT_PORTRAIT = 7
        /**
         * Kept in the companion object, so all instances share it and the last setup call decides
         * it. setUpView reads it when it creates the layout manager.
         */
        private var spanCount = SPAN_COUNT_PORTRAIT

        /**
         * Expects the layout manager from setUpView to be a GridLayoutManager. It runs the same
         * alpha pass that scrolling triggers.
         */
        private fun postUpdateCover(view: EmojiPanelView) {
            val cover = view.binding.deleteCoverFl
            val lm = view.binding.emojiRv.layoutManager as GridLayoutManager
            view.updateItemAlpha(cover, lm)
        }
    }
}
