/*
 * Drives a chat message list screen. It keeps LiveData fields that the UI observes and fills them
 * in three ways: through loader objects that page friend and scene messages, through local
 * MessageService queries, and through HTTP calls added to mCompositeSubscription. Some loaders
 * share one LiveData: intimacyPager and messageQuery both publish to messageList, and sceneLoader
 * and timeLoader both publish to sceneMessages, so an observer cannot tell which loader sent a
 * value. Recall and scene lookup go through InterfaceImFfi inside viewModelScope coroutines.
 * Across the class, chat type 1 selects the personal/friend path and 2 the group/scene path.
 */
package com.zalvotec.who.friend.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.SingleLiveEvent
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.core.storage.db.service.MessageService
import com.zalvotec.common.core.storage.db.service.MessageUtils
import com.zalvotec.common.core.storage.db.service.SessionService
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimChatType
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimReceiveMsg
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.core.storage.db.dao.MsgBody
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGift
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyIntimacyInvite
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText
import com.zalvotec.protocol.network.exception.ApiException
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.friend.bean.AddRelationBean
import com.zalvotec.who.friend.bean.FlowerAction
import com.zalvotec.who.friend.bean.RoomChatHistoryMessage
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.FriendChatApiClient
import unnamed.FlowerActionEvent
import unnamed.FriendChatLoader
import unnamed.GroupChatLoader
import unnamed.RxHttpCallback
import unnamed.HttpResultCallback
import unnamed.MessageQueryLoader
import unnamed.RecentChatLoader
import unnamed.ResultSubscriber
import unnamed.SchedulerProvider2
import unnamed.ToastUtil
import unnamed.UserSession

class MessageListViewModel : BaseMvvmViewModel<BaseRepository>() {

    /**
     * Written only by handleFlowerGift. It holds the gift message after a success with data or
     * after failure code 20000, and null after any other failure or an exception.
     */
    var selectedMsg: MutableLiveData<MsgItem> =
        MutableLiveData<MsgItem>()
    var loaded = false

    /**
     * Shared output of intimacyPager and messageQuery; resetLoaders(1) binds the replacement
     * friend loader to this same instance.
     */
    var messageList: MutableLiveData<List<MsgItem>> =
        SingleLiveEvent<List<MsgItem>>()

    /**
     * Not fed at construction; resetChatHistory attaches it to the friend or scene loader just
     * before loading history.
     */
    var chatHistory: MutableLiveData<List<MsgItem>> =
        SingleLiveEvent<List<MsgItem>>()

    /**
     * Receives the list from loadMoreChat, or null when the local query reports an error.
     */
    var loadMoreResult: MutableLiveData<List<MsgItem>> =
        SingleLiveEvent<List<MsgItem>>()

    /**
     * Shared output of sceneLoader and timeLoader, so regular scene pages and "since yesterday"
     * pages arrive on one stream.
     */
    var sceneMessages: MutableLiveData<List<MsgItem>> =
        SingleLiveEvent<List<MsgItem>>()
    /**
     * Both invite callbacks post here. An observer tells the cases apart by the MsgItem and op
     * carried in AddRelationBean; exceptions carry no bean.
     */
    var addRelationResult: MutableLiveData<HttpSimpleData<AddRelationBean>> = MutableLiveData()
    /**
     * The Int slot echoes the type passed to queryRelation, so an observer can match each response
     * to the request that caused it.
     */
    var relationResult: MutableLiveData<HttpSimple2Data<JsonElement?, Int>> = MutableLiveData()
    /**
     * Published only after the recall call returns without throwing, with the item already flagged
     * as recalled.
     */
    var recalledMessage: MutableLiveData<MsgItem> =
        SingleLiveEvent<MsgItem>()
    var roomHistory: MutableLiveData<List<MsgItem>> =
        SingleLiveEvent<List<MsgItem>>()
    /**
     * Read-only view of roomHistory for observers.
     */
    fun getRoomHistoryData(): LiveData<List<MsgItem>> {
        return roomHistory
    }

    /**
     * Holds the message found by loadMsgByScene; it is not set when the lookup throws
     * ScimException.
     */
    var sceneMsg: MutableLiveData<ScimReceiveMsg> = SingleLiveEvent<ScimReceiveMsg>()

    /**
     * The loaders are vars because resetLoaders swaps in fresh instances bound to the same
     * LiveData.
     */
    var intimacyPager: FriendChatLoader = FriendChatLoader(messageList)
    var sceneLoader: GroupChatLoader = GroupChatLoader(sceneMessages)
    /**
     * resetLoaders never recreates timeLoader; it is released only in onCleared.
     */
    var timeLoader: RecentChatLoader = RecentChatLoader(sceneMessages)
    var messageQuery: MessageQueryLoader = MessageQueryLoader(messageList)

    fun loadScene(scene: String?, refresh: Boolean) {
        sceneLoader.load(scene, refresh)
    }

    fun loadYesterdayMessages(scene: String?, refresh: Boolean) {
        // 从昨天此刻开始加载
        val cal: Calendar = Calendar.getInstance()
        // Subtracting one from DATE relies on Calendar leniency at month boundaries. For example,
        // March 1 at 10:00 becomes day 0 of March, which normalizes to the last day of February at
        // 10:00.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 1)
        val time = cal.getTimeInMillis()

        // The start time must be set before load, or the load would use whatever start time the
        // loader held before.
        timeLoader.setStartTime(time)
        timeLoader.load(scene, refresh)
    }

    fun loadMoreScene(scene: String?, groupId: Long, refresh: Boolean) {
        // Asks for the page after the given group id, so groupId 5 requests 6.
        sceneLoader.loadMore(scene, groupId + 1, refresh)
    }

    //加载更多消息
    fun loadMoreChat(scene: String?, chatType: Int, lastTime: Long) {
        // Both branches query up to 40 local messages after lastTime and differ only in the group
        // branch's error log. Any chatType other than 1 or 2 does nothing and leaves
        // loadMoreResult unchanged.
        when (chatType) {
            1 -> {
                MessageService.getInstance().loadMessagesByAfterTime(scene, chatType, lastTime, 40,
                    object : ResultSubscriber<List<MsgItem>>() {
                        override fun onNext(msgItems: List<MsgItem>?) {
                            super.onNext(msgItems)
                            loadMoreResult.setValue(msgItems)
                        }

                        override fun onCompleted() {
                            super.onCompleted()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Null tells observers the load failed, as distinct from an empty
                            // list.
                            loadMoreResult.setValue(null)
                        }

                        override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                            super.onFail(code, msg, data)
                        }
                    })
            }
            2 -> {
                MessageService.getInstance().loadMessagesByAfterTime(scene, chatType, lastTime, 40,
                    object : ResultSubscriber<List<MsgItem>>() {
                        override fun onNext(msgItems: List<MsgItem>?) {
                            super.onNext(msgItems)
                            loadMoreResult.setValue(msgItems)
                        }

                        override fun onCompleted() {
                            super.onCompleted()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            WBLogger.Local.tag("MessageListFragment")
                                .d("TEST---MessageListFragment:loadMoreChat:error:group:" + e.message)
                            loadMoreResult.setValue(null)
                        }

                        override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                            super.onFail(code, msg, data)
                        }
                    })
            }
        }
    }

    fun loadMoreFriendChat(scene: String?, groupId: Long, refresh: Boolean) {
        // Same +1 paging as loadMoreScene: groupId 5 asks the friend loader for page 6.
        intimacyPager.loadMore(scene, groupId + 1, refresh)
    }

    fun refreshFriendChat(scene: String?, refresh: Boolean) {
        intimacyPager.load(scene, refresh)
    }

    fun resetChatHistory(scene: String?, chatType: Int, uid: String?) {
        // Type 1 goes to the friend loader. Every other value, not only 2, goes to the scene
        // loader. The history LiveData is attached first so the results land in chatHistory.
        when (chatType) {
            1 -> {
                intimacyPager.setHistoryLiveData(chatHistory)
                intimacyPager.loadHistory(scene, uid)
            }
            else -> {
                sceneLoader.setHistoryLiveData(chatHistory)
                sceneLoader.loadHistory(scene, uid)
            }
        }
    }

    //查询消息
    fun queryMessages(uid: String?) {
        // Results arrive on messageList, the same stream the friend pager uses.
        messageQuery.query(uid)
    }

    //组装MsgItem
    fun buildMsgItem(
        mqttChatMessage: WBMessage,
        userName: String?,
        userAvatar: String?
    ): MsgItem {
        // Converts the raw message with the flag false, then overwrites the sender's display name
        // and avatar.
        val msgItem: MsgItem =
            MessageUtils.mqttMessage2MsgItem(
                mqttChatMessage,
                false
            )
        // When the sender is the logged-in user, the session name and the stored avatar URL are
        // used and the userName/userAvatar arguments are ignored.
        if (TextUtils.equals(
                mqttChatMessage.from,
                UserSession.getUid()
            )
        ) {
            msgItem.setUserName(UserSession.getUserName())
            msgItem.setUserAvatar(
                UserInfoSPManager.getInstance().getAvatarUrl()
            )
        } else {
            msgItem.setUserName(userName)
            msgItem.setUserAvatar(userAvatar)
        }
        return msgItem
    }

    //发送撤回请求
    fun postRecall(msgItem: MsgItem, from: String?, to: String?, chatType: Int, sceneId: String?) {
        viewModelScope.launch {
            try {
                // The FFI call runs on Dispatchers.IO. The rest of the block resumes on
                // viewModelScope's main dispatcher, which is needed for setValue.
                withContext(Dispatchers.IO) {
                    // A null sender becomes "" and a null target becomes 0. A non-numeric target
                    // makes toLong throw NumberFormatException, which the generic catch swallows,
                    // so nothing is published.
                    InterfaceImFfi.postRecall(from ?: "", to?.toLong() ?: 0L, chatType, sceneId ?: "")
                }
                // Reached only when postRecall returns normally; any exception skips both the flag
                // and the publish.
                msgItem.setRecall(true)
                recalledMessage.setValue(msgItem)
            } catch (e: ScimException.ServerException) {
                // Server errors show their message. This catch must stay before the generic
                // Exception catch, or it could never be reached.
                ToastUtil.show(e.msg.toString())
            } catch (e: Exception) {
                // Other failures are ignored
            }
        }
    }

    //重置Loader
    fun resetLoaders(type: Int) {
        // The old loader is released before being replaced, so it stops working while the new one
        // starts fresh on the same LiveData. Types other than 1 and 2 do nothing.
        when (type) {
            1 -> {
                intimacyPager.release()
                intimacyPager = FriendChatLoader(messageList)
            }
            2 -> {
                sceneLoader.release()
                // The new scene loader posts to sceneMessages, like the one created at construction.
                sceneLoader = GroupChatLoader(sceneMessages)
            }
        }
    }

    /**
     * Sends fromId then toId in that order, with relation type and due time converted to Int and
     * Long. The result is routed through AcceptInviteCallback into addRelationResult.
     */
    fun acceptIntimacyInvite(
        `object`: MsgItem,
        op: Int,
        body: MsgBodyIntimacyInvite
    ) {
        mCompositeSubscription.add(
            FriendChatApiClient.getApi().respondAddRelation(`object`.getFromId(), `object`.getToId(), body.getRelationType().toInt(), op, body.getDueTime().toLong(), `object`.getSid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(AcceptInviteCallback(`object`, op, body, this))
        )
    }

    /**
     * Unlike acceptIntimacyInvite, this passes toId before fromId and dueTime before op, matching
     * the parameter order of respondRelationTransform.
     */
    fun sendIntimacyInvite(
        `object`: MsgItem,
        op: Int,
        body: MsgBodyIntimacyInvite
    ) {
        mCompositeSubscription.add(
            FriendChatApiClient.getApi().respondRelationTransform(`object`.getToId(), `object`.getFromId(), body.getRelationType()
                .toInt(), body.getDueTime().toLong(), op, `object`.getSid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(SendInviteCallback(`object`, op, body, this))
        )
    }

    /**
     * Wraps the original message, op, invite body and response data in an AddRelationBean, so the
     * observer can update the exact message that triggered the call.
     */
    class SendInviteCallback(
        val mObject: MsgItem,
        val mOp: Int,
        val msgBodyIntimacyInvite: MsgBodyIntimacyInvite,
        val viewModel: MessageListViewModel
    ) :
        HttpResultCallback<JsonElement?>() {
        override fun onFail(code: Int, msg: String?, data: JsonElement?) {
            val addRelationBean = AddRelationBean(mObject, mOp, msgBodyIntimacyInvite, data)
            viewModel.addRelationResult.setValue(
                HttpSimpleData<AddRelationBean>().onFail(
                    code,
                    msg,
                    addRelationBean
                )
            )
        }

        override fun onSuccess(data: JsonElement?, msg: String?) {
            val addRelationBean = AddRelationBean(mObject, mOp, msgBodyIntimacyInvite, data)
            viewModel.addRelationResult.setValue(
                HttpSimpleData<AddRelationBean>().onSuccess(
                    addRelationBean,
                    msg
                )
            )
        }

        override fun onException(throwable: Throwable) {
            viewModel.addRelationResult.setValue(HttpSimpleData<AddRelationBean>().onException(throwable))
        }
    }

    /**
     * Behaves the same as SendInviteCallback and posts to the same LiveData; only the request that
     * creates it differs.
     */
    class AcceptInviteCallback(
        val mObject: MsgItem,
        val mOp: Int,
        val msgBodyIntimacyInvite: MsgBodyIntimacyInvite,
        val viewModel: MessageListViewModel
    ) :
        HttpResultCallback<JsonElement?>() {
        override fun onFail(code: Int, msg: String?, data: JsonElement?) {
            val addRelationBean = AddRelationBean(mObject, mOp, msgBodyIntimacyInvite, data)
            viewModel.addRelationResult.setValue(
                HttpSimpleData<AddRelationBean>().onFail(
                    code,
                    msg,
                    addRelationBean
                )
            )
        }

        override fun onSuccess(data: JsonElement?, msg: String?) {
            val addRelationBean = AddRelationBean(mObject, mOp, msgBodyIntimacyInvite, data)
            viewModel.addRelationResult.setValue(
                HttpSimpleData<AddRelationBean>().onSuccess(
                    addRelationBean,
                    msg
                )
            )
        }

        override fun onException(throwable: Throwable) {
            viewModel.addRelationResult.setValue(HttpSimpleData<AddRelationBean>().onException(throwable))
        }
    }

    fun handleFlowerGift(`object`: MsgItem) {
        // Precondition: the message body must be a MsgBodyGift, or this cast throws before any
        // request is made.
        val msgBodyGift: MsgBodyGift = `object`.getMsgBody() as MsgBodyGift
        mCompositeSubscription.add(
            FriendChatApiClient.getApi().receiveRoseFromUser(`object`.getFromId(), msgBodyGift.getRoseCount().toString(), msgBodyGift.getTId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement?>() {
                    override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                        // Only failure code 20000 still marks the message as selected; any other
                        // failure code publishes null.
                        if (code == 20000) {
                            selectedMsg.setValue(`object`)
                        } else {
                            selectedMsg.setValue(null)
                        }
                    }

                    override fun onSuccess(data: JsonElement?, msg: String?) {
                        // A success with null data publishes nothing, so selectedMsg keeps its
                        // previous value.
                        if (data != null) {
                            // The message is selected before parsing, so it stays selected even if
                            // the action JSON turns out to be malformed.
                            selectedMsg.setValue(`object`)
                            try {
                                val json =
                                    JSONObject(data.toString())
                                val actions =
                                    ArrayList<FlowerAction>()
                                // All actions are parsed before any event fires. A missing
                                // "action" key or one bad element throws JSONException, so none
                                // are dispatched; with three actions and the second malformed,
                                // zero events fire.
                                val array: JSONArray = json.getJSONArray("action")
                                var i = 0
                                val len = array.length()
                                while (i < len) {
                                    val item: FlowerAction =
                                        FlowerAction(array.getJSONObject(i))
                                    actions.add(item)
                                    ++i
                                }
                                val size = actions.size
                                for (ii in 0 until size) {
                                    AppEventObserveManager.getInstance()
                                        .notifyIFlowerActionEventListener(FlowerActionEvent(actions[ii]))
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        selectedMsg.setValue(null)
                    }
                })
        )
    }

    /**
     * Every outcome, including exceptions, is published with the requested type attached.
     */
    fun queryRelation(type: Int) {
        mCompositeSubscription.add(
            FriendChatApiClient.getApi().getAddRelationMaxCount(type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement?>() {
                    override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                        relationResult.setValue(
                            HttpSimple2Data<JsonElement?, Int>().onFail(
                            code,
                            msg,
                            data,
                            type
                        ))
                    }

                    override fun onSuccess(data: JsonElement?, msg: String?) {
                        relationResult.setValue(
                            HttpSimple2Data<JsonElement?, Int>().onSuccess(
                            data,
                            type,
                            msg
                        ))
                    }

                    // Exceptions are also published to relationResult.
                    override fun onException(throwable: Throwable) {
                        relationResult.setValue(HttpSimple2Data<JsonElement?, Int>().onException(throwable, type))
                    }
                })
        )
    }

    fun fetchRelation(friendId: String?) {
        // A null or empty id returns before any request is made.
        if (TextUtils.isEmpty(friendId)) return

        mCompositeSubscription.add(
            FriendChatApiClient.getApi().getUserRelation(UserSession.getUid(), friendId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(EmptyJsonCallback())
        )
    }

    /**
     * Ignores every outcome; it exists so a request can be subscribed without handling its result.
     */
    class EmptyJsonCallback : HttpResultCallback<JsonElement?>() {
        override fun onSuccess(data: JsonElement?, msg: String?) {}
        override fun onFail(code: Int, msg: String?, data: JsonElement?) {}
        override fun onException(throwable: Throwable) {}
    }

    fun forwardMessage(
        item: MsgItem,
        subscriber: HttpResultCallback<JsonElement?>?
    ) {
        val msgBody: MsgBody? = item.getMsgBody()
        var messageType = ""
        var message: String? = ""
        var extra = ""
        // Format 0 is sent as text with type "1" and format 1 as an image with type "2". The casts
        // assume the body class matches the format.
        if (item.getFormat() == 0) {
            messageType = "1"//消息类型
            message = (msgBody as MsgBodyText).getMessage()
        } else if (item.getFormat() == 1) {
            messageType = "2"//消息类型
            // Prefers the large image URL and falls back to the thumbnail when the large one is
            // empty.
            message = if (TextUtils.isEmpty((msgBody as MsgBodyImage).getUrlLarge())) {
                msgBody.getThumbnailUrl()
            } else {
                msgBody.getUrlLarge()
            }
            try {
                // Extra carries the image size, for example {"imageWidth":640,"imageHeight":480}.
                // If building it throws, extra falls back to "".
                val json = JSONObject()
                json.put("imageWidth", msgBody.getImageWidth())
                json.put("imageHeight", msgBody.getImageHeight())
                extra = json.toString()
            } catch (e: Exception) {
                extra = ""
            }
        }
        // An empty type means the format was neither 0 nor 1; the user sees a toast and no request
        // is sent.
        if (TextUtils.isEmpty(messageType)) {
            ToastUtil.show("操作失败，请重试")
            return
        }
        mCompositeSubscription.add(
            HttpBaseApiServiceProvider.apiService()
                .getAppCommonSharePanelJumpUrl(
                    messageType,
                    message,
                    "CHAT_FORWARD",
                    extra
                ).compose(SchedulerProvider2.applySchedulers()).subscribe(subscriber)
        )
    }

    /**
     * Releases the three paging loaders; messageQuery is not released here.
     */
    override fun onCleared() {
        super.onCleared()
        intimacyPager.release()
        sceneLoader.release()
        timeLoader.release()
    }


    fun loadMsgByScene(scene: String, stable: Long, chatType: Int) {
        viewModelScope.launch {
            try {
                // Maps 1 to personal and 2 to group; any other value becomes CHAT_TYPE_NONE and is
                // still sent to the lookup.
                val scimChatType = when (chatType) {
                    1 -> ScimChatType.CHAT_TYPE_PERSONAL
                    2 -> ScimChatType.CHAT_TYPE_GROUP
                    else -> ScimChatType.CHAT_TYPE_NONE
                }
                // Runs on viewModelScope's dispatcher without the IO switch used in postRecall.
                // Only ScimException is caught here.
                val msg = InterfaceImFfi.getMsgBySceneId(scene, stable, scimChatType)
                sceneMsg.value = msg
            } catch (e: ScimException) {
                showToast("没有找到该消息")
            }
        }
    }

    //聊天室私聊信息
    fun loadRoomChatHistory(sceneId: String?) {
        // A null or empty scene id returns before any request is made.
        if (TextUtils.isEmpty(sceneId)) return

        mCompositeSubscription.add(
            FriendChatApiClient.getApi().queryRoomLeastMsgs(sceneId, UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<List<RoomChatHistoryMessage?>?>() {
                    override fun onFail(
                        code: Int,
                        msg: String?,
                        data: List<RoomChatHistoryMessage?>?
                    ) {
                        ToastUtil.show("" + msg)
                    }

                    override fun onSuccess(
                        data: List<RoomChatHistoryMessage?>?,
                        msg: String?
                    ) {
                        if (data != null) {
                            val msgList: MutableList<MsgItem> = ArrayList()
                            for (item in data) {
                                // Items whose convert returns null are skipped instead of failing
                                // the whole batch.
                                val msgItem: MsgItem? = item!!.convert()
                                if (msgItem != null) {
                                    msgList.add(msgItem)
                                }
                            }
                            // An empty result is not published, so observers keep the previous
                            // history.
                            if (msgList.size > 0) {
                                roomHistory.setValue(msgList)
                            }
                        }
                    }

                    // Exceptions are ignored; only onFail shows a toast.
                    override fun onException(throwable: Throwable) {

                    }
                })
        )
    }

    /**
     * 根据消息类型更新分数
     */
    fun updateIntimacyScore(chatType: Int, target: Long) {
        // Type 2 updates the scene loader and 1 the friend loader; other types are ignored.
        when (chatType) {
            2 -> sceneLoader.updateScore(target)
            1 -> intimacyPager.updateScore(target)
        }
    }

    /**
     * Syncs one relation into local storage. Failures are ignored and leave local data unchanged.
     */
    class RelationUpdateCallback(private val friendId: String?) : RxHttpCallback<HttpResult<JsonElement>>() {
        override fun onFailure(e: ApiException?) {
        }

        override fun onSuccess(data: HttpResult<JsonElement>?) {
            val jsonElement = if (data != null) data.getData() else null

            // A null or JSON-null payload is taken to mean there is no relation, so the stored
            // friend relation for friendId is deleted.
            if (jsonElement == null || jsonElement is JsonNull) {
                FriendService.getInstance().deleteFriendRelation(friendId)
            } else {
                val friend = jsonElement!!.getAsJsonObject()
                val uid = friend.get("toUid")
                // A payload without toUid is treated the same way, as no relation.
                if (uid == null) {
                    FriendService.getInstance().deleteFriendRelation(friendId)
                } else {
                    val relationType = friend.get("relationType")
                    val relationName = friend.get("relationName")
                    val relationIcon = friend.get("relationIcon")
                    val dynamicRelationIcon = friend.get("dynamicRelationIcon")
                    val score = friend.get("score")
                    val relationLevel = friend.get("relationLevel")

                    // The session is updated by the toUid from the response, not by friendId. All
                    // six fields are read from the object and converted before the call.
                    SessionService.getInstance().updateSessionIntimacy(
                        uid.getAsString(),
                        relationType.getAsInt(),
                        relationName.getAsString(),
                        relationIcon.getAsString(),
                        dynamicRelationIcon.getAsString(),
                        score.getAsInt(),
                        relationLevel.getAsInt()
                    )
                }
            }
        }
    }

    /**
     * Unlike fetchRelation, this neither skips an empty id nor discards the result:
     * RelationUpdateCallback writes it to FriendService or SessionService.
     */
    fun fetchFriendRelation(friendId: String?) {
        mCompositeSubscription.add(
            FriendChatApiClient.getApi().getUserRelation(UserSession.getUid(), friendId)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(RelationUpdateCallback(friendId))
        )
    }
}
