package com.zalvotec.who.friend.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.storage.db.service.RSessionService
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.information.InterfaceInformationFfi
import com.zalvotec.sdk.core.storage.db.dao.InteractLastOne
import com.zalvotec.sdk.core.storage.db.dao.Session
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.event.rx.BadgeEvent
import com.zalvotec.who.friend.bean.InboxData
import com.zalvotec.who.friend.bean.InboxModel
import com.zalvotec.who.friend.bean.LastMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AppInfoSpManager
import unnamed.FriendChatApiClient
import unnamed.DefaultRepository
import unnamed.HttpResultCallback
import unnamed.IoScheduler
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SchedulerProvider
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil
import unnamed.UnreadCountEvent
import unnamed.UserSession
import unnamed.UserSessionUtils

/**
 * Holds the three fixed pseudo-sessions (interaction, notification, game), which are created
 * lazily and set back to null once the server reports no data for them.
 */
class ChatMessageViewModel : BaseMvvmViewModel<DefaultRepository>() {

    @JvmField
    var interactSession: Session? = null

    @JvmField
    var notificationSession: Session? = null

    @JvmField
    var gameSession: Session? = null

    private var batchJob: Job? = null

    private var interactLastOneLiveData: MutableLiveData<InteractLastOne> = MutableLiveData()

    private var inboxDataLiveData: MutableLiveData<InboxData> = MutableLiveData()

    private var inboxModelLiveData: MutableLiveData<InboxModel> = MutableLiveData()

    private var sessionLiveData: MutableLiveData<Session> = MutableLiveData()

    private var specialSessionLiveData: MutableLiveData<Session> = MutableLiveData()

    override fun createRepository() {
        super.createRepository()
        this.repository = DefaultRepository()
    }

    fun followUser(sessionId: String?) {
        FriendChatApiClient.getInstance().addEspeciallyFollow(sessionId, "follow")
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, message: String?) {
                        (ARouter.getInstance().build("/friend/provider").navigation() as? IFriendProvider)?.updateFriendState(sessionId, 1)
                        // Only chatType, sessionId and specialFollowStatus are set. Observers of
                        // specialSessionLiveData get a partial Session to update the matching row,
                        // not a full record.
                        val session = Session().apply {
                            chatType = 1
                            this.sessionId = sessionId
                            this.specialFollowStatus = 1
                        }
                        specialSessionLiveData.value = session
                        AppToastUtil.show(message ?: "")
                    }

                    override fun onFail(code: Int, message: String?, data: JsonElement?) {
                        AppToastUtil.show(message ?: "")
                    }

                    override fun onException(throwable: Throwable) {
                    }
                })
    }

    fun batchGetRelations(users: ArrayList<String>?) {
        if (users.isNullOrEmpty()) return

        // Cancels any earlier batch so that only the most recent user list writes intimacy values.
        // A stale request cannot finish after a newer one and overwrite it.
        batchJob?.cancel()

        batchJob = viewModelScope.launch {
            try {
                // The relation lookup and the database writes both run on the IO dispatcher. Only
                // the launch itself happens on the main scope.
                withContext(Dispatchers.IO) {
                    // 查询关系列表并更新会话亲密度
                    val relationList = InterfaceInformationFfi.asyncHandleRelationList(users.map { it.toLong() })
                    relationList.forEach { simpleRelationship ->
                        ensureActive()
                        RSessionService.getInstance()
                                .updateSessionIntimacy(simpleRelationship)
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun unfollowUser(sessionId: String?) {
        FriendChatApiClient.getInstance().cancelEspeciallyFollow(sessionId, "unfollow")
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, message: String?) {
                        (ARouter.getInstance().build("/friend/provider").navigation() as? IFriendProvider)?.updateFriendState(sessionId, 0)
                        // The unfollow case sends the same partial shape as follow, with
                        // specialFollowStatus 0 in place of 1.
                        val session = Session().apply {
                            this.sessionId = sessionId
                            chatType = 1
                            specialFollowStatus = 0
                        }
                        specialSessionLiveData.value = session
                        AppToastUtil.show(message ?: "")
                    }

                    override fun onFail(code: Int, message: String?, data: JsonElement?) {
                        AppToastUtil.show(message ?: "")
                    }

                    override fun onException(throwable: Throwable) {
                    }
                })
    }

    fun deleteSessionMessages(session: Session?, types: String) {
        // Local time in the form "yyyy-MM-dd HH:mm:ss" is sent as the cutoff, so messages up to
        // the moment of the call are deleted.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())

        mCompositeSubscription.add(FriendChatApiClient.getInstance().clearAllSelectedMsg("" + formatter.format(date), types)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, message: String?) {
                        // types is compared as an exact string. "[1, 2, 4, 5]" with spaces, or any
                        // other set, skips all three branches but still notifies listeners and
                        // posts the session below.
                        when (types) {
                            "[3]" -> {
                                UserInfoSPManager.getInstance().addEventTag("3interact")
                                RxBus.get().post("3interact", BadgeEvent(false))
                                val event = UnreadCountEvent()
                                event.count = 0
                                RxBus.get().post(event)
                                interactSession = null
                            }
                            "[1,2,4,5]" -> {
                                UserInfoSPManager.getInstance().addEventTag("3")
                                RxBus.get().post("3", BadgeEvent(false))
                                notificationSession = null
                            }
                            "[7]" -> {
                                gameSession = null
                            }
                        }
                        // This runs for every successful delete, whatever the value of types.
                        AppEventObserveManager.getInstance().notifyIDeleteSpecialSessionListener()
                        // Observers receive the session that was passed in, which may be null, and
                        // treat it as the one that was removed.
                        sessionLiveData.value = session
                    }

                    override fun onFail(code: Int, message: String?, data: JsonElement?) {
                        AppToastUtil.show("" + message)
                    }

                    override fun onException(throwable: Throwable) {
                        AppToastUtil.show("网络错误")
                    }
                }))
    }

    fun clearSessionHistory(sessionId: String?, chatType: Int) {
        // Both clear requests need a session id, so an empty or null id sends nothing.
        if (TextUtils.isEmpty(sessionId)) return

        // The two clear calls are started one after the other without waiting for each other.
        // Neither reports its result.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().cleanSessionOfflineMsg(UserSession.getUid(), sessionId, chatType)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, message: String?) = Unit

                    override fun onFail(code: Int, message: String?, data: JsonElement?) = Unit

                    override fun onException(throwable: Throwable) = Unit
                }))

        mCompositeSubscription.add(FriendChatApiClient.getInstance().deleteRoamMsgSession(UserSession.getUid(), sessionId, chatType)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, message: String?) = Unit

                    override fun onFail(code: Int, message: String?, data: JsonElement?) = Unit

                    override fun onException(throwable: Throwable) = Unit
                }))
    }

    /**
     * 在这里处理通知消息
     */
    private fun handleNotificationMessage(model: InboxModel?, isManuallyAdd: Boolean) {
        // A null model means the notification entry has gone away. Its key is dropped and the old
        // session is posted before the field is nulled, so the observer can still identify which
        // row to remove.
        if (model == null) {
            if (UserInfoSPManager.getInstance().hasRedDot("3")) {
                UserInfoSPManager.getInstance().addEventTag("3")
            }
            sessionLiveData.value = notificationSession
            notificationSession = null
            WBLogger.Remote.logCustom(2, "session", "Inbox", "通知数据为空-handleNotificationMessage")
            return
        }

        val lastMsg = model.getComment()
        val createdAt = model.createdAtAsTimestamp

        // This reuses the existing session, or creates the fixed one with id -2, so later updates
        // change the same object.
        notificationSession = ensureNotificationSession(notificationSession)

        notificationSession!!.time = createdAt
        notificationSession!!.summary = lastMsg

        // The red dot is only set when the caller marks the entry as added manually.
        // fetchLastMessages always passes false.
        if (isManuallyAdd) {
            UserInfoSPManager.getInstance().removeEventTag("3")
        }

        // An empty InboxData is posted only as a refresh signal. The new values live in
        // notificationSession, not in the payload.
        inboxDataLiveData.value = InboxData()
    }

    private fun handleInteractMessage(model: InboxModel?, isUnReplyTip: Boolean, isCheckAllInteract: Boolean) {
        // This mirrors the notification case: the "3interact" red dot is cleared, and the old session
        // is posted before it is dropped.
        if (model == null) {
            if (UserInfoSPManager.getInstance().hasRedDot("3interact")) {
                UserInfoSPManager.getInstance().addEventTag("3interact")
            }
            sessionLiveData.value = interactSession
            interactSession = null
            WBLogger.Remote.logCustom(2, "session", "Interact", "互动消息数据为空-handleInteractMessage")
            return
        }

        val lastMsg = model.getComment()
        val createdAt = model.createdAtAsTimestamp
        val unReadCount = model.unreadNumber
        val isRead = model.isRead

        interactSession = ensureInteractSession(interactSession)

        interactSession!!.time = createdAt
        interactSession!!.summary = lastMsg
        interactSession!!.unreadNumber = unReadCount

        val oldInteractLastOne = InteractLastOne().apply {
            session = interactSession
            unreadNumber = unReadCount
            this.isRead = isRead
        }

        // The same session object is placed into InteractLastOne, so later changes to
        // interactSession also show through it.
        interactLastOneLiveData.value = oldInteractLastOne 

        // An unread count of 0 is still broadcast when isUnReplyTip is set, so listeners can reset
        // their badge.
        if (unReadCount > 0 || isUnReplyTip) {
            val event = UnreadCountEvent()
            event.count = unReadCount
            RxBus.get().post(event)
        }
        
        if (isCheckAllInteract) {
            UserInfoSPManager.getInstance().removeEventTag("3interact")
        }
    }

    private fun handleGameMessage(model: InboxModel?) {
        // When game messages are set to hidden (value 1), the entry is removed just as if the
        // server had returned no game data.
        if (model == null || AppInfoSpManager.getInstance().getGameMessageHidden() == 1) {
            sessionLiveData.value = gameSession
            gameSession = null
            WBLogger.Remote.logCustom(2, "session", "game", "游戏数据为空-handleGameMessage")
            return
        }

        gameSession = ensureGameSession(gameSession)

        gameSession!!.avatar = model.iconImg
        gameSession!!.name = model.title
        gameSession!!.time = model.createdAtAsTimestamp
        gameSession!!.summary = model.desc
        // Any nonzero isRead counts as read. For example, isRead 0 gives count 1, and isRead 2
        // gives count 0.
        val isRead = model.isRead != 0
        gameSession!!.count = if (isRead) 0 else 1

        inboxModelLiveData.value = model
    }

    // 会话为空时创建对应的固定会话
    fun ensureInteractSession(session: Session?): Session {
        // An existing session is returned unchanged, so its time and summary stay until the caller
        // overwrites them.
        return session ?: Session().apply {
            id = -4
            sessionId = "-4"
            extType = 11
            top = 0
            time = 0
        }
    }

    fun ensureNotificationSession(session: Session?): Session {
        return session ?: Session().apply {
            id = -2
            sessionId = "-2"
            extType = 12
            top = 0
            time = 0
        }
    }

    fun ensureGameSession(session: Session?): Session {
        return session ?: Session().apply {
            id = -3
            sessionId = "-3"
            extType = 13
            top = 0
            time = 0
        }
    }

    /**
     * 拉取互动消息
     */
    fun fetchInteractMessages(isUnReplyTip: Boolean, isCheckAllInteract: Boolean) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getLastInteractionMsg()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<InboxData>() {
                    override fun onSuccess(data: InboxData?, message: String?) {
                        var createdAt = 0L
                        var unReadCount = 0
                        var isRead = 0
                        var lastMsg: String? = null

                        // Only the first message in msg is used for the preview. The inner check
                        // repeats the outer one and is always true here.
                        if (data?.msg != null && data.msg.isNotEmpty()) {
                            if (!data.msg.isNullOrEmpty()) {
                                val model = data.msg[0]
                                createdAt = model.createdAtAsTimestamp
                                unReadCount = model.unreadNumber
                                isRead = model.isRead
                                
                                // The order of these branches matters. A rose message wins over
                                // comment, and a non-empty desc wins over the broadcast, like and
                                // sub-page types. For example, username "A" with roseCount 3 gives
                                // "A:送上3朵🌹", and an empty username gives "送上3朵🌹".
                                if (model.isRoseType) {
                                    lastMsg = if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }
                                    // lastMsg is never null at this point. Both branches above set
                                    // it, at least to "", so the += only appends text.
                                    lastMsg += "送上" + model.roseCount + "朵🌹"
                                }
                                else if (model.isCommentType()) {
                                    lastMsg = if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }
                                    lastMsg += model.comment
                                }
                                else if (!TextUtils.isEmpty(model.desc)) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.desc
                                }
                                else if (model.isBroadCastType) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.comment
                                }
                                else if (model.isCommentLike) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.comment
                                }
                                else if (model.isFeedLike) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.comment
                                }
                                else if (model.isSubPage) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.desc
                                }
                            }

                            // The steps from here on repeat handleInteractMessage, with the
                            // summary built above in place of getComment().
                            interactSession = ensureInteractSession(interactSession)

                            interactSession!!.time = createdAt
                            interactSession!!.summary = lastMsg
                            interactSession!!.unreadNumber = unReadCount

                            val oldInteractLastOne = InteractLastOne().apply {
                                this.session = interactSession
                                this.unreadNumber = unReadCount
                                this.isRead = isRead
                            }
                            interactLastOneLiveData.value = oldInteractLastOne
                            
                            if (unReadCount > 0 || isUnReplyTip) {
                                val event = UnreadCountEvent()
                                event.count = unReadCount
                                RxBus.get().post(event)
                            }
                            
                            if (isCheckAllInteract) {
                                UserInfoSPManager.getInstance().removeEventTag("3interact")
                            }
                        }
                        else {
                            if (UserInfoSPManager.getInstance().hasRedDot("3interact")) {
                                UserInfoSPManager.getInstance().addEventTag("3interact")
                            }
                            sessionLiveData.value = interactSession
                            interactSession = null
                            WBLogger.Remote.logCustom(2, "session", "Interact", "互动消息数据为空")
                        }
                    }

                    // A failed request or an exception leaves the current sessions and keys
                    // exactly as they were.
                    override fun onFail(code: Int, message: String?, data: InboxData?) = Unit

                    override fun onException(throwable: Throwable) = Unit
                }))
    }
    
    /**
     * lastTimestamp and size are passed straight through for paging. Only the first returned item
     * shapes the preview.
     */
    fun fetchNotificationInbox(type: String?, lastTimestamp: String?, size: Int, isCheckAllNotification: Boolean) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance()
                .getMsgsByType(UserSession.getUid(), type, size, lastTimestamp)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<InboxData>() {
                    override fun onSuccess(data: InboxData?, message: String?) {
                        if (data?.msg != null && data.msg.isNotEmpty()) {
                            var createdAt: Long = 0
                            var lastMsg: String? = null

                            if (!data.msg.isNullOrEmpty()) {
                                val model = data.msg[0]
                                createdAt = model.createdAtAsTimestamp

                                // This uses the same branch order and the same text format as
                                // fetchInteractMessages.
                                if (model.isRoseType) {
                                    lastMsg = if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }
                                    lastMsg += "送上" + model.roseCount + "朵🌹"
                                }
                                else if (model.isCommentType()) {
                                    lastMsg = if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }
                                    lastMsg += model.comment
                                }
                                else if (!TextUtils.isEmpty(model.desc)) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.desc
                                }
                                else if (model.isBroadCastType) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.comment
                                }
                                else if (model.isCommentLike) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.comment
                                }
                                else if (model.isFeedLike) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.comment
                                }
                                else if (model.isSubPage) {
                                    lastMsg = (if (!TextUtils.isEmpty(model.username)) {
                                        model.username + ":"
                                    }
                                    else {
                                        ""
                                    }) + model.desc
                                }
                            }
                            notificationSession = ensureNotificationSession(notificationSession)

                            notificationSession!!.time = createdAt
                            notificationSession!!.summary = lastMsg

                            if (isCheckAllNotification) {
                                UserInfoSPManager.getInstance().removeEventTag("3")
                            }
                            // Unlike handleNotificationMessage, the real response is posted here,
                            // so observers can read the full list.
                            inboxDataLiveData.value = data
                        }
                        else {
                            if (UserInfoSPManager.getInstance().hasRedDot("3")) {
                                UserInfoSPManager.getInstance().addEventTag("3")
                            }
                            sessionLiveData.value = notificationSession
                            notificationSession = null
                            WBLogger.Remote.logCustom(2, "session", "Inbox", "通知数据为空")
                        }
                    }

                    override fun onFail(code: Int, message: String?, data: InboxData?) = Unit

                    override fun onException(throwable: Throwable) = Unit
                }))
    }

    fun fetchLastMessages(onlyHandleGame: Boolean) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance()
                .getLastMessages()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<LastMessages>() {
                    override fun onSuccess(lastMsgs: LastMessages?, message: String?) {
                        // A null body changes nothing. It does not remove any entries.
                        if (lastMsgs == null) return

                        // With onlyHandleGame set, the interaction and notification sessions are
                        // left untouched.
                        if (onlyHandleGame) {
                            handleGameMessage(lastMsgs.game)
                        }
                        else {
                            // Each handler treats a null field as "remove this entry", so a
                            // response without interact or notice removes those rows.
                            handleInteractMessage(lastMsgs.interact, false, false)
                            handleGameMessage(lastMsgs.game)
                            handleNotificationMessage(lastMsgs.notice, false)
                        }
                    }

                    override fun onFail(code: Int, message: String?, lastMsgs: LastMessages?) = Unit

                    override fun onException(throwable: Throwable) = Unit
                }))
    }

    /**
     * This only reports the two counts to the server, and every result is ignored.
     */
    fun fetchUnreadCounts(followCount: Int, totalCount: Int) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().reportUnreadCounts(followCount, totalCount)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onException(throwable: Throwable) {
                    }

                    override fun onFail(code: Int, message: String?, element: JsonElement?) {
                    }

                    override fun onSuccess(point: JsonElement?, message: String?) {
                    }
                }))
    }

    // ------------------------------------------------------------------------
    // -------- Getters / Setters
    // ------------------------------------------------------------------------
    fun setSessionLiveData(sessionLiveData: MutableLiveData<Session>) {
        this.sessionLiveData = sessionLiveData
    }

    fun getSessionLiveData(): MutableLiveData<Session> {
        return this.sessionLiveData
    }

    fun setInboxModelLiveData(inboxModelLiveData: MutableLiveData<InboxModel>) {
        this.inboxModelLiveData = inboxModelLiveData
    }

    fun getInboxModelLiveData(): MutableLiveData<InboxModel> {
        return this.inboxModelLiveData
    }

    fun setInboxDataLiveData(inboxDataLiveData: MutableLiveData<InboxData>) {
        this.inboxDataLiveData = inboxDataLiveData
    }

    fun getInboxDataLiveData(): MutableLiveData<InboxData> {
        return this.inboxDataLiveData
    }

    fun setInteractLastOneLiveData(interactLastOneLiveData: MutableLiveData<InteractLastOne>) {
        this.interactLastOneLiveData = interactLastOneLiveData
    }

    fun getInteractLastOneLiveData(): MutableLiveData<InteractLastOne> {
        return this.interactLastOneLiveData
    }

    /**
     * A job set here is the one the next batchGetRelations call will cancel.
     */
    fun setBatchJob(batchJob: Job?) {
        this.batchJob = batchJob
    }

    fun getBatchJob(): Job? {
        return this.batchJob
    }

    fun setSpecialSessionLiveData(specialSessionLiveData: MutableLiveData<Session>) {
        this.specialSessionLiveData = specialSessionLiveData
    }

    fun getSpecialSessionLiveData(): MutableLiveData<Session> {
        return this.specialSessionLiveData
    }
}
