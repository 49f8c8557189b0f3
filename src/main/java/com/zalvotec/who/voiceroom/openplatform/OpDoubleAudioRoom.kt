/*
 * Routes room requests from an outside caller into the voice room and broadcasts room state
 * changes to other processes through ProcessMessenger. Creating a room takes three steps in order:
 * checkCreateVoiceRoom asks the server whether creation is allowed, CheckCreateStatusCallback then
 * calls subscribeCreateRoom, and CreateRoomCallback either rejoins the user's live room or goes
 * through checkAudioRoomAndCreate to reach openCreateRoomPage. Entering a room takes two steps:
 * checkEnterRoom fetches the user's live state, and EnterRoomStatusCallback picks a rejoin, a room
 * switch or enterRoomById. The mutable fields clickCounter and lastRoomId are shared by the
 * foreground and background hooks, checkClickCount and onRoomExit.
 */
package com.zalvotec.who.voiceroom.openplatform

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.core.base.R
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.dialog.PushDialogBean
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom
import com.zalvotec.core.pay.bean.StatusModel
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.who.voiceroom.activity.AudioRoomCreateActivity
import com.zalvotec.who.voiceroom.bean.LiveStateBean
import org.json.JSONException
import unnamed.AudioRoomManager
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ActivityChecker
import unnamed.ActivityUtils
import unnamed.AppConfig
import unnamed.PushDialogManager
import unnamed.GameStatsReporter
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.NetworkUtils3
import unnamed.ProcessMessenger
import unnamed.RealNameUrls
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import rx.subscriptions.CompositeSubscription
import unnamed.ThemeHolder
import unnamed.AppToastUtil
import unnamed.UserSession

/**
 * 开平语聊房入口
 * 直接操作 voiceroom 模块内部 Activity
 */
object OpDoubleAudioRoom {

    /**
     * Set to true only in handleCertificationStatus, when the first button of type "1" has skip
     * equal to 0; nothing here sets it back.
     */
    @JvmField
    var skipPending: Boolean = false

    /**
     * Counts foreground and background transitions together. checkClickCount resets it by
     * assigning a new AtomicInteger rather than calling set(0), so a reference copied elsewhere
     * keeps the old count.
     */
    @JvmField
    var clickCounter: AtomicInteger = AtomicInteger(0)

    /**
     * The room id last reported by checkClickCount. onRoomExit clears it to "" so the next pair of
     * transitions reports the same room again.
     */
    @JvmField
    var lastRoomId: String? = ""

    // ==================== Public API ====================

    fun logReport(log: String) {
        // no-op
    }

    /**
     * Broadcasts {"code":0,"msg":"success","data":{"state":1,"roomId":current}} under the key
     * "openAndCloseAudioRoomState". If a JSONException is caught, whatever was filled in so far is
     * still sent.
     */
    fun reportLiveStart() {
        val json = JSONObject()
        try {
            json.put("code", 0)
            json.put("msg", "success")
            val data = JSONObject()
            data.put("state", 1)
            data.put("roomId", AppConfig.getCurrentRoomId())
            json.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        logReport("reportLiveStart --->  $json")
        ProcessMessenger.getInstance().broadcastProcRss("opDoubleOpening", "openAndCloseAudioRoomState", json.toString())
    }

    /**
     * Sends the same payload as reportLiveStart with state 2. onRoomExit calls it when the open
     * platform flag is on.
     */
    fun reportLiveEnd() {
        val json = JSONObject()
        try {
            json.put("code", 0)
            json.put("msg", "success")
            val data = JSONObject()
            data.put("state", 2)
            data.put("roomId", AppConfig.getCurrentRoomId())
            json.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        logReport("reportLiveEnd --->  $json")
        ProcessMessenger.getInstance().broadcastProcRss("opDoubleOpening", "openAndCloseAudioRoomState", json.toString())
    }

    fun checkCreateVoiceRoom(subscriptionHolder: CompositeSubscription?, params: OpCreateRoomParams?) {
        // With no network, only a toast is shown and no request is made.
        if (!NetworkUtils3.isNetworkAvailable(WBContext.getContext())) {
            AppToastUtil.show(WBContext.getContext().getString(R.string.network_error))
            return
        }
        // The callback runs on the main thread. On success it starts the live-state request and
        // adds it to this same holder.
        val sub = HttpBaseApiServiceProvider.apiService()
            .checkStatus("createVoiceRoom")
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(CheckCreateStatusCallback(subscriptionHolder, params))
        // A null holder leaves the subscription untracked, so nothing here can cancel it.
        subscriptionHolder?.add(sub)
    }

    fun checkEnterRoom(subscriptionHolder: CompositeSubscription?, params: OpEnterRoomParams?) {
        // A null or empty roomId returns silently, with no toast and no request.
        if (params == null || TextUtils.isEmpty(params.roomId)) {
            return
        }
        // Fetches the current user's live state, not the state of the target room.
        // EnterRoomStatusCallback compares the two room ids.
        val sub = LiveServiceLocator.getLiveService().getLiveState(UserSession.getUserId())
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(EnterRoomStatusCallback(params))
        subscriptionHolder?.add(sub)
    }

    fun createRoomFromFloat(params: OpCreateRoomParams?) {
        // The non-null cast throws if navigation returns null or an object that is not an
        // IVoiceroomProvider.
        val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
        // The create page opens only when the provider runs this lambda. The tag
        // "floating_click_room" and the false flag are passed on as they are.
        provider.openRoomWithOptions({ openCreateRoomPage(params) }, "floating_click_room", false)
    }

    fun enterRoomFromFloat(params: OpEnterRoomParams?) {
        val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
        provider.openRoomWithOptions({ enterRoomById(params) }, "floating_click_room", false)
    }

    fun onRoomExit(reason: String?) {
        // Uses the same flag as checkClickCount: live end pairs with live start, and exit pairs
        // with enter.
        if (AppConfig.isOpenPlatformEnabled()) reportLiveEnd() else reportExitRoom(reason)
        lastRoomId = ""
    }

    fun onAppForeground() {
        // Both hooks increment the same counter, so every second transition triggers
        // checkClickCount, whichever order the two come in.
        clickCounter.incrementAndGet()
        checkClickCount()
    }

    fun onAppBackground() {
        clickCounter.incrementAndGet()
        checkClickCount()
    }

    fun resetClickCounter() {
        clickCounter = AtomicInteger(0)
    }

    // ==================== Internal Logic ====================

    fun enterRoomById(params: OpEnterRoomParams?) {
        if (params == null || TextUtils.isEmpty(params.roomId)) return
        // gameType is fixed to "2000". startEnterRoomActivity fills in roomEntrance afterwards.
        val room = GameConfVoiceRoom()
        room.gameType = "2000"
        room.roomId = params.roomId ?: ""
        startEnterRoomActivity(room)
    }

    fun checkClickCount() {
        // Example: lastRoomId is "", foreground makes the count 1, background makes it 2 and the
        // current room is "r1". The counter resets, a start or enter report is sent, and
        // lastRoomId becomes "r1". A later pair in "r1" skips the report but still runs the finish
        // and notify steps.
        if (clickCounter.get() == 2) {
            clickCounter = AtomicInteger(0)
            // TextUtils.equals treats two nulls as equal, so a null lastRoomId and a null current
            // room send no report.
            if (!TextUtils.equals(lastRoomId, AppConfig.getCurrentRoomId())) {
                if (AppConfig.isOpenPlatformEnabled()) reportLiveStart() else reportEnterRoom()
                lastRoomId = AppConfig.getCurrentRoomId()
            }
            finishEnterRoomActivity()
            ProcessMessenger.getInstance().notifyEvent30012()
        } else if (clickCounter.get() > 2) {
            clickCounter = AtomicInteger(0)
        }
    }

    fun finishEnterRoomActivity() {
        // The activity is looked up by its fully qualified class name. A null result means there
        // is nothing to finish.
        val activity = ActivityChecker.getInstance().findActivityByName(
            "com.zalvotec.who.voiceroom.activity.EnterRoomTmpActivity"
        )
        activity?.finish()
    }

    fun startEnterRoomActivity(game: GameConfVoiceRoom?) {
        if (game == null) return
        // Overwrites roomEntrance on every room passed in, including rooms built from the server's
        // live state.
        game.roomEntrance = UserInfoSPManager.getInstance().getDoubleGameType()
        // No EnterRoomTmpActivity in the tree: the room is joined from the current activity.
        AudioRoomManager.getInstance().joinRoom(ActivityUtils.getCurrentActivity(), game)
    }

    /**
     * Opens the create page directly when no audio room is playing, or when the playing room's
     * owner uid equals the stored uid. Otherwise it loads close-dialog content for that owner and
     * asks the user whether to close it and create a new room.
     */
    private fun checkAudioRoomAndCreate(liveStateBean: LiveStateBean?, params: OpCreateRoomParams?) {
        if (!ThemeHolder.INSTANCE.getTheme().isAudioRoomPlaying()) {
            openCreateRoomPage(params)
            return
        }
        // With a null bean the roomUid is null, so this matches only if the stored uid is also
        // null.
        if (TextUtils.equals(liveStateBean?.roomUid, UserInfoSPManager.getInstance().getUid())) {
            openCreateRoomPage(params)
            return
        }
        ThemeHolder.INSTANCE.getTheme().getCloseDialogContent(liveStateBean?.roomUid) {
            val activity = ActivityUtils.getCurrentActivity()
            // If there is no usable FragmentActivity, the page opens without asking, so the
            // current room stays open.
            if (activity is FragmentActivity && !activity.isFinishing()) {
                AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(
                    activity, null, null, null,
                    { ThemeHolder.INSTANCE.getTheme().closeAndCreateNewRoom(params) },
                    null, null
                )
            } else {
                openCreateRoomPage(params)
            }
        }
    }

    private fun openCreateRoomPage(params: OpCreateRoomParams?) {
        // Does nothing when params is null or the current activity is not a FragmentActivity.
        // liveType is always 0 and fromGame is always true.
        if (params != null) {
            val activity = ActivityUtils.getCurrentActivity()
            if (activity is FragmentActivity) {
                val intent = Intent(activity, AudioRoomCreateActivity::class.java)
                intent.putExtra("liveType", 0)
                intent.putExtra("levelLimit", params.levelLimit)
                intent.putExtra("tagId", params.tagId)
                intent.putExtra("roomEntrance", UserInfoSPManager.getInstance().getDoubleGameType())
                intent.putExtra("fromGame", true)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Runs only after the creation status check succeeds.
     */
    private fun subscribeCreateRoom(subscriptionHolder: CompositeSubscription?, params: OpCreateRoomParams?) {
        val sub = LiveServiceLocator.getLiveService().getLiveState(UserSession.getUserId())
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(CreateRoomCallback(params))
        subscriptionHolder?.add(sub)
    }

    private fun handleCertificationStatus(status: StatusModel?) {
        // A missing alterData ends the call with no feedback to the user.
        val alertData = status?.alterData ?: return
        if (alertData.redirectWebview != 1) {
            // Only the first button of type "1" is checked. A null button list is treated as
            // empty, and the dialog is still shown.
            for (button in alertData.buttonList ?: emptyList()) {
                if (TextUtils.equals("1", button.buttonType)) {
                    if (button.skip == 0) skipPending = true
                    break
                }
            }
            // Uri.encode keeps the JSON of alertData intact as the value of a single query
            // parameter.
            val url = RealNameUrls.REAL_NAME_VERIFY_URL + "?dialogArgs=" +
                Uri.encode(GsonHolder.getGson().toJson(alertData))
            PushDialogManager.getInstance().show(
                PushDialogBean.Builder().ofUriDefault(url, "n_realNameVerifyCode", 20, Integer.valueOf("2004"))
            )
        } else {
            // In this branch a null button list returns. Only the first type "2" button with a
            // non-empty jumpUrl is followed, and only while a current activity exists.
            for (button in alertData.buttonList ?: return) {
                if (TextUtils.equals(button.buttonType, "2") &&
                    !TextUtils.isEmpty(button.jumpUrl) &&
                    ActivityUtils.getCurrentActivity() != null
                ) {
                    RouteNavigator.navigate(ActivityUtils.getCurrentActivity(), button.jumpUrl)
                    break
                }
            }
        }
    }

    /**
     * The single fallback for every failure and mismatch while entering a room: it enters by the
     * requested roomId.
     */
    private fun enterRoomFallback(params: OpEnterRoomParams?) {
        enterRoomById(params)
    }

    // ==================== Report ====================

    fun reportEnterRoom() {
        // Sends the same payload as reportLiveStart, but under the key
        // "enteringAndLeavingAudioRoomState". It is used when the open platform flag is off.
        val json = JSONObject()
        try {
            json.put("code", 0)
            json.put("msg", "success")
            val data = JSONObject()
            data.put("state", 1)
            data.put("roomId", AppConfig.getCurrentRoomId())
            json.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        logReport("reportEnterRoom --->  $json")
        ProcessMessenger.getInstance().broadcastProcRss("opDoubleOpening", "enteringAndLeavingAudioRoomState", json.toString())
    }

    fun reportExitRoom(reason: String?) {
        val json = JSONObject()
        try {
            json.put("code", 0)
            json.put("msg", "success")
            val data = JSONObject()
            data.put("state", 2)
            data.put("roomId", AppConfig.getCurrentRoomId())
            // Only the exact string "kick" gives reason 2. "leave", an empty string or null all
            // give reason 1.
            if (TextUtils.equals("kick", reason)) {
                data.put("reason", 2)
            } else {
                data.put("reason", 1)
            }
            json.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        logReport("reportExitRoom --->  $json")
        ProcessMessenger.getInstance().broadcastProcRss("opDoubleOpening", "enteringAndLeavingAudioRoomState", json.toString())
    }

    // ==================== Inner Callbacks ====================

    private class CreateRoomCallback(private val params: OpCreateRoomParams?) : HttpResultCallback<LiveStateBean>() {
        /**
         * A null bean opens the create page. A bean with state 1 means the user already has a live
         * room, which is rejoined as voice master instead of creating a new one. Any other state
         * goes through checkAudioRoomAndCreate.
         */
        override fun onSuccess(bean: LiveStateBean?, msg: String?) {
            if (bean == null) {
                openCreateRoomPage(params)
                return
            }
            if (bean.state == 1) {
                // No first argument is passed, and -1 is sent for the last one.
                GameStatsReporter.reportEnterRoom(null, bean.gameTypeId, bean.roomId, -1)
                val room = GameConfVoiceRoom()
                room.gameType = bean.gameTypeId.toString()
                room.roomId = bean.roomId
                room.ext = bean.ext
                room.roomUid = bean.roomUid
                room.isVoiceMaster = "1"
                startEnterRoomActivity(room)
            } else {
                checkAudioRoomAndCreate(bean, params)
            }
        }

        override fun onFail(code: Int, msg: String?, bean: LiveStateBean?) {
            // A null message shows an empty toast.
            AppToastUtil.show(msg ?: "")
        }

        override fun onException(throwable: Throwable) {
            AppToastUtil.show(WBContext.getContext().getString(R.string.network_error))
        }
    }

    private class EnterRoomStatusCallback(private val params: OpEnterRoomParams?) : HttpResultCallback<LiveStateBean>() {
        /**
         * Entering still goes ahead when the lookup fails. If the user is live in the requested
         * room, it is rejoined as master. If the user is live elsewhere and audio is playing, the
         * theme closes that room and enters the new one. Every other case uses enterRoomFallback.
         */
        override fun onSuccess(bean: LiveStateBean?, msg: String?) {
            if (bean == null) {
                enterRoomFallback(params)
                return
            }
            if (bean.state == 1) {
                if (TextUtils.equals(bean.roomId, params?.roomId)) {
                    val room = GameConfVoiceRoom()
                    room.gameType = bean.gameTypeId.toString()
                    room.roomId = bean.roomId
                    room.ext = bean.ext
                    room.roomUid = bean.roomUid
                    room.isVoiceMaster = "1"
                    startEnterRoomActivity(room)
                } else {
                    if (ThemeHolder.INSTANCE.getTheme().isAudioRoomPlaying()) {
                        ThemeHolder.INSTANCE.getTheme().closeAndEnterNewRoom(params)
                    } else {
                        enterRoomFallback(params)
                    }
                }
            } else {
                enterRoomFallback(params)
            }
        }

        override fun onFail(code: Int, msg: String?, bean: LiveStateBean?) {
            enterRoomFallback(params)
        }

        override fun onException(throwable: Throwable) {
            enterRoomFallback(params)
        }
    }

    private class CheckCreateStatusCallback(private val subscriptionHolder: CompositeSubscription?, private val params: OpCreateRoomParams?) : HttpResultCallback<StatusModel>() {
        override fun onSuccess(status: StatusModel?, msg: String?) {
            // Reuses the original holder and params, so both requests share one holder.
            subscribeCreateRoom(subscriptionHolder, params)
        }

        override fun onFail(code: Int, msg: String?, status: StatusModel?) {
            // Code 33001 leads to the real-name certification flow. Any other failure code shows
            // the server message.
            if (code == 33001) {
                handleCertificationStatus(status)
            } else {
                AppToastUtil.show(msg ?: "")
            }
        }

        override fun onException(t: Throwable) {
            t.printStackTrace()
            AppToastUtil.show(WBContext.getContext().getString(R.string.network_error))
        }
    }
}
