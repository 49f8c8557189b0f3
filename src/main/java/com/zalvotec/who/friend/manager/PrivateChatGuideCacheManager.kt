/*
 * Caches per-recipient chat guide JSON in a multi-process MMKV store under keys prefixed guide_
 * and hands it to callers through HttpResultCallback. loadGuide answers from the cache when an
 * entry exists. Otherwise it asks the server through fetchFromServer, and GuideFetchCallback
 * stores the response and marks the uid in shownGuides. clearGuide drops both the entry and the
 * mark, so the next load fetches again.
 */
package com.zalvotec.who.friend.manager

import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideBean
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideUser
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.sdk.log.WBLogger
import unnamed.FriendChatApiClient
import unnamed.ErrorLogger
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.MmkvStore
import unnamed.SchedulerProvider2

/**
 * PrivateChatGuide caching + retrieval with user info matching.
 */
object PrivateChatGuideCacheManager {

    private const val LOG_TAG = "PrivateChatGuideCacheMa"

    // MMKV for caching guide data keyed by toUid
    private val kv: MMKV by lazy {
        MmkvStore.getInstance().openMultiProcess("private_chat_guide_repo")
    }

    // Track which toUids have already been fetched from the server
    private val shownGuides = mutableMapOf<String, Boolean>()

    /**
     * Load guide info for a specific recipient uid.
     * Returns cached data immediately, or fetches from server.
     */
    fun loadGuide(toUid: String?, callBack: HttpResultCallback<PrivateChatGuideBean>) {
        // A null or empty uid returns without invoking the callback.
        if (toUid.isNullOrEmpty()) return

        val cached = getCachedJson(toUid)
        // A cache hit always ends the call here, so the server is not asked while the entry
        // exists.
        if (cached != null) {
            val jsonObject = GsonHolder.getGson().fromJson<JsonElement>(cached, GuideLookupType().type)
            if (jsonObject != null) {
                callBack.onNext(createResult(0, "", jsonObject))
            } else {
                callBack.onNext(createResult(20001, "", null))
            }
            return
        }

        // Only fetch from server if haven't fetched before
        if (shownGuides[toUid] != true) {
            fetchFromServer(toUid, callBack)
        }
    }

    /**
     * Load guide bean with quickChat removed from the cached data.
     */
    fun loadGuideBean(toUid: String): PrivateChatGuideBean? {
        val cached = getCachedJson(toUid) ?: return null
        val jsonObject = GsonHolder.getGson().fromJson<JsonElement>(cached, GuideStripType().type)
            ?: return null
        // The stripped JSON is written back, so loadGuide returns quickChat only until this method
        // has run once for the uid.
        jsonObject.asJsonObject?.remove("quickChat")
        saveCachedJson(toUid, jsonObject.toString())
        return GsonHolder.getGson().fromJson(jsonObject, PrivateChatGuideBean::class.java)
    }

    /**
     * Fetch guide from server.
     */
    private fun fetchFromServer(toUid: String, callBack: HttpResultCallback<PrivateChatGuideBean>) {
        if (toUid.isNullOrEmpty()) return

        // Only fetch for friends
        if (!FriendService.getInstance().isFriend(toUid)) return

        FriendChatApiClient.getInstance().getFriendGuide(toUid)
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(GuideFetchCallback(toUid, callBack))
    }

    /**
     * Update cached user info within guide data.
     */
    fun updateUserInfo(info: UserInfo?) {
        if (info == null || TextUtils.isEmpty(info.uid)) return

        val uid = info.uid
        val cachedJson = getCachedJson(uid)
        // Only an existing cached guide is updated; no entry is created here.
        if (cachedJson.isNullOrEmpty()) return

        try {
            val guideBean = GsonHolder.getGson().fromJson(cachedJson, PrivateChatGuideBean::class.java)
            if (guideBean != null) {
                // The whole embedded user is replaced from the given UserInfo, and the other
                // parsed guide fields are kept.
                guideBean.userInfo = PrivateChatGuideUser(
                    uid,
                    info.username,
                    info.iconImg,
                    info.gender
                )
                saveCachedJson(uid, GsonHolder.getGson().toJson(guideBean))
            }
        } catch (e: Exception) {
            WBLogger.Remote.logError(LOG_TAG, "updateUserInfo exception: $e")
        }
    }

    /**
     * Clear cached guide for a specific uid.
     */
    fun clearGuide(uid: String?) {
        kv.removeValueForKey("guide_$uid")
        shownGuides.remove(uid)
    }

    // --- Internal cache helpers ---

    private fun getCachedJson(key: String): String? {
        return kv.decodeString("guide_$key")
    }

    private fun saveCachedJson(key: String, json: String?) {
        kv.encode("guide_$key", json)
    }

    private fun createResult(
        code: Int,
        msg: String?,
        data: JsonElement?
    ): HttpResult<PrivateChatGuideBean> {
        val result = HttpResult<PrivateChatGuideBean>()
        result.code = code
        result.msg = msg
        // Gson returns null for a null JsonElement, so results built without a body carry null
        // data.
        result.data = GsonHolder.getGson().fromJson(data, PrivateChatGuideBean::class.java)
        return result
    }

    // --- Inner callback for HTTP fetch ---

    private class GuideFetchCallback(
        private val uid: String,
        private val callBack: HttpResultCallback<PrivateChatGuideBean>
    ) : HttpResultCallback<JsonElement>() {

        override fun onSuccess(data: JsonElement?, msg: String?) {
            // A missing or JSON-null body is stored as null rather than as the text null.
            val jsonStr = if (data != null && !data.isJsonNull) data.toString() else null
            shownGuides[uid] = true
            saveCachedJson(uid, jsonStr)
            callBack.onNext(createResult(0, "", data))
        }

        /**
         * Failures leave the cache and shownGuides untouched, so a later loadGuide retries the
         * request.
         */
        override fun onFail(code: Int, msg: String?, data: JsonElement?) {
            callBack.onNext(createResult(code, msg, data))
        }

        override fun onException(throwable: Throwable) {
            callBack.onError(throwable)
            ErrorLogger.report(throwable)
        }
    }

    // Type tokens for Gson deserialization
    private class GuideLookupType : TypeToken<JsonElement>()
    private class GuideStripType : TypeToken<JsonElement>()
}
