/*
 * Drives the home screen: it fetches a home-page model, flattens its nested modules into one item
 * list, and publishes items, banners, header, second-floor config, friend-playing scroll position,
 * find-someone pages and tips through MutableLiveData fields. For the home page, friend-playing,
 * user info, jump info and second-floor requests, a cached preference read by isUserStateEnabled
 * picks either an ApiManager Rx stream or a HomepageIfdFfi call run on Dispatchers.IO, and both
 * paths feed the same handlers. The companion's preloadHome can start the home request before the
 * screen is shown; its result is handed to activeInstance or parked in pendingHomeModel until
 * loadHome applies it. applyHomeData has to run before friend-playing refreshes and find-someone
 * paging, since parseModules sets the flags and cards those read. Top-tab red markers live in a
 * map mirrored to UserInfoSPManager as JSON.
 */
package com.zalvotec.who.main.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalvotec.common.core.base.app.BaseApplication
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.manager.ExposerHomeGameManager
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.common.psm.common.bean.HomeHeaderBaan
import com.zalvotec.common.psm.common.bean.TopTabRedBean
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.dcs.DcsEvent
import com.zalvotec.dcs.DcsScene
import com.zalvotec.feat.uniffi.homepage.HomepageCrdkException
import com.zalvotec.feat.uniffi.homepage.HomepageIfdFfi
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.router.WBRouterGameStateManager
import com.zalvotec.who.main.R
import com.zalvotec.who.main.bean.FindSomeonePlayV2
import com.zalvotec.who.nativegame.bean.HomeGameModel
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean
import com.zalvotec.who.nativegame.bean.SecondFloorConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.GsonProvider
import unnamed.HeaderCompare
import unnamed.HttpResultCallback
import unnamed.RouteNavigator
import unnamed.LocationCache
import unnamed.HeaderDressLogger
import unnamed.PermissionChecks
import unnamed.SchedulerProvider2
import rx.Subscription
import unnamed.ApiManager
import unnamed.UserSession
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.Collections

class HomeGameViewModel : BaseMvvmViewModel<BaseRepository>() {

    /**
     * Restores the persisted top-tab red markers as soon as the view model is created, so
     * getTopTabRed can answer before any request returns.
     */
    override fun onCreate() {
        super.onCreate()
        loadTopTabReds()
    }

    /**
     * Re-fetches only the friend-playing card. It does nothing until items has been filled and
     * parseModules has seen a type-38 module with players, because applyFriendPlaying needs that
     * card to copy into.
     */
    fun refreshFriendPlaying() {
        if (items.isEmpty() || !hasFriendPlaying) {
            return
        }
        if (isUserStateEnabled()) {
            requestFriendPlayingRust()
        } else {
            requestFriendPlaying()
        }
    }

    /**
     * Entry point for showing the home page. Marking inForeground first lets a preload that is
     * still running deliver straight to activeInstance. If the preload has already finished, its
     * parked model is applied here the same way onHomeSuccess would apply it, and no second
     * request is sent.
     */
    fun loadHome() {
        inForeground = true
        // requesting is set only by preloadHome, so a preload is still in flight; its callback
        // will deliver the result, and starting another request here would duplicate it.
        if (requesting) return

        val pending = pendingHomeModel
        if (pending != null) {
            applyHomeData(pending)
            AppEventObserveManager.getInstance().notifyDataChange()
            ExposerHomeGameManager.getInstance().refreshed = true
            ExposerHomeGameManager.getInstance().notifyExposer(2)
            // Clearing the parked model after use means it is applied once; later calls fall
            // through to a fresh request.
            pendingHomeModel = null
            return
        }

        val latitude: Double
        val longitude: Double
        // Without a location permission the request still goes out, with 0.0 and 0.0, which
        // toString turns into "0.0".
        if (hasLocationPermission()) {
            latitude = LocationCache.latitude
            longitude = LocationCache.longitude
        } else {
            latitude = 0.0
            longitude = 0.0
        }
        // Taken before the request so the success handler can record the full round trip in
        // BaseApplication.analysis.homePageLoadTime.
        val timestamp = System.currentTimeMillis()
        if (isUserStateEnabled()) {
            requestHomePageRust(latitude.toString(), longitude.toString(), timestamp)
        } else {
            requestHomePage(latitude.toString(), longitude.toString(), timestamp)
        }
    }

    /**
     * Restarts find-someone paging from the current findSomeonePageIndex. applyHomeData resets
     * that index to 1 before calling here, so a home reload begins at the first page with its
     * header card.
     */
    fun reloadFindSomeone() {
        if (items.isEmpty()) return
        if (hasLocationPermission()) {
            val latitude = LocationCache.latitude
            val longitude = LocationCache.longitude
            // ask for a fresh location when none is known yet
            if (latitude == 0.0 && longitude == 0.0 && LocationCache.refreshLocationAvailable()) {
                LocationCache.initLocation(WBContext.getContext())
            }
        }
        // An unsubscribed earlier request no longer reaches applyFindSomeone, so only this
        // request's page is published and advances the page index.
        cancelFindSomeone()
        requestFindSomeone()
    }

    /**
     * ApiManager path for the friend-playing card; failures only print or are dropped, and the
     * card keeps its current players.
     */
    fun requestFriendPlaying() {
        mCompositeSubscription.add(ApiManager.getApi().getHomeFriendPlaying(UserSession.getUid())
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(object : HttpResultCallback<NewVersionHomeGameBean.FriendPlayingListBean>() {
                   override fun onException(throwable: Throwable) {
                       throwable.printStackTrace()
                   }

                   public override fun onSuccess(data: NewVersionHomeGameBean.FriendPlayingListBean?, requestId: String?) {
                       applyFriendPlaying(data)
                   }
                   override fun onFail(code: Int, errorMsg: String?, data: NewVersionHomeGameBean.FriendPlayingListBean?) {
                   }
               }))
    }

    /**
     * HomepageIfdFfi path for the friend-playing card. The call runs on Dispatchers.IO and the
     * result is handled back in viewModelScope, where LiveData may be set. A response whose code
     * is not 0 is reported by parseRustJson and then ignored here.
     */
    fun requestFriendPlayingRust() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { HomepageIfdFfi.requestHomeFriendPlayNew("", it) }
                }
            }
            result.onSuccess { payload ->
                try {
                    val data = if (payload != null) parseRustJson(payload, "requestHomeFriendPlayNew") else null
                    WBLogger.Logcat.tag("HomePage").d("rust  requestHomeFriendPlayNew: $payload")
                    if (data != null) {
                        val bean = GsonProvider.getGson().fromJson(
                            data,
                            NewVersionHomeGameBean.FriendPlayingListBean::class.java
                        )
                        applyFriendPlaying(bean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A HomepageCrdkException.Err carries its own code and msg and goes to the
            // getHomePageRust report; any other throwable is written out with its stack by
            // logError.
            result.exceptionOrNull()?.let { error ->
                if (error is HomepageCrdkException.Err) {
                    reportRustFailure("requestHomeFriendPlayNew", error.code, error.msg)
                } else {
                    logError(error, "HomePageRust_onException==")
                }
            }
        }
    }

    /**
     * Refreshes only the header user info; both paths end in applyHeader.
     */
    fun refreshUserInfo() {
        if (isUserStateEnabled()) {
            requestUserInfoRust()
        } else {
            requestUserInfo()
        }
    }

    /**
     * Asks the server for a pending automatic jump and, through handleJumpInfo, opens it unless a
     * game is starting or running.
     */
    fun requestJumpInfo(context: Context?) {
        if (isUserStateEnabled()) {
            requestJumpInfoRust(context)
        } else {
            requestJumpInfoNet(context)
        }
    }

    fun requestJumpInfoNet(context: Context?) {
        mCompositeSubscription.add(
            ApiManager.getApi().getJumpInfo()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                       override fun onFail(code: Int, errorMsg: String?, data: JsonElement?) {
                       }

                       public override fun onSuccess(data: JsonElement?, requestId: String?) {
                           handleJumpInfo(data, context)
                       }

                       override fun onException(throwable: Throwable) {
                           throwable.printStackTrace()
                       }
                   })
        )
    }

    fun requestJumpInfoRust(context: Context?) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { HomepageIfdFfi.requestGetJumpInfo("", it) }
                }
            }
            result.onSuccess { payload ->
                try {
                    // parseRustJson returns null for a non-zero code, and handleJumpInfo returns
                    // at once on null, so a failed response leads to no jump.
                    val data = if (payload != null) parseRustJson(payload, "requestGetJumpInfo") else null
                    WBLogger.Logcat.tag("HomePage").d("rust HomepageIfdFfi  requestGetJumpInfo: $payload")
                    handleJumpInfo(data, context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            result.exceptionOrNull()?.let { error ->
                if (error is HomepageCrdkException.Err) {
                    reportRustFailure("requestGetJumpInfo", error.code, error.msg)
                } else {
                    logError(error, "HomePageRust_onException==")
                }
            }
        }
    }

    /**
     * The home request threw: the stack is reported under the getHomeNew_onException== tag, then
     * homeItemsLive is cleared and showLoadingException is called. LiveData.setValue must run on
     * the main thread, so from a worker thread the update is posted to the front of the main
     * queue, ahead of other pending messages.
     */
    private fun onHomeError(throwable: Throwable?) {
        logError(throwable, "getHomeNew_onException==")
        if (isOnMainThread()) {
            homeItemsLive.value = null
            showLoadingException(throwable)
        } else {
            Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                homeItemsLive.value = null
                showLoadingException(throwable)
            }
        }
    }

    /**
     * The home request returned an error code. The report text joins code and message with no
     * separator: code 500 with "busy" gives getHomeNew_onFail==500busy. Items are then cleared and
     * showLoadingFailed is called on the main thread.
     */
    private fun onHomeFail(code: Int, errorMsg: String?) {
        val message = "getHomeNew_onFail==$code$errorMsg"
        HeaderDressLogger.report(DcsScene.Home, DcsEvent.Net, "getHomePage", message, "HomeGameViewModel", "HomeGameViewModel")
        if (isOnMainThread()) {
            homeItemsLive.value = null
            showLoadingFailed()
        } else {
            Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                homeItemsLive.value = null
                showLoadingFailed()
            }
        }
    }

    /**
     * Shared success tail for fresh, preloaded and parked home models: rebuilds the items, then
     * notifies AppEventObserveManager, marks ExposerHomeGameManager refreshed and calls its
     * notifyExposer(2).
     */
    private fun onHomeSuccess(model: HomeGameModel?) {
        applyHomeData(model)
        AppEventObserveManager.getInstance().notifyDataChange()
        ExposerHomeGameManager.getInstance().refreshed = true
        ExposerHomeGameManager.getInstance().notifyExposer(2)
    }

    /**
     * getHomeIndex takes longitude before latitude, while this method receives latitude first. A
     * stream that has not delivered within 5000 ms fails with a timeout error instead of waiting
     * longer.
     */
    fun requestHomePage(latitude: String, longitude: String, timestamp: Long) {
        val responding = ApiManager.getApi().getHomeIndex(longitude, latitude)
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .compose(SchedulerProvider2.applySchedulers())
        // Added to mCompositeSubscription, like the other ApiManager requests made by this
        // instance.
        mCompositeSubscription.add(responding.subscribe(object : HttpResultCallback<HomeGameModel>() {
            public override fun onSuccess(data: HomeGameModel?, requestId: String?) {
                BaseApplication.analysis.homePageLoadTime = System.currentTimeMillis() - timestamp
                onHomeSuccess(data)
            }

            override fun onFail(code: Int, errorMsg: String?, data: HomeGameModel?) {
                onHomeFail(code, errorMsg)
            }

            override fun onException(throwable: Throwable) {
                onHomeError(throwable)
            }
        }))
    }

    /**
     * HomepageIfdFfi version of requestHomePage, with the same longitude-first argument order. A
     * code-0 payload goes to onHomeSuccess. A non-zero code goes to onHomeFail(-1, "") after
     * parseRustJson has already reported the real code. A JSON or model parse error goes to
     * onHomeError.
     */
    fun requestHomePageRust(latitude: String, longitude: String, timestamp: Long) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { HomepageIfdFfi.requestGetHomeIndex(longitude, latitude, it) }
                }
            }
            result.onSuccess { payload ->
                try {
                    val data = parseRustJson(payload, "requestHomePage")
                    if (data == null) {
                        onHomeFail(-1, "")
                    } else {
                        val model = GsonProvider.getGson().fromJson(data, HomeGameModel::class.java)
                        BaseApplication.analysis.homePageLoadTime = System.currentTimeMillis() - timestamp
                        onHomeSuccess(model)
                    }
                } catch (e: Exception) {
                    onHomeError(e)
                }
            }
            result.exceptionOrNull()?.let { error ->
                if (error is HomepageCrdkException.Err) {
                    // The exception's own code and msg are both reported under getHomePageRust and
                    // passed to onHomeFail, so the screen shows the failed state.
                    reportRustFailure("requestHomePage", error.code, error.msg)
                    onHomeFail(error.code, error.msg)
                } else {
                    onHomeError(error)
                }
            }
        }
    }

    /**
     * Loads the second-floor config; both paths publish through secondFloorLive.
     */
    fun loadSecondFloor() {
        if (isUserStateEnabled()) {
            requestSecondFloorRust()
        } else {
            requestSecondFloor()
        }
    }

    fun getTopTabRed(index: Int, enterKey: String): TopTabRedBean? {
        return topTabReds[index.toString() + enterKey]
    }

    /**
     * ApiManager path: only a successful response updates secondFloorLive, so failures and
     * exceptions leave the last config in place.
     */
    fun requestSecondFloor() {
        mCompositeSubscription.add(
            ApiManager.getApi().getSecondFloorConfig(UserSession.getUid())
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<SecondFloorConfigBean>() {
                       override fun onException(throwable: Throwable) {
                       }

                       override fun onFail(code: Int, errorMsg: String?, data: SecondFloorConfigBean?) {
                       }

                       public override fun onSuccess(data: SecondFloorConfigBean?, requestId: String?) {
                           secondFloorLive.value = data
                       }
                   })
        )
    }

    fun requestSecondFloorRust() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { HomepageIfdFfi.requestGetSecondFloorConfig(it) }
                }
            }
            result.onSuccess { payload ->
                try {
                    val data = parseRustJson(payload, "requestGetSecondFloorConfig")
                    WBLogger.Logcat.tag("HomePage").d("rust HomepageIfdFfi  requestGetSecondFloorConfig: $payload")
                    // Unlike the ApiManager path, a non-zero code here sets secondFloorLive to
                    // null.
                    if (data == null) {
                        secondFloorLive.value = null
                    } else {
                        val bean = GsonProvider.getGson().fromJson(data, SecondFloorConfigBean::class.java)
                        secondFloorLive.value = bean
                    }
                } catch (e: Exception) {
                    // a malformed config is ignored
                }
            }
            result.exceptionOrNull()?.let { error ->
                if (error is HomepageCrdkException.Err) {
                    reportRustFailure("requestGetSecondFloorConfig", error.code, error.msg)
                } else {
                    logError(error, "HomePageRust_onException==")
                }
            }
        }
    }

    /**
     * ApiManager path for the header; only a successful response reaches applyHeader.
     */
    fun requestUserInfo() {
        mCompositeSubscription.add(
            ApiManager.getApi().getHomeUserInfo(UserSession.getUid())
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<HomeHeaderBaan?>() {
                       override fun onException(throwable: Throwable) {
                       }

                       override fun onFail(code: Int, errorMsg: String?, data: HomeHeaderBaan?) {
                       }

                       public override fun onSuccess(baan: HomeHeaderBaan?, requestId: String?) {
                           applyHeader(baan)
                       }
                   })
        )
    }

    fun requestUserInfoRust() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { HomepageIfdFfi.requestUserInfo(it) }
                }
            }
            result.onSuccess { payload ->
                try {
                    val data = parseRustJson(payload, "requestUserInfo")
                    WBLogger.Logcat.tag("HomePage").d("rust HomepageIfdFfi  requestUserInfo: $payload")
                    // A non-zero code, which parseRustJson turns into null, is passed on to
                    // applyHeader as null.
                    if (data == null) {
                        applyHeader(null)
                    } else {
                        val bean = GsonProvider.getGson().fromJson(data, HomeHeaderBaan::class.java)
                        applyHeader(bean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            result.exceptionOrNull()?.let { error ->
                if (error is HomepageCrdkException.Err) {
                    reportRustFailure("requestUserInfo", error.code, error.msg)
                } else {
                    logError(error, "HomePageRust_onException==")
                }
            }
        }
    }

    /**
     * Reads the red-marker map saved by saveTopTabRed and removeTopTabRed. A null or empty result
     * leaves topTabReds unchanged. Otherwise the entries are merged in, overwriting keys that are
     * already present.
     */
    fun loadTopTabReds() {
        val payload = UserInfoSPManager.getInstance().getTopTabRedJson()
        val data: Map<String, TopTabRedBean>? = GsonProvider.getGson().fromJson<Map<String, TopTabRedBean>?>(
            payload,
            object : TypeToken<Map<String, TopTabRedBean>?>() {
            }.type
        )
        if (data != null && data.isNotEmpty()) {
            topTabReds.putAll(data)
        }
    }

    /**
     * Formats a throwable like a printed stack trace and reports it under getHomePage. The message
     * is the tag, then the throwable's toString line, then one "\tat frame" line for each non-null
     * stack element. Tag "X==" with an IOException of two frames gives
     * "X==java.io.IOException\n\tat a\n\tat b\n". A null throwable reports nothing.
     */
    fun logError(throwable: Throwable?, tag: String) {
        if (throwable == null) return
        val builder = StringBuilder()
        builder.append(throwable.toString()).append("\n")
        val stackTrace = throwable.stackTrace
        for (element in stackTrace) {
            if (element == null) continue
            builder.append("\tat ")
                .append(element.toString())
                .append("\n")
        }
        val message = tag + builder.toString()
        HeaderDressLogger.report(DcsScene.Home, DcsEvent.Net, "getHomePage", message, "HomeGameViewModel", "HomeGameViewModel")
    }

    /**
     * Tip shown when the find-someone request throws.
     */
    private fun showTryAgainTip() {
        val context = WBContext.getContext()
        val message = context.resources.getString(R.string.friend_playing_try_again_later)
        tipLive.value = message
    }

    /**
     * Shows the server's error text and falls back to the same try-again string when that text is
     * null or empty.
     */
    private fun showTipMessage(message: String?) {
        val context = WBContext.getContext()
        val text = if (TextUtils.isEmpty(message)) {
            context.resources.getString(R.string.friend_playing_try_again_later)
        } else {
            message
        }
        tipLive.value = text
    }

    /**
     * Publishes one find-someone page. A null or empty page publishes an empty list and leaves
     * findSomeonePageIndex unchanged. On page 1 a header card built from the type-35 module's
     * title and button goes first: three results give a four-item list and move the index to 2,
     * while page 2's results are published alone.
     */
    private fun applyFindSomeone(result: List<FindSomeonePlayV2>?) {
        if (result == null || result.isEmpty()) {
            findSomeoneLive.value = emptyList()
            return
        }
        var headerBean: NewVersionHomeGameBean.GameListBean.ExtraBean? = null
        if (findSomeonePageIndex == 1) {
            headerBean = NewVersionHomeGameBean.GameListBean.ExtraBean()
            headerBean.setTitle(findPeopleTitle)
            headerBean.setFindPeopleToPlayTitle(true)
            // 35 is the same module type from which parseModules takes findPeopleTitle and
            // findPeopleButton.
            headerBean.setModuleType(35)
            headerBean.setButton(findPeopleButton)
        }
        findSomeonePageIndex++
        val list = ArrayList<Any>(result)
        if (headerBean != null) {
            list.add(0, headerBean)
        }
        findSomeoneLive.value = list
    }

    /**
     * Refills the existing friend-playing card in place rather than replacing it, since items
     * already holds that instance. friendScrollLive then gets the card's position in items, found
     * by equality; if the card is third in items, it receives 2. Null or empty data keeps the old
     * players.
     */
    private fun applyFriendPlaying(data: NewVersionHomeGameBean.FriendPlayingListBean?) {
        if (friendPlayingList == null || data == null || data.getList() == null || data.getList().isEmpty()) {
            return
        }
        clearFriendPlaying()
        friendPlayingList!!.getList().addAll(data.getList())
        friendPlayingList!!.setLoopSecond(data.getLoopSecond())
        friendPlayingList!!.setSingleSecond(data.getSingleSecond())
        var position = 0
        for (item in items) {
            if (item == friendPlayingList) {
                friendScrollLive.value = position
                break
            }
            position++
        }
    }

    /**
     * A user-info header is accepted only when there is no header yet or HeaderCompare.isSameUser
     * matches it with the current one. Otherwise the response is dropped. The search block is
     * copied over from the current header because it comes from home-page module type 34, not from
     * this response.
     */
    private fun applyHeader(baan: HomeHeaderBaan?) {
        if (header != null && !HeaderCompare.isSameUser(header!!, baan)) {
            return
        }
        if (header != null && baan != null) {
            baan.setSearch(header!!.getSearch())
        }
        header = baan
        applyUserData(baan!!.getData())
        headerLive.value = header
    }

    /**
     * Acts only on a JSON object with a non-empty jumpUrl; id is optional and tracked as "" when
     * absent. While WBRouterGameStateManager reports a game starting or running, the jump is
     * tracked as not taken, with a reason text, and skipped. Otherwise it is tracked as taken and
     * RouteNavigator opens jumpUrl.
     */
    private fun handleJumpInfo(data: JsonElement?, context: Context?) {
        if (data == null) return
        val obj = data.getAsJsonObject()
        if (!obj.has("jumpUrl")) return
        val jumpUrl = obj.get("jumpUrl").getAsString()
        if (TextUtils.isEmpty(jumpUrl)) return
        val id = if (obj.has("id")) obj.get("id").getAsString() else ""
        if (WBRouterGameStateManager.getInstance().isStartGameOrGameIsRunning()) {
            SensorsAnalyticsMainUtil.trackAutomaticJump(id, false, "已在游戏中")
            return
        }
        SensorsAnalyticsMainUtil.trackAutomaticJump(id, true, "")
        RouteNavigator.navigate(context, jumpUrl)
    }

    /**
     * Keys join the index and enterKey as text: index 2 with enterKey "chat" uses the key "2chat".
     * The whole map is written back as JSON after each change, so the stored copy matches
     * topTabReds.
     */
    fun saveTopTabRed(index: Int, enterKey: String, bean: TopTabRedBean) {
        topTabReds[index.toString() + enterKey] = bean
        val payload = GsonProvider.getGson().toJson(topTabReds)
        UserInfoSPManager.getInstance().setTopTabRedJson(payload)
    }

    fun removeTopTabRed(index: Int, enterKey: String) {
        topTabReds.remove(index.toString() + enterKey)
        val payload = GsonProvider.getGson().toJson(topTabReds)
        UserInfoSPManager.getInstance().setTopTabRedJson(payload)
    }

    /**
     * Mirrors the header's user data into UserInfoSPManager and UserSession; null data writes
     * nothing.
     */
    private fun applyUserData(data: HomeHeaderBaan.DataBean?) {
        if (data != null) {
            UserInfoSPManager.getInstance().setMoney(data.getMoney())
            UserInfoSPManager.getInstance().setLevel(data.getLevel())
            UserInfoSPManager.getInstance().setDiamond(data.getDiamond())
            UserInfoSPManager.getInstance().setDouCount(data.getDouCount())
            UserInfoSPManager.getInstance().setUpdateNeedScore(data.getUpdateNeedScore())
            UserInfoSPManager.getInstance().setVipLevel(data.getVipLevel())
            UserInfoSPManager.getInstance().setPrice(data.getPrice())
            // Score arrives as text: "120" stores 120, while null or "abc" stores 0.
            UserInfoSPManager.getInstance().setScore(data.getScore()?.toIntOrNull() ?: 0)
            UserSession.setUserName(data.getUserName())
            UserInfoSPManager.getInstance().setSmallIconUrl(data.getIconImg())
            UserInfoSPManager.getInstance().setLargeIconUrl(data.getIconImgLarge())
            UserInfoSPManager.getInstance().setLocation(data.getLocation())
            UserInfoSPManager.getInstance().setMemberLevel(data.getMemberLevel())
        }
    }

    /**
     * Current header. It is replaced by module type 0 in parseModules and by applyHeader, and kept
     * across home reloads because applyHomeData does not reset it.
     */
    var header: HomeHeaderBaan? = null
        private set
    /**
     * Set by module type 35; tells applyHomeData to start find-someone paging.
     */
    private var hasFindPeopleModule: Boolean = false
    /**
     * Title for the page-1 find-someone header card.
     */
    var findPeopleTitle: String? = null
        private set
    private var findPeopleButton: NewVersionHomeGameBean.GameListBean.ExtraBean.ButtonBean? = null
    /**
     * The find-someone request in flight, kept on its own so cancelFindSomeone can stop just that
     * one.
     */
    private var subscription: Subscription? = null
    /**
     * Set to true by applyHomeData.
     */
    var isHomeReady: Boolean = false
    /**
     * Set when module type 38 yields a card; refreshFriendPlaying checks it.
     */
    private var hasFriendPlaying: Boolean = false
    /**
     * The friend-playing card object that is also held in items; applyFriendPlaying refills it in
     * place.
     */
    private var friendPlayingList: NewVersionHomeGameBean.FriendPlayingListBean? = null
    /**
     * Banners from module type 17, published through bannerLive rather than as an item.
     */
    var bannerList: List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList>? = null
    /**
     * Flattened home cards in display order, wrapped by Collections.synchronizedList because
     * applyHomeData may run off the main thread. homeItemsLive is given this same list object, not
     * a copy, so a later rebuild changes what observers already hold.
     */
    private val items: MutableList<Any> = Collections.synchronizedList(ArrayList<Any>())
    /**
     * Next find-someone page to request, counting from 1; applyHomeData resets it to 1 and
     * applyFindSomeone advances it.
     */
    private var findSomeonePageIndex: Int = 1
    /**
     * Red markers keyed by the index followed by enterKey, mirrored to UserInfoSPManager.
     */
    private val topTabReds: MutableMap<String, TopTabRedBean> = HashMap<String, TopTabRedBean>()
    @JvmField
    var homeItemsLive: MutableLiveData<List<Any>?> = MutableLiveData<List<Any>?>()
    @JvmField
    var findSomeoneLive: MutableLiveData<List<Any>?> = MutableLiveData<List<Any>?>()
    @JvmField
    var tipLive: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField
    var bannerLive: MutableLiveData<List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList>?> =
        MutableLiveData<List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList>?>()
    @JvmField
    var headerLive: MutableLiveData<HomeHeaderBaan?> = MutableLiveData<HomeHeaderBaan?>()
    @JvmField
    var secondFloorLive: MutableLiveData<SecondFloorConfigBean?> =
        MutableLiveData<SecondFloorConfigBean?>()
    /**
     * Position in items of the friend-playing card after a refill.
     */
    @JvmField
    var friendScrollLive: MutableLiveData<Int?> = MutableLiveData<Int?>()

    /**
     * Rebuilds the home state from a model. Every per-load field is reset first, because
     * parseModules only appends to items and only sets flags; without the reset, cards from the
     * previous load would remain. The old find-someone request is cancelled and the old
     * friend-playing card emptied before parsing. Banners and items are published on the main
     * thread, and find-someone paging starts if a type-35 module was seen.
     */
    fun applyHomeData(model: HomeGameModel?) {
        items.clear()
        findSomeonePageIndex = 1
        hasFindPeopleModule = false
        bannerList = null
        cancelFindSomeone()
        isHomeReady = true
        clearFriendPlaying()
        parseModules(model!!.list)
        if (isOnMainThread()) {
            bannerLive.value = bannerList
            homeItemsLive.value = items
        } else {
            Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                bannerLive.value = bannerList
                homeItemsLive.value = items
            }
        }
        if (hasFindPeopleModule) {
            reloadFindSomeone()
        }
    }

    /**
     * Flattens a module tree depth-first. Each model's own card is appended first, then its
     * children in model.list are parsed recursively, so a parent's card comes before its
     * children's cards. Module types with no branch add nothing themselves, but their children are
     * still parsed.
     */
    fun parseModules(modules: List<HomeGameModel>?) {
        if (modules == null) return
        for (model in modules) {
            // A model without a module adds no card of its own, but its children below are still
            // parsed.
            if (model.module != null) {
                val module = model.module
                val moduleType = module.moduleType
                when (moduleType) {
                    30 -> {
                        val mixOftenHeaderBean = NewVersionHomeGameBean.GameListBean.ExtraBean()
                        mixOftenHeaderBean.setButton(module.button)
                        mixOftenHeaderBean.setTitle(module.title)
                        val ofenPlayBean = NewVersionHomeGameBean.GameListBean.ExtraBean.OftenPlayBean()
                        ofenPlayBean.setOftenPlayList(module.oftenPlayList)
                        ofenPlayBean.setTitle(module.oftenPlayTitle)
                        mixOftenHeaderBean.setOftenPlay(ofenPlayBean)
                        mixOftenHeaderBean.setModuleType(moduleType)
                        items.add(mixOftenHeaderBean)
                    }

                    // Type 36 wraps its children into one card with the module's rowCount. When it
                    // has children, the recursion below is skipped so they do not also show up as
                    // separate items.
                    36 -> {
                        if (model.list != null && model.list.size > 0) {
                            val bean = NewVersionHomeGameBean.GameListBean.ListBean()
                            bean.setGameModelList(model.list)
                            bean.setRowCount(module.rowCount)
                            bean.setType(36)
                            items.add(bean)
                            // the children are already held by this card
                            continue
                        }
                    }

                    // Type 31 becomes a list bean tagged 13. quickList entries feed enters,
                    // moreQuickList entries feed extra, and entries without module.quick are
                    // skipped. The card is added only when at least one regular entry exists.
                    31 -> {
                        val quickBarBean = NewVersionHomeGameBean.GameListBean.ListBean()
                        quickBarBean.setType(13)
                        val normalList: MutableList<NewVersionHomeGameBean.GameListBean.ListBean.TopList> =
                            ArrayList<NewVersionHomeGameBean.GameListBean.ListBean.TopList>()
                        val extraList: MutableList<NewVersionHomeGameBean.GameListBean.ListBean.TopList> =
                            ArrayList<NewVersionHomeGameBean.GameListBean.ListBean.TopList>()
                        if (module.quickList != null) {
                            for (sub in module.quickList) {
                                if (sub.module != null && sub.module.quick != null) {
                                    normalList.add(sub.module.quick)
                                }
                            }
                        }
                        if (module.moreQuickList != null) {
                            for (sub in module.moreQuickList) {
                                if (sub.module != null && sub.module.quick != null) {
                                    extraList.add(sub.module.quick)
                                }
                            }
                        }
                        quickBarBean.setEnters(normalList)
                        quickBarBean.setExtra(extraList)
                        if (module.moreEnter != null && module.moreEnter.module != null) {
                            quickBarBean.setMoreTop(module.moreEnter.module.quick)
                        }
                        if (normalList.size > 0) {
                            items.add(quickBarBean)
                        }
                    }

                    35 -> {
                        hasFindPeopleModule = true
                        findPeopleTitle = module.title
                        findPeopleButton = module.button
                    }

                    // Type 34 only fills in the search block of a header that already exists,
                    // whether from a type-0 module earlier in this load, from an earlier load or
                    // from applyHeader; otherwise it is ignored.
                    34 -> if (header != null) {
                        val s = HomeHeaderBaan.Search()
                        s.setDataButtonName(module.dataButtonName)
                        s.setDataModuleName(module.dataModuleName)
                        s.setButtons(module.buttons)
                        header!!.setSearch(s)
                    }

                    // Type 22 adds each entry of topicList as its own item.
                    22 -> if (module.topicList != null) {
                        items.addAll(module.topicList)
                    }

                    // Type 38 becomes the friend-playing card. If several appear, each is added to
                    // items and friendPlayingList points at the last one.
                    38 -> if (module.friendsNowPlayList != null && module.friendsNowPlayList.size > 0) {
                        val bean = NewVersionHomeGameBean.FriendPlayingListBean(
                            module.friendsNowPlayList,
                            module.loopSecond,
                            module.singleSecond
                        )
                        friendPlayingList = bean
                        hasFriendPlaying = true
                        items.add(bean)
                    }

                    // Type 39 is added as the raw module object.
                    39 -> items.add(module)
                    // Types 6, 7, 5 and 4 each add the module's game, tagged with that same type
                    // number.
                    6 -> if (module.game != null) {
                        module.game.setType(6)
                        items.add(module.game)
                    }

                    // Type 10 is tagged 14 and added only when it has at least one player; type 11
                    // keeps the tag 11 and needs at least one voice entry.
                    10 -> {
                        val play = module.friendsNowPlay
                        if (play != null && play.playerList != null && play.playerList.size > 0) {
                            play.setType(14)
                            items.add(play)
                        }
                    }

                    11 -> {
                        val room = module.livingRoom
                        if (room != null && room.voiceList != null && room.voiceList.size > 0) {
                            room.setType(11)
                            items.add(room)
                        }
                    }

                    // Type 17 adds no item; a later non-empty banner module overwrites an earlier
                    // one.
                    17 -> if (module.bannerList != null && module.bannerList.size > 0) {
                        bannerList = module.bannerList
                    }

                    7 -> if (module.game != null) {
                        module.game.setType(7)
                        items.add(module.game)
                    }

                    5 -> if (module.game != null) {
                        module.game.setType(5)
                        items.add(module.game)
                    }

                    4 -> if (module.game != null) {
                        module.game.setType(4)
                        items.add(module.game)
                    }

                    // Type 3 becomes a banner list item tagged 3, holding the module's bannerList
                    // as is.
                    3 -> {
                        val sticker = NewVersionHomeGameBean.GameListBean.ListBean()
                        sticker.setBannerList(module.bannerList)
                        sticker.setType(3)
                        sticker.setDuration(4)
                        items.add(sticker)
                    }

                    // Type 37 collapses banners and games into one item. Non-empty banners are
                    // wrapped in a new HomeGameModel of module type 3 placed first, followed by
                    // gameList. A lone banner gets setVideoShowEnable(true); with two or more
                    // banners, none is changed.
                    37 -> {
                        val collapse = ArrayList<HomeGameModel>()
                        if (module.bannerList != null && module.bannerList.size > 0) {
                            val fake = HomeGameModel()
                            if (module.bannerList.size == 1) {
                                for (banner in module.bannerList) {
                                    banner.setVideoShowEnable(true)
                                }
                            }
                            fake.setBannerList(module.bannerList)
                            fake.setModuleType(3)
                            collapse.add(fake)
                        }
                        if (module.gameList != null) {
                            collapse.addAll(module.gameList)
                        }
                        val bean = NewVersionHomeGameBean.GameListBean.ListBean()
                        bean.setHgmList(collapse)
                        bean.setType(37)
                        items.add(bean)
                    }

                    // Type 0 starts a new header from the module's user, stores that user data and
                    // adds the header as an item, so a type-34 module later in the tree can attach
                    // its search block to it.
                    0 -> {
                        val baan = HomeHeaderBaan()
                        header = baan
                        baan.setData(module.user)
                        applyUserData(module.user)
                        items.add(baan)
                    }
                }
            }
            if (model.list != null) {
                parseModules(model.list)
            }
        }
    }

    /**
     * Empties the friend-playing card in place, so the same object can be refilled.
     */
    private fun clearFriendPlaying() {
        if (friendPlayingList != null) {
            friendPlayingList!!.getList().clear()
        }
    }

    /**
     * Requests the page at findSomeonePageIndex. The index advances only on a non-empty success in
     * applyFindSomeone, so a failed page is requested again on the next reload.
     */
    private fun requestFindSomeone() {
        subscription = ApiManager.getApi().getWithPlayItems(UserSession.getUid(), findSomeonePageIndex)
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(object : HttpResultCallback<List<FindSomeonePlayV2>>() {
                   override fun onFail(code: Int, errorMsg: String?, data: List<FindSomeonePlayV2>?) {
                       showTipMessage(errorMsg)
                   }

                   override fun onException(throwable: Throwable) {
                       showTryAgainTip()
                   }

                   public override fun onSuccess(data: List<FindSomeonePlayV2>?, requestId: String?) {
                       applyFindSomeone(data)
                   }
               })
        // Also added to mCompositeSubscription, like the other ApiManager requests made by this
        // instance.
        mCompositeSubscription.add(subscription)
    }

    /**
     * Unsubscribes the in-flight find-someone request if it is still active, then forgets it; with
     * nothing pending, it only clears the field.
     */
    fun cancelFindSomeone() {
        if ((subscription != null) && subscription?.isUnsubscribed() == false) {
            subscription!!.unsubscribe()
        }
        subscription = null
    }

    /**
     * State shared across the process by the preload path and whichever view model is registered
     * as activeInstance.
     */
    companion object {
        /**
         * View model that receives preload results; when it is null, a foreground result is
         * dropped.
         */
        @JvmField
        var activeInstance: HomeGameViewModel? = null

        /**
         * Cached preference flag, where -1 means not read yet. It is read once and then reused, so
         * a later change in UserInfoSPManager is not seen while this value stays cached. These
         * fields are volatile because request callbacks write them and loadHome reads them.
         */
        @Volatile
        private var userState: Int = -1
        /**
         * True while preloadHome's request is in flight; loadHome returns early while it is set.
         */
        @Volatile
        private var requesting: Boolean = false
        /**
         * Set by loadHome; decides whether a preload result is applied at once or parked.
         */
        @Volatile
        private var inForeground: Boolean = false
        /**
         * Preload result waiting for loadHome to apply it.
         */
        @Volatile
        private var pendingHomeModel: HomeGameModel? = null

        /**
         * Starts the home request before the screen asks for it, using the same location and
         * transport choice as loadHome. A second call while the flag is set does nothing, until
         * one of the three result handlers clears it.
         */
        @JvmStatic
        fun preloadHome() {
            if (requesting) return
            requesting = true
            val latitude: Double
            val longitude: Double
            if (hasLocationPermission()) {
                latitude = LocationCache.latitude
                longitude = LocationCache.longitude
            } else {
                latitude = 0.0
                longitude = 0.0
            }
            val timestamp = System.currentTimeMillis()
            if (isUserStateEnabled()) {
                requestPreloadHomeRust(latitude.toString(), longitude.toString(), timestamp)
            } else {
                requestPreloadHome(latitude.toString(), longitude.toString(), timestamp)
            }
        }

        /**
         * Records the load time, then hands the model to activeInstance if loadHome has already
         * run, or parks it in pendingHomeModel for loadHome to apply.
         */
        private fun onRequestSuccess(model: HomeGameModel?, timestamp: Long) {
            BaseApplication.analysis.homePageLoadTime = System.currentTimeMillis() - timestamp
            requesting = false
            if (inForeground) {
                activeInstance?.onHomeSuccess(model)
            } else {
                pendingHomeModel = model
            }
        }

        /**
         * Errors while not in the foreground are dropped and nothing is parked, so the next
         * loadHome sends a fresh request.
         */
        private fun onHomeRequestError(throwable: Throwable?) {
            requesting = false
            if (!inForeground) return
            activeInstance?.onHomeError(throwable)
        }

        /**
         * The failure is reported under getHomePage even when the screen is not in the foreground.
         */
        private fun onRequestFail(code: Int, errorMsg: String?) {
            requesting = false
            if (inForeground) {
                activeInstance?.onHomeFail(code, errorMsg)
            }
            val message = "getHomeNew_onFail==$code$errorMsg"
            HeaderDressLogger.report(DcsScene.Home, DcsEvent.Net, "getHomePage", message, "HomeGameViewModel", "HomeGameViewModel")
        }

        private fun requestPreloadHome(latitude: String, longitude: String, timestamp: Long) {
            val responding = ApiManager.getApi().getHomeIndex(longitude, latitude)
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider2.applySchedulers())
            responding.subscribe(object : HttpResultCallback<HomeGameModel>() {
                public override fun onSuccess(data: HomeGameModel?, requestId: String?) {
                    onRequestSuccess(data, timestamp)
                }

                override fun onFail(code: Int, errorMsg: String?, data: HomeGameModel?) {
                    onRequestFail(code, errorMsg)
                }

                override fun onException(throwable: Throwable) {
                    onHomeRequestError(throwable)
                }
            })
        }

        /**
         * The companion has no viewModelScope, so a new Main-dispatcher scope runs the call and
         * delivers the results on the main thread.
         */
        private fun requestPreloadHomeRust(latitude: String, longitude: String, timestamp: Long) {
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        suspendCoroutineUninterceptedOrReturn<String> { HomepageIfdFfi.requestGetHomeIndex(longitude, latitude, it) }
                    }
                }
                result.onSuccess { payload ->
                    try {
                        val data = parseRustJson(payload, "requestHomePage")
                        if (data == null) {
                            onRequestFail(-1, "")
                        } else {
                            val model = GsonProvider.getGson().fromJson(data, HomeGameModel::class.java)
                            onRequestSuccess(model, timestamp)
                        }
                    } catch (e: Exception) {
                        onHomeRequestError(e)
                    }
                }
                result.exceptionOrNull()?.let { error ->
                    if (error is HomepageCrdkException.Err) {
                        reportRustFailure("requestHomePage", error.code, error.msg)
                        onRequestFail(error.code, error.msg)
                    } else {
                        onHomeRequestError(error)
                    }
                }
            }
        }

        /**
         * True only when the stored value is 1; 0 or any other value selects the ApiManager
         * requests.
         */
        private fun isUserStateEnabled(): Boolean {
            if (userState < 0) {
                userState = UserInfoSPManager.getInstance().getRustHome()
            }
            return userState == 1
        }

        /**
         * True when called on the main looper's thread.
         */
        private fun isOnMainThread(): Boolean {
            return Looper.getMainLooper() == Looper.myLooper()
        }

        /**
         * Asks PermissionChecks.hasPermissions about both the fine and the coarse location
         * permission.
         */
        private fun hasLocationPermission(): Boolean {
            val context = WBContext.getContext()
            return PermissionChecks.hasPermissions(
                context,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        }

        /**
         * Unwraps the code, msg and data envelope returned by HomepageIfdFfi calls. A missing code
         * counts as -1 and a missing msg as empty text. With code 0 the data object is returned,
         * which is null if data is absent; any other code is reported and yields null. For
         * {"code":3,"msg":"busy"} under the tag requestUserInfo, it reports
         * requestUserInfo==3==busy and returns null.
         */
        private fun parseRustJson(payload: String, tag: String): JsonObject? {
            val result = GsonProvider.getGson().fromJson(payload, JsonObject::class.java)
            val code = if (result.has("code")) result.get("code").getAsInt() else -1
            val msg = if (result.has("msg")) result.get("msg").getAsString() else ""
            val data = result.getAsJsonObject("data")
            return if (code == 0) {
                data
            } else {
                reportRustFailure(tag, code, msg)
                null
            }
        }

        /**
         * Reports under getHomePageRust with the text tag==code==msg, separate from the
         * getHomePage channel used by the ApiManager path.
         */
        private fun reportRustFailure(tag: String, code: Int, msg: String) {
            val message = "$tag==$code==$msg"
            HeaderDressLogger.report(DcsScene.Home, DcsEvent.Net, "getHomePageRust", message, "HomeGameViewModel", "HomeGameViewModel")
        }
    }
}
