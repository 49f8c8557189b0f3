/*
 * Drives the entry into a voice room. checkCreateRoomStatus checks the network, then asks the
 * server whether "createVoiceRoom" is allowed. On success, loadLiveState fetches the user's live
 * state, either through the Rust FFI or over HTTP depending on
 * VoiceRoomErrorHandler.isRustPartySetting(). handleLiveState then rejoins a live room, shows the
 * float-close dialog or starts AudioRoomCreateActivity. A 33001 refusal either opens a
 * certification link or shows a push dialog; a cancel button with skip 0 sets needsRefresh, so one
 * later CertificationCancelEvent from RxBus reloads the state. The view model also loads hall tabs
 * into parentTabs, and it stays registered on RxBus from init until onCleared.
 */
package com.zalvotec.who.voiceroom.viewmodel

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.core.base.R
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.dialog.PushDialogBean
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom
import com.zalvotec.core.pay.bean.StatusModel
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.voiceroom.list.InterfaceVoiceRoomListFfi
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.activity.AudioRoomCreateActivity
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.bean.LiveStateBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityChecker
import unnamed.AudioRoomManager
import unnamed.CertificationCancelEvent
import unnamed.DebugFlags
import unnamed.FeatureSwitch
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.GameStatsReporter
import unnamed.GsonProvider
import unnamed.HttpResultCallback
import unnamed.PushDialogManager
import kotlinx.coroutines.Dispatchers
import unnamed.RealNameUrls
import unnamed.LiveServiceLocator
import unnamed.RouteNavigator
import unnamed.SchedulerProvider2
import unnamed.ToastUtil
import unnamed.UserSession
import unnamed.ViewUtils
import unnamed.VoiceRoomErrorHandler
import unnamed.RustModelConvertKt.toLiveStateBean
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class LiveRoomSecondListViewModel : BaseMvvmViewModel<BaseRepository>() {
    /**
     * Read only by openCreateRoom. The values 0, 1 and 2 are passed on as they are, and any other
     * value is sent as 0.
     */
    var liveType: Int = 0
    /**
     * Added to the create-page intent only when it is non-null and non-empty.
     */
    var destination: String? = null
    /**
     * Set only by the 33001 failure path when the cancel button has skip 0. It is consumed and
     * reset by handleCertificationCancelEvent.
     */
    private var needsRefresh: Boolean = false

    init {
        // Registering here lets handleCertificationCancelEvent receive bus events for the whole
        // life of the view model, until onCleared unregisters it.
        RxBus.get().register(this)
    }

    /**
     * Set only by loadParentTabs, and only with a non-null bean.
     */
    val parentTabs = MutableLiveData<HallParentTabsBean?>()

    @MainThread
    fun observeParentTabs(owner: LifecycleOwner, observer: Observer<HallParentTabsBean?>) {
        // LiveData.observe must be called on the main thread, hence the annotation.
        parentTabs.observe(owner, observer)
    }

    private fun loadLiveState() {
        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            loadLiveStateFromRust()
            return
        }
        // The token is passed here as returned, while the Rust path replaces a null token with an
        // empty string.
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getLiveState(UserSession.getToken())
            .compose(SchedulerProvider2.applySchedulers()).subscribe(object : HttpResultCallback<LiveStateBean?>() {

                override fun onSuccess(data: LiveStateBean?, message: String?) {
                    handleLiveState(data)
                }

                override fun onFail(code: Int, message: String?, data: LiveStateBean?) {
                    // Failures are only logged, so no room is joined and no create page opens. A
                    // successful null body, by contrast, opens the create page through
                    // handleLiveState.
                    WBLogger.Logcat.tag("LiveRoomHomeContainerFragment").e("==getLiveState onFail==")
                }

                override fun onException(throwable: Throwable) {
                    WBLogger.Logcat.tag("LiveRoomHomeContainerFragment").e("==getLiveState onException==")
                }

            }))
    }

    /**
     * 通过 Rust 接口获取直播状态
     */
    fun loadLiveStateFromRust() {
        // viewModelScope is cancelled when the view model is cleared, which stops a pending
        // request from delivering its result.
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    val token = UserSession.getToken().orEmpty()
                    // The FFI call receives the coroutine's continuation and resumes it with a
                    // VoiceRoomLiveState. The result is converted on the IO dispatcher, and
                    // handleLiveState then runs back on the scope's main dispatcher.
                    toLiveStateBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomLiveState> { InterfaceVoiceRoomListFfi.getLiveState(token, it) })
                }
                handleLiveState(data)
            } catch (e: Throwable) {
                // Any failure, including one during conversion, is only logged and nothing is
                // opened.
                VoiceRoomErrorHandler.logError(this@LiveRoomSecondListViewModel, e)
            }
        }
    }


    /**
     * 根据直播状态进入已开播的房间或打开创建页
     */
    fun handleLiveState(data: LiveStateBean?) {
        if (data == null) {
            openCreateRoom()
            return
        }
        // State 1 means the user is rejoined as master. For example, state 1 with roomId "r1"
        // builds a GameConfVoiceRoom with that room and isVoiceMaster "1". If the top activity is
        // not a FragmentActivity, nothing happens and no create page opens.
        if (data.state == 1) {
            GameStatsReporter.reportEnterRoom(null, data.gameTypeId, data.roomId, -1)
            val gameConfVoiceRoom = GameConfVoiceRoom().apply {
                gameType = data.gameTypeId.toString()
                roomId = data.roomId
                ext = data.ext
                roomUid = data.roomUid
                isVoiceMaster = "1"
            }
            val currentActivity = ActivityChecker.getInstance().topActivity
            if (currentActivity is FragmentActivity) {
                AudioRoomManager.getInstance().joinRoom(currentActivity, gameConfVoiceRoom)
            }
            return
        }

        // With the switch on, a room owned by someone else shows the float-close dialog. For
        // example, roomUid "A" and local uid "B" show the dialog, while equal uids go straight to
        // the create page.
        if (FeatureSwitch.isEnabled()) {
            val uid = UserInfoSPManager.getInstance().getUid()
            if (!TextUtils.equals(data.roomUid, uid)) {
                val activity = ActivityChecker.getInstance().topActivity
                if (activity is FragmentActivity) {
                    AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(
                        activity,
                        data.roomUid,
                        rightOnClickListener = {
                            if (GameInviteTeamManager.isInCurrentTeam()) {
                                GameInviteTeamManager.closeTeam()
                                GameInviteTeamManager.setCurrentTeam(null)
                            }
                            (ARouter.getInstance().build("/voiceRoom/provider")
                                .navigation() as IVoiceroomProvider).setRoomVisible(false)
                            (ARouter.getInstance().build("/voiceRoom/provider")
                                .navigation() as IVoiceroomProvider).openRoomWithOptions(
                                { openCreateRoom() },
                                "floating_click_room",
                                false
                            )
                        }
                    )
                    // The create page is not opened here. It opens only through the callback given
                    // to openRoomWithOptions when the dialog's right button is used.
                    return
                } else {
                    openCreateRoom()
                    return
                }
            }

            openCreateRoom()
        } else {
            openCreateRoom()
        }

    }

    private fun openCreateRoom() {
        // Example: liveType 2 gives an extra of 2, and liveType 5 gives 0 because no branch
        // matches.
        var liveTypeTmp = 0
        when (liveType) {
            0 -> {
                liveTypeTmp = 0
            }

            1 -> {
                liveTypeTmp = 1
            }

            2 -> {
                liveTypeTmp = 2
            }
        }

        val activity = ActivityChecker.getInstance().topActivity
        // Without a FragmentActivity on top, the request is dropped silently.
        if (activity !is FragmentActivity) return

        val intent = Intent(activity, AudioRoomCreateActivity::class.java)
        intent.putExtra("liveType", liveTypeTmp)
        if (!destination.isNullOrEmpty()) {
            intent.putExtra("destination", destination)
        }
        activity.startActivity(intent)
    }

    /**
     * 校验创建语音房的资格，通过后获取直播状态
     *
     */
    fun checkCreateRoomStatus() {
        // Without a network, only a toast is shown and no request is made.
        if (!ViewUtils.isNetworkAvailable(WBContext.getContext())) {
            ToastUtil.show(WBContext.getContext().getString(R.string.network_error))
            return
        }
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService()
            .checkStatus("createVoiceRoom").compose(SchedulerProvider2.applySchedulers())
            .subscribe(object : HttpResultCallback<StatusModel?>() {

                override fun onSuccess(data: StatusModel?, message: String?) {
                    // Any success, whatever the body, moves on to the live-state lookup.
                    loadLiveState()
                }

                override fun onFail(code: Int, message: String?, data: StatusModel?) {
                    // Only code 33001 with non-null alterData reacts. Every other failure code is
                    // ignored.
                    if (code == 33001) {
                        val alterData = data?.alterData
                        if (alterData != null) {
                            if (alterData.redirectWebview == 1) {
                                val certBtn =
                                    alterData.buttonList?.firstOrNull {
                                        // The first button with buttonType "2" and a non-empty
                                        // jumpUrl is chosen, provided a top activity exists. The
                                        // top activity is read again when navigating.
                                        TextUtils.equals(it.buttonType, "2") &&
                                            !TextUtils.isEmpty(it.jumpUrl) &&
                                            ActivityChecker.getInstance().topActivity != null
                                    }
                                if (certBtn != null) {
                                    RouteNavigator.navigate(
                                        ActivityChecker.getInstance().topActivity,
                                        certBtn.jumpUrl
                                    )
                                }
                            } else {
                                val cancelBtn =
                                    alterData.buttonList?.firstOrNull { "1" == it.buttonType }
                                // A cancel button (buttonType "1") with skip 0 arms needsRefresh,
                                // so cancelling certification later reloads the live state.
                                if (cancelBtn != null && cancelBtn.skip == 0) {
                                    needsRefresh = true
                                }

                                // The whole alterData is serialised to JSON and appended, URL-encoded,
                                // as the dialogArgs query value.
                                val dialogUri = StringBuilder(RealNameUrls.REAL_NAME_DIALOG_URL)
                                    .append("?dialogArgs=")
                                    .append(Uri.encode(GsonProvider.getGson().toJson(alterData)))
                                    .toString()

                                // The dialog is shown through PushDialogManager rather than
                                // started directly.
                                val pushBean = PushDialogBean.Builder()
                                    .ofUriDefault(dialogUri, "n_realNameVerifyCode", 20, 2004)

                                PushDialogManager.getInstance().show(pushBean)
                            }
                        }
                    }
                }

                /**
                 * 请求出错
                 */
                override fun onException(throwable: Throwable) {
                    // Exceptions are only printed, and no toast or navigation follows.
                    throwable.printStackTrace()
                }
            }))
    }

    /**
     * 获取直播间顶部Tabs
     */
    open fun loadParentTabs() {
        // Declared open so subclasses can load tabs differently. Its loading-state calls drive the
        // base view model's status.
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getHallParentTabs().compose(SchedulerProvider2.applySchedulers())
            .subscribe(object : HttpResultCallback<HallParentTabsBean?>() {

                override fun onSuccess(bean: HallParentTabsBean?, message: String?) {
                    if (bean != null) {
                        // The success status is reported before the value is set, and a null bean
                        // counts as a loading failure.
                        showLoadingSuccess()
                        parentTabs.value = bean
                    } else {
                        showLoadingFailed()
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?, d: HallParentTabsBean?) {
                    showLoadingFailed()
                    // The server message is toasted only in debug builds.
                    if (DebugFlags.debugEnabled) ToastUtil.show(errMsg ?: "")
                }

                override fun onException(throwable: Throwable) {
                    throwable.printStackTrace()
                    showLoadingException(throwable)
                }
            }))
    }

    @Subscribe
    fun handleCertificationCancelEvent(event: CertificationCancelEvent?) {
        // The flag is cleared after reloading, so repeated cancel events cause at most one reload
        // per armed refusal.
        if (needsRefresh) {
            loadLiveState()
            needsRefresh = false
        }
    }

    override fun onCleared() {
        // Any exception from unregistering is printed so that super.onCleared still runs.
        try {
            RxBus.get().unregister(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onCleared()
    }
}
