/*
 * Shows up to three suggested chat messages and hides itself when there is nothing to show.
 * setData stores the uid and shows the first messages from a ChatGuideRandomMsgBean. When the bean
 * has a refresh URL, the random button fetches a new list for that uid. Fetched lists take the
 * same showMessages path, posted back to the view, and tapping a message passes its text to
 * onMsgClickListener.
 */
package com.zalvotec.who.friend.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvotec.common.core.storage.db.model.ChatGuideRandomMsgBean
import com.zalvotec.core.widget.EmojiTextView
import com.zalvotec.who.friend.databinding.LayoutChatGuideMsgBinding
import unnamed.FriendChatApiClient
import unnamed.ErrorLogger
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider
import unnamed.ToastUtil
import unnamed.hide
import unnamed.onClick
import unnamed.show
import unnamed.visibleOrNot

class ChatGuideMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated on first use, which is the first setData call.
     */
    private val binding by lazy {
        LayoutChatGuideMsgBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val msgTvList: List<EmojiTextView> by lazy {
        listOf(binding.msg1, binding.msg2, binding.msg3)
    }
    private var uid: String? = ""

    var onMsgClickListener: ((message: String) -> Unit)? = null

    fun setData(uid: String, data: ChatGuideRandomMsgBean?) {
        this.uid = uid
        if (data == null || data.content.isNullOrEmpty()) {
            binding.root.hide()
            return
        }
        binding.root.show()
        // Only as many messages as there are text views are passed on; with five entries, for
        // example, the last two are dropped.
        showMessages(data.content?.take(msgTvList.size))
        binding.randomBtn.visibleOrNot(!TextUtils.isEmpty(data.refreshUrl)) {
            onClick {
                requestRandomMsgs(data.refreshUrl)
            }
        }
    }

    private fun showMessages(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            binding.root.hide()
            return
        }
        binding.root.show()
        for (idx in msgTvList.indices) {
            // Rows past the end of the list and rows holding an empty string are hidden, so a list
            // of two messages leaves the third view hidden.
            if (idx >= list.size || list[idx].isEmpty()) {
                msgTvList[idx].hide()
                continue
            }
            msgTvList[idx].show()
            val msg = list[idx]
            msgTvList[idx].text = msg
            // Each listener captures its own row's text, and rebinding the row replaces it.
            msgTvList[idx].setOnClickListener { onMsgClickListener?.invoke(msg) }
        }
    }

    private fun requestRandomMsgs(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        FriendChatApiClient.getInstance().getDynamicStringList(url, uid)
            .observeOn(SchedulerProvider.io()).subscribe(object : HttpResultCallback<List<String>>() {
                override fun onSuccess(data: List<String>?, msg: String?) {
                    // A null or empty result hides the whole panel through showMessages.
                    this@ChatGuideMsgView.post { showMessages(data) }
                }

                override fun onException(throwable: Throwable) {
                    ErrorLogger.d(throwable)

                    // HTTP 429 errors are only logged, with no toast.
                    if (isHttpCode_429(throwable)) {
                        return
                    }

                    this@ChatGuideMsgView.post {
                        ToastUtil.show(context, com.zalvotec.core.gamestart.R.string.str_network_exception)
                    }
                }

                // Failures show the server message only when it is non-empty.
                override fun onFail(code: Int, msg: String?, body: List<String>?) {
                    if (!msg.isNullOrEmpty()) {
                        this@ChatGuideMsgView.post { ToastUtil.show(msg) }
                    }
                }
            })
    }
}
