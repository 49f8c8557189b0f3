/*
 * Loads the data for a room-creation flow from the voice-room FFI layer and exposes each result
 * through its own LiveData. Every fetch method launches in viewModelScope and runs the FFI call on
 * DispatcherProvider.IO() by passing the coroutine continuation straight to the FFI function. It
 * then converts or parses the returned value and assigns it to the matching LiveData back on the
 * scope's dispatcher. Screens register through the matching observe method, which ties delivery to
 * their lifecycle. A failed fetch leaves its LiveData untouched and is logged, and readyLiveRoom
 * and getPartyRoomInfo may also show a toast.
 */
package com.zalvotec.who.voiceroom.rust

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvotec.core.base.R
import com.zalvotec.core.base.WBContext
import com.zalvotec.feat.uniffi.voiceroom.list.InterfaceVoiceRoomListFfi
import com.zalvotec.feat.uniffi.voiceroom.list.ReadyLiveRoomRequestParams
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo
import com.zalvotec.who.voiceroom.bean.CreateActBean
import com.zalvotec.who.voiceroom.bean.LiveReadyConfig
import com.zalvotec.who.voiceroom.bean.LiveReadyInfoBean

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.CreateRoomParams
import unnamed.DispatcherProvider
import unnamed.VoiceRoomErrorHandler.isRecoverableException
import unnamed.VoiceRoomErrorHandler.logError
import unnamed.parseJson
import unnamed.VoiceRoomErrorHandler.releaseModel
import unnamed.VoiceRoomErrorHandler.showErrorToast
import unnamed.RustModelConvertKt.toCreateActBean
import unnamed.RustModelConvertKt.toLiveReadyConfig
import unnamed.RustModelConvertKt.toPartyTags
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CreateRoomViewModel : ViewModel(){
    /**
     * Each LiveData here holds only the latest successful result of one fetch. It stays unset
     * until that fetch first succeeds, and a new observer receives the current value if one
     * exists.
     */
    private val liveReadyConfigData: MutableLiveData<LiveReadyConfig> =
        MutableLiveData()
    private val liveReadyInfoData: MutableLiveData<LiveReadyInfoBean> =
        MutableLiveData()
    private val creatRoomInfoData: MutableLiveData<AudioCreateInfo.CreatRoomInfo> =
        MutableLiveData()

    private val createActData: MutableLiveData<CreateActBean> = MutableLiveData()
    private val partyRoomInfoData: MutableLiveData<LiveReadyInfoBean> =
        MutableLiveData()

    /**
     * releaseModel receives the instance as soon as it is constructed, before any fetch can start.
     */
    init {
        releaseModel(this)
    }

    /**
     * 获取开播准备配置
     */
    fun getLiveReadyConfig() {
        viewModelScope.launch {
            runCatching {
                val result = withContext(DispatcherProvider.IO()) {
                    // The FFI call receives the continuation and either returns its value directly
                    // or returns COROUTINE_SUSPENDED and resumes the continuation later. The value
                    // type is inferred from the parameter of toLiveReadyConfig.
                    toLiveReadyConfig(suspendCoroutineUninterceptedOrReturn { InterfaceVoiceRoomListFfi.getLiveReadyConfig(it) })
                }
                // This assignment runs after withContext returns, so setValue happens on
                // viewModelScope's main dispatcher, as LiveData requires.
                liveReadyConfigData.value = result
            }.onFailure {
                // Every failure ends up here, including conversion errors. The LiveData keeps its
                // previous value and observers are not notified.
                logError(this@CreateRoomViewModel, it)
            }
        }
    }

    /**
     * 获取开播准备页信息
     */
    fun getLiveReadyPageInfo(liveType: Int){
        viewModelScope.launch {
            runCatching {
                val result = withContext(DispatcherProvider.IO()){
                    // The FFI returns a JSON string, so the type argument is given explicitly, and
                    // parseJson builds the bean while still on the IO dispatcher.
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceVoiceRoomListFfi.getLiveReadyPageInfo(liveType, it) }
                        .parseJson(LiveReadyInfoBean::class.java)
                }
                liveReadyInfoData.value = result
            }.onFailure {
                logError(this@CreateRoomViewModel, it)
            }
        }
    }

    /**
     * The observer is called only while owner is at least STARTED, and it is removed automatically
     * when owner is destroyed.
     */
    fun observeLiveReadyInfo(owner: LifecycleOwner, observer: Observer<LiveReadyInfoBean>) {
        liveReadyInfoData.observe(owner, observer)
    }

    fun observeLiveReadyConfig(owner: LifecycleOwner, observer: Observer<LiveReadyConfig>) {
        liveReadyConfigData.observe(owner, observer)
    }

    /**
     * 准备直播间
     */
    fun readyLiveRoom(params: CreateRoomParams) {

        viewModelScope.launch {
            runCatching {
                val result = withContext(DispatcherProvider.IO()){
                    // Each field of CreateRoomParams is copied by name into the FFI request. A
                    // field added to either type has to be mapped here by hand.
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceVoiceRoomListFfi.readyLiveRoom(
                        ReadyLiveRoomRequestParams(
                            roomId = params.roomId,
                            title = params.title,
                            liveType = params.liveType,
                            tagId = params.tagId,
                            subject = params.subject,
                            coverImageSmall = params.coverImageSmall,
                            coverImageLarge = params.coverImageLarge,
                            pushFollower = params.pushFollower,
                            roomType = params.roomType,
                            partyId = params.partyId,
                            recordIdStr = params.recordIdStr,
                            passwordEnable = params.passwordEnable,
                            pwd = params.pwd,
                            loopPlay = params.loopPlay,
                            groupId = params.groupId,
                            partySceneId = params.partySceneId,
                            levelLimit = params.levelLimit,
                            destination = params.destination,
                        ), it
                    ) }.parseJson(AudioCreateInfo.CreatRoomInfo::class.java)
                }
                creatRoomInfoData.value = result
            }.onFailure {
                // Only failures that isRecoverableException accepts reach the user as a toast,
                // with null passed instead of a fixed message. Every failure is logged either way.
                if (isRecoverableException(it)) {
                    showErrorToast(it, null)
                }
                logError(this@CreateRoomViewModel, it)
            }
        }
    }

    fun observeCreatRoomInfo(
        owner: LifecycleOwner,
        observer: Observer<AudioCreateInfo.CreatRoomInfo>
    ) {
        creatRoomInfoData.observe(owner, observer)
    }

    /**
     * 获取开播活动入口
     */
    fun getLiveStartActEnter(tabType: Int) {
        viewModelScope.launch {
            runCatching {
                val result = withContext(DispatcherProvider.IO()){
                    // Here the FFI result goes through toCreateActBean instead of being parsed as
                    // JSON.
                    toCreateActBean(suspendCoroutineUninterceptedOrReturn { InterfaceVoiceRoomListFfi.getLiveStartActEnter(tabType, it) })
                }
                createActData.value = result
            }.onFailure {
                logError(this@CreateRoomViewModel, it)
            }
        }
    }

    fun observeCreateAct(owner: LifecycleOwner, observer: Observer<CreateActBean>) {
        createActData.observe(owner, observer)
    }

    /**
     * 获取派对房间信息及派对标签
     */
    fun getPartyRoomInfo() {
        viewModelScope.launch {
            runCatching {
                val result = withContext(DispatcherProvider.IO()){
                    // Both FFI calls start concurrently as children of the withContext scope. If
                    // either one throws, the scope cancels the other and withContext rethrows, so
                    // partyRoomInfoData is set only when both calls succeed.
                    val deferredLiveReadyPageInfo = async {
                        suspendCoroutineUninterceptedOrReturn<String> { InterfaceVoiceRoomListFfi.getLiveReadyPageInfo(2, it) }
                    }
                    val deferredPartyTagList =  async {
                        suspendCoroutineUninterceptedOrReturn { InterfaceVoiceRoomListFfi.getPartyTagList(it) }
                    }
                    // The page info is awaited and parsed first. The tag list is then converted
                    // and stored on that same object, so the emitted bean already carries its
                    // partyTags.
                    val roomInfo = deferredLiveReadyPageInfo.await()
                        .parseJson(LiveReadyInfoBean::class.java)
                    roomInfo.partyTags = toPartyTags(deferredPartyTagList.await())
                    roomInfo
                }
                partyRoomInfoData.value = result
            }.onFailure {
                // Rethrowing lets the launch end as cancelled, for example when the ViewModel is
                // cleared, instead of showing an error toast.
                if (it is CancellationException) throw it
                // Unlike readyLiveRoom, every other failure here shows a toast, using the generic
                // network-error string rather than the exception's own message.
                showErrorToast(it, WBContext.getContext().getString(R.string.network_error))
                logError(this@CreateRoomViewModel, it)
            }
        }
    }

    /**
     * The bean delivered here comes only from getPartyRoomInfo, with partyTags filled in, and is
     * kept separate from liveReadyInfoData.
     */
    fun observePartyRoomInfo(
        owner: LifecycleOwner,
        observer: Observer<LiveReadyInfoBean>
    ) {
        partyRoomInfoData.observe(owner, observer)
    }
}
