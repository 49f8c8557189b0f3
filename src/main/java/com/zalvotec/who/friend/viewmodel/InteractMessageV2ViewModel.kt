/*
 * Backs the interaction and game message screens: paged message lists, filter types, button
 * actions, comments, deletion and sending. Each operation picks a transport from
 * UserInfoSPManager's useNotificationFfi flag. The FFI path runs in viewModelScope on a background
 * dispatcher and hands a continuation to MessageNotificationApiFfi. The other path subscribes to a
 * FriendChatApiClient request and adds it to mCompositeSubscription; list loads there delegate to
 * MessageListCallback or GameMessageListCallback. Results reach the UI only through the LiveData
 * fields. lastMsgId is a single paging cursor that both list loads and both callbacks read and
 * write.
 */
package com.zalvotec.who.friend.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.zalvotec.business.base.R
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.ListData
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.message.MessageNotificationApiFfi
import com.zalvotec.feat.uniffi.message.NotificationException
import com.zalvotec.sdk.http.exception.V2ApiException
import com.zalvotec.who.friend.bean.InteractionFilter
import com.zalvotec.who.friend.bean.InteractionFilterList
import com.zalvotec.who.friend.bean.InteractionMessageV2
import com.zalvotec.who.friend.bean.InteractionMessageV2List
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AppDispatchers
import unnamed.FriendChatApiClient
import unnamed.DefaultRepository
import unnamed.EmptyStateInfo
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil

/***********
 * 消息V2：互动消息/游戏消息
 */
class InteractMessageV2ViewModel: BaseMvvmViewModel<DefaultRepository>() {

    /**
     * Carries the latest page of whichever list was loaded last; the ListData flag repeats
     * loadMore, and its content is null after any failed load.
     */
    val messageList =  MutableLiveData<ListData<InteractionMessageV2>>()
    /**
     * Filled only by loadFilters, always with the flag false.
     */
    val filterList = MutableLiveData<ListData<InteractionFilter>>()
    /**
     * Emits the message once sendMessage succeeds on either transport.
     */
    val sentMessage = MutableLiveData<InteractionMessageV2>()
    /**
     * Emits the message once deleteMessage succeeds on either transport.
     */
    val deletedMessage = MutableLiveData<InteractionMessageV2>()
    /**
     * Emits the unchanged message whenever invokeButtonApi fails on either transport; success
     * emits nothing.
     */
    val restoredMessage = MutableLiveData<InteractionMessageV2>()
    /**
     * sendComment sets this to false on every exit: early returns, success and errors. Nothing in
     * this class sets it to true.
     */
    val commentSending = MutableLiveData<Boolean>()
    /**
     * Paging cursor: the msgId of the last item of the most recent non-empty page, cleared by a
     * fresh load. loadMessages and loadGameMessages share it, so a load-more call continues from
     * whichever list last wrote it.
     */
    var lastMsgId = "";

    /**
     * Runs the request that the message's button currently points to. It returns silently when
     * there is no button, no API for the button's status, or an empty path.
     */
    fun invokeButtonApi(message: InteractionMessageV2)
    {
        if (message.clickButton == null)
        {
            return
        }

        val btn = message.clickButton ?: return

        // status indexes apis. For example, status 1 with two entries calls apis[1], while status
        // 2 with two entries returns without a request.
        var idx = btn.status
        if (btn.apis.isNullOrEmpty() || idx >= btn.apis.size)
        {
            return
        }

        val path = btn.apis[idx].path
        var param = btn.apis[idx].params

        if (TextUtils.isEmpty(path))
        {
            return
        }

        // A missing params map becomes an empty one, so both transports always receive a map.
        if (param == null)
        {
            param = HashMap<String, String>()
        }

        if (UserInfoSPManager.getInstance().useNotificationFfi())
        {
            // uniffi
            viewModelScope.launch {
                try {
                    // The continuation is handed to the FFI call. As
                    // suspendCoroutineUninterceptedOrReturn requires, that call's return value is
                    // taken either as the result or as the suspension marker. Errors arrive as
                    // exceptions in the catches below.
                    withContext(AppDispatchers.background()) { suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.apiInvoke(path , param, it) } }
                } catch (eServer: NotificationException.ServerException) {
                    // A server exception shows its own message; any other exception shows the
                    // generic loading error.
                    showToast(eServer.message)
                    restoredMessage.value = message
                } catch (eOther: Exception) {
                    AppToastUtil.showRes(R.string.base_loading_error)
                    restoredMessage.value = message
                }
            }

        }
        else
        {
            //http
            mCompositeSubscription.add(
                FriendChatApiClient
                    .getInstance()
                    .postDynamicUrlWithForm(path , param)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement>() {
                        // HTTP success publishes and shows nothing, matching the FFI path.
                        override fun onSuccess(t: JsonElement?, msg: String?) {

                        }

                        override fun onFail(code: Int, msg: String?, t: JsonElement?) {
                            msg?.let {
                                AppToastUtil.show(it)
                            }
                            restoredMessage.value = message
                        }

                        override fun onException(throwable: Throwable) {
                            // A server-supplied errorDesc is shown as is. Without one, the generic
                            // error is shown unless isHttpCode_429 returns true, in which case no
                            // toast appears. restoredMessage is set in every branch.
                            if (throwable is V2ApiException) {
                                if (TextUtils.isEmpty(throwable.errorDesc)) {//后台没有返回的提示语就弹通用的
                                    if (!isHttpCode_429(throwable)) {
                                        AppToastUtil.showRes(R.string.base_loading_error)
                                    }
                                } else {
                                    AppToastUtil.show(throwable.errorDesc)
                                }
                            } else {
                                if (!isHttpCode_429(throwable)) {
                                    AppToastUtil.showRes(R.string.base_loading_error)
                                }
                            }

                           restoredMessage.value = message
                        }
                    })
            )
        }
    }

    /**
     * Posts a comment through the button's current API, chosen by the same status-indexed lookup
     * as invokeButtonApi.
     */
    fun sendComment(message: InteractionMessageV2, content: String)
    {
        if (message.clickButton == null)
        {
            commentSending.value = false
            return
        }

        val btn = message.clickButton ?: return

        val idx = btn.status
        if (btn.apis.isNullOrEmpty() || idx >= btn.apis.size)
        {
            // The validation returns clear commentSending as well, so a flag set by the caller is
            // never left on.
            commentSending.value = false
            return
        }

        val path = btn.apis[idx].path
        var param = btn.apis[idx].params

        if (TextUtils.isEmpty(path))
        {
            commentSending.value = false
            return
        }

        if (param == null)
        {
            param = HashMap<String, String>()
        }

        // The text goes in under the "content" key and replaces any "content" value already in the
        // button's params.
        param.put("content" , content)

        if (UserInfoSPManager.getInstance().useNotificationFfi())
        {
            // uniffi
            viewModelScope.launch {
                try {
                    withContext(AppDispatchers.background()) { suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.apiInvoke(path , param, it) } }
                    // The success toast comes before the flag is cleared, and only when the FFI
                    // call returns normally.
                    AppToastUtil.showSuccess("评论发送成功")
                    commentSending.value = false
                } catch (eServer: NotificationException.ServerException) {
                    showToast(eServer.message)
                    commentSending.value = false
                } catch (eOther: Exception) {
                    AppToastUtil.showRes(R.string.base_loading_error)
                    commentSending.value = false
                }
            }

        }
        else
        {
            //http
            mCompositeSubscription.add(
                FriendChatApiClient
                    .getInstance()
                    .postDynamicUrlWithForm(path , param)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement>() {
                        // The flag is cleared first; a null server message shows no toast.
                        override fun onFail(code: Int, msg: String?, t: JsonElement?) {
                            commentSending.value = false
                            msg?.let {
                                AppToastUtil.show(it)
                            }
                        }

                        override fun onSuccess(t: JsonElement?, msg: String?) {
                            AppToastUtil.showSuccess("评论发送成功")
                            commentSending.value = false
                        }

                        // The same toast rules as the HTTP error handler in invokeButtonApi apply,
                        // and the flag is cleared in every branch.
                        override fun onException(throwable: Throwable) {
                            if (throwable is V2ApiException) {
                                if (TextUtils.isEmpty(throwable.errorDesc)) {//后台没有返回的提示语就弹通用的
                                    if (!isHttpCode_429(throwable)) {
                                        AppToastUtil.showRes(R.string.base_loading_error)
                                    }
                                } else {
                                    AppToastUtil.show(throwable.errorDesc)
                                }
                            } else {
                                if (!isHttpCode_429(throwable)) {
                                    AppToastUtil.showRes(R.string.base_loading_error)
                                }
                            }

                            commentSending.value = false
                        }
                    })
            )
        }
    }

    /**
     * Deletes one message by its type number and msgId. Only success publishes deletedMessage;
     * failures only toast.
     */
    fun deleteMessage(message: InteractionMessageV2)
    {
        if (UserInfoSPManager.getInstance().useNotificationFfi())
        {
            viewModelScope.launch {
                try {
                    withContext(AppDispatchers.background()) { suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.deleteMsg(message.getTypeInt(), message.msgId, it) } }
                    deletedMessage.value = message
                } catch (eServer: NotificationException.ServerException) {
                    // The FFI path shows a toast for every failure; it has no isHttpCode_429
                    // check.
                    showToast(eServer.message)
                } catch (eOther: Exception) {
                    showToast(R.string.base_loading_error)
                }
            }
        }
        else {
            mCompositeSubscription.add(
                FriendChatApiClient.getInstance().deleteMsg(message.getTypeInt(), message.msgId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                        override fun onSuccess(t: JsonElement?, msg: String?) {
                            deletedMessage.value = message
                        }

                        override fun onFail(code: Int, msg: String?, t: JsonElement?) {
                            // On HTTP failure the server message is passed straight to showToast.
                            showToast(msg)
                        }

                        override fun onException(throwable: Throwable)  {
                            // When isHttpCode_429 returns true the exception is dropped with no
                            // toast.
                            if (isHttpCode_429(throwable)) {
                                return
                            }

                            showToast(R.string.base_loading_error)
                        }
                    })
            )
        }
    }

    /**
     * Sends a message identified only by its msgId and publishes sentMessage on success. The error
     * handling matches deleteMessage.
     */
    fun sendMessage(message: InteractionMessageV2)
    {
        if (UserInfoSPManager.getInstance().useNotificationFfi())
        {
            viewModelScope.launch {
                try {
                    withContext(AppDispatchers.background()) { suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.sendMsg(message.msgId, it) } }
                    sentMessage.value = message
                } catch (eServer: NotificationException.ServerException) {
                    showToast(eServer.message)
                } catch (eOther: Exception) {
                    showToast(R.string.base_loading_error)
                }
            }
        }
        else
        {
            mCompositeSubscription.add(
                FriendChatApiClient.getInstance().sendButtonMsg(message.msgId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                        override fun onSuccess(t: JsonElement?, msg: String?) {
                            sentMessage.value = message
                        }

                        override fun onFail(code: Int, msg: String?, t: JsonElement?) {
                            showToast(msg)
                        }

                        override fun onException(throwable: Throwable)  {
                            if (isHttpCode_429(throwable)) {
                                return
                            }

                            showToast(R.string.base_loading_error)
                        }
                    })
            )
        }
    }

    /**
     * Loads one page of 20 interaction messages for the given type. A fresh load starts again from
     * the first page; a load-more call continues after lastMsgId.
     */
    fun loadMessages(loadMore: Boolean, type: Int)
    {
        if (!loadMore)
        {
            // Only a fresh load clears the cursor, so the first request carries an empty
            // lastMsgId.
            lastMsgId = ""
        }

        if (UserInfoSPManager.getInstance().useNotificationFfi())
        {
            viewModelScope.launch {
                try {
                    val data = withContext(AppDispatchers.background()) {
                        // The FFI returns the page as a JSON string, which Gson parses into
                        // InteractionMessageV2List on the background dispatcher. lastMsgId is read
                        // there, after the launch, not at call time.
                        val str = suspendCoroutineUninterceptedOrReturn<String> { MessageNotificationApiFfi.loadInteractMessage(type, lastMsgId,20, it) }
                        GsonHolder.getGson().fromJson<InteractionMessageV2List>(str, InteractionMessageV2List::class.java)
                    }

                    // These steps mirror MessageListCallback.onSuccess: empty state type 93
                    // appears only on a fresh load with no items, and a load-more page always
                    // hides it.
                    if (!loadMore)
                    {
                        if (data?.msg == null || data.msg.isNullOrEmpty())
                        {
                            val state  = EmptyStateInfo().apply {
                                this.type = 93
                            }

                            showEmptyView(state)
                        }
                        else
                        {
                            hideEmptyView()
                        }
                    }
                    else
                    {
                        hideEmptyView()
                    }

                    // Loading success is signalled before the list is published, whether or not
                    // the page is empty.
                    showLoadingSuccess()

                    messageList.value = ListData(data?.msg ?: null, loadMore)

                    data?.let { d->
                        if (!d.msg.isNullOrEmpty())
                        {
                            // For example, a page whose last item has msgId "m20" makes the next
                            // load-more request start from "m20". An empty or null page leaves the
                            // cursor unchanged.
                            lastMsgId = d.msg[d.msg.size - 1].msgId
                        }
                    }

                } catch (eServer: NotificationException.ServerException) {
                    // A server exception behaves like MessageListCallback.onFail: a null list, a
                    // toast when a message exists, then the failed state.
                    messageList.value = ListData(null, loadMore)
                    if (!TextUtils.isEmpty(eServer.message))
                    {
                        AppToastUtil.showMessage(eServer.message)
                    }
                    showLoadingFailed()
                } catch (eOther: Exception) {
                    // Any other exception, including a Gson parse failure, publishes a null list
                    // and passes the exception to showLoadingException.
                    messageList.value = ListData(null, loadMore)
                    showLoadingException(eOther)
                }
            }
        }
        else
        {
            // The HTTP result is handled entirely by MessageListCallback, which also updates
            // lastMsgId on this view model.
            mCompositeSubscription.add(
                FriendChatApiClient.getInstance().listInteractionMessagesV2(type,lastMsgId,20)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(MessageListCallback(loadMore, this))
            )
        }
    }

    /**
     * Loads the interaction filter types into filterList. On either transport a failure leaves
     * filterList unchanged and shows nothing.
     */
    fun loadFilters()
    {
        if (UserInfoSPManager.getInstance().useNotificationFfi())
        {
            viewModelScope.launch {
                try {
                    val filters = withContext(AppDispatchers.background()) {
                        val list = suspendCoroutineUninterceptedOrReturn<List<com.zalvotec.feat.uniffi.message.InteractFilter>> { MessageNotificationApiFfi.loadInteractFilterList(it) }
                        val newList = ArrayList<InteractionFilter>()
                        for (filter in list)
                        {
                            // Each FFI filter is copied field by field (type, text, icon) into an
                            // InteractionFilter, keeping the FFI order.
                            newList.add(InteractionFilter(filter.type, filter.text, filter.icon))
                        }

                        newList
                    }
                    filterList.value = ListData(filters, false)


                } catch (eOther: Exception) {

                }
            }
        }
        else
        {
            mCompositeSubscription.add(
                FriendChatApiClient.getInstance().listInteractionTypes()
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(object : HttpResultCallback<InteractionFilterList>() {
                        override fun onSuccess(t: InteractionFilterList?, msg: String?) {
                            // A null response body publishes a ListData with null content.
                            filterList.value = ListData(t?.list, false)
                        }

                        override fun onFail(code: Int, msg: String?, t: InteractionFilterList?) {

                        }

                        override fun onException(throwable: Throwable) {

                        }
                    })
            )
        }
    }

    /**
     * Works like loadMessages but has no type argument, uses empty state type 94, and delegates
     * the HTTP result to GameMessageListCallback. It shares the same lastMsgId cursor.
     */
    fun loadGameMessages(loadMore: Boolean)
    {
        if (!loadMore)
        {
            lastMsgId = ""
        }

        if (UserInfoSPManager.getInstance().useNotificationFfi())
        {
            viewModelScope.launch {
                try {
                    val data = withContext(AppDispatchers.background()) {
                        // Page size 20. The JSON string is parsed the same way as in loadMessages.
                        val str = suspendCoroutineUninterceptedOrReturn<String> { MessageNotificationApiFfi.loadGameMsgList(lastMsgId,20, it) }
                        GsonHolder.getGson().fromJson<InteractionMessageV2List>(str, InteractionMessageV2List::class.java)
                    }

                    if (!loadMore)
                    {
                        if (data?.msg == null || data.msg.isNullOrEmpty())
                        {
                            val state  = EmptyStateInfo().apply {
                                type = 94
                            }

                            showEmptyView(state)
                        }
                        else
                        {
                            hideEmptyView()
                        }
                    }
                    else
                    {
                        hideEmptyView()
                    }

                    showLoadingSuccess()

                    messageList.value = ListData(data?.msg ?: null, loadMore)

                    // The cursor moves only when the page has at least one item.
                    data?.let { d->
                        if (!d.msg.isNullOrEmpty())
                        {
                            lastMsgId = d.msg[d.msg.size - 1].msgId
                        }
                    }

                } catch (eServer: NotificationException.ServerException) {
                    messageList.value = ListData(null, loadMore)
                    if (!TextUtils.isEmpty(eServer.message))
                    {
                        AppToastUtil.showMessage(eServer.message)
                    }
                    showLoadingFailed()
                } catch (eOther: Exception) {
                    messageList.value = ListData(null, loadMore)
                    showLoadingException(eOther)
                }
            }
        }
        else
        {
            // GameMessageListCallback repeats the FFI branch's result handling for the HTTP
            // response.
            mCompositeSubscription.add(
                FriendChatApiClient.getInstance().listGameMessages(lastMsgId,20)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(GameMessageListCallback(loadMore, this))
            )
        }
    }
}
