/*
 * Holds the voice-room home screen state in LiveData and loads it from one of two back ends. Each
 * loadX method asks VoiceRoomErrorHandler.isRustParty() and then either subscribes an HTTP
 * callback through LiveServiceLocator, held in mCompositeSubscription, or launches a coroutine
 * that calls the InterfaceVoiceRoomListFfi bridge on the io dispatcher and converts its model with
 * the RustModelConvertKt functions. Both branches write into the same LiveData fields, which the
 * screen reads through the observeX methods. The two tab-config branches also share the requesting
 * flag and the loading state.
 */
package com.zalvotec.who.voiceroom.rust

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.feat.uniffi.voiceroom.list.InterfaceVoiceRoomListFfi
import com.zalvotec.who.voiceroom.bean.FloatRecommendList
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.bean.HomeSearchWord
import com.zalvotec.who.voiceroom.bean.RankList

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppEnvConfig
import unnamed.DispatcherProvider
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.ToastUtil
import unnamed.VoiceRoomErrorHandler
import unnamed.RustModelConvertKt.toFloatRecommendList
import unnamed.RustModelConvertKt.toHallParentTabsBean
import unnamed.RustModelConvertKt.toHotWordList
import unnamed.RustModelConvertKt.toRankList
import com.zalvotec.feat.uniffi.voiceroom.list.SearchHotWordList
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomGetRankList
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFirstTabConfigModel
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFollowWindowInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LiveRoomHomeContainerMixtureViewModel : BaseMvvmViewModel<BaseRepository>() {

    private val hallParentTabs: MutableLiveData<HallParentTabsBean> = MutableLiveData()
    private val rankList: MutableLiveData<RankList> = MutableLiveData()
    /**
     * Internal rather than private because FloatRecommendCallback writes the HTTP follow-window
     * result into it directly.
     */
    internal val floatRecommend: MutableLiveData<FloatRecommendList> = MutableLiveData()
    /**
     * Set to false after a successful tab-config load and to true after a failed one; it stays
     * null until the first tab-config load ends.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val searchHotWords: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Whether the home header is collapsed; null counts as expanded.
     */
    private val collapsed: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Guards loadTabConfigHttp and loadTabConfigRust against starting a second tab-config request
     * while one is in flight; only those two methods read or write it.
     */
    private var requesting: Boolean= false
    fun observeRankList(owner: LifecycleOwner, observer: Observer<RankList>) {
        rankList.observe(owner, observer)
    }
    fun observeSearchHotWords(owner: LifecycleOwner, observer: Observer<List<String>>) {
        searchHotWords.observe(owner, observer)
    }
    fun observeHallParentTabs(owner: LifecycleOwner, observer: Observer<HallParentTabsBean>) {
        hallParentTabs.observe(owner, observer)
    }
    fun observeCollapsed(owner: LifecycleOwner, observer: Observer<Boolean>) {
        collapsed.observe(owner, observer)
    }
    fun isCollapsed(): Boolean = collapsed.value == true

    /**
     * Sends the choices of the notification guide (chat, all; 1 or 0). The result is ignored.
     */
    fun updateNotifySettings(openIm: Int, openAll: Int) {
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService().setPushControl(openIm, openAll).compose(SchedulerProvider2.applySchedulers()).subscribe(
                EmptyJsonCallback()
            )
        )
    }
    fun fetchPage(pageIndex: Int, pageSize: Int) {
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService().setPushControl(pageIndex, pageSize).compose(SchedulerProvider2.applySchedulers()).subscribe(
                EmptyJsonCallback()
            )
        )
    }

    /**
     * 加载房间排行榜数据
     */
    fun loadRankList() {
        // The branch is chosen again on every call, so a change in the isRustParty result affects
        // only later loads, not one already running.
        if (VoiceRoomErrorHandler.isRustParty()) {
            loadRankListRust()
        } else {
            loadRankListHttp()
        }
    }

    /**
     * 使用HTTP加载房间排行榜数据
     */
    fun loadRankListHttp() {
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService().getRankList().compose(SchedulerProvider2.applySchedulers()).subscribe(object : HttpResultCallback<RankList>() {
                override fun onException(throwable: Throwable) {
                    // Any error clears the rank list to null, so observers must treat null as
                    // nothing to show.
                    rankList.value = null
                }

                override fun onFail(code: Int, message: String?, model: RankList?) {
                    rankList.value = null
                }

                override fun onSuccess(model: RankList?, message: String?) {
                    // A success without a model is also published as null.
                    rankList.value = model
                }
            })
        )
    }

    /**
     * 使用Rust加载房间排行榜数据
     */
    fun loadRankListRust() {
        viewModelScope.launch {
            try {
                // The FFI call and the conversion run on the io dispatcher; the assignment below
                // runs back on viewModelScope's main dispatcher, which LiveData.setValue requires.
                val rankListData = withContext(DispatcherProvider.io()) {
                    // suspendCoroutineUninterceptedOrReturn hands the raw continuation to the FFI
                    // call, which either returns the model at once or returns COROUTINE_SUSPENDED
                    // and resumes the continuation later with a VoiceRoomGetRankList.
                    toRankList(suspendCoroutineUninterceptedOrReturn<VoiceRoomGetRankList> { InterfaceVoiceRoomListFfi.getFirstTabRankList(it) })
                }
                rankList.value = rankListData
            } catch (e: Exception) {
                // Only Exception is caught; after logging, the list is cleared to null just as the
                // HTTP path does.
                VoiceRoomErrorHandler.logError(this@LiveRoomHomeContainerMixtureViewModel, e)
                rankList.value = null
            }
        }
    }
    /**
     * 加载搜索热词
     */
    fun loadSearchHotWords() {
        if (VoiceRoomErrorHandler.isRustParty()) {
            loadSearchHotWordsRust()
        } else {
            loadSearchHotWordsHttp()
        }
    }

    /**
     * 使用HTTP加载搜索热词
     */
    fun loadSearchHotWordsHttp() {
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService().getSearchHotwordList().compose(SchedulerProvider2.applySchedulers()).subscribe(object : HttpResultCallback<HomeSearchWord>() {
                // Errors and failures are ignored here, so the last published hot words stay on
                // screen.
                override fun onException(throwable: Throwable) {
                }

                override fun onFail(code: Int, message: String?, model: HomeSearchWord?) {
                }

                override fun onSuccess(model: HomeSearchWord?, message: String?) {
                    // Only a non-null list is published; a success without a list keeps the
                    // previous words.
                    model?.list?.let{
                        searchHotWords.value = it
                    }
                }
            })
        )
    }

    /**
     * 使用Rust加载搜索热词
     */
    fun loadSearchHotWordsRust() {
        viewModelScope.launch {
            try {
                val hotWords = withContext(DispatcherProvider.io()) {
                    toHotWordList(suspendCoroutineUninterceptedOrReturn<SearchHotWordList> { InterfaceVoiceRoomListFfi.getSearchHotWordList(it) })
                }
                searchHotWords.value = hotWords
            } catch (e: Exception) {
                // Unlike the rank list, a failure here leaves searchHotWords unchanged and is only
                // logged.
                VoiceRoomErrorHandler.logError(this@LiveRoomHomeContainerMixtureViewModel, e)
            }
        }
    }
    /**
     * 加载分类配置
     */
    fun loadTabConfig() {
        if (VoiceRoomErrorHandler.isRustParty()) {
            loadTabConfigRust()
        } else {
            loadTabConfigHttp()
        }
    }

    /**
     * 使用HTTP加载分类配置
     */
    fun loadTabConfigHttp() {
        // 检查是否正在请求中
        if (requesting) return
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getHallParentTabs()
            .compose(SchedulerProvider2.applySchedulers()).subscribe(
                object : HttpResultCallback<HallParentTabsBean>() {
                    // The flag is raised when the callback object is constructed, before subscribe
                    // runs, so the guard above holds from the moment the request is built; each of
                    // the three outcomes below clears it.
                    init {
                        requesting = true
                    }

                    override fun onException(throwable: Throwable) {
                        // Here true marks the failed state, followed by the exception screen from
                        // showLoadingException.
                        loading.value = true
                        throwable.printStackTrace()
                        requesting = false
                        showLoadingException(throwable)
                    }
                    // A server-side failure shows the failed state rather than the exception
                    // state; the message is toasted only when debugEnabled is set.
                    override fun onFail(code: Int, message: String?, model: HallParentTabsBean?) {
                        requesting = false
                        loading.value = true
                        showLoadingFailed()
                        if (AppEnvConfig.debugEnabled) {
                            ToastUtil.show(message ?: "")
                        }
                    }
                    // loading is cleared before hallParentTabs is set, so loading observers are
                    // notified before the new tabs arrive.
                    override fun onSuccess(model: HallParentTabsBean?, message: String?) {
                        requesting = false
                        loading.value = false
                        showLoadingSuccess()
                        hallParentTabs.value = model
                    }
                }))
    }

    /**
     * 使用Rust加载分类配置
     */
    fun loadTabConfigRust() {
        // 检查是否正在请求中
        if (requesting) return

        viewModelScope.launch {
            // The flag is set inside the coroutine and cleared in finally, so it is released after
            // success, failure and cancellation alike.
            requesting = true
            try {
                val tabsBean = withContext(DispatcherProvider.io()) {
                    toHallParentTabsBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomListFirstTabConfigModel> { InterfaceVoiceRoomListFfi.getFirstTabConfig(it) })
                }
                // Same order as the HTTP success branch: loading false and the success state come
                // before the new tabs.
                loading.value = false
                showLoadingSuccess()
                hallParentTabs.value = tabsBean
            } catch (e: Exception) {
                loading.value = true
                // 使用统一的错误处理器处理错误
                if (VoiceRoomErrorHandler.isRecoverableException(e)) {
                    showLoadingFailed()
                } else {
                    showLoadingException(e)
                }
                VoiceRoomErrorHandler.logError(this@LiveRoomHomeContainerMixtureViewModel, e)
            } finally {
                requesting = false
            }
        }
    }
    /**
     * 加载用户关注窗口数据
     */
    fun loadUserFollowWindow(refreshTime: Boolean) {
        if (VoiceRoomErrorHandler.isRustParty()) {
            loadUserFollowWindowRust(refreshTime)
        } else {
            loadUserFollowWindowHttp(refreshTime)
        }
    }

    /**
     * 使用HTTP加载用户关注窗口数据
     */
    fun loadUserFollowWindowHttp(refreshTime: Boolean) {
        // The callback is given this view model so it can write floatRecommend itself, and it
        // stamps refreshTime onto the result first.
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService().getUserFollowWindow().compose(SchedulerProvider2.applySchedulers()).subscribe(
                FloatRecommendCallback(refreshTime,this)))
    }

    /**
     * 使用Rust加载用户关注窗口数据
     */
    fun loadUserFollowWindowRust(refreshTime: Boolean) {
        viewModelScope.launch {
            try {
                val followList = withContext(DispatcherProvider.io()) {
                    toFloatRecommendList(suspendCoroutineUninterceptedOrReturn<VoiceRoomListFollowWindowInfo> { InterfaceVoiceRoomListFfi.getFollowWindowInfo(it) })
                }
                // refreshTime is stamped onto the converted list before it is published, matching
                // FloatRecommendCallback, so observers see the flag passed to
                // loadUserFollowWindow.
                followList.refreshTime = refreshTime
                floatRecommend.value = followList
            } catch (e: Exception) {
                // A failure is only logged; floatRecommend keeps its last value, as it does when
                // the HTTP path fails.
                VoiceRoomErrorHandler.logError(this@LiveRoomHomeContainerMixtureViewModel, e)
            }
        }
    }
    fun observeFloatRecommend(owner: LifecycleOwner, observer: Observer<FloatRecommendList>) {
        floatRecommend.observe(owner, observer)
    }

    fun observeLoading(owner: LifecycleOwner, observer: Observer<Boolean>) {
        loading.observe(owner, observer)
    }
    fun isLoading(): Boolean {
        // Null, before any tab-config load has finished, reads as false.
        return loading.value ?: false
    }
}
