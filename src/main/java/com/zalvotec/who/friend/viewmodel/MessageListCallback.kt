/*
 * Turns the HTTP result of an interaction message page request into InteractMessageV2ViewModel
 * state. On success it decides the empty view, marks loading done, publishes the page tagged with
 * loadMore and moves the shared lastMsgId cursor. Failures publish a null ListData with the same
 * flag.
 */
package com.zalvotec.who.friend.viewmodel

import android.text.TextUtils
import com.zalvotec.common.core.base.vm.ListData
import com.zalvotec.who.friend.bean.InteractionMessageV2List
import unnamed.EmptyStateInfo
import unnamed.HttpResultCallback
import unnamed.AppToastUtil

class MessageListCallback constructor(
    private var loadMore : Boolean,
    private var model: InteractMessageV2ViewModel
  ): HttpResultCallback<InteractionMessageV2List?>() {


    override fun onSuccess(t:InteractionMessageV2List? , msg: String?){
        // The empty state, type 93, is possible only on a fresh load; a load-more page always
        // hides it.
        if (!loadMore)
        {
            if (t?.msg == null || t.msg.isNullOrEmpty())
            {
                val s  = EmptyStateInfo().apply {
                    type = 93
                }

                model.showEmptyView(s)
            }
            else
            {
                model.hideEmptyView()
            }
        }
        else
        {
            model.hideEmptyView()
        }

        model.showLoadingSuccess()

        model.messageList.value = ListData(t?.msg  , loadMore)

        t?.let { d->
            if (!d.msg.isNullOrEmpty())
            {
                // The last item's msgId becomes the cursor for the next load-more request; an
                // empty page keeps the old one.
                model.lastMsgId = d.msg[d.msg.size - 1].msgId
            }
        }
    }

    override fun onFail(code: Int, msg:String? , t: InteractionMessageV2List?) {
        model.messageList.value = ListData(null , loadMore)
        // A toast appears only when the server supplied a non-empty message.
        if (!TextUtils.isEmpty(msg))
        {
            AppToastUtil.showMessage(msg)
        }
        model.showLoadingFailed()
    }

    override fun onException(throwable: Throwable){
        model.messageList.value = ListData(null, loadMore)
        model.showLoadingException(throwable)
    }
}
