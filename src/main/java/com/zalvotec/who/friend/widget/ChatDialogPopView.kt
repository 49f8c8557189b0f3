/*
 * Renders a pop-up panel in one of three modes chosen by setTypeAndInit: a five-column emoji grid,
 * a vertical list of quick messages, or a switch that turns chat bubbles on and off. The lists
 * come from ChatDialogViewModel, obtained from the hosting FragmentActivity, and each tapped item
 * is passed out through OnItemClickListener. The switch mode reads and writes the bubble setting
 * in UserInfoSPManager and reports each change as a tracking event carrying gameType, gameSubType
 * and currentUserId, so those fields should be set before the user can toggle.
 */
package com.zalvotec.who.friend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.emoji.data.EmojiBean
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.databinding.ChatDialogEmojiItem2Binding
import com.zalvotec.who.friend.databinding.ChatDialogPopViewBinding
import com.zalvotec.who.friend.databinding.ChatDialogQuickMsgBinding
import com.zalvotec.who.friend.viewmodel.ChatDialogViewModel
import unnamed.TrackEventReporter
import unnamed.ItemViewFactory

class ChatDialogPopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val TYPE_UNSET = -1
        const val TYPE_EMOJI = 0
        const val TYPE_QUICK_MSG = 1
        const val TYPE_SWITCH = 2
    }

    /**
     * Inflated and attached to this view during construction, so every binding field can be used
     * right away.
     */
    val binding = ChatDialogPopViewBinding.inflate(LayoutInflater.from(context), this, true)
    var onItemClickListener: OnItemClickListener? = null
    var gameType: String? = ""
    var gameSubType: String? = ""
    var currentUserId: String? = ""

    /**
     * Stays TYPE_UNSET until setTypeAndInit runs; bindContent shows no content for TYPE_UNSET or
     * for any value other than the three mode constants.
     */
    private var type = TYPE_UNSET

    /**
     * Scoped to the activity, so every panel in the same activity shares one instance and its
     * lazily loaded quick-message list; the cast throws ClassCastException if the context is not a
     * FragmentActivity.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(ChatDialogViewModel::class.java)
    }


    /**
     * Must be called before the panel shows anything; calling it again rebuilds the content for
     * the new mode.
     */
    fun setTypeAndInit(type: Int) {
        this.type = type
        bindContent()
    }

    private fun bindContent() {
        // Swallow clicks on the panel itself
        binding.rootLayout.setOnClickListener {  }
        when (type) {
            TYPE_EMOJI -> {
                showEmojiList(viewModel.emojiList)
            }
            TYPE_QUICK_MSG -> {
                showQuickMsgList(viewModel.quickMsgList)
            }
            TYPE_SWITCH -> {
                showSwitchView()
            }
        }
    }

    /**
     * Hides the switch area and gives the RecyclerView a new adapter, so items from an earlier
     * mode are dropped.
     */
    private fun showEmojiList(list: List<EmojiBean>) {
        binding.titleTv.setText(R.string.str_chat_dialog_emoji_title)
        binding.switchLayout.visibility = View.GONE
        binding.rv.visibility = View.VISIBLE
        val adapter = MVVMAdapter<EmojiBean>(context)
        adapter.setItemFactory(EmojiItemFactory())
        binding.rv.adapter = adapter
        // Five columns: 12 emojis, for example, fill two full rows and two cells of a third.
        binding.rv.layoutManager = GridLayoutManager(context, 5)
        adapter.addFirstDataSet(list)
        // The listener forwards the EmojiBean itself as the item, together with its adapter
        // position.
        adapter.setItemClickListener(MVVMAdapter.ItemClickListener<EmojiBean> { itemView, data, adapterPosition ->
            onItemClickListener?.onItemClick(data, adapterPosition)
        })
    }

    private fun showQuickMsgList(list: List<String>) {
        binding.titleTv.setText(R.string.str_chat_dialog_quick_msg_title)
        binding.switchLayout.visibility = View.GONE
        binding.rv.visibility = View.VISIBLE
        val adapter = MVVMAdapter<String>(context)
        adapter.setItemFactory(QuickMsgItemFactory())
        binding.rv.adapter = adapter
        // Quick messages use a single-column vertical list instead of the emoji grid.
        binding.rv.layoutManager = LinearLayoutManager(context)
        adapter.addFirstDataSet(list)
        // Here the forwarded item is the message String.
        adapter.setItemClickListener(MVVMAdapter.ItemClickListener<String> { itemView, data, adapterPosition ->
            onItemClickListener?.onItemClick(data, adapterPosition)
        })
    }

    private fun showSwitchView() {
        binding.titleTv.setText(R.string.str_chat_dialog_switch_title)
        binding.rv.visibility = View.GONE
        binding.switchLayout.visibility = View.VISIBLE
        // The toggle and its texts are synced to the stored setting first; on the first call no
        // change handler is attached yet, so this step neither saves nor reports anything.
        if (UserInfoSPManager.getInstance().isChatBubbleEnabled) binding.funSwitchToggle.setToggleOn() else binding.funSwitchToggle.setToggleOff()
        updateSwitchTexts(UserInfoSPManager.getInstance().isChatBubbleEnabled)

        // Each user change updates the texts, saves the new value, and then sends one tracking
        // event whose button_detail is on or off.
        binding.funSwitchToggle.setOnToggleChanged {
            updateSwitchTexts(it)
            UserInfoSPManager.getInstance().isChatBubbleEnabled = it
            TrackEventReporter.newEventBuilder()
                .pageName("message_bubble")
                .moduleName("top")
                .buttonName("display_switch")
                .gameTypeId(gameType)
                .gameSubType(gameSubType)
                .putParam("to_uid", currentUserId)
                .putParam("button_detail", if (it) "on" else "off")
                .send()
        }
    }

    /**
     * Chooses between two pairs of title and tip strings, depending on whether the bubble is on.
     */
    private fun updateSwitchTexts(on: Boolean) {
        if (on) {
            binding.switchTitleTv.setText(R.string.str_chat_dialog_switch_fun_title)
            binding.switchTipsTv.setText(R.string.str_chat_dialog_switch_fun_tips)
        } else {
            binding.switchTitleTv.setText(R.string.str_chat_dialog_switch_fun_title_2)
            binding.switchTipsTv.setText(R.string.str_chat_dialog_switch_fun_tips_2)
        }
    }

    /**
     * item is an EmojiBean in emoji mode and a String in quick-message mode, so callers must check
     * its type.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Any, position: Int)
    }

    class EmojiItemFactory : ItemViewFactory<EmojiBean> {
        override fun createViewModel(
            context: Context,
            parent: ViewGroup?,
            viewType: Int
        ): EmojiItemViewModel {
            return EmojiItemViewModel(context)
        }

        /**
         * Every emoji row uses the same view type, 0, so one layout serves the whole grid.
         */
        override fun getItemViewType(position: Int, item: EmojiBean?): Int {
            return 0
        }
    }

    class EmojiItemViewModel(context: Context) :
        BaseMvvmItemViewModel<EmojiBean, ChatDialogEmojiItem2Binding>(context) {
        override fun getLayoutId(): Int {
            return R.layout.chat_dialog_emoji_item2
        }

        fun onRecycled() {
        }

        /**
         * After the base class binds the data, only the bean's emoji text is shown.
         */
        override fun bindData(holder: MvvmViewHolder<EmojiBean>?, data: EmojiBean, position: Int) {
            super.bindData(holder, data, position)
            binding.emojiText.text = data.emoji
        }
    }

    class QuickMsgItemFactory : ItemViewFactory<String> {
        override fun createViewModel(
            context: Context,
            parent: ViewGroup?,
            viewType: Int
        ): QuickMsgItemViewModel {
            return QuickMsgItemViewModel(context)
        }

        /**
         * A single view type, as in the emoji factory.
         */
        override fun getItemViewType(position: Int, item: String?): Int {
            return 0
        }
    }

    class QuickMsgItemViewModel(context: Context) :
        BaseMvvmItemViewModel<String, ChatDialogQuickMsgBinding>(context) {
        override fun getLayoutId(): Int {
            return R.layout.chat_dialog_quick_msg
        }

        fun onRecycled() {
        }

        override fun bindData(holder: MvvmViewHolder<String>?, data: String, position: Int) {
            super.bindData(holder, data, position)
            // The message string is shown as it is.
            binding.msgTv.text = data
        }
    }
}
