/*
 * Opens the voice-room user profile panel and runs the actions reached from it: blacklisting,
 * kicking, seat selection and turning, friend requests, reporting, room admin changes and room
 * switching. Most panel openings go through fetchViewUser. Its business-card reply is packed into
 * a Bundle and added as a VoiceRoomUserPanelDialogFragment under one fixed tag, and isMuted finds
 * and removes the panel by that same tag. When sendGiftMessage finds no cached UserInfo, it stores
 * the source in pendingSource and publishes a viewerUserInfo request; the viewerUserInfo
 * subscriber then fills the cache and opens the panel with that source. Network subscriptions go
 * into the shared compositeSubscription, and sibling modules are looked up by name in
 * AudioRoomModulePool.
 */
package com.zalvotec.who.voiceroom.refactor.module.userpanel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.common.bean.ReportDataBean
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.AudioCamp
import com.zalvotec.who.voiceroom.bean.UserInfosBean
import com.zalvotec.who.voiceroom.bean.ViewUserBean
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager
import com.zalvotec.who.voiceroom.fragment.userPanel.VoiceRoomUserPanelDialogFragment
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter
import com.zalvotec.who.voiceroom.refactor.module.kick
import com.zalvotec.who.voiceroom.refactor.module.selectPosition
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeAddBlackList as showAddBlacklistDialog
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeKick as showKickTipDialog
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeSelectPosition as showSelectPositionDialog
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeTurnPosition as showTurnPositionDialog
import com.zalvotec.who.voiceroom.refactor.module.switchroom.AudioRoomSwitchRoomManager
import com.zalvotec.who.voiceroom.refactor.module.turnPosition
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.AudioCampHolder
import com.zalvotec.who.voiceroom.refactor.module.chat.AudioRoomChatModule
import unnamed.AudioRoomGiftModule
import unnamed.AudioRoomModulePool
import unnamed.AudioRoomQueueModule
import unnamed.BaseRoomModule
import unnamed.ChatView
import unnamed.CommandSubscribe
import unnamed.CustomAlertDialog
import unnamed.EventReporter
import unnamed.TrackEventReporter
import unnamed.GameRouter
import unnamed.HttpResultCallback
import unnamed.ListUtils
import unnamed.RoomRoleManager
import unnamed.PkEventSender
import unnamed.PriceDialogHelper
import unnamed.LiveServiceLocator
import unnamed.SchedulerProvider
import unnamed.StatTracker
import rx.subscriptions.CompositeSubscription
import unnamed.ToastUtil
import unnamed.UserInfoCache
import unnamed.UserSession
import unnamed.VoiceRoomUserCallback

/**
 * 语音房用户面板模块
 */
class AudioRoomUserModule(
    val context: Context,
    val compositeSubscription: CompositeSubscription,
) : BaseRoomModule(), VoiceRoomUserCallback {
    /**
     * Source handed from sendGiftMessage to the viewerUserInfo reply. The reply reads it once and
     * resets it to empty, so a second reply without a new request opens the panel with an empty
     * source.
     */
    private var pendingSource: String = ""
    /**
     * Set from the source of the last showUserPanel call. addFriendIfAllowed compares it with
     * "partyGame" to pick the friend-request source tag.
     */
    private var gameMode: String? = ""
    /**
     * Last sourceTag passed to sendGiftMessage. It is sent with every profile-panel click tracked
     * in setSeatState, clearSeat and showUserPanel.
     */
    private var sourceTag: String? = ""

    // ==================== 队列模块 ====================

    private fun refreshQueueModule() {
        // The module is looked up by its string name. If none is registered, or it is not an
        // AudioRoomQueueModule, the as? cast yields null and nothing is refreshed.
        val m = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomQueueModule")
        (m as? AudioRoomQueueModule)?.refreshQueueModule()
    }

    // ==================== 礼物面板 ====================

    private fun closeGiftPanel() {
        // Same lookup by name as refreshQueueModule, so a missing or differently typed module
        // makes this a no-op.
        val m = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomGiftModule")
        (m as? AudioRoomGiftModule)?.closeGiftPanel()
    }

    /**
     * Falls back to "0" when the game config, roomInfo or subType is null. The result is handed to
     * every panel as gameSubType.
     */
    private fun getGameSubType(): String =
        AppConfig.getGameConfig()?.roomInfo?.subType?.toString() ?: "0"

    // ==================== VoiceRoomCallback ====================

    // 关闭用户面板，面板已打开时返回 true
    override fun isMuted(): Boolean {
        // Without a FragmentActivity there is no fragment manager to search, so it reports that no
        // panel was open.
        if (context !is FragmentActivity) return false
        // Looks up the panel by the same tag that setSeatState, clearSeat and showUserPanel use
        // when adding it.
        val panel = (context as FragmentActivity).supportFragmentManager
            .findFragmentByTag("VoiceRoomUserPanelDialogFragment")
        return if (panel != null) {
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .remove(panel).commitAllowingStateLoss()
            true
        } else false
    }

    override fun setRoomMode(user: Int) {
        // Both the gift panel and the user panel are closed before the ban event is published.
        closeGiftPanel(); isMuted()
        // Publishes a banVoice event whose payload RoomUtils builds from the given value.
        PkEventSender.sendEvent("banVoice", RoomUtils.mqttVoiceRoomBan4Map(user), null)
    }

    override fun showMessage(targetUid: String?, userName: String?) {
        // The check callback's first flag picks the route. When it passes, the user is added to
        // the blacklist only if the second flag is set. Otherwise a confirm dialog asks first.
        showAddBlacklistDialog(targetUid, userName) { passed, blackList, _ ->
            if (passed) {
                if (blackList) addToBlacklist(targetUid)
                return@showAddBlacklistDialog
            }
            // 需要确认时弹 CustomAlertDialog
            val title = context.resources.getString(R.string.audio_add_blacklist_title, userName)
            val tip = context.resources.getString(R.string.audio_add_blacklist_tips)
            val dialog = CustomAlertDialog(
                context, title, tip,
                context.resources.getString(com.zalvotec.business.base.R.string.picker_sure),
                context.resources.getString(com.zalvotec.core.base.R.string.cancel)
            )
            // Only accepting the dialog adds the user; no cancel listener is set here.
            dialog.setAcceptClickListener { addToBlacklist(targetUid) }
            dialog.show()
        }
    }

    /**
     * 打开麦位用户的资料面板
     */
    override fun setSeatState(position: AudioCamp.Position?, flag: Boolean) {
        // Nothing happens when the position or its user is null.
        val user = position?.user ?: return
        // The panel opens only after the business-card request answers. On an exception the bean
        // is null, the panel still opens with a null VIEW_USER_BEAN, and tracking is skipped.
        fetchViewUser(user.uid) { viewUserBean ->
            if (context is FragmentActivity) {
                val fragment = VoiceRoomUserPanelDialogFragment()
                val fm = (context as FragmentActivity).supportFragmentManager
                val ft = fm.beginTransaction()
                // Seat data (sid, ban, status) comes from the tapped position itself, unlike
                // showUserPanel, which looks the position up by uid.
                val args = Bundle().apply {
                    putSerializable("VIEW_USER_BEAN", viewUserBean)
                    putSerializable("voice_userinfo", position.user)
                    putSerializable("room_id", AppConfig.getRoomId())
                    putBoolean("is_room_owner", AppConfig.isRoomOwner)
                    putBoolean("expression_status", checkExpressionPermission(position.user.uid))
                    putInt("position", position.sid)
                    putInt("mic_statue", position.ban)
                    putInt("position_statue", position.status)
                    putString("owner_id", AppConfig.getOwnerId())
                    putString("gameSubType", getGameSubType())
                }
                fragment.arguments = args
                ft.add(R.id.container_layout, fragment, "VoiceRoomUserPanelDialogFragment")
                ft.commitAllowingStateLoss()
                viewUserBean?.let { bean ->
                    val clickFrom = if (flag) "" else "on_mic"
                    StatTracker.trackProfilePanelClick(
                        clickFrom, bean.uid, bean.decoration?.propId ?: 0,
                        bean.background?.propId ?: 0, sourceTag
                    )
                }
            }
        }
    }

    /**
     * Forwards unchanged to showUserPanel. sendGiftMessage and viewerUserInfo reach the panel
     * through this override.
     */
    override fun updateUserStatus(
        userInfo: UserInfo?, sendGift: Boolean, isRoomFirst: Boolean,
        isSeat: Boolean, source: String?
    ) {
        showUserPanel(userInfo, sendGift, isRoomFirst, isSeat, source)
    }

    override fun getName2(): String = "AudioRoomUserModule"

    /**
     * 打开举报页
     */
    override fun removeUser(userInfo: UserInfo?) {
        // Both panels are closed before the checks, so they close even when the context is not an
        // Activity or userInfo is null.
        isMuted(); closeGiftPanel()
        if (context !is Activity) return
        userInfo ?: return
        // The report bean is null when the uid is empty.
        val reportBean = buildReportData(userInfo.uid)
        val gameConfig = AppConfig.getGameConfig()
        // The game type comes from gameConf and is null when there is no game config.
        GameRouter.showGameUserDetailWithReport(
            context as Activity, userInfo.uid, gameConfig?.gameConf?.gameTypeId,
            true, 1, false, false, false, reportBean
        )
    }

    override fun getCommandList(): List<String> = listOf("viewerUserInfo")

    /**
     * Opens the panel the same way as setSeatState with flag false. The Bundle gets the same keys
     * and values, only put in a different order.
     */
    override fun clearSeat(position: AudioCamp.Position?) {
        val user = position?.user ?: return
        fetchViewUser(user.uid) { viewUserBean ->
            if (context is FragmentActivity) {
                val fragment = VoiceRoomUserPanelDialogFragment()
                val fm = (context as FragmentActivity).supportFragmentManager
                val ft = fm.beginTransaction()
                val args = Bundle().apply {
                    putSerializable("VIEW_USER_BEAN", viewUserBean)
                    putSerializable("voice_userinfo", position.user)
                    putSerializable("room_id", AppConfig.getRoomId())
                    putBoolean("is_room_owner", AppConfig.isRoomOwner)
                    putBoolean("expression_status", checkExpressionPermission(position.user.uid))
                    putString("owner_id", AppConfig.getOwnerId())
                    putString("gameSubType", getGameSubType())
                    putInt("position", position.sid)
                    putInt("mic_statue", position.ban)
                    putInt("position_statue", position.status)
                }
                fragment.arguments = args
                ft.add(R.id.container_layout, fragment, "VoiceRoomUserPanelDialogFragment")
                ft.commitAllowingStateLoss()
                viewUserBean?.let { bean ->
                    StatTracker.trackProfilePanelClick(
                        "on_mic", bean.uid, bean.decoration?.propId ?: 0,
                        bean.background?.propId ?: 0, sourceTag
                    )
                }
            }
        }
    }

    override fun sendRoomMessage(type: String?, userId: String?) {
        // Passes type as the uid and userId as the source to sendGiftMessage, with an empty
        // sourceTag.
        sendGiftMessage(type, userId, "")
    }

    override fun inviteUser(userInfo: UserInfo?) {
        // Closes both panels before the null and context checks.
        isMuted(); closeGiftPanel()
        userInfo ?: return
        if (context !is FragmentActivity) return
        // The builder gets the uid as its request url and the username as its nickname. Only the
        // free callback is wired here: it reports an add-friend event and then calls
        // addFriendIfAllowed.
        PriceDialogHelper.create()
            .setRequestUrl(userInfo.uid)
            .setNickname(userInfo.username)
            .setFreeCallback { _, _ ->
                TrackEventReporter.reportAddFriendDefault(context, "panel", userInfo.uid, "2000", "")
                addFriendIfAllowed(userInfo.uid)
            }
            .fromActivity(context as FragmentActivity)
    }

    /**
     * 在发送框中 @ 该用户
     */
    override fun setRoomTitle(username: String) {
        // Returns with no change when the chat module is not registered.
        val chat = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomChatModule") as? AudioRoomChatModule
        chat ?: return
        // When chat is closed, a toast is shown and the chat module is notified. Both panels stay
        // open, because isMuted and closeGiftPanel run only after this check.
        if (chat.isChatClosed()) {
            ToastUtil.show("房主关闭了公屏消息")
            chat.notifyChatClosed()
            return
        }
        isMuted(); closeGiftPanel()
        // GM accounts get the panels closed but no mention. For everyone else, the send panel,
        // looked up as a ChatView, scrolls to the bottom and shows @username.
        if (!RoomRoleManager.getInstance().isGm()) {
            val sendPanel = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomSendPanelModule") as? ChatView
            sendPanel?.let { it.scrollToBottom(); it.showToast("@$username") }
        }
    }

    /**
     * 选择麦位
     */
    override fun reportUser(uid: String?, position: String?) {
        // The panels close in the callback whatever the outcome. selectPosition runs when the
        // check did not pass or when the second flag is set.
        showSelectPositionDialog(uid, position) { passed, isSeat ->
            isMuted(); closeGiftPanel()
            if (!passed || isSeat) {
                // A null or empty position becomes an empty string.
                selectPosition(uid, if (position.isNullOrEmpty()) "" else position)
            }
        }
    }

    /**
     * 添加黑名单
     */
    fun addToBlacklist(uid: String?) {
        // Adds uid to the room blacklist. The reply is observed on the io scheduler and handled by
        // BlacklistAddCallback, which only shows toasts.
        val d = LiveServiceLocator.getLiveService().addBlacklist(AppConfig.getRoomId(), uid)
            .observeOn(SchedulerProvider.io())
            .subscribe(BlacklistAddCallback())
        // Adding it to compositeSubscription lets it be unsubscribed together with the module's
        // other requests.
        compositeSubscription.add(d)
    }

    /**
     * 添加好友
     */
    override fun addFriend(userId: String?, sourceId: String?) {
        // GM accounts are stopped with a toast before any request is made.
        if (RoomRoleManager.getInstance().isGm()) {
            ToastUtil.show("GM 账号不能加好友")
            return
        }
        // Returns silently if the game config or its mqttConf is missing; biztype is read from
        // mqttConf.
        val gameConfig = AppConfig.getGameConfig() ?: return
        val mqttConf = gameConfig.mqttConf ?: return
        val biztype = mqttConf.biztype
        // Sends the friend request with source voiceroom and this room's id. Failures go to a
        // callback built from the context and userId.
        FriendService.getInstance()
            .addFriendNew(
                userId, "voiceroom", sourceId, AppConfig.getRoomId(),
                gameConfig.gameConf?.gameTypeId, 0, 0L, biztype,
                AddFriendWithBlackNameUtils.createFailCallback(context, userId)
            )
    }

    fun addFriendIfAllowed(userId: String?) {
        // Both panels close even for GM accounts, because this runs before the role check.
        isMuted(); closeGiftPanel()
        if (!RoomRoleManager.getInstance().isGm()) {
            // The source is chosen as follows. A gameMode of "partyGame" gives panel_partyGame.
            // Otherwise an opened SooFunManager gives panel_partyGame_stage, and anything else
            // gives panel. Example: gameMode "on_mic" with SooFun closed gives panel.
            val src = if (gameMode == "partyGame") {
                "panel_partyGame"
            } else if (SooFunManager.isOpened()) "panel_partyGame_stage" else "panel"
            addFriend(userId, src)
        } else {
            // addFriend repeats the GM check with its own toast.
            ToastUtil.show("管理员不能加好友")
        }
    }

    // ==================== 用户面板 ====================

    /**
     * 打开用户资料面板，本地无该用户信息时先请求
     */
    override fun sendGiftMessage(uid: String?, source: String?, sourceTag: String?) {
        // A null uid returns before sourceTag is updated, so the previous tag stays.
        uid ?: return
        this.sourceTag = sourceTag
        // An empty uid or the fixed uid 10000001 opens nothing, but sourceTag has already been
        // stored by then.
        if (TextUtils.isEmpty(uid) || TextUtils.equals("10000001", uid)) return
        // The queue module is refreshed before the cache lookup, whether the user is cached or
        // not.
        refreshQueueModule()
        val cache = UserInfoCache.INSTANCE.getUserInfoMap()
        // A key mapped to null falls through to the request path below, the same as a missing key.
        if (cache.containsKey(uid)) {
            val info = cache[uid]
            if (info != null) {
                // A room flag for this uid makes the panel open with isRoomFirst true. The flag is
                // removed and its value becomes isSeat, so it applies only once. Example: flags
                // {uid: true} give isRoomFirst true and isSeat true; the next call finds no flag
                // and passes false, false.
                val flags = AudioPlayControllerCenter.instance.getRoomFlags()
                if (flags.containsKey(info.uid)) {
                    updateUserStatus(info, true, true, flags.remove(info.uid) == true, source)
                } else {
                    updateUserStatus(info, true, false, false, source)
                }
                return
            }
        }
        // The source is kept before the request, so the reply from viewerUserInfo opens the
        // panel with this call's source.
        pendingSource = source ?: ""
        // Requests only this one uid; the answer arrives through viewerUserInfo.
        requestUserInfos(arrayListOf<String>().also { it.add(uid) })
    }

    override fun lockSeat(position: AudioCamp.Position?) {
        // Same as setSeatState with flag false, so the click is tracked as on_mic.
        setSeatState(position, false)
    }

    // ==================== 工具方法 ====================

    fun buildReportData(uid: String?): ReportDataBean? {
        // A null or empty uid gives no report data.
        if (uid.isNullOrEmpty()) return null
        // reportWhat is a JSON string. If building it throws, an empty string is sent instead.
        val reportWhat = try {
            JSONObject().apply {
                put("location", "profile")
                put("gameType", "2000")
                put("subType", "0")
                put("reportTime", System.currentTimeMillis().toString())
                // Roles are checked in order: room host first, then on the mic, else audience. A
                // host who is on the mic is therefore reported as 房主.
                when {
                    AppConfig.isRoomHost(uid) -> put("reportAccusedRole", "房主")
                    AudioCampHolder.isOnMic(uid) -> put("reportAccusedRole", "麦上")
                    else -> put("reportAccusedRole", "观众")
                }
            }.toString()
        } catch (e: Exception) {
            ""
        }
        // The room id falls back to an empty string when it is null.
        return ReportDataBean(
            "GameUserReport-2000",
            uid, reportWhat, AppConfig.getRoomId() ?: ""
        )
    }

    fun checkExpressionPermission(userId: String): Boolean {
        // Permission needs all four conditions: a non-zero no-remind count, a target other than
        // the current user, the target on the mic, and the current user on the mic.
        if (UserInfoSPManager.getInstance().getNoRemindCount() == 0) return false
        if (TextUtils.equals(userId, UserSession.getUserId())) return false
        if (!AudioCampHolder.isOnMic(userId)) return false
        return AudioCampHolder.isOnMic(UserSession.getUserId()!!)
    }

    override fun setRoomLock(uid: String, lock: Boolean) {
        // Only the user panel is closed here, not the gift panel.
        isMuted()
        try {
            // A lock of true adds uid as a room admin and false removes it. Both calls use the
            // panel source, ignore success and print errors, and the try also catches anything
            // thrown while building the call.
            if (lock) LiveServiceLocator.getLiveService().addRoomAdmin(AppConfig.getRoomId(), uid, "panel").subscribe({ }, { e -> e.printStackTrace() })
            else LiveServiceLocator.getLiveService().deleteRoomAdmin(AppConfig.getRoomId(), uid, "panel").subscribe({ }, { e -> e.printStackTrace() })
        } catch (e: Exception) { e.printStackTrace() }
    }

    // ==================== 内部回调类 ====================

    class BlacklistAddCallback : HttpResultCallback<JsonElement>() {
        override fun onFail(code: Int, message: String?, element: JsonElement?) {
            // A failure toast appears only when the server sends a message.
            message?.let { ToastUtil.show(it) }
        }

        /**
         * Success shows the server's message when there is one, and nothing otherwise.
         */
        override fun onSuccess(element: JsonElement?, message: String?) {
            message?.let { ToastUtil.show(it) }
        }

        /**
         * Exceptions produce no toast or log.
         */
        override fun onException(throwable: Throwable) {}
    }

    fun kickUserTipDialog(uid: String?, userName: String?) {
        // Both uid and userName are required. joinRoom fills them from channelId and channelType.
        if (uid == null || userName == null) return
        // When the check passes, kick runs only if the second flag is set, with no dialog.
        // Otherwise a confirm dialog is built.
        showKickTipDialog(uid) { passed, isSeat, _ ->
            if (passed) { if (isSeat) kick(uid); return@showKickTipDialog }
            // 需要确认时弹 CustomAlertDialog
            var title = context.resources.getString(R.string.audio_room_kick_str, userName)
            var sure = "确定"
            // Party rooms use their own title resource and 请离 as the confirm label instead of 确定.
            if (AppConfig.isPartyRoom()) {
                title = context.resources.getString(R.string.party_room_kick_str, userName)
                sure = "请离"
            }
            val dialog = CustomAlertDialog(context, title, "", sure, "取消")
            // Kick runs only when the dialog is accepted.
            dialog.setAcceptClickListener { kick(uid) }
            dialog.show()
        }
    }

    fun showUserPanel(
        userInfo: UserInfo?, sendGift: Boolean, isRoomFirst: Boolean,
        isSeat: Boolean, source: String?
    ) {
        // A null userInfo opens nothing and leaves gameMode unchanged.
        userInfo ?: return
        // Stored before the request, so addFriendIfAllowed later sees the source of the last
        // opened panel.
        gameMode = source
        fetchViewUser(userInfo.uid) { viewUserBean ->
            if (context is FragmentActivity) {
                val fragment = VoiceRoomUserPanelDialogFragment()
                // The seat is looked up by uid. For a user not on a seat, the position, mic and
                // status entries are left out of the Bundle.
                val position = AudioCampHolder.getPosition(userInfo.uid)
                val fm = (context as FragmentActivity).supportFragmentManager
                val ft = fm.beginTransaction()
                val args = Bundle().apply {
                    putSerializable("voice_userinfo", userInfo)
                    putSerializable("VIEW_USER_BEAN", viewUserBean)
                    putBoolean("is_room_owner", AppConfig.isRoomOwner)
                    putString("owner_id", AppConfig.getOwnerId())
                    // sendGift fills is_chat_list, isRoomFirst fills audio_room_pk and isSeat
                    // fills VOICE_ROOM_IS_OTHER. sendGiftMessage and viewerUserInfo always pass
                    // sendGift as true.
                    putBoolean("is_chat_list", sendGift)
                    putBoolean("is_record", AppConfig.isRecord())
                    putBoolean("audio_room_pk", isRoomFirst)
                    putBoolean("VOICE_ROOM_IS_OTHER", isSeat)
                    putString("room_id", AppConfig.getRoomId())
                    position?.let { it ->
                        putInt("position", it.sid)
                        putInt("mic_statue", it.ban)
                        putInt("position_statue", it.status)
                    }
                    putBoolean("expression_status", checkExpressionPermission(userInfo.uid))
                    putString("gameSubType", getGameSubType())
                }
                fragment.arguments = args
                ft.add(R.id.container_layout, fragment, "VoiceRoomUserPanelDialogFragment")
                ft.commitAllowingStateLoss()
                // Tracking uses this call's source as the click source, plus the sourceTag kept
                // from sendGiftMessage, and runs only when a bean arrived.
                viewUserBean?.let { bean ->
                    StatTracker.trackProfilePanelClick(
                        source, bean.uid, bean.decoration?.propId ?: 0,
                        bean.background?.propId ?: 0, sourceTag
                    )
                }
            }
        }
    }

    // ==================== 网络请求 ====================

    class ViewUserRequestCallback(
        val callback: AudioRoomUserModule.ViewUserCallback
    ) : HttpResultCallback<ViewUserBean>() {
        /**
         * An exception gives null, a failure passes whatever data came back, and success passes
         * the data. The callback runs in all three cases, so a panel can open without a bean.
         */
        override fun onException(throwable: Throwable) { callback.onViewUser(null) }
        override fun onFail(code: Int, message: String?, data: ViewUserBean?) { callback.onViewUser(data) }
        override fun onSuccess(data: ViewUserBean?, message: String?) { callback.onViewUser(data) }
    }

    /**
     * A single-method interface, so callers such as the panel openers can pass a Kotlin lambda.
     */
    fun interface ViewUserCallback { fun onViewUser(data: ViewUserBean?) }

    /**
     * 拉取用户名片信息
     */
    fun fetchViewUser(userId: String?, callback: AudioRoomUserModule.ViewUserCallback) {
        // Fetches the card for userId as seen by the current user in the owner's room. It is
        // observed on the io scheduler and kept in compositeSubscription.
        val d = LiveServiceLocator.getLiveService()
            .viewUserBusinessCard(userId, UserSession.getUserId()!!, AppConfig.getOwnerId())
            .observeOn(SchedulerProvider.io())
            .subscribe(ViewUserRequestCallback(callback))
        compositeSubscription.add(d)
    }

    fun requestUserInfos(userIds: ArrayList<String>?) {
        val gameConfig = AppConfig.getGameConfig()
        // Without gameConf no request is sent, so pendingSource from sendGiftMessage stays set
        // until a later viewerUserInfo reply.
        if (gameConfig?.gameConf == null) return
        // Published as a viewerUserInfo event; the reply comes back through the subscriber below.
        PkEventSender.sendEvent(
            "viewerUserInfo",
            RoomUtils.requestUserInfo4Map(userIds, gameConfig.gameConf?.gameTypeId),
            null
        )
    }

    /**
     * viewerUserInfo 回调
     */
    @CommandSubscribe(command = "viewerUserInfo")
    fun viewerUserInfo(msg: UserInfosBean?) {
        // A null message or a null userInfos map does nothing.
        val infos = msg?.userInfos ?: return
        val cache = UserInfoCache.INSTANCE.getUserInfoMap()
        // Null entries are skipped. The first non-null entry is cached and opened with the same
        // room-flag logic as sendGiftMessage, then the loop stops, so later users in the same
        // reply are not cached.
        for (uid in infos.keys) {
            val info = infos[uid] ?: continue
            cache[uid] = info
            val flags = AudioPlayControllerCenter.instance.getRoomFlags()
            if (flags.containsKey(info.uid)) {
                updateUserStatus(info, true, true, flags.remove(info.uid) == true, pendingSource)
            } else {
                updateUserStatus(info, true, false, false, pendingSource)
            }
            // Cleared after use, so a later reply that no request asked for does not reuse this
            // source.
            pendingSource = ""
            break // 只处理第一个有效用户
        }
    }

    // ==================== 其他方法 ====================

    override fun setSeatLabel(position: Int, userInfo: String?) {
        // The panels close in the callback whatever the outcome. turnPosition runs when the check
        // did not pass or when the second flag is set.
        showTurnPositionDialog(position, userInfo) { passed, isSeat ->
            isMuted(); closeGiftPanel()
            if (!passed || isSeat) turnPosition(position)
        }
    }

    override fun joinRoom(channelId: String?, channelType: String?) {
        isMuted(); closeGiftPanel()
        // channelId serves as the uid and channelType as the user name for the kick dialog.
        kickUserTipDialog(channelId, channelType)
    }

    override fun requestSeat(
        realRoomId: String?, title: String?, url: String?,
        hasLabel: Boolean, action: (() -> Void)?
    ) {
        // Nothing happens without a current room id.
        val myRoom = AppConfig.getRoomId() ?: return
        // The checks run in order, each with its own toast: same room, then being the room owner,
        // then a live state beyond PREVIEW. Only when all three pass is the switch started.
        if (TextUtils.equals(realRoomId, myRoom)) {
            ToastUtil.show(context.resources.getString(R.string.video_room_same_room_id))
            return
        }
        if (AppConfig.isRoomOwner) {
            ToastUtil.show(context.resources.getString(R.string.video_room_playing))
            return
        }
        if (AudioPlayControllerCenter.instance.getLiveState()
            > StateManager.LiveState.PREVIEW
        ) {
            ToastUtil.show(context.resources.getString(R.string.video_room_lian_mai))
            return
        }
        // Hands both room ids, the two confirm texts, the title, the url and the action to the
        // switch manager.
        AudioRoomSwitchRoomManager.startSwitchRoom(
            realRoomId, myRoom,
            context.getString(R.string.translate_room_video_desc),
            context.getString(R.string.text_make_sure),
            title, url, action
        )
    }

    // ---- What the auction module calls ----
    // The auction's game status changed: the seat queue, which auction mode does not offer, is
    // refreshed.
    fun onGameStatusChanged() {
        refreshQueueModule()
    }
}
