/*
 * Turns the HTTP result of a game message page request into InteractMessageV2ViewModel state. On
 * success it picks the empty view or hides it, marks loading done, publishes the page as ListData
 * tagged with loadMore and moves the shared lastMsgId cursor. Both failure paths publish a null
 * ListData with the same flag before reporting the error.
 */
package com.zalvotec.who.friend.viewmodel

import android.text.TextUtils
import com.zalvotec.common.core.base.vm.ListData
import com.zalvotec.who.friend.bean.InteractionMessageV2List
import unnamed.EmptyStateInfo
import unnamed.HttpResultCallback
import unnamed.AppToastUtil

class GameMessageListCallback constructor(
    private var loadMore : Boolean,
    private var model: InteractMessageV2ViewModel
): HttpResultCallback<InteractionMessageV2List?>() {


    override fun onSuccess(t:InteractionMessageV2List? , msg: String?){
        // Only a first page can show the empty state; a load-more page always hides it, even when
        // it is empty.
        if (!loadMore)
        {
            if (t?.msg == null || t.msg.isNullOrEmpty())
            {
                val s  = EmptyStateInfo().apply {
                    // Type 94 marks the game list; MessageListCallback uses 93 for the interaction
                    // list.
                    type = 94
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
                // The cursor becomes the msgId of the page's last item; an empty page keeps the
                // old cursor.
                model.lastMsgId = d.msg[d.msg.size - 1].msgId
            }
        }
    }

    override fun onFail(code: Int, msg:String? , t: InteractionMessageV2List?) {
        // A null list is published with the original loadMore flag.
        model.messageList.value = ListData(null , loadMore)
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
