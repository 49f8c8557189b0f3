/*
 * Fetches the light-interaction emoji config over HTTP, indexes its items by id, sends a randomly
 * chosen picture from an item as an emoji message, and decides whether a chat session may show the
 * interaction. The fields config, resItems, normalSources, relationSources and allIds are filled
 * only when ConfigCallback.onSuccess runs, so until then random picks return empty or null and
 * sendMessage sends nothing. The "InteractionMsgTime_" preference key links sending and showing:
 * sendInteractionWithReply writes it when asked, and isTimeAllowed reads it per session.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.text.TextUtils
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.common.bean.LightInteractionConfig
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.core.storage.db.dao.Session
import com.zalvotec.sdk.log.WBLogger
import kotlin.random.Random

object LightInteractionManager {
    private const val TAG = "LightInteraction"

    /**
     * Ids of config.normal in config order, set by rebuildIndex; randomSourceId draws from it when
     * forRelation is 0.
     */
    var normalSources: List<String>? = null
        private set
    var relationSources: List<String>? = null
        private set

    // 获取互动表情的配置
    @JvmOverloadsMarker
    fun loadConfig() {
        // Same request as fetchConfig with no callback; the config arrives later, asynchronously.
        fetchConfig()
    }


    /**
     * 按 id 索引的互动表情资源
     */
    private var resItems = mutableMapOf<String, LightInteractionConfig.ResItem>()

    /**
     * Normal ids followed by relation ids, in config order, so an id in both lists appears twice.
     */
    var allIds: List<String>? = null
        private set
    var config: LightInteractionConfig? = null
        private set

    /**
     * 向服务器请求配置数据
     */
    @JvmOverloadsMarker
    fun fetchConfig(callback: ((LightInteractionConfig?) -> Unit)? = null) {
        // The call returns at once; ConfigCallback stores the result and rebuilds the index before
        // any caller callback runs.
        HttpBaseApiServiceProvider.apiService().fetchLightInteractionConfig()
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(ConfigCallback(callback))
    }

    /**
     * Reads this.config, so it must run after config is assigned; an id in both lists ends up
     * mapped to its relation item because that loop writes last.
     */
    private fun rebuildIndex() {
        val allIds = mutableListOf<String>()

        this.config?.normal?.let { normal ->
            val ids = normal.map { it.id }
            normalSources = ids
            allIds.addAll(ids)
            normal.forEach { item ->
                resItems[item.id] = item
            }
        }
        this.config?.relation?.let { relation ->
            val ids = relation.map { it.id }
            relationSources = ids
            allIds.addAll(ids)
            relation.forEach { item ->
                resItems[item.id] = item
            }
        }
        this.allIds = allIds
    }

    /**
     * Looks up by item id; null before the config arrives or for an unknown id.
     */
    fun getResItem(type: String): LightInteractionConfig.ResItem? {
        return resItems[type]
    }

    private fun <E> randomElement(source: List<E>): E {
        // 随机返回列表中的一个元素
        val index = source.indices.random(Random)
        return source[index]
    }

    /**
     * 0 picks a normal id, any positive value a relation id, and a negative value gives ""; a list
     * that was never loaded also gives "".
     */
    fun randomSourceId(forRelation: Int): String {
        return if (forRelation == 0) {
            normalSources?.let { randomElement(it) } ?: ""
        } else {
            if (forRelation > 0) {
                relationSources?.let { randomElement(it) } ?: ""
            } else {
                ""
            }
        }
    }

    /**
     * Returns one random entry of the item's source list, or null when the id is unknown or the
     * item has no source.
     */
    private fun randomSourceOf(id: String): String? {
        return resItems[id]?.source?.let {
            randomElement(it)
        }
    }

    // 发送简单互动表情
    @JvmOverloadsMarker
    fun sendSimpleInteraction(targetId: String?, msgFrom: MsgFrom?, interactionType: String) {
        // Uses the defaults: valid type 0, no sensor map, no time stamp, no reply.
        sendInteractionWithReply(targetId, msgFrom, interactionType)
    }

    // 发送指定有效类型的互动表情
    @JvmOverloadsMarker
    fun sendInteractionAtIndex(targetId: String?, msgFrom: MsgFrom?, interactionType: String, index: Int) {
        sendInteractionWithReply(targetId, msgFrom, interactionType, index)
    }

    // 发送指定有效类型的互动表情，并携带传感器参数
    @JvmOverloadsMarker
    fun sendInteractionWithMap(
        targetId: String?,
        msgFrom: MsgFrom?,
        interactionType: String,
        index: Int,
        sensorMap: HashMap<String, String>?
    ) {
        sendInteractionWithReply(targetId, msgFrom, interactionType, index, sensorMap)
    }

    // 发送指定有效类型的互动表情，并携带传感器参数，并设置是否记录发送时间
    @JvmOverloadsMarker
    fun sendInteractionWithMapFlag(
        targetId: String?,
        msgFrom: MsgFrom?,
        interactionType: String,
        index: Int,
        sensorMap: HashMap<String, String>?,
        saveMsgTime: Boolean
    ) {
        sendInteractionWithReply(targetId, msgFrom, interactionType, index, sensorMap, saveMsgTime)
    }


    /**
     * 发送互动表情
     *
     * @param targetId 目标 ID
     * @param msgFrom 消息来源
     * @param interactionType 互动表情的具体类型
     * @param index 消息的有效类型
     * @param sensorMap 传感器参数，仅游戏聊天时携带
     * @param saveMsgTime 是否保存最后发送的消息时间
     * @param replySid 如果不为空，就是要回复的那条消息的 sid
     */
    @JvmOverloadsMarker
    fun sendInteractionWithReply(
        targetId: String?,
        msgFrom: MsgFrom?,
        interactionType: String,
        index: Int = 0,
        sensorMap: HashMap<String, String>? = null,
        saveMsgTime: Boolean = false,
        replySid: String = "",
    ) {
        // The message is treated as a group message only for MsgFrom.GAME_CHAT; a null picture
        // makes sendMessage return without sending, yet the time below is still saved when
        // requested.
        sendMessage(
                randomSourceOf(interactionType),
                targetId,
                msgFrom == MsgFrom.GAME_CHAT,
                index, sensorMap, interactionType, replySid
        )
        if (saveMsgTime) {
            // isTimeAllowed reads this key with session.sessionId, so the stamp only counts for a
            // session whose id equals targetId.
            UserPreferences.getInstance()
                    .setLong("InteractionMsgTime_$targetId", System.currentTimeMillis())
        }
    }


    /**
     * 发送消息
     */
    private fun sendMessage(
        url: String?,
        msgTo: String?,
        isGroupChat: Boolean,
        validType: Int,
        sensorMap: HashMap<String, String>?,
        interactionType: String?,
        replySid: String? = "",
    ) {
        // Null or empty url means there is nothing to send.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val picture = PictureInfo()
        // The same url serves as both thumbnail and large image.
        picture.thumbnailUrl = url
        picture.urlLarge = url
        picture.isEmoji = true
        // Carries the interaction type and reply sid as JSON inside the picture.
        picture.replyCap =
            PictureInfo.ReplyCap.newForLightInteraction(interactionType, replySid).toJsonString()
        val message = WBMessage.createMessage(picture)
        message.setTo(msgTo)
        message.setMsgSource("{\"extParams\":{\"source\":\"interaction_emo\"}}")
        message.setMessageValidType(validType)
        // Only game chat sets point_from to 2 and attaches the sensor map; otherwise the map is
        // dropped.
        if (isGroupChat) {
            message.point_from = 2
            message.sensorMap = sensorMap
        }
        (ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider).getFriendInfoCache()
            .sendMessage(message)
    }

    /**
     * 判断时间是否可以发送表情
     */
    private fun isTimeAllowed(session: Session, config: LightInteractionConfig): Boolean {
        // Stays false when interactionInterval is 0 or less, which makes the whole check fail.
        var forCell = false
        // 距离上一次自己主动发送消息给当前选中的聊天好友的时间
        // 这个 Key 的设计是每个好友都有一个时间戳
        if (config.interactionInterval > 0) {
            val value =
                UserPreferences.getInstance().getLong("InteractionMsgTime_" + session.sessionId)
            // E.g. interval 30 gives 1,800,000 ms; a stamp 40 minutes old passes, one 20 minutes
            // old does not.
            forCell = System.currentTimeMillis() - value > minutesToMillis(config.interactionInterval)
            WBLogger.Logcat.tag(TAG)
                .d("【${if (forCell) "" else "不"}符合】时间显示策略1: 最后一条消息时间: ${TimeUtils.formatDateTime(value)}，自己过去 ${config.interactionInterval} 分钟内没有从聊天列表给当前好友发送过互动表情")
        }
        val lastMsgTime: Long = session.time
        val minLimit = minutesToMillis(config.msgIntervalMin)
        val maxLimit = minutesToMillis(config.msgIntervalMax)
        val now = System.currentTimeMillis()
        // A half-open window [min, max): with min 5 and max 60, a last message 10 minutes ago
        // passes, one exactly 60 minutes ago fails.
        val available: Boolean = now - lastMsgTime >= minLimit && now - lastMsgTime < maxLimit
        WBLogger.Logcat.tag(TAG)
            .d("【${if (available) "" else "不"}符合】时间显示策略2: 最后一条消息时间: ${TimeUtils.formatDateTime(lastMsgTime)}, 不在最近的 ${config.msgIntervalMin} ~ ${config.msgIntervalMax} 分钟内")
        return forCell && available
    }

    private fun minutesToMillis(value: Long): Long {
        // E.g. 5 minutes gives 300,000 ms.
        return value * 60 * 1000
    }

    /**
     * 是否在聊天列表单元格显示互动表情
     */
    fun canShowForCell(session: Session?): Boolean {
        // Requires, in order: a loaded config, a private chat (chatType 1), a friend with non-zero
        // relation, session.type above 0, and then both time rules.
        WBLogger.Logcat.tag(TAG).d("canShowForCell: ${session?.sessionId}")
        if (config == null) {
            WBLogger.Logcat.tag(TAG).d("canShowForCell: 未获取到配置")
            return false
        } else {
            if (session != null && session.chatType==1) {
                val friend = FriendService.getInstance().getFriend(session.sessionId)
                // 已经不是好友了
                if (friend == null || friend.relation == 0) {
                    WBLogger.Logcat.tag(TAG).d("canShowForCell: 已不是好友")
                    return false
                }
                // 好友不在线
                if (session.type <= 0) {
                    WBLogger.Logcat.tag(TAG).d("canShowForCell: 好友不在线")
                    return false
                }
                // config was checked for null above in this call.
                return isTimeAllowed(session, config!!)
            } else {
                WBLogger.Logcat.tag(TAG).d("canShowForCell: 非私聊")
                return false
            }
        }
    }

    /**
     * 是否在聊天列表显示互动表情
     */
    fun canShowForList(session: Session?): Boolean {
        // Looser than canShowForCell: only the chat type and a loaded config are checked, with no
        // friend or time rules.
        WBLogger.Logcat.tag(TAG).d("canShowForList: ${session?.sessionId}")
        if (session == null || session.chatType != 1) {
            WBLogger.Logcat.tag(TAG).d("canShowForList: 非私聊")
            return false
        }
        if (config == null) {
            WBLogger.Logcat.tag(TAG).d("canShowForList: 未获取到配置")
            return false
        }
        return true
    }

    /**
     * 回调
     */
    private class ConfigCallback(private val callback: ((LightInteractionConfig?) -> Unit)?) :
        HttpResultCallback<LightInteractionConfig?>() {

        /**
         * The caller's callback is not invoked and any previous config is kept.
         */
        override fun onFail(errCode: Int, msg: String?, data: LightInteractionConfig?) {
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "未获取到互动表情配置")
            LogHelper.logError(TAG, "未获取到互动表情配置", TAG)
        }

        override fun onException(e: Throwable) {
            // Only printed; the callback is not invoked and state is unchanged.
            e.printStackTrace()
        }

        override fun onSuccess(data: LightInteractionConfig?, msg: String?) {
            // Assigned first because rebuildIndex reads it; the callback then receives the stored
            // value, which is null if data was null.
            config = data
            rebuildIndex()
            callback?.invoke(this@LightInteractionManager.config)
        }
    }
}
