/*
 * Loads data for the personal page screen and publishes it through three LiveData fields that the
 * screen observes: a state record, the user's info and the "my self" page. The page load and the
 * item-click report each pick between an HTTP path built on RxJava subscriptions and a path that
 * calls FFI functions from coroutines. A flag read from user preferences chooses the path. RxJava
 * subscriptions are collected in mCompositeSubscription and coroutines run in viewModelScope, so
 * both are tied to the ViewModel's lifetime. Page entries and several user fields are also written
 * to shared-preference managers along the way.
 */
package com.zalvotec.who.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData
import com.zalvotec.common.psm.state.StateInfo
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.uniffi.user.ServiceUserApiFfi
import com.zalvotec.feat.uniffi.personal.PersonalApiFfi
import com.zalvotec.feat.uniffi.personal.PersonalCrdkException
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.user.bean.ProfileGetMySelfPage
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.AppInfoSpManager
import unnamed.DispatcherProvider
import unnamed.FieldAnnotation
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import com.zalvotec.who.event.ProfileFirstTabEvent
import unnamed.SchedulerProvider2
import unnamed.UserSession

/**
 * 个人主页viewmodel
 */
class ProfileViewModel : BaseMvvmViewModel<BaseRepository>() {

    /**
     * Read once, on first use, so a preference change made later does not switch this instance
     * between the Rust and HTTP paths.
     */
    private val useRustForMine by lazy { UserInfoSPManager.getInstance().useRustForMine }

    @field:FieldAnnotation
    var userInfo = MutableLiveData<UserInfo?>()

    /**
     * Every outcome of either page load is posted here wrapped in HttpSimpleData, whether success,
     * failure code or exception, so observers see failures as well as data.
     */
    @field:FieldAnnotation
    var myselfPage = MutableLiveData<HttpSimpleData<ProfileGetMySelfPage>>()

    /**
     * Set only on a success with a non-null value; failures and exceptions leave the previous
     * value in place.
     */
    @field:FieldAnnotation
    var stateInfo = MutableLiveData<StateInfo?>()

    fun loadStateInfo() {
        val sub = HttpBaseApiServiceProvider.apiService()
                .fetchLatestStateInfo()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<StateInfo?>() {
                    override fun onSuccess(stateInfo: StateInfo?, msg: String?) {
                        // The callback assigns value rather than calling postValue, which LiveData
                        // allows only on the main thread.
                        if (stateInfo != null) {
                            this@ProfileViewModel.stateInfo.value = stateInfo
                        }
                    }

                    override fun onFail(code: Int, msg: String?, stateInfo: StateInfo?) {}
                    override fun onException(e: Throwable) {}
                })
        // Adding to the composite lets it dispose of this subscription together with the
        // ViewModel's other subscriptions.
        mCompositeSubscription.add(sub)
    }

    fun isUseRustForMine(): Boolean = useRustForMine

    /**
     * Neither branch returns data; both end by setting myselfPage, so callers observe that field.
     */
    fun initMyselfPage() {
        if (isUseRustForMine()) {
            initMyselfPageByRust()
            return
        }
        initMyselfPageByJava()
    }

    /**
     * The map step caches the entry list as JSON in AppInfoSpManager.profileList before the result
     * reaches the callback, and passes the HttpResult through unchanged.
     */
    fun initMyselfPageByJava() {
        val subscription = ApiClient.getModule().getMySelfPage()
                .map { profileGetMySelfPageHttpResult: HttpResult<ProfileGetMySelfPage>? ->
                    val profileGetMySelfPage = profileGetMySelfPageHttpResult?.data
                    if (profileGetMySelfPage != null) {
                        val profileEntries = profileGetMySelfPage.list
                        // A null or empty list leaves the previously cached profileList untouched
                        // rather than clearing it.
                        if (profileEntries != null && profileEntries.size > 0) {
                            val profileEntriesString = GsonHolder.getGson().toJson(profileEntries)
                            AppInfoSpManager.getInstance().profileList = profileEntriesString
                        }
                    }
                    profileGetMySelfPageHttpResult
                }
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<ProfileGetMySelfPage>() {
                    override fun onSuccess(page: ProfileGetMySelfPage?, msg: String?) {
                        myselfPage.value = HttpSimpleData<ProfileGetMySelfPage>().onSuccess(page, msg)
                    }

                    override fun onFail(code: Int, msg: String?, page: ProfileGetMySelfPage?) {
                        myselfPage.value = HttpSimpleData<ProfileGetMySelfPage>().onFail(code, msg, page)
                    }

                    override fun onException(e: Throwable) {
                        myselfPage.value = HttpSimpleData<ProfileGetMySelfPage>().onException(e)
                    }
                })
        mCompositeSubscription.add(subscription)
    }

    /**
     * Runs the FFI call on DispatcherProvider's dispatcher, converts the FFI page type to this
     * module's ProfileGetMySelfPage, caches its list, then sets myselfPage back in viewModelScope.
     */
    fun initMyselfPageByRust() {
        viewModelScope.launch {
            try {
                val res = withContext(DispatcherProvider.dispatcher()) {
                    // suspendCoroutineUninterceptedOrReturn hands the raw continuation to
                    // fetchMineData, so the result comes either from the call's return value or
                    // from a later resume of that continuation; an exception delivered either way
                    // lands in the catch below.
                    suspendCoroutineUninterceptedOrReturn<com.zalvotec.feat.uniffi.personal.ProfileGetMySelfPage> { PersonalApiFfi.fetchMineData(it) }
                }
                // from may give null, as the safe call below allows; then nothing is cached and
                // success is still posted, with a null page.
                val page = ProfileGetMySelfPage.from(res)
                val profileEntries = page?.list
                if (!profileEntries.isNullOrEmpty()) {
                    val profileEntriesString = GsonHolder.getGson().toJson(profileEntries)
                    AppInfoSpManager.getInstance().profileList = profileEntriesString
                }

                // An empty message is passed because this path has no server message to forward.
                myselfPage.value = HttpSimpleData<ProfileGetMySelfPage>().onSuccess(page, "")
            } catch (t: Throwable) {
                // PersonalCrdkException.Err carries a code and message, so it is reported like an
                // HTTP failure; any other throwable is reported as an exception.
                if (t is PersonalCrdkException.Err) {
                    myselfPage.value = HttpSimpleData<ProfileGetMySelfPage>().onFail(t.code, t.msg, null)
                    WBLogger.Logcat.tag("ProfileViewModel").e("rust PersonalApi.kt fetchMineData fail: $t")
                } else {
                    myselfPage.value = HttpSimpleData<ProfileGetMySelfPage>().onException(t)
                    WBLogger.Logcat.tag("ProfileViewModel").e("rust PersonalApi.kt fetchMineData error: $t")
                }
            }
        }
    }

    fun postItemClick(id: String) {
        if (isUseRustForMine()) {
            postItemClickByRust(id)
            return
        }
        postItemClickByJava(id)
    }

    /**
     * JsonElementCallback ignores the response, so this only sends the report and ties its
     * subscription to the ViewModel.
     */
    fun postItemClickByJava(itemId: String) {
        val subscription = ApiClient.getModule().clickItem(itemId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(JsonElementCallback())
        mCompositeSubscription.add(subscription)
    }

    /**
     * Failures are only logged; the caller gets no signal whether the report went through.
     */
    fun postItemClickByRust(id: String) {
        viewModelScope.launch {
            try {
                withContext(DispatcherProvider.dispatcher()) {
                    suspendCoroutineUninterceptedOrReturn<String> { PersonalApiFfi.reportMineItemClick(id, it) }
                }
            } catch (t: Throwable) {
                WBLogger.Logcat.tag("ProfileViewModel").e("rust PersonalApi.kt postItemClick error: $t")
            }
        }
    }

    fun refreshUserInfo() {
        fetchUserInfo()
    }

    /**
     * On success, several preference values are updated before the info is published to userInfo,
     * so observers reading the preferences then see the new values. Failure and exception leave
     * userInfo unchanged.
     */
    fun fetchUserInfo() {
        val subscription = HttpBaseApiServiceProvider.apiService()
                .getUserInfoV3(UserSession.getUserId(), "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<UserInfo?>() {
                    override fun onSuccess(info: UserInfo?, msg: String?) {
                        // A non-empty phone number is stored and the first-tab event gets false.
                        // Otherwise the event carries the stored isPhoneBound flag: for example, a
                        // user with no number whose flag is true gets ProfileFirstTabEvent(true).
                        if (!TextUtils.isEmpty(info!!.phoneNumber)) {
                            UserInfoSPManager.getInstance().phoneNumber = info.phoneNumber
                            AppEventObserveManager.getInstance().notifyIProfileFirstTabEventListener(
                                    ProfileFirstTabEvent(false)
                            )
                        } else {
                            val isPhoneBound = UserInfoSPManager.getInstance().isPhoneBound
                            AppEventObserveManager.getInstance().notifyIProfileFirstTabEventListener(
                                    ProfileFirstTabEvent(isPhoneBound)
                            )
                        }
                        UserInfoSPManager.getInstance().birthday = info.birthday
                        // A null or empty list stores an empty string rather than keeping an old
                        // value, unlike the page-entry cache above.
                        if (info.headDressList != null && info.headDressList.size > 0) {
                            UserInfoSPManager.getInstance().setHeadDressList(GsonHolder.getGson().toJson(info.headDressList))
                        } else {
                            UserInfoSPManager.getInstance().setHeadDressList("")
                        }
                        // The username pattern follows the same rule: JSON when present, empty
                        // string when null.
                        if (info.usernamePattern != null) {
                            UserInfoSPManager.getInstance().setUsernamePattern(GsonHolder.getGson().toJson(info.usernamePattern))
                        } else {
                            UserInfoSPManager.getInstance().setUsernamePattern("")
                        }
                        userInfo.value = info
                    }

                    override fun onFail(code: Int, msg: String?, info: UserInfo?) {}
                    override fun onException(e: Throwable) {}
                })
        mCompositeSubscription.add(subscription)
    }

    /**
     * runCatching keeps a thrown exception from reaching viewModelScope, so a failed call ends
     * quietly inside the coroutine.
     */
    fun saveProfileByRust() {
        // the result and any failure are not used
        viewModelScope.launch {
            runCatching {
                withContext(DispatcherProvider.dispatcher()) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { ServiceUserApiFfi.getUserInfo(true, it) }
                }
            }
        }
    }

    /**
     * Its handlers are empty, so it is for requests whose response is not needed, such as the
     * item-click report.
     */
    class JsonElementCallback : HttpResultCallback<JsonElement?>() {
        override fun onSuccess(jsonElement: JsonElement?, msg: String?) {

        }

        override fun onFail(code: Int, msg: String?, jsonElement: JsonElement?) {

        }

        override fun onException(e: Throwable) {

        }
    }
}
