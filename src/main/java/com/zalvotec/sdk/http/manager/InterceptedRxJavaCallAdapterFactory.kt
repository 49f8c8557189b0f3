/*
 * Counts calls to a fixed set of URL paths and sends a crash report when a single path is hit too
 * often. `get` wraps each adapter from the delegate factory in `FrequencyCheckingCallAdapter`.
 * That adapter's `adapt` logs a timestamp for monitored paths before handing off to the delegate.
 * Each path has its own deque of recent timestamps, and each deque is locked on itself.
 */
package com.zalvotec.sdk.http.manager

import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.HashMap

import retrofit2.Call
import retrofit2.CallAdapter
import unnamed.CrashReporter
import retrofit2.Retrofit

class InterceptedRxJavaCallAdapterFactory(private val delegateFactory: CallAdapter.Factory) : CallAdapter.Factory() {

    private val monitoredPaths: Set<String> = setOf(
        "/v3/user/basic/userInfo",
        "/v3/game/agg/team/migrateControl",
        "/v3/liveroom/room/getFloatWindowInfo",
        "/v3/liveroom/redPacket/grabPacket",
        "/v3/user/basic/priceInfo",
        "/v3/guide/upgradeVersion",
        "/passport/ticket/verifyTicket",
        "/v3/userPrivacySettings/checkFollowRoom",
        "/v3/headdress/batchGetHeaddress",
        "/v3/intimacy/getUserRelation",
        "/v3/mission/gameDailyTask",
        "/v3/push/updatePushCount",
        "/v3/friend/basic/priceInfo",
        "/v3/guide/h5Resource/getLog",
        "/v3/gift/getGiftInfoByTagId",
        "/v3/gift/getAdditionalShowList",
        "/v3/gift/getGiftGlobalConfig",
        "/wbpay/getPayWayList",
        "/v3/redPacket/getRoomRedPacketList",
        "/v3/user/basicInfo/complete",
        "/v3/safety/csrfToken",
        "/v3/liveroom/record/getRoomRecordInfo",
        "/v3/liveroom/blacklist/list",
        "/v3/recommend/homeFriendPlayNew",
        "/v3/guide/checkOnline",
        "/passport/ticket/exchange",
        "/v3/room/getRoomInfo",
        "/push/data/reportEvent",
        "/v3/userlog/getToken",
        "/push/provider/unsetRid",
        "/v3/clientlog/config"
    )

    private val qpsThreshold = 20  // QPS阈值20次/s
    /**
     * Keys are added only here, at construction, so later lookups only read the map; unmonitored
     * paths have no deque.
     */
    private val requestTimes = HashMap<String, ArrayDeque<Long>>(monitoredPaths.size).apply {
        monitoredPaths.forEach { path ->
            this[path] = ArrayDeque()
        }
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returns null when the delegate cannot handle this return type, so Retrofit moves on to
        // its next factory.
        val originalAdapter = delegateFactory.get(returnType, annotations, retrofit)?.let { original ->
            FrequencyCheckingCallAdapter(original as CallAdapter<Any, Any>, this)
        }
        return originalAdapter
    }

    private fun checkFrequency(path: String) {
        val currentTime = System.currentTimeMillis()
        requestTimes[path]?.let { timeList ->
            synchronized(timeList) {
                timeList.addLast(currentTime)
                // 清理超过1秒的记录
                while (timeList.isNotEmpty() && currentTime - timeList.first() > 1000) {
                    timeList.removeFirst()
                }
                // With 19 entries already inside the window, this call makes 20 and triggers a
                // report; clearing afterwards means another 20 calls are needed before the next
                // report.
                if (timeList.size >= qpsThreshold) {
                    val stackTrace = Throwable().stackTrace
                      val formattedStack = stackTrace
                          // 跳过调用栈最前面的两层
                          .drop(2)
                          .joinToString("\n") { it.toString() }
                    CrashReporter.report("exception_api_frequency, path: $path , qps: ${timeList.size},(threshold: $qpsThreshold), stackTrace:\n $formattedStack",
                        "InterceptedRxJavaCallAdapterFactory" )
                    timeList.clear()
                }
            }
        }
    }

    private class FrequencyCheckingCallAdapter(
        private val delegateAdapter: CallAdapter<Any, Any>,
        private val factory: InterceptedRxJavaCallAdapterFactory
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = delegateAdapter.responseType()

        override fun adapt(call: Call<Any>): Any {
            // `encodedPath` has no host or query and keeps percent-encoding, so only exact matches
            // count; a base URL with its own path prefix never matches.
            val baseUrl = call.request().url().encodedPath()
            if (baseUrl in factory.monitoredPaths) {
                factory.checkFrequency(baseUrl)
            }
            return delegateAdapter.adapt(call)
        }
    }
}
