/*
 * Drives one-tap mood gift sending from voice room bottom buttons. It caches per-gift info and the
 * user's balances from the server, checks and deducts cost locally, and batches rapid taps into
 * combo ("double hit") requests. A call to sendGift either continues an active combo directly or
 * goes through loadGiftInfo, loadUserAssets and sendGiftAfterAssets into realSendGift, which may
 * first show a cost hint dialog. Each tap is shown through sendGiftCallback with a locally built
 * GiftBean, while server requests go out from flushDoubleHit when a tap limit or a throttled timer
 * is reached. The combo end is reported by finishSend or destroy. setPanelArgs must run before any
 * load or send, and state lives in plain fields, with loads and sends observed on the main thread
 * and delayed work posted to a main-looper Handler.
 */
package com.zalvotec.who.voiceroom.feature.gift.mood

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.zalvotec.core.gamestart.bean.GameType
import com.zalvotec.core.gift.core.bean.GiftBean
import com.zalvotec.core.gift.core.bean.GiftInfo
import com.zalvotec.core.gift.core.bean.GiftInfoBean
import com.zalvotec.core.gift.core.bean.GiftPanelArgs
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo
import com.zalvotec.core.gift.core.bean.GiftSendBean
import com.zalvotec.core.gift.core.bean.UserAssetsInfo
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.http.exception.V2ApiException
import com.zalvotec.who.voiceroom.adapter.BottomButtonAdapter
import com.zalvotec.who.voiceroom.bean.BottomItemBean
import java.util.HashMap
import java.util.LinkedHashSet
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppEnvConfig
import unnamed.AppContextHolder
import unnamed.AppInfoSpManager
import unnamed.ActivityUtils
import unnamed.GiftApiService
import unnamed.ServiceContainer
import unnamed.BaseRoomModule
import unnamed.GiftGlobalManager
import unnamed.GiftLogger
import unnamed.GiftUtils
import unnamed.HttpResultCallback
import unnamed.RoomRoleManager
import unnamed.MicSeatProvider
import unnamed.QuickPayInfo
import unnamed.NetworkUtils3
import unnamed.RoomGiftConstants
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import rx.subscriptions.CompositeSubscription
import unnamed.AppToastUtil
import unnamed.UserInfoCache
import unnamed.UserSession

/**
 * 语音房心情礼物快捷赠送模块：负责礼物信息与余额加载、扣费校验、连击计数及赠送请求。
 */
@StabilityInferred(parameters = 0)
class MoodSendGiftModule : BaseRoomModule() {

    override fun getName2(): String = "AudioRoomMoodSendGiftModule"

    /**
     * Copied from the last sendGift call so that dialog callbacks, retries after loading and later
     * layout lookups act on the same button and gift.
     */
    private var selectedGiftId = 0
    private var isQuickSend = false
    private var functionId = 0
    /**
     * One-shot flag: set when the cost hint dialog is cancelled so the immediate resend skips the
     * hint; realSendGift clears it once a send gets past the hint check.
     */
    private var costHintConfirmed = false
    /**
     * Holds gift info and asset loads so destroy can unsubscribe them; gift send and combo-end
     * requests are not added here.
     */
    private val disposables = CompositeSubscription()

    /**
     * Gift and its info for the current send, copied from the caches in sendGift and
     * sendGiftAfterAssets; most methods dereference them with !! and expect them to be set.
     */
    private var currentGift: GiftInfoBean.GiftListBean? = null
    private var giftInfo: GiftInfo? = null
    /**
     * True while a send is in flight; setLayoutEnabled will not re-enable the button until
     * onSendComplete clears it.
     */
    private var sending = false
    /**
     * Local count of free uses of the current gift, taken from the gift in sendGiftAfterAssets and
     * decremented per tap, with each change written back to the cached gift.
     */
    private var freeCount = 0
    /**
     * Balance snapshot from loadUserAssets, reduced locally per paid tap so rapid taps are checked
     * without a server round trip.
     */
    private var coinBalance = 0
    private var diamondBalance = 0
    private var beanBalance = 0

    private var panelArgs: GiftPanelArgs? = null

    /**
     * Keyed by gift id; an entry is dropped when a send request fails, which makes the next
     * sendGift or bindBottomItems load that gift again.
     */
    private val giftCache = mutableMapOf<Int, GiftInfoBean.GiftListBean>()
    private val giftInfoCache = mutableMapOf<Int, GiftInfo>()
    /**
     * Gate read by realSendGift; it holds the last effective value set through setLayoutEnabled.
     */
    private var clickEnabled = true
    private var canSendGift = true
    private var handler = Handler(Looper.getMainLooper())
    
    /**
     * Combo state: doubleHitCount is the total taps in the current combo, doubleHitTimes the taps
     * not yet reported to the server, and lastDoubleHitPostTime the time the flush timer was last
     * posted.
     */
    private var doubleHitId: String? = null
    private var doubleHitCount = 0
    private var doubleHitTimes = 0
    private var lastDoubleHitPostTime: Long = 0

    /**
     * Maps a function id to its on-screen button layout; it may return null, and the callers here
     * check for that before touching the layout.
     */
    private var layoutProvider: ((Int) -> MoodBatterLayout?)? = null
    /**
     * Called once per shown tap with the locally built GiftBean, whether the gift is plain, the
     * combo count (0 for non-combo gifts) and the layout.
     */
    private var sendGiftCallback: ((GiftBean, Boolean, Int, MoodBatterLayout?) -> Unit)? = null
    
    /**
     * Mic seat state, read only to fill the password flag and on-mic list in the send request.
     */
    private var roomMicState: MicSeatProvider? = null

    /**
     * Parses the panel's gameType string, falling back to the live room value when it is null,
     * empty or not a number; for example "3" gives 3 and "abc" gives GameType.LIVE_ROOM.value.
     */
    private val gameType: Int
        get() {
            return if (!TextUtils.isEmpty(panelArgs?.gameType)) {
                try {
                    panelArgs!!.gameType.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    GameType.LIVE_ROOM.value
                }
            } else {
                GameType.LIVE_ROOM.value
            }
        }

    private val currentUid: String
        get() = GiftGlobalManager.getInstance().currentUid

    /**
     * The runnables are kept in fields so Handler.removeCallbacks can match the same instance
     * later.
     */
    private val doubleBreakResetRunnable = Runnable {
        resetDoubleBreak()
    }

    private val sendCompleteRunnable = Runnable {
        onSendComplete()
    }

    private val doubleHitTimeoutRunnable = Runnable {
        onDoubleHitTimeout()
    }

    fun getRoomMicState(): MicSeatProvider? = roomMicState

    fun getPanelArgs(): GiftPanelArgs? = panelArgs

    fun getLayoutProvider(): ((Int) -> MoodBatterLayout?)? = layoutProvider

    fun getSendGiftCallback(): ((GiftBean, Boolean, Int, MoodBatterLayout?) -> Unit)? = sendGiftCallback

    override fun getCommandList(): List<String> = emptyList()

    /**
     * Fetches one gift's details for the current user, game type and room, and on success stores
     * both the GiftInfo and its gift in the caches before afterSuccess. Needs panelArgs to be set.
     * Failures toast the server message, or the exception in debug builds, and reset the button.
     */
    fun loadGiftInfo(giftId: Int, afterSuccess: Runnable? = null) {
        val api = ServiceContainer.getInstance().getService(GiftApiService::class.java)
        val uid = UserSession.getUid()
        val gType = gameType
        val roomUid = panelArgs!!.roomUid

        disposables.add(
            api.getGiftInfoById(uid, giftId, gType, roomUid)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(object : HttpResultCallback<GiftInfo?>() {
                    // afterSuccess runs only when a gift is returned. A success with no gift
                    // resets the button state.
                    override fun onSuccess(data: GiftInfo?, msg: String?) {
                        if (data != null && data.gift != null) {
                            giftInfoCache[giftId] = data
                            giftCache[giftId] = data.gift!!
                            afterSuccess?.run()
                        } else {
                            resetSendLayout()
                        }
                    }

                    override fun onFail(code: Int, message: String?, data: GiftInfo?) {
                        if (!TextUtils.isEmpty(message) && message != null) {
                            AppToastUtil.show(message)
                        }
                        resetSendLayout()
                    }

                    override fun onException(e: Throwable) {
                        if (AppEnvConfig.isDebugEnabled) {
                            AppToastUtil.show(e.toString())
                        }
                        resetSendLayout()
                    }
                })
        )
    }

    /**
     * Refreshes the three local balances from the server: diamond, money into coinBalance and
     * doudou into beanBalance. A success with null data neither calls back nor resets the button.
     */
    fun loadUserAssets(callback: (() -> Unit)? = null) {
        val api = LiveServiceLocator.getLiveService()
        disposables.add(
            api.getUserCurrency(UserSession.getUid())
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(object : HttpResultCallback<UserAssetsInfo?>() {
                    override fun onSuccess(data: UserAssetsInfo?, msg: String?) {
                        if (data != null) {
                            diamondBalance = data.diamond
                            coinBalance = data.money
                            beanBalance = data.doudou

                            callback?.invoke()
                        }
                    }

                    override fun onFail(code: Int, message: String?, data: UserAssetsInfo?) {
                        if (!TextUtils.isEmpty(message) && message != null) {
                            AppToastUtil.show(message)
                        }
                        resetSendLayout()
                    }

                    override fun onException(e: Throwable) {
                        if (AppEnvConfig.isDebugEnabled) {
                            AppToastUtil.show(e.toString())
                        }
                        resetSendLayout()
                    }
                })
        )
    }

    /**
     * For each gift button with this function id, refreshes its combo settings from the cache,
     * loading the gift first when it is missing; two buttons with the same uncached gift each
     * start their own load.
     */
    fun bindBottomItems(functionId: Int, adapter: BottomButtonAdapter?) {
        if (adapter == null) return
        for (item in adapter.dataSource) {
            if (item.isGiftResource && item.functionId == functionId) {
                if (!giftCache.containsKey(item.giftId)) {
                    loadGiftInfo(item.giftId, Runnable { refreshBottomItem(item, this, adapter) })
                } else {
                    refreshBottomItem(item, this, adapter)
                }
            }
        }
    }

    /**
     * Starts a fresh combo with one tap counted and one unreported, under an id built from sender,
     * receiver and current time.
     */
    fun startDoubleHit() {
        val receiver = panelArgs!!.giftReceiverInfo
        val fromUid = currentUid
        val toUid = receiver.uid
        doubleHitCount = 1
        doubleHitTimes = 1
        doubleHitId = GiftLogger.createDoubleHitId(fromUid, toUid, System.currentTimeMillis())
    }

    /**
     * Builds the local display bean for one tap from currentGift and giftInfo, both of which must
     * be set. With a null receiver only isLocalCreate is set. The sender's avatar and name come
     * from the cached user info when present and non-empty, else from GiftGlobalManager.
     */
    fun buildGiftBean(receiver: GiftReceiverInfo?, receivers: List<GiftReceiverInfo>?, doubleHitId: String, doubleHitCount: Int): GiftBean {
        val bean = GiftBean()
        bean.isLocalCreate = true
        if (receiver != null) {
            val selfInfo = UserInfoCache.INSTANCE.getUserInfo(UserSession.getUid())
            bean.fromAvatar = if (selfInfo != null && !TextUtils.isEmpty(selfInfo.imgUrlSmall)) selfInfo.imgUrlSmall else GiftGlobalManager.getInstance().currentUserAvatarSmallIconUrl
            bean.fromName = if (selfInfo != null && !TextUtils.isEmpty(selfInfo.username)) selfInfo.username else GiftGlobalManager.getInstance().currentUserName
            bean.toAvatar = receiver.avatarUrl
            bean.toName = receiver.name
            bean.icon = currentGift!!.icon
            bean.count = 1
            bean.showLevel = currentGift!!.level
            bean.showType = currentGift!!.showType
            bean.showTypeUrl = currentGift!!.showTypeUrl
            bean.showTime = currentGift!!.showTime
            bean.giftShowType = currentGift!!.giftShowType
            bean.msgShowUrl = currentGift!!.msgShowUrl
            bean.showChannel = currentGift!!.showChannel
            bean.msgShowUrlNew = currentGift!!.msgShowUrlNew
            bean.doubleHitSvga = giftInfo!!.doubleHitSvga
            bean.doubleHitId = doubleHitId
            bean.doubleHitCount = doubleHitCount
            bean.giftId = currentGift!!.giftId
            bean.doubleHitStep = 1
            bean.showSpineUrl = currentGift!!.showSpineUrl
            bean.dynamicType = currentGift!!.dynamicType
            bean.fullScreenVapUrl = currentGift!!.fullScreenVapUrl
            bean.showTypeVapUrl = currentGift!!.showTypeVapUrl
            bean.doubleHitExpire = currentGift!!.doubleHitExpire
            bean.fromUid = currentUid
            bean.relationIcon = giftInfo!!.relationIcon
            bean.fromMemberLevel = GiftGlobalManager.getInstance().memberLevel
            bean.toMemberLevel = receiver.toMemberLevel
            bean.anchorPointInfo = currentGift!!.anchorPointInfo
            bean.giftArShow = currentGift!!.giftArShow
            bean.arShowTime = currentGift!!.arShowTime
            bean.toUid = receiver.uid
            bean.giftName = currentGift!!.name
            bean.fullScreenUrl = currentGift!!.fullScreenUrl
        }
        return bean
    }

    /**
     * Entry point for a button tap. Checks run in order: panel args, receiver, gender flag, GM
     * role, network; each failure resets the button. An uncached gift is loaded and this call is
     * then repeated with the same arguments.
     */
    fun sendGift(functionId: Int, giftId: Int, isQuick: Boolean) {
        selectedGiftId = giftId
        isQuickSend = isQuick
        this.functionId = functionId
        currentGift = giftCache[giftId]
        giftInfo = giftInfoCache[giftId]

        if (panelArgs == null) {
            resetSendLayout()
            return
        }

        // When the current user's info is cached, the panel's receiver is replaced with it on each
        // call.
        val userInfo = UserInfoCache.INSTANCE.getCurrentUserInfo()
        if (userInfo != null) {
            val person = GiftReceiverInfo()
            person.avatarUrl = userInfo.avatarUrl
            person.uid = userInfo.uid
            person.name = userInfo.name
            person.toMemberLevel = userInfo.memberLevel
            panelArgs?.giftReceiverInfo = person
        }

        if (panelArgs?.giftReceiverInfo == null) {
            resetSendLayout()
            return
        }

        // A zero gender check value stops the send without a message.
        if (UserInfoSPManager.getInstance().checkGender == 0) {
            resetSendLayout()
            return
        }

        if (RoomRoleManager.getInstance().isGm) {
            AppToastUtil.show("GM账号不能这样做")
            resetSendLayout()
            return
        }

        if (!NetworkUtils3.isNetworkConnected(AppContextHolder.getApplication())) {
            AppToastUtil.show("网络断开了")
            resetSendLayout()
            return
        }

        if (currentGift == null) {
            loadGiftInfo(giftId, Runnable { sendGift(functionId, giftId, isQuick) })
            return
        }

        // An active combo of a double-hit gift continues locally without reloading: cost comes off
        // the snapshot, the count goes up and doSendGift(0) lets the timer batch the request.
        // Quick sends never take this path.
        if (GiftUtils.isDoubleHit(currentGift) && !isQuick && isDoubleHitActive()) {
            if (consumeSendCostOrFail()) {
                layoutProvider?.invoke(functionId)?.startCountDown()
                increaseDoubleHit()
                doSendGift(0)
                return
            } else {
                // Cost failed mid-combo: the button is frozen in a break state and re-enabled
                // after the gift's doubleHitExpire seconds, e.g. 3 gives a 3000 ms delay; removing
                // first keeps only one pending reset.
                if (layoutProvider != null) {
                    val layout = layoutProvider!!.invoke(functionId)
                    if (layout != null) {
                        layout.stopBatter(false)
                        layout.clickEnable = false
                        layout.doubleBreak = true
                        handler.removeCallbacks(doubleBreakResetRunnable)
                        handler.postDelayed(doubleBreakResetRunnable, currentGift!!.doubleHitExpire * 1000L)
                        return
                    }
                }
            }
        } else {
            // Not in a combo: the gift and then the balances are reloaded before sending, so the
            // cost check uses fresh server values. The button is disabled while that runs and any
            // pending break reset is dropped.
            loadGiftInfo(giftId, Runnable {
                loadUserAssets { sendGiftAfterAssets(giftId, functionId) }
            })
            handler.removeCallbacks(doubleBreakResetRunnable)
            if (layoutProvider != null) {
                val layout = layoutProvider!!.invoke(functionId)
                if (layout != null) {
                    layout.clickEnable = false
                    layout.longEnable = false
                }
            }
        }
    }

    /**
     * Ticket gifts (giftType 1) spend a free use and fail with a toast when none remain; other
     * gifts use hasEnoughCost, which itself opens quick pay on a shortfall, and then deduct. A
     * true result means something was deducted.
     */
    private fun consumeSendCostOrFail(): Boolean {
        if (currentGift!!.giftType == 1) {
            if (!hasFreeGift()) {
                AppToastUtil.show("礼物券个数不足")
                return false
            }
            consumeFreeGift()
        } else {
            if (!hasEnoughCost()) {
                return false
            }
            consumeSendCost()
        }
        return true
    }

    /**
     * Runs after both loads; re-reads the freshly cached gift and takes its freeCount as the local
     * free-use count.
     */
    private fun sendGiftAfterAssets(giftId: Int, functionId: Int) {
        currentGift = giftCache[giftId]
        giftInfo = giftInfoCache[giftId]
        freeCount = currentGift!!.freeCount
        realSendGift(functionId)
    }

    /**
     * Last checks and the first request of a send: permission, self-send, then cost. Cost is
     * deducted before any hint dialog is shown.
     */
    fun realSendGift(functionId: Int) {
        if (currentGift!!.noPermission == 1) {
            AppToastUtil.show(currentGift!!.permissionDesc)
            resetSendLayout()
            return
        }
        if (isSelfGift()) {
            resetSendLayout()
            return
        }
        if (clickEnabled) {
            if (!consumeSendCostOrFail()) {
                resetSendLayout()
                return
            }
            // 按功能位与礼物组合记录是否需要弹出消费提示
            val key = "" + functionId + selectedGiftId
            // Example key: function 3 and gift 45 give "345". When the hint is on for the key, the
            // dialog decides: confirm turns the hint off for that key and resends, cancel resends
            // once without the hint, dismiss resets the button. Without a usable FragmentActivity
            // the send is dropped.
            if (!costHintConfirmed && AppInfoSpManager.getInstance().isMoodGiftHintEnabled(key)) {
                val activity: Activity? = ActivityUtils.getTopActivity()
                if (activity != null && activity is FragmentActivity) {
                    if (!activity.isFinishing) {
                        val dialog = CostHintDialog()
                        dialog.setCostText(getCostText())
                        dialog.setConfirmCallback {
                            AppInfoSpManager.getInstance().disableMoodGiftHint(key)
                            sendGift(functionId, selectedGiftId, isQuickSend)
                        }
                        dialog.setCancelCallback {
                            costHintConfirmed = true
                            sendGift(functionId, selectedGiftId, isQuickSend)
                        }
                        dialog.setDismissCallback {
                            resetSendLayout()
                        }
                        dialog.show(activity.supportFragmentManager, "CostHintDialog")
                        return
                    }
                }
                resetSendLayout()
                return
            }
            // Past the hint, so the one-shot skip is cleared for the next tap.
            costHintConfirmed = false
            // A double-hit gift starts a new combo by clearing the id, so increaseDoubleHit
            // creates one and counts from zero; other gifts get a one-tap combo from
            // startDoubleHit.
            if (currentGift!!.doubleHit == 1) {
                doubleHitId = null
                increaseDoubleHit()
                layoutProvider?.invoke(functionId)?.startCountDown()
            } else {
                startDoubleHit()
            }
            if (clickEnabled) {
                if (!NetworkUtils3.isNetworkConnected(AppContextHolder.getApplication())) {
                    AppToastUtil.show("网络断开了")
                    resetSendLayout()
                    return
                }
                // Marks the send in flight and disables the button until onSendComplete;
                // setLayoutEnabled(false) also clears clickEnabled.
                sending = true
                setLayoutEnabled(false)
                if (currentGift!!.doubleHit == 0) {
                    // Mode 1 flushes at once, so the first tap of a send reaches the server
                    // immediately.
                    doSendGift(1)
                    // A non-combo ticket gift whose last free use was just spent disables the
                    // button.
                    if (currentGift!!.giftType == 1 && freeCount == 0) {
                        onGiftCountExhausted()
                        return
                    }
                } else {
                    doSendGift(1)
                }
            }
            return
        }
        resetSendLayout()
    }

    /**
     * Counts one more tap, starting a new combo id when there is none. When unreported taps reach
     * config.reqDoubleHitLimitCount the batch is sent: with a limit of 5, the fifth tap sends
     * doubleHitCount 5 and doubleHitTimesExpire 5, then unreported taps restart from 0 while the
     * total keeps growing.
     */
    fun increaseDoubleHit() {
        val receiver = panelArgs!!.giftReceiverInfo
        val fromUid = currentUid
        val toUid = receiver.uid
        val nowTime = System.currentTimeMillis()
        if (TextUtils.isEmpty(doubleHitId)) {
            doubleHitId = GiftLogger.createDoubleHitId(fromUid, toUid, nowTime)
            doubleHitCount = 0
            doubleHitTimes = 0
        }
        doubleHitCount++
        doubleHitTimes++
        val config = giftInfo?.config
        if (config != null) {
            if (doubleHitTimes >= config.reqDoubleHitLimitCount) {
                flushDoubleHit()
                doubleHitTimes = 0
            }
        }
    }

    /**
     * Ends the current combo. After a success with unreported taps those are sent first and the
     * end is reported once that request completes; otherwise the end is reported at once.
     */
    fun finishSend(success: Boolean) {
        if (currentGift == null) {
            return
        }
        sending = false
        if (success) {
            if (doubleHitTimes > 0) {
                sendGiftRequest {
                    endDoubleHit(doubleHitId)
                }
            } else {
                endDoubleHit(doubleHitId)
            }
        } else {
            endDoubleHit(doubleHitId)
        }
        // sendGiftRequest builds its parameters before returning, so zeroing here does not change
        // the request just made.
        doubleHitTimes = 0

        // A ticket gift with no free uses left disables the button after the combo ends.
        if (currentGift!!.giftType == 1) {
            if (freeCount == 0) {
                onGiftCountExhausted()
            }
        }
    }

    /**
     * Cancels posted callbacks and pending loads, then closes an open combo the way finishSend
     * does; those requests are not tied to disposables, so they still go out.
     */
    public override fun destroy() {
        super.destroy()
        handler.removeCallbacksAndMessages(null)
        giftCache.clear()
        disposables.clear()
        if (isDoubleHitActive()) {
            if (doubleHitTimes > 0) {
                sendGiftRequest {
                    endDoubleHitNow()
                }
            } else {
                endDoubleHit(doubleHitId)
            }
        }
    }

    private fun endDoubleHit(doubleHitId: String?) {
        reportDoubleHitEnd(doubleHitId, false)
    }

    /**
     * Reports a combo end only for a non-empty id while a combo is active; zeroing doubleHitCount
     * ends the active state, so repeated calls for the same combo send one request. The result is
     * ignored.
     */
    fun reportDoubleHitEnd(doubleHitId: String?, force: Boolean) {
        if (!TextUtils.isEmpty(doubleHitId) && isDoubleHitActive()) {
            doubleHitCount = 0
            val params = HashMap<String, String>()
            params["doubleHitId"] = doubleHitId!!
            ServiceContainer.getInstance().getService(GiftApiService::class.java).sendDoubleHitEnd(params)
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(NoOpGiftSendCallback())
        }
    }

    private fun endDoubleHitNow() {
        endDoubleHit(doubleHitId)
    }

    /**
     * Shows one tap through sendGiftCallback, with a null combo id passed as an empty string, then
     * schedules the server request. Other modes post a flush after config.reqDoubleHitLimitExpire
     * seconds, but only when more than that time has passed since the last post: with 2.0, taps at
     * 0, 0.5 and 1.5 s share one timer firing at 2 s; a tap at 2.1 s posts the next.
     */
    fun doSendGift(mode: Int) {
        if (sendGiftCallback != null && currentGift != null) {
            val receiver = panelArgs!!.giftReceiverInfo
            var actualDoubleHitId = doubleHitId
            if (actualDoubleHitId == null) {
                actualDoubleHitId = ""
            }
            val giftBean = buildGiftBean(receiver, null, actualDoubleHitId, doubleHitCount)
            val isPlainGift = GiftUtils.isPlainGift(currentGift!!)
            val dhc = if (GiftUtils.isDoubleHit(currentGift!!)) doubleHitCount else 0
            val layout = layoutProvider?.invoke(functionId)
            sendGiftCallback!!.invoke(giftBean, isPlainGift, dhc, layout)
        }

        if (mode == 1) {
            flushDoubleHit()
        } else {
            // Without config the window is 0, so each tap in a later millisecond posts an
            // immediate flush.
            val expire = if (giftInfo != null && giftInfo!!.config != null) giftInfo!!.config!!.reqDoubleHitLimitExpire else 0.0
            val nowTime = System.currentTimeMillis()
            if ((nowTime - lastDoubleHitPostTime).toDouble() > expire * 1000) {
                lastDoubleHitPostTime = nowTime
                handler.postDelayed(doubleHitTimeoutRunnable, (expire * 1000).toLong())
            }
        }
    }

    /**
     * Sends only when the combo has taps and some are unreported, so a timer firing right after a
     * limit flush does nothing.
     */
    private fun flushDoubleHit() {
        if (doubleHitCount != 0 && doubleHitTimes != 0) {
            sendGiftRequest(null)
            doubleHitTimes = 0
        }
    }

    private fun onDoubleHitTimeout() {
        flushDoubleHit()
    }

    /**
     * Builds fromDetail as JSON with roomId and gameType, where putOpt leaves out a null roomId; a
     * JSON error sends an empty fromDetail instead.
     */
    private fun sendGiftRequest(callback: (() -> Unit)?) {
        if (panelArgs == null || currentGift == null) {
            return
        }
        val receiver = panelArgs!!.giftReceiverInfo
        val fromUid = currentUid
        val toUid = receiver.uid
        val roomId = panelArgs!!.roomId
        val roomUid = panelArgs!!.roomUid
        val channelId = panelArgs!!.channelId
        val bizType = panelArgs!!.bizType
        val giftId = currentGift!!.giftId

        val fromDetail = JSONObject()
        var fromDetailStr: String
        try {
            fromDetail.putOpt("roomId", roomId)
            fromDetail.putOpt("gameType", gameType)
            fromDetailStr = fromDetail.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            fromDetailStr = ""
            return sendGiftRequestWithoutCount(callback, fromUid, toUid, giftId, bizType, roomId, roomUid, channelId, fromDetailStr)
        }

        sendGiftRequestWithoutCount(callback, fromUid, toUid, giftId, bizType, roomId, roomUid, channelId, fromDetailStr)
    }

    /**
     * Sends one request with giftCount 1 and the combo fields: total count, unreported taps and
     * step 1. Null room ids become empty strings.
     */
    private fun sendGiftRequestWithoutCount(
        callback: (() -> Unit)?,
        fromUid: String,
        toUid: String,
        giftId: Int,
        bizType: Int,
        roomId: String?,
        roomUid: String?,
        channelId: Long,
        fromDetailStr: String
    ) {
        val params = HashMap<String, String>()
        if (roomUid == null) {
            params["roomUid"] = ""
        } else {
            params["roomUid"] = roomUid
        }
        params["sendUid"] = fromUid
        params["recvUid"] = toUid
        params["giftId"] = "" + giftId
        params["giftCount"] = "" + 1
        params["bizType"] = "" + bizType
        if (roomId == null) {
            params["roomId"] = ""
        } else {
            params["roomId"] = roomId
        }
        params["channelId"] = "" + channelId

        // Audio rooms tag the source as a quick send; pure audio rooms with liveType 0 or 1 also
        // add the live type, password flag and, when the receiver sits on a mic seat,
        // onMicUidList.
        if (GiftPanelArgs.isAudioRoom(panelArgs!!.sceneType)) {
            params["from"] = "ziyuanwei_quicksendgift"
            if (GiftPanelArgs.isAudioRoomOnly(panelArgs!!.sceneType) && (panelArgs!!.liveType == 0 || panelArgs!!.liveType == 1)) {
                params["liveType"] = panelArgs!!.liveType.toString()
                if (roomMicState != null) {
                    params["passwdFlag"] = roomMicState!!.passwordEnable.toString()
                    // Intersecting the receiver with the seated uids leaves either the receiver
                    // alone or nothing.
                    val onMicUsers = LinkedHashSet<String>()
                    onMicUsers.add(toUid)
                    onMicUsers.retainAll(roomMicState!!.playerUids)
                    if (!onMicUsers.isEmpty()) {
                        params["onMicUidList"] = joinUidList(onMicUsers)
                    }
                }
            }
        } else {
            params["from"] = "game"
        }

        params["fromDetail"] = fromDetailStr
        params["pkId"] = "" + panelArgs!!.pkId
        params["doubleHitId"] = if (doubleHitId == null) "" else doubleHitId!!
        params["doubleHitCount"] = "" + doubleHitCount
        params["doubleHitTimesExpire"] = "" + doubleHitTimes
        params["doubleHitStep"] = "" + 1
        params["gameType"] = "" + gameType
        params["gameSubType"] = "" + panelArgs!!.subType

        canSendGift = true

        ServiceContainer.getInstance().getService(GiftApiService::class.java).sendGiftInRoom(params)
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(object : HttpResultCallback<GiftSendBean?>() {
                // Every outcome runs onSendComplete to re-enable the button before the caller's
                // callback.
                override fun onSuccess(data: GiftSendBean?, msg: String?) {
                    sendCompleteRunnable.run()
                    callback?.invoke()
                }

                override fun onFail(code: Int, message: String?, data: GiftSendBean?) {
                    // Dropping the cached gift forces a reload on the next tap or bind.
                    giftCache.remove(giftId)
                    sendCompleteRunnable.run()
                    AppToastUtil.show(message ?: "")
                    callback?.invoke()
                }

                override fun onException(e: Throwable) {
                    sendCompleteRunnable.run()
                    if (e is V2ApiException && e.errorCode == 10500) {
                        canSendGift = false
                    }
                    callback?.invoke()
                }
            })
    }

    /**
     * Joins uids as a bracketed comma list without quotes: {"12","34"} gives "[12,34]". The caller
     * only passes a non-empty set.
     */
    private fun joinUidList(uids: Set<String>): String {
        val builder = StringBuilder()
        for (uid in uids) {
            if (builder.length == 0) {
                builder.append("[")
                builder.append(uid)
                continue
            }
            builder.append(",")
            builder.append(uid)
        }
        return builder.append("]").toString()
    }

    /**
     * Hands the shortfall and payment context to the globally configured handler together with
     * disposables; nothing happens without a handler. Needs panelArgs.
     */
    private fun showInsufficientBalance(amount: Int, moneyType: Int) {
        val notEnoughHandler = GiftGlobalManager.getInstance().config
        if (notEnoughHandler != null) {
            val params = QuickPayInfo()
            params.costType = moneyType
            params.diffCount = amount
            params.gameSubType = panelArgs!!.subType
            params.platform = panelArgs!!.platform
            params.platformPay = panelArgs!!.isNewEngine
            params.isLiveRoom = GiftPanelArgs.isAudioRoom(panelArgs!!.sceneType)
            notEnoughHandler.onMoneyNotEnough(ActivityUtils.getTopActivity(), disposables, params)
        }
    }

    /**
     * sending must be cleared before setLayoutEnabled(true), which keeps the button disabled while
     * sending is true.
     */
    private fun onSendComplete() {
        sending = false
        setLayoutEnabled(true)
        if (!GiftUtils.isDoubleHit(currentGift)) {
            endDoubleHit(doubleHitId)
        }
    }

    /**
     * Ends the break state set when a combo tap could not be paid.
     */
    private fun resetDoubleBreak() {
        if (layoutProvider != null) {
            val layout = layoutProvider!!.invoke(functionId)
            if (layout != null) {
                layout.clickEnable = true
                layout.doubleBreak = false
            }
        }
    }

    /**
     * For ticket gifts, clears combo counts and animation, then disables the button; clickEnabled
     * ends false because setLayoutEnabled runs last.
     */
    private fun onGiftCountExhausted() {
        if (currentGift!!.giftType == 1) {
            resetLayoutEnabledState()
            setLayoutEnabled(false)
        }
    }

    /**
     * Free uses are spent before money. Otherwise cost.num comes off the balance matching
     * cost.type (1 coins, 2 diamonds, 3 beans); other types take nothing. With freeCount 2 a tap
     * leaves 1 and the balances unchanged.
     */
    fun consumeSendCost() {
        if (freeCount != 0) {
            freeCount--
            currentGift!!.freeCount = freeCount
            return
        }
        if (currentGift!!.cost != null) {
            when (currentGift!!.cost.type) {
                1 -> coinBalance -= currentGift!!.cost.num
                2 -> diamondBalance -= currentGift!!.cost.num
                3 -> beanBalance -= currentGift!!.cost.num
            }
        }
    }

    /**
     * Only ticket gifts with at least one free use are decremented; the new count is written back
     * to the cached gift.
     */
    fun consumeFreeGift() {
        if (currentGift!!.giftType == 1) {
            if (freeCount >= 1) {
                freeCount--
                currentGift!!.freeCount = freeCount
            }
        }
    }

    private fun resetLayoutEnabledState() {
        doubleHitCount = 0
        doubleHitTimes = 0
        if (layoutProvider != null) {
            val layout = layoutProvider!!.invoke(functionId)
            layout?.stopBatter(false)
        }
        clickEnabled = true
    }

    /**
     * For gifts with a non-zero sendGiftCheckType, refuses with a toast when the receiver uid
     * equals the sender's.
     */
    fun isSelfGift(): Boolean {
        if (currentGift!!.sendGiftCheckType != 0) {
            val receiver = panelArgs!!.giftReceiverInfo
            if (TextUtils.equals(currentUid, receiver.uid)) {
                AppToastUtil.show("该礼物不能与自己玩哈~")
                return true
            }
        }
        return false
    }

    /**
     * A free use always suffices. Otherwise the balance for cost.type must cover cost.num; on a
     * shortfall the difference opens quick pay with that type's mode, e.g. cost 100 with 30 coins
     * reports 70 with modeFirst. Unknown types fall through to a ticket toast and false.
     */
    fun hasEnoughCost(): Boolean {
        val gift = currentGift ?: return false

        if (freeCount >= 1) {
            return true
        }
        val cost = gift.cost.num
        if (gift.cost.type == 1 && coinBalance >= cost) {
            return true
        }
        if (gift.cost.type == 2 && diamondBalance >= cost) {
            return true
        }
        if (gift.cost.type == 3 && beanBalance >= cost) {
            return true
        }
        if (gift.cost.type == 1) {
            onBalanceNotEnough()
            val diff = Math.abs(cost - coinBalance)
            val value = if (diff <= Int.MAX_VALUE) diff else Int.MAX_VALUE
            showInsufficientBalance(value, RoomGiftConstants.modeFirst)
            return false
        }
        if (gift.cost.type == 2) {
            onBalanceNotEnough()
            val diff = Math.abs(cost - diamondBalance)
            val value = if (diff <= Int.MAX_VALUE) diff else Int.MAX_VALUE
            showInsufficientBalance(value, RoomGiftConstants.currentMode)
            return false
        }
        if (gift.cost.type == 3) {
            onBalanceNotEnough()
            val diff = Math.abs(cost - beanBalance)
            val value = if (diff <= Int.MAX_VALUE) diff else Int.MAX_VALUE
            showInsufficientBalance(value, RoomGiftConstants.modeSecond)
            return false
        }
        if (gift.giftType == 1 && freeCount < 1) {
            AppToastUtil.show("礼物券不足")
        }
        return false
    }

    /**
     * Empty hook, called before each quick pay prompt.
     */
    fun onBalanceNotEnough() {
    }

    fun hasFreeGift(): Boolean {
        return freeCount >= 1
    }

    /**
     * Formats the cost for the hint dialog, e.g. type 2 with num 50 gives "50钻石"; unknown types or
     * a missing gift or cost give an empty string.
     */
    fun getCostText(): String {
        val gift = currentGift ?: return ""
        val cost = gift.cost ?: return ""
        return when (cost.type) {
            1 -> cost.num.toString() + "金币"
            2 -> cost.num.toString() + "钻石"
            3 -> cost.num.toString() + "逗豆"
            else -> ""
        }
    }

    /**
     * A combo is active only for a double-hit gift with a non-zero tap count, which is why
     * reportDoubleHitEnd ends it by zeroing the count.
     */
    private fun isDoubleHitActive(): Boolean {
        if (currentGift == null) {
            return false
        }
        return doubleHitCount != 0 && currentGift!!.doubleHit == 1
    }

    /**
     * Stops the combo animation and re-enables tapping; long press and clickEnabled are left
     * unchanged.
     */
    fun resetSendLayout() {
        if (layoutProvider != null) {
            val layout = layoutProvider!!.invoke(functionId)
            if (layout != null) {
                layout.stopBatter(false)
                layout.clickEnable = true
            }
        }
    }

    /**
     * The requested state is ANDed with !sending, so enabled true while sending still disables the
     * button; the result also becomes clickEnabled.
     */
    private fun setLayoutEnabled(enabled: Boolean) {
        val effectiveEnabled = enabled && !sending
        if (layoutProvider != null) {
            val layout = layoutProvider!!.invoke(functionId)
            if (layout != null) {
                if (effectiveEnabled) {
                    layout.clickEnable = true
                    layout.longEnable = true
                } else {
                    layout.clickEnable = false
                    layout.longEnable = false
                }
            }
        }
        clickEnabled = effectiveEnabled
    }

    fun setRoomMicState(micState: MicSeatProvider?) {
        roomMicState = micState
    }

    /**
     * Must be set before loads, sends and combo starts, which dereference it with !!.
     */
    fun setPanelArgs(args: GiftPanelArgs?) {
        panelArgs = args
    }

    fun setLayoutProvider(provider: ((Int) -> MoodBatterLayout?)?) {
        layoutProvider = provider
    }

    fun setSendGiftCallback(callback: ((GiftBean, Boolean, Int, MoodBatterLayout?) -> Unit)?) {
        sendGiftCallback = callback
    }

    /**
     * Ignores every outcome; used for the combo-end report.
     */
    class NoOpGiftSendCallback : HttpResultCallback<GiftSendBean?>() {
        override fun onException(e: Throwable) {
        }

        override fun onFail(code: Int, message: String?, data: GiftSendBean?) {
        }

        override fun onSuccess(data: GiftSendBean?, msg: String?) {
        }
    }

    companion object {
        const val LIVE_ROOM_SOURCE = 0
        const val GAME_SOURCE = 1
        const val LIVE_ROOM_TAG = "liveRoom"
        const val GAME_TAG = "game"

        /**
         * Copies the cached gift's combo expiry and double-hit flag onto the button bean, using 0
         * and false when the gift is not cached, then redraws the whole list.
         */
        fun refreshBottomItem(bean: BottomItemBean, module: MoodSendGiftModule, adapter: BottomButtonAdapter?) {
            bean.doubleHitExpire = module.giftCache[bean.giftId]?.doubleHitExpire ?: 0
            bean.isDoubleEnable = if (module.giftCache[bean.giftId] != null) GiftUtils.isDoubleHit(module.giftCache[bean.giftId]) else false
            adapter?.notifyDataSetChanged()
        }
    }
}
