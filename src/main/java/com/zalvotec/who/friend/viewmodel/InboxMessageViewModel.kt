/*
 * Loads a paged list of interaction messages and sends, marks read, marks all read or deletes
 * single messages, reporting each outcome through LiveData and the base class's loading and
 * empty-view helpers. Every action checks UserInfoSPManager.useNotificationFfi() on each call and
 * then takes one of two paths: a coroutine that suspends on a MessageNotificationApiFfi call on
 * Dispatchers.IO, or an Rx request from FriendChatApiClient handled by an HttpResultCallback. Both
 * paths of a given action publish the same LiveData values. Paging state lives in lastId, which
 * both list paths read and advance, so pages must be requested one after another.
 */
package com.zalvotec.who.friend.viewmodel

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.zalvotec.business.base.R
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.ListData
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.message.MessageNotificationApiFfi
import com.zalvotec.feat.uniffi.message.NotificationException
import com.zalvotec.who.friend.bean.InteractionMessageListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.FriendChatApiClient
import unnamed.EmptyStateInfo
import unnamed.GsonProvider
import unnamed.DefaultRepository
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider
import unnamed.ToastUtil

/**
 * Actions that change a single message echo back the same Message object they were given, so an
 * observer can find and update that entry in the list it already shows.
 */
@StabilityInferred(parameters = 0)
class InboxMessageViewModel : BaseMvvmViewModel<DefaultRepository>() {
    /**
     * Receives one ListData per load request, both on success and on failure; a failed request
     * yields a null list with the request's loadMore flag, so observers can still finish the
     * refresh or load-more they began.
     */
    val messageListData = MutableLiveData<ListData<InteractionMessageListBean.Message>>()

    val sentMessage = MutableLiveData<InteractionMessageListBean.Message>()

    val readMessage = MutableLiveData<InteractionMessageListBean.Message>()

    /**
     * Carries no data: it is set to null only to notify observers that the mark-all-read request
     * succeeded.
     */
    val readAllMessage = MutableLiveData<Void>()

    val deletedMessage = MutableLiveData<InteractionMessageListBean.Message>()

    /**
     * Paging cursor sent with each list request: the id of the last message of the newest
     * non-empty page, or empty for the first page.
     */
    private var lastId = ""

    /**
     * With loadMore false the cursor is cleared and the first page is fetched; with true the page
     * after lastId is fetched, and type selects the message category on both paths.
     */
    fun loadData(loadMore: Boolean, type: Int) {
        if (!loadMore) {
            lastId = ""
        }

        // Use the native notification API when enabled, otherwise the HTTP service
        if (UserInfoSPManager.getInstance().useNotificationFfi()) {
            // viewModelScope runs on the main dispatcher, so the LiveData writes after withContext
            // happen on the main thread.
            viewModelScope.launch {
                try {
                    val bean = withContext(Dispatchers.IO) {
                        // The native call receives the raw continuation; it either returns the
                        // JSON string at once or returns the suspension marker and later resumes
                        // the continuation with the string or an exception.
                        val jsonString = suspendCoroutineUninterceptedOrReturn<String> { MessageNotificationApiFfi.loadSysMsgList(type, lastId, it) }
                        GsonProvider.getGson().fromJson(jsonString, InteractionMessageListBean::class.java)
                    }

                    // The empty view is decided only for a first page; a load-more that returns
                    // nothing just hides it, so the items already shown stay visible.
                    if (!loadMore) {
                        if (bean == null || bean.list == null || bean.list!!.isEmpty()) {
                            val m = EmptyStateInfo()
                            // empty-state code for the message category
                            m.type = when (type) {
                                1 -> 91
                                3 -> 92
                                else -> 9
                            }
                            showEmptyView(m)
                        } else {
                            hideEmptyView()
                        }
                    } else {
                        hideEmptyView()
                    }

                    showLoadingSuccess()
                    // The list may be null here when the response or its list was missing;
                    // observers get the loadMore flag along with it to tell a replacement from an
                    // append.
                    messageListData.value = ListData(bean?.list, loadMore)

                    if (bean != null) {
                        val list = bean.list
                        if (list != null && list.isNotEmpty()) {
                            // Advance the cursor to the last item's id, e.g. a page with ids a, b,
                            // c makes the next load-more request start after c; an empty page
                            // leaves the cursor unchanged.
                            lastId = list[list.size - 1].id
                        }
                    }
                } catch (e: NotificationException.ServerException) {
                    // A server error still publishes a null list and shows its message as a toast
                    // only when that message is non-empty.
                    messageListData.value = ListData(null, loadMore)
                    if (!TextUtils.isEmpty(e.message)) {
                        ToastUtil.show(e.message)
                    }
                    showLoadingFailed()
                } catch (e: Exception) {
                    // Any other failure, including a JSON parse error, takes the generic
                    // loading-exception path.
                    messageListData.value = ListData(null, loadMore)
                    showLoadingException(e)
                }
            }
        } else {
            // HTTP path: InboxMessageListCallback repeats the coroutine branch's empty-view,
            // publishing and cursor logic.
            mCompositeSubscription.add(
                FriendChatApiClient
                    .getInstance()
                    .listInteractionMessages(type, lastId)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(InboxMessageListCallback(loadMore, type, this))
            )
        }
    }

    /**
     * Asks the server to act on the message's button by id; on success sentMessage receives the
     * same message.
     */
    fun sendMessage(message: InteractionMessageListBean.Message) {
        if (UserInfoSPManager.getInstance().useNotificationFfi()) {
            viewModelScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        // Completes with Unit, so only an exception from the native call marks
                        // failure.
                        suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.sendMsg(message.id, it) }
                    }
                    sentMessage.value = message
                } catch (e: NotificationException.ServerException) {
                    // Server errors show the server's text; every other failure shows the generic
                    // loading-error string.
                    showToast(e.message)
                } catch (e: Exception) {
                    showToast(R.string.base_loading_error)
                }
            }
        } else {
            mCompositeSubscription.add(
                FriendChatApiClient
                    .getInstance()
                    .sendButtonMsg(message.id)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                    // Shows the failure message s from the callback as given.
                    public override fun onFail(i: Int, s: String?, jsonElement: JsonElement?) {
                        showToast(s)
                    }

                    public override fun onSuccess(jsonElement: JsonElement?, msg: String?) {
                        sentMessage.setValue(message)
                    }

                    public override fun onException(throwable: Throwable) {
                        // When isHttpCode_429 reports true for the throwable, the generic error
                        // toast is not shown.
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
     * Marks one message read using both its type and id; on success readMessage receives the same
     * message.
     */
    fun readMessage(message: InteractionMessageListBean.Message) {
        if (UserInfoSPManager.getInstance().useNotificationFfi()) {
            viewModelScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.readMsg(message.type, message.id, it) }
                    }
                    readMessage.value = message
                } catch (e: NotificationException.ServerException) {
                    showToast(e.message)
                } catch (e: Exception) {
                    showToast(R.string.base_loading_error)
                }
            }
        } else {
            mCompositeSubscription.add(
                FriendChatApiClient
                    .getInstance()
                    .readMsgByType(message.type, message.id)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                    public override fun onFail(i: Int, s: String?, jsonElement: JsonElement?) {
                        showToast(s)
                    }

                    public override fun onSuccess(jsonElement: JsonElement?, msg: String?) {
                        readMessage.setValue(message)
                    }

                    public override fun onException(throwable: Throwable) {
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
     * Marks every message of one category read; on success only readAllMessage is signalled, so
     * observers must update the displayed items themselves.
     */
    fun readAllMessage(type: Int) {
        if (UserInfoSPManager.getInstance().useNotificationFfi()) {
            viewModelScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.readMsgAll(type, it) }
                    }
                    readAllMessage.value = null
                } catch (e: NotificationException.ServerException) {
                    showToast(e.message)
                } catch (e: Exception) {
                    showToast(R.string.base_loading_error)
                }
            }
        } else {
            mCompositeSubscription.add(
                FriendChatApiClient
                    .getInstance()
                    .markAllReadByBigType(type)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                    public override fun onFail(i: Int, s: String?, jsonElement: JsonElement?) {
                        showToast(s)
                    }

                    public override fun onSuccess(jsonElement: JsonElement?, msg: String?) {
                        readAllMessage.setValue(null)
                    }

                    public override fun onException(throwable: Throwable) {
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
     * Deletes one message by type and id; deletedMessage is set only after the server confirms, so
     * a failed delete leaves observers untouched.
     */
    fun delMessage(message: InteractionMessageListBean.Message) {
        if (UserInfoSPManager.getInstance().useNotificationFfi()) {
            viewModelScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        suspendCoroutineUninterceptedOrReturn<Unit> { MessageNotificationApiFfi.deleteMsg(message.type, message.id, it) }
                    }
                    deletedMessage.value = message
                } catch (e: NotificationException.ServerException) {
                    showToast(e.message)
                } catch (e: Exception) {
                    showToast(R.string.base_loading_error)
                }
            }
        } else {
            mCompositeSubscription.add(
                FriendChatApiClient
                    .getInstance()
                    .deleteMsg(message.type, message.id)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                    public override fun onFail(i: Int, s: String?, jsonElement: JsonElement?) {
                        showToast(s)
                    }

                    public override fun onSuccess(jsonElement: JsonElement?, msg: String?) {
                        deletedMessage.value = message
                    }

                    public override fun onException(throwable: Throwable) {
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
     * Nested, not inner, so it keeps its own reference to the ViewModel and can still write the
     * private lastId because it sits inside that class; loadMore and type are captured per
     * request.
     */
    class InboxMessageListCallback constructor(
        private val loadMore: Boolean,
        private val type: Int,
        private val model: InboxMessageViewModel
    ) : HttpResultCallback<InteractionMessageListBean?>() {
        /**
         * Same result as a ServerException on the coroutine path: null list, toast only for a
         * non-empty message, then the loading-failed state.
         */
        public override fun onFail(i: Int, s: String?, bean: InteractionMessageListBean?) {
            model.messageListData.setValue(ListData<InteractionMessageListBean.Message>(null, loadMore))
            if (!TextUtils.isEmpty(s)) {
                ToastUtil.show(s)
            }
            model.showLoadingFailed()
        }

        /**
         * The empty-state codes match the coroutine path: type 1 gives 91, type 3 gives 92, any
         * other type gives 9, and only a first page can show them.
         */
        public override fun onSuccess(bean: InteractionMessageListBean?, msg: String?) {
            if (!loadMore) {
                if (bean == null || bean.list == null || bean.list!!.isEmpty()) {
                    val m = EmptyStateInfo()
                    // empty-state code for the message category
                    m.type = when (type) {
                        1 -> 91
                        3 -> 92
                        else -> 9
                    }
                    model.showEmptyView(m)
                } else {
                    model.hideEmptyView()
                }
            } else {
                model.hideEmptyView()
            }

            model.showLoadingSuccess()
            model.messageListData.setValue(ListData(bean?.list, loadMore))

            if (bean != null) {
                val list = bean.list
                if (list != null && list.isNotEmpty()) {
                    // The cursor moves only on a non-empty page, so repeating a load-more after an
                    // empty page asks again after the same id.
                    model.lastId = list[list.size - 1].id
                }
            }
        }

        /**
         * Network or parse exceptions publish a null list before the exception state, matching the
         * coroutine path's general catch.
         */
        public override fun onException(throwable: Throwable) {
            model.messageListData.setValue(ListData<InteractionMessageListBean.Message>(null, loadMore))
            model.showLoadingException(throwable)
        }
    }
}
