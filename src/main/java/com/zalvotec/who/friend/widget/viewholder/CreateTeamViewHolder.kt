/*
 * Renders a create-team chat message with a title and optional icon, an optional change link, and
 * a one- or two-color background. Below these sits a vertical list of at most four game buttons.
 * The constructor wires the button list to its adapter once. Each bind re-reads alignment, colors
 * and texts from the MsgBodyCreateTeam and installs a factory whose view models carry the other
 * party's uid. In game chats, taps on the link or buttons are blocked with a toast; otherwise they
 * open an API fragment, post a create-team event on the bus, or navigate to the button's URL.
 */
package com.zalvotec.who.friend.widget.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.core.storage.db.dao.CreateTeamButtonItem
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCreateTeam
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.adapter.MessageListAdapter
import com.zalvotec.who.friend.databinding.ItemCreateTeamGameBinding
import com.zalvotec.who.friend.databinding.ItemMessageCreateTeamBinding
import com.zalvotec.who.friend.widget.MessageViewHolder
import unnamed.ChatListItemTemplate
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.ItemViewFactory
import unnamed.ChatBubbleResolver
import unnamed.RouteNavigator
import unnamed.AppToastUtil
import unnamed.UnifyCreateTeamEvent
import unnamed.UrlBuilder
import unnamed.ViewClickBinder
import unnamed.ViewVisibility

class CreateTeamViewHolder(
    adapter: MessageListAdapter,
    itemView: ChatListItemTemplate,
    messageListener: ChatBubbleResolver,
    private val binding: ItemMessageCreateTeamBinding?
) :
    MessageViewHolder(adapter, itemView, messageListener) {

    /**
     * Looked up from contentView on each bind, just before applyGravity uses it.
     */
    private var itemLayout: RelativeLayout? = null

    companion object {
        /**
         * Button URLs containing this substring are handled as in-app team creation instead of
         * plain navigation.
         */
        const val GAME_TEAM_PATH = "createTeam/create"
    }

    // 游戏按钮列表适配器
    private val gameAdapter by lazy { MVVMAdapter<CreateTeamButtonItem>(context) }

    // 默认渐变背景色
    private val defaultBgColors by lazy {
        intArrayOf(
            Color.parseColor("#ff8DC1FB"),
            Color.parseColor("#ffDFF2FF")
        )
    }

    init {
        // Runs once per holder, so the recycler's layout manager and adapter are in place before
        // any bind fills data.
        setupRecycler()
    }

    override fun bind(msgItem: MsgItem?) {
        super.bind(msgItem)
        msgItem ?: return
        binding ?: return
        val msgBody = msgItem.msgBody as? MsgBodyCreateTeam ?: return
        itemLayout = contentView.findViewById(R.id.item_layout)
        val isSelf = isSelfUser(msgItem.fromId)
        // A hideSender of 1 centers the card and hides the sender views; any other value aligns it
        // to the end for the current user's messages and to the start for others.
        applyGravity(msgBody.hideSender == 1, isSelf)
        applyBackground(msgBody.bgColors)
        binding.tvTitle.text = msgBody.title
        ViewVisibility.visibleOrNot(binding.ivEmoji, !TextUtils.isEmpty(msgBody.titleIcon)) {
            ImageLoader.loadUrl(this.context, msgBody.titleIcon, binding.ivEmoji)
        }

        val changePathUrl = msgBody.unifyGotoUrl
        // The change link is shown only when unifyGotoUrl is non-empty, and its click opens the
        // URL only if it also passes UrlBuilder.isValidUrl.
        ViewVisibility.visibleOrNot(binding.tvChange, !TextUtils.isEmpty(changePathUrl)) {
            ViewClickBinder.bind(binding.tvChange) {
                if (msgFrom == MsgFrom.GAME_CHAT) {
                    AppToastUtil.show(R.string.str_chat_function_limit_tip)
                    return@bind
                }
                TrackEventReporter.EventBuilder().clickType().buttonNameIfNotEmpty("换一批")
                    .moduleName("format_play_team").pageName("single_chat").send()
                if (!TextUtils.isEmpty(changePathUrl) && UrlBuilder.isValidUrl(
                        changePathUrl
                    )
                ) {
                    adapter.showApiInvokeFragment(
                        msgItem,
                        changePathUrl,
                        0,
                        "",
                        true
                    )
                }
            }
        }

        // The other party in the conversation: the recipient when the current user sent the
        // message, otherwise the sender.
        val toUid = if (isSelf) msgItem.toId else msgItem.fromId

        gameAdapter.setItemFactory(object : ItemViewFactory<CreateTeamButtonItem> {
            override fun getItemViewType(position: Int, data: CreateTeamButtonItem): Int {
                return 0
            }

            // Each view model receives toUid, which must be non-null here because it is asserted
            // with !!.
            override fun createViewModel(context: Context, parent: ViewGroup?, viewType: Int): CreateTeamGameViewModel {
                return CreateTeamGameViewModel(context, toUid!!, msgFrom)
            }
        })
        // At most the first four buttons are shown, e.g. six buttons show the first four; null
        // buttons yield an empty list.
        gameAdapter.addFirstDataSet(
            msgBody.buttons?.asSequence()?.take(4)?.toList() ?: emptyList()
        )
    }

    private fun applyGravity(hideSender: Boolean, isSelf: Boolean) {
        itemLayout?.let {
            if (hideSender) {
                hideContentViews()
                itemLayout?.gravity = Gravity.CENTER_HORIZONTAL
            } else {
                itemLayout?.gravity = if (isSelf) Gravity.END else Gravity.START
            }
        }
    }

    private fun setupRecycler() {
        binding ?: return
        binding.rvGames.run {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
            // With no item animator, refilling the list on each bind shows no change animations.
            itemAnimator = null
        }
    }

    private fun applyBackground(bgColors: List<String>?) {
        binding ?: return
        // Without a background there is nothing to recolor; when present it must be a
        // GradientDrawable for the cast below.
        val background = binding.root.background ?: return
        // mutate() gives this view its own drawable state, so recoloring does not affect other
        // views sharing the same background resource.
        val backgroundDrawable = background.mutate() as GradientDrawable
        if (bgColors.isNullOrEmpty()) {
            backgroundDrawable.setColors(defaultBgColors)
        } else {
            // Only the first two colors count: ["#FF0000"] yields a solid fill, and
            // ["#FF0000","#00FF00","#0000FF"] a gradient of the first two. An unparsable entry
            // such as "xyz" falls back to the default gradient.
            val colors = bgColors.asSequence().take(2).toList()
            if (colors.size == 1) { // 背景色
                try {
                    backgroundDrawable.setColor(Color.parseColor(colors[0]))
                } catch (e: Exception) {
                    backgroundDrawable.setColors(defaultBgColors)
                }
            } else { // 渐变背景
                try {
                    val colorsInt = intArrayOf(Color.parseColor(colors[0]), Color.parseColor(colors[1]))
                    backgroundDrawable.setColors(colorsInt)
                } catch (e: Exception) {
                    backgroundDrawable.setColors(defaultBgColors)
                }
            }
        }
        binding.root.background = backgroundDrawable
    }

    /**
     * Binds one game button: its text, an optional rounded icon, and a click that routes by URL.
     */
    class CreateTeamGameViewModel constructor(context: Context, private val toUid: String, private val msgFrom: MsgFrom?) :
        BaseMvvmItemViewModel<CreateTeamButtonItem, ItemCreateTeamGameBinding>(context) {
        override fun getLayoutId(): Int = R.layout.item_create_team_game

        fun initData() {}

        override fun bindData(
            holder: MvvmViewHolder<CreateTeamButtonItem>?,
            data: CreateTeamButtonItem?,
            position: Int
        ) {
            super.bindData(holder, data, position)
            data ?: return
            binding.gameName.text = data.buttonTxt
            if (!data.icon.isNullOrEmpty()) {
                // The icon is loaded only when present, with corners rounded by 8dp converted to
                // pixels.
                ImageLoader.loadUrlRoundedWithPlaceholder(context, data.icon, binding.gameIcon, DensityUtils.dp2px(8))
            }

            ViewVisibility.onClick(binding.root) {
                if (msgFrom == MsgFrom.GAME_CHAT) {
                    AppToastUtil.show(R.string.str_chat_function_limit_tip)
                    return@onClick
                }
                val unifyGotoUrl = data.unifyGotoUrl
                if (unifyGotoUrl.isNullOrEmpty()) return@onClick
                // Create-team URLs are tracked and posted on RxBus with the peer uid for a
                // listener to handle; any other non-empty URL is opened through RouteNavigator.
                if (unifyGotoUrl.contains(GAME_TEAM_PATH)) {
                    TrackEventReporter.EventBuilder().clickType().buttonNameIfNotEmpty(data.buttonTxt)
                        .moduleName("format_play_team").pageName("single_chat").send()
                    RxBus.get().post(UnifyCreateTeamEvent(toUid, unifyGotoUrl))
                } else {
                    RouteNavigator.navigate(context, unifyGotoUrl)
                }
            }
        }

    }
}
