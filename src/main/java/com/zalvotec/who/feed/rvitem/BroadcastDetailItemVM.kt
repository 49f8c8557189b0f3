/*
 * Binds one broadcast row on a detail screen. A null item hides the row; otherwise the embedded
 * broadcast view is set up for the detail scene, the status text and a card background are shown,
 * and a reply popup is filled with emoji buttons. The emoji list is parsed once from a JSON string
 * in user preferences and shared by all instances. Tapping an emoji sends a reply request, and
 * every outcome closes the popup. bindEmojiList and sendEmojiReply read `data` and `binding`, so
 * they rely on onBind having run first.
 */
package com.zalvotec.who.feed.rvitem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.reflect.TypeToken
import com.google.gson.JsonElement
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.feed.R
import com.zalvotec.who.feed.bean.BroadcastEmoji
import com.zalvotec.who.feed.bean.BroadcastItemInfo
import com.zalvotec.who.feed.databinding.LayoutBroadcastDetailEmojiItemBinding
import com.zalvotec.who.feed.databinding.LayoutBroadcastDetailItemBinding
import com.zalvotec.who.feed.widget.broadcast.SCENE
import unnamed.ApiClient
import unnamed.BroadcastUtil
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.ToastUtil
import unnamed.ViewVisibility
import unnamed.debounceClick

class BroadcastDetailItemVM : BaseMvvmItemViewModel<BroadcastItemInfo, LayoutBroadcastDetailItemBinding> {

    companion object {
        // Emoji list is cached in the user preferences as JSON
        private val BROADCAST_EMOJI_LIST: List<BroadcastEmoji>? by lazy {
            UserInfoSPManager.getInstance().getEmojiList()?.let { json ->
                try {
                    GsonHolder.getGson().fromJson<List<BroadcastEmoji>>(json, object : TypeToken<List<BroadcastEmoji>>() {
                    }.type)
                } catch (e: Exception) {
                    // Malformed JSON yields null, so no emoji buttons get built. Because the
                    // delegate is lazy, this null result is kept for the life of the process even
                    // if the stored list changes later.
                    null
                }
            }
        }
    }

    /**
     * Receives emoji.icon only after a reply succeeds. It is not called on failure or exception.
     */
    var emojiSelectedListener: ((emoji: String?) -> Unit)? = null

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.layout_broadcast_detail_item
    }

    override fun onBindingCreated() {
    }

    override fun onBind(viewHolder: MvvmViewHolder<BroadcastItemInfo>?, data: BroadcastItemInfo?, position: Int) {
        super.onBind(viewHolder, data, position)
        // A recycled holder with null data keeps its old views but hides them, and none of the
        // binding below runs.
        if (data == null) {
            ViewVisibility.gone(binding.root)
            return
        }
        ViewVisibility.visible(binding.root)
        // The callback is registered again on every bind. It reports a "respond" click and opens
        // the reply popup that bindEmojiList filled.
        binding.broadcastView.setOnPositionChange {
            trackButtonClick("respond")
            ViewVisibility.visible(binding.replyPopupLayout)
        }
        binding.broadcastView
                .setScene(SCENE.FEED_DETAIL)
                .setBroadcastItemInfo(data)
                .setAnalyticsMap(mapOf(Pair("page_name", "announce_detail")))
                .refresh()

        // A null status and an empty description both hide the time text, so stale text from a
        // recycled row is never visible.
        if (data.status?.statusDesc.isNullOrEmpty()) {
            ViewVisibility.gone(binding.publishTimeTv)
        } else {
            ViewVisibility.visible(binding.publishTimeTv)
            binding.publishTimeTv.text = with(data) {
                data.status?.statusDesc
            }
        }
        // The URL is read after setBroadcastItemInfo and refresh, so it reflects this item. When
        // it is null, no load happens and the earlier background is not cleared here.
        binding.broadcastView.getCardBackgroundUrl()?.let {
            val backgroundView = binding.backgroundView
            BroadcastUtil.loadBackground(context, it, backgroundView)
        }
        bindEmojiList()
    }

    fun bindEmojiList() {
        binding.replyPopupCloseIv.debounceClick { ViewVisibility.gone(binding.replyPopupLayout) }
        // Old emoji views are removed first, so rebinding a recycled row does not append
        // duplicates.
        binding.replyPopupContentLayout.removeAllViews()
        var lastBinding: LayoutBroadcastDetailEmojiItemBinding? = null
        BROADCAST_EMOJI_LIST?.let {
            var count = 0
            // Emojis whose cardType is above the item's cardType are skipped. For example, an item
            // with cardType 2 keeps emojis of types 0 to 2 and drops type 3. count holds how many
            // were inflated.
            it.forEach { emoji ->
                if (emoji.cardType > data.cardType) return@forEach
                count++
                lastBinding = LayoutBroadcastDetailEmojiItemBinding.inflate(LayoutInflater.from(context), binding.replyPopupContentLayout, true)
                // inflate with attachToParent true has already added the view, and lastBinding now
                // points at it.
                ImageLoader.loadUrl(context, emoji.icon, lastBinding!!.emojiImage)
                lastBinding!!.emojiImage.debounceClick {
                    trackButtonClick(emoji.code.toString())
                    sendEmojiReply(emoji)
                }
            }
            // A single emoji gets an extra left margin
            if (lastBinding != null && count == 1) {
                // When count is 1, lastBinding is that lone emoji. The margin of 54 is in dp and
                // is converted to pixels.
                val layoutParams: ViewGroup.MarginLayoutParams = lastBinding!!.emojiImage.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = DensityUtils.dip2px(context, 54.0f)
                lastBinding!!.emojiImage.layoutParams = layoutParams
            }
        }
    }

    fun sendEmojiReply(emoji: BroadcastEmoji) {
        // The request sends the bound item's id and the emoji code. On failure the toast shows the
        // server message, or a fixed fallback text when the message is null.
        ApiClient.getFeedApi().respondBroadcast(data.id, emoji.code)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement?>() {
                    override fun onSuccess(t: JsonElement?, msg: String?) {
                        ViewVisibility.gone(binding.replyPopupLayout)
                        emojiSelectedListener?.invoke(emoji.icon)
                    }

                    override fun onFail(code: Int, msg: String?, t: JsonElement?) {
                        ViewVisibility.gone(binding.replyPopupLayout)
                        ToastUtil.showToast(msg ?: "回复失败, 请稍后再试")
                    }

                    // Exceptions only close the popup and show no message.
                    override fun onException(throwable: Throwable) {
                        ViewVisibility.gone(binding.replyPopupLayout)
                    }

                })
    }

    /**
     * The local `data` map shadows the item's `data` property. Each report carries page_name
     * "announce_detail" and the given button name.
     */
    private fun trackButtonClick(buttonCode: String) {
        val data = HashMap<String, Any>()
        data["page_name"] = "announce_detail"
        data["button_name"] = buttonCode
        TrackEventReporter.reportRawClick(data)
    }
}
