/*
 * Builds analytics payloads for home-screen exposures, clicks, game closes, jumps and similar
 * actions, and passes each to WBDataStatisticsManager.trackEvent, or in two methods to
 * TrackEventReporter.reportEvent. Most public methods fix the page, module and button names and
 * then delegate to one of three builders: reportButtonExposure, reportUserClick or
 * reportButtonExposureDot. Those builders put only the non-null arguments into a fresh HashMap
 * under snake_case keys. The object keeps two pieces of state: the last float-channel detail,
 * which trackFloatChannel reuses when called without one, and a lazily created Random used for
 * trace ids. The methods at the end forward under other names to the methods above, so changing a
 * target's payload also changes every alias that points at it.
 */
package com.zalvotec.common.psm.sensors

import android.content.Context
import android.text.TextUtils

import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.core.gamestart.bean.GameTypeUtil
import com.zalvotec.sdk.stat.WBDataStatisticsManager

import java.util.HashMap
import java.util.Random

import unnamed.AppInfoSpManager
import unnamed.AppChannelInfo
import unnamed.AppDeviceInfoProvider
import unnamed.TrackEventReporter
import unnamed.FileNameResolver
import unnamed.UserSession

object SensorsAnalyticsMainUtil {
    /**
     * Holds the last non-null detail passed to trackFloatChannel. It stays null until the first
     * such call and is never cleared, so every later call without a detail repeats it.
     */
    private var floatDetail: String? = null



    @JvmStatic
    fun trackPageButtonExposure(pageName: String) {
        // Sends only page_name under the buttonExposure event name, with no module or button keys,
        // unlike reportButtonExposure.
        val ctParam = HashMap<String, Any>()
        ctParam["page_name"] = pageName
        WBDataStatisticsManager.trackEvent("buttonExposure", ctParam)
    }

    @JvmStatic
    fun trackPageExposure(pageName: String) {
        val ctParam = HashMap<String, Any>()
        ctParam["page_name"] = pageName
        WBDataStatisticsManager.trackEvent("pageExposure", ctParam)
    }

    @JvmStatic
    fun trackPageExposureWithSource(pageName: String, source: String?) {
        val ctParam = HashMap<String, Any>()
        ctParam["page_name"] = pageName
        // TextUtils.isEmpty is true for both null and "", so an empty source is left out entirely
        // and the !! below only runs on a non-empty string.
        if (!TextUtils.isEmpty(source)) {
            ctParam["source"] = source!!
        }
        WBDataStatisticsManager.trackEvent("pageExposure", ctParam)
    }

    @JvmStatic
    fun trackPageClick(moduleName: String?, buttonName: String?) {
        // Delegates with page "home". The module and button pass through unchanged, and a null
        // value drops its key inside reportButtonExposure.
        SensorsAnalyticsMainUtil.reportButtonExposure("home", moduleName, buttonName)
    }

    /**
     * Builds the same payload as reportButtonExposure plus is_dot, but the parameter order
     * differs: dotType and isDot come before position and detail, so positional callers must not
     * swap the two builders. Each null argument leaves its key out of the map.
     */
    @JvmStatic
    fun reportButtonExposureDot(pageName: String?, moduleName: String?, buttonName: String?, dotType: String?, isDot: String?, position: Int? = null, detail: String? = null) {
        val ctParam =HashMap<String,Any>()
        if (pageName != null) ctParam["page_name"] = pageName
        if (moduleName != null) ctParam["module_name"] = moduleName
        if (buttonName != null) ctParam["button_name"] = buttonName
        if (position != null) ctParam["position"] = position
        if (detail != null) ctParam["button_detail"] = detail
        if (isDot != null) ctParam["is_dot"] = isDot
        if (dotType != null) ctParam["dot_type"] = dotType
        WBDataStatisticsManager.trackEvent("buttonExposure", ctParam)
    }

    // 首页带红点标记的按钮曝光，dot_type 固定为 "1"
    @JvmStatic
    fun trackDotButtonExposure(moduleName: String?, buttonName: String?, isDot: String?) {
        reportButtonExposureDot("home", moduleName, buttonName, "1", isDot)
    }

    @JvmStatic
    fun trackModuleButtonClick(moduleName: String?, buttonName: String?) {
        reportUserClick("home", moduleName, buttonName)
    }

    @JvmStatic
    fun trackHomeModuleClick(moduleName: String?, buttonName: String?) {
        reportUserClick("home", moduleName, buttonName)
    }


    /**
     * Shared builder for buttonExposure events, where each null argument omits its key. For
     * example, reportButtonExposure("home", "banner", "banner", null, "x") sends page_name,
     * module_name, button_name and button_detail, but no position or dot_type. It never sets
     * is_dot; reportButtonExposureDot covers that case.
     */
    @JvmStatic
    fun reportButtonExposure(pageName: String?, moduleName: String?, buttonName: String?, position: Int? = null, detail: String? = null, dotType: String? = null) {
        val ctParam =HashMap<String,Any>()
        if (pageName != null) ctParam["page_name"] = pageName
        if (moduleName != null) ctParam["module_name"] = moduleName
        if (buttonName != null) ctParam["button_name"] = buttonName
        if (position != null) ctParam["position"] = position
        if (detail != null) ctParam["button_detail"] = detail
        if (dotType != null) ctParam["dot_type"] = dotType
        WBDataStatisticsManager.trackEvent("buttonExposure", ctParam)
    }

    @JvmStatic
    fun trackEnterProfile(context: Context?, eventType: String, pageName: String, buttonName: String, moduleName: String, toUid: String) {
        val ctParam = HashMap<String, Any>()
        ctParam["event_type"] = eventType
        ctParam["page_name"] = pageName
        ctParam["button_name"] = buttonName
        ctParam["module_name"] = moduleName
        ctParam["to_uid"] = toUid
        // Goes through TrackEventReporter.reportEvent instead of WBDataStatisticsManager. All five
        // values are non-null types and are always sent.
        TrackEventReporter.reportEvent("enterProfile", ctParam)
    }

    @JvmStatic
    fun trackEnterSquare(context: Context?) {
        val ctParam = HashMap<String, Any>()
        ctParam["event_type"] = "click"
        ctParam["page_name"] = "wblinker"
        ctParam["button_name"] = "wblinker"
        // module_name is sent as an empty string rather than omitted.
        ctParam["module_name"] = ""
        WBDataStatisticsManager.trackEvent("enterSquare", ctParam)
    }


    @JvmStatic
    fun trackModuleExposure(moduleName:String?){
        // page_name is always "home", so a null module sends a moduleExposure event carrying only
        // page_name.
        val ctParam = HashMap<String, Any>()
        ctParam["page_name"] = "home"
        if(moduleName!=null){
            ctParam["module_name"] = moduleName
        }
        WBDataStatisticsManager.trackEvent("moduleExposure", ctParam)
    }

    @JvmStatic
    fun trackModuleExposureWithPage(moduleName: String?, pageName:String?){
        val ctParam = HashMap<String, Any>()
        if(pageName!=null){
            ctParam["page_name"] = pageName
        }
        if(moduleName!=null){
            ctParam["module_name"] = moduleName
        }
        WBDataStatisticsManager.trackEvent("moduleExposure", ctParam)
    }

    @JvmStatic
    fun reportUserClickPool(pageName: String?, moduleName: String?, buttonName: String?, position: Int? = null, detail: String? = null, poolType: String? = null) {
        val ctParam = HashMap<String, Any>()
        if (pageName != null) ctParam["page_name"] = pageName
        if (moduleName != null) ctParam["module_name"] = moduleName
        if (buttonName != null) ctParam["button_name"] = buttonName
        if (position != null) ctParam["position"] = position
        if (detail != null) ctParam["button_detail"] = detail
        if (poolType != null) ctParam["pool_type"] = poolType
        WBDataStatisticsManager.trackEvent("onUserClick", ctParam)
    }

    @JvmStatic
    fun trackFindFunClick(buttonName: String?, gameType: String?, subgameType: String?, status: String?,
                          toUid: String?, poolType: String?) {
        // This map admits null values, so every key below is always present, possibly mapped to
        // null, instead of being dropped as in the builders above.
        val ctParam = HashMap<String, Any?>()
        ctParam["page_name"] = "home_page"
        ctParam["module_name"] = "find_fun"
        ctParam["button_name"] = buttonName
        ctParam["gameTypeId"] = gameType
        ctParam["gameSubType"] = subgameType
        ctParam["status"] = status
        ctParam["to_uid"] = toUid
        ctParam["pool_type"] = poolType
        WBDataStatisticsManager.trackEvent("onUserClick", ctParam)
    }


    @JvmStatic
    fun trackFindFunExposure(buttonName: String?, gameType: String?, subgameType: String?, status: String?,
                             toUid: String?, poolType: String?) {
        // Builds a payload identical to trackFindFunClick but sends it as buttonExposure instead
        // of onUserClick. Null arguments are likewise kept as null values.
        val ctParam = HashMap<String, Any?>()
        ctParam["page_name"] = "home_page"
        ctParam["module_name"] = "find_fun"
        ctParam["button_name"] = buttonName
        ctParam["gameTypeId"] = gameType
        ctParam["gameSubType"] = subgameType
        ctParam["status"] = status
        ctParam["to_uid"] = toUid
        ctParam["pool_type"] = poolType
        WBDataStatisticsManager.trackEvent("buttonExposure", ctParam)
    }


    @JvmStatic
    fun trackButtonExposurePool(
        moduleName: String, pageName: String, buttonDetail: String,
        position: Int, poolType: String, buttonName: String
    ) {
        // All six arguments are non-null types, so every key is always sent.
        val ctParam = HashMap<String, Any>()
        ctParam["module_name"] = moduleName
        ctParam["page_name"] = pageName
        ctParam["button_detail"] = buttonDetail
        ctParam["position"] = position
        ctParam["pool_type"] = poolType
        ctParam["button_name"] = buttonName
        WBDataStatisticsManager.trackEvent("buttonExposure", ctParam)
    }

    // 用户点击
    @JvmStatic
    fun trackUserClick(moduleName: String?, buttonName: String?, isDot: String?,
                       dotType: String? = "") {
        // isDot travels through reportUserClick's tag parameter into is_dot. Because dotType
        // defaults to "", callers that omit it send dot_type as an empty string; only an explicit
        // null drops the key.
        reportUserClick("home", moduleName, buttonName, null, null, isDot, dotType)
    }

    @JvmStatic
    fun trackBarButtonClick(pageName: String?, buttonName: String?, dotType: String?) {
        // Sends a buttonExposure event with module "bar". The two nulls skip position and detail
        // so that dotType lands in reportButtonExposure's sixth slot.
        reportButtonExposure(pageName, "bar", buttonName, null, null, dotType)
    }

    @JvmStatic
    fun trackBarClick(pageName: String?, buttonName: String?, isDot: String?, dotType: String?) {
        // The positional nulls skip position and detail, so isDot becomes is_dot and dotType
        // becomes dot_type.
        reportUserClick(pageName, "bar", buttonName, null, null, isDot, dotType)
    }

    @JvmStatic
    fun trackProfileClick(buttonName: String?) {
        reportUserClick("home", "profile", buttonName)
    }

    @JvmStatic
    fun trackKingkongClick(buttonName: String?) {
        reportUserClick("home", "kingkong", buttonName)
    }

    @JvmStatic
    fun trackKingkongMoreClick(buttonName: String?) {
        reportUserClick("home", "kingkong_more", buttonName)
    }

    @JvmStatic
    fun trackChannelIconClick(detail: String?) {
        reportUserClick("home", "channel", "icon", null, detail)
    }

    @JvmStatic
    fun trackChannelFloatClick(detail: String?) {
        reportUserClick("home", "channel", "float", null, detail)
    }

    @JvmStatic
    fun trackPlayTogetherClick(button: String?, position: Int?, detail: String?) {
        reportUserClick("home", "play_together", button, position, detail)
    }

    @JvmStatic
    fun trackPlayTogetherV2Click(button: String?, position: Int?, detail: String?) {
        reportUserClick("home", "play_together_v2", button, position, detail)
    }

    @JvmStatic
    fun trackPlayTogetherBannerClick(position: Int?, detail: String?) {
        // The button name is fixed to banner_in inside the play_together_v2 module, which it
        // shares with trackPlayTogetherV2Click.
        reportUserClick("home", "play_together_v2", "banner_in", position, detail)
    }

    @JvmStatic
    fun trackTopicClick(position: Int?, detail: String?) {
        reportUserClick("home", "topic", "topic", position, detail)
    }


    @JvmStatic
    fun trackVoiceRoomClick(position: Int?, detail: String?) {
        reportUserClick("home", "voiceRoom", "voiceRoom", position, detail)
    }


    /**
     * Shared builder for onUserClick events: each non-null argument adds one key, and tag is
     * written under is_dot. For example, reportUserClick("home", "topic", "topic", 2, "d") yields
     * page_name, module_name, button_name, position 2 and button_detail "d", with no is_dot or
     * dot_type.
     */
    @JvmStatic
    fun reportUserClick(pageName: String?, moduleName: String?, buttonName: String?,
                        position: Int? = null, detail: String? = null, tag: String? = null, dotType: String? = null) {
        val ctParam = HashMap<String, Any>()
        if (pageName != null) ctParam["page_name"] = pageName
        if (moduleName != null) ctParam["module_name"] = moduleName
        if (buttonName != null) ctParam["button_name"] = buttonName
        if (position != null) ctParam["position"] = position
        if (detail != null) ctParam["button_detail"] = detail
        if (tag != null) ctParam["is_dot"] = tag
        if (dotType != null) ctParam["dot_type"] = dotType
        WBDataStatisticsManager.trackEvent("onUserClick", ctParam)
    }


    // 未传入时沿用上一次的 detail
    @JvmStatic
    @JvmOverloads
    fun trackFloatChannel(detail: String? = null) {
        // A non-null detail replaces the cached value first, so the exposure below reports the
        // newest known detail. For example, trackFloatChannel("a") followed by trackFloatChannel()
        // sends button_detail "a" both times. Before any detail is cached, the key is omitted.
        detail?.let {
            floatDetail = it
        }
        reportButtonExposure("home", "channel", "float", null, floatDetail)
    }

    @JvmStatic
    fun trackBanner(position: Int?, detail: String?) {
        reportButtonExposure("home", "banner", "banner", position, detail)
    }

    @JvmStatic
    fun trackBannerClick(position: Int?, detail: String?) {
        reportUserClick("home", "banner", "banner", position, detail)
    }

    @JvmStatic
    fun trackChannelIcon(detail: String?) {
        reportButtonExposure("home", "channel", "icon", null, detail)
    }


    // 话题 曝光
    @JvmStatic
    fun trackTopic(position: Int?, detail: String?) {
        reportButtonExposure("home", "topic", "topic", position, detail)
    }


    @JvmStatic
    fun trackPlayTogether(button: String?, position: Int?, detail: String?) {
        reportButtonExposure("home", "play_together", button, position, detail)
    }

    /**
     * Position comes before button here, unlike trackPlayTogether and trackPlayTogetherV2Click.
     */
    @JvmStatic
    fun trackPlayTogetherV2(position: Int?, button: String?, detail: String?) {
        reportButtonExposure("home", "play_together_v2", button, position, detail)
    }

    @JvmStatic
    fun trackPlayTogetherBanner(position: Int?, detail: String?) {
        reportButtonExposure("home", "play_together_v2", "banner_in", position, detail)
    }

    @JvmStatic
    fun trackVoiceRoom(position: Int?, detail: String?) {
        reportButtonExposure("home", "voiceRoom", "voiceRoom", position, detail)
    }



    /**
     * 关闭游戏
     */
    @JvmStatic
    fun trackCloseGame(gameType: String?, type: String?) {
        val ctParam = HashMap<String, Any>()
        // A null gameType or type is sent as an empty string, and a null gameType also skips the
        // status check below.
        ctParam["gameTypeId"] = gameType ?: ""
        ctParam["type"] = type ?: ""
        //非Cocos游戏关闭时上报状态
        if (gameType != null && gameType.toString() != "2000" && gameType.toString() != "null") {
            if (GameTypeUtil.INSTANCE.classifyGame(gameType.toString()) == GameTypeUtil.GAMETYPE.NON_COCOS_GAME.value) {
                val retCode: Int = AppInfoSpManager.getInstance().getAudioRoomStatus()
                // Only a status strictly between 1 and 7 maps to "yes": 3 gives "yes", while 1 or
                // 7 gives "no".
                val value = if (retCode > 1 && retCode < 7) "yes" else "no"
                ctParam["status"] = value
            }
        }
        WBDataStatisticsManager.trackEvent("closegame", ctParam)
    }


    @JvmStatic
    fun trackHtmlJoinRoom(context: Context?, inviteUid: String, inviteType: String, roomId: String, gameTypeId: Int) {
        val ctParam = HashMap<String, Any>()
        ctParam["invitor_uid"] = inviteUid
        ctParam["room_id"] = roomId
        // gameTypeId is sent as an Int here, while the other methods send it as a String.
        ctParam["gameTypeId"] = gameTypeId
        ctParam["invite_type"] = inviteType
        WBDataStatisticsManager.trackEvent("htmlJoinRoom", ctParam)
    }

    // 好友在玩 曝光
    @JvmStatic
    fun trackFriendsPlaying(button: String?, position: Int?, detail: String?) {
        reportButtonExposure("home", "friends_playing", button, position, detail)
    }

    // 好友在玩 点击头像
    @JvmStatic
    fun trackFriendsPlayingAvatar(position: Int?, detail: String?) {
        reportUserClick("home", "friends_playing", "avator", position, detail)
    }


    @JvmStatic
    fun trackFriendUserClick(context: Context?, isFriend: String, toUid: String) {
        val ctParam = HashMap<String, Any>()
        ctParam["is_friend"] = isFriend
        ctParam["to_uid"] = toUid
        TrackEventReporter.reportEvent("onUserClick", ctParam)
    }

    /**
     * 首页好友在玩模块关注按钮点击事件
     */
    @JvmStatic
    fun trackFriendFollowClick(position: Int, gameType: String, gameName: String, friendType: String, uid: String, roomId: String) {
        val ctParam = HashMap<String, Any>()
        ctParam["event_type"] = "click"
        ctParam["button_name"] = "friend_follow"
        ctParam["page_name"] = "home"
        ctParam["module_name"] = "friends_playing"
        ctParam["gameTypeId"] = gameType
        // friendType is a non-null type, so only the empty string leads to the lookup, and the
        // result then depends on FriendService.isFriend(uid) at call time. Any other value is sent
        // as given.
        if (TextUtils.isEmpty(friendType)) {
            // 未指定关系时按好友列表判断
            val friendService = FriendService.getInstance()
            if (friendService.isFriend(uid)) {
                ctParam["type"] = "friend"
            } else {
                ctParam["type"] = "stranger"
            }
        } else {
            ctParam["type"] = friendType
        }
        // The same position value is sent under both index and position.
        ctParam["index"] = position
        ctParam["room_id"] = roomId
        ctParam["position"] = position
        // The game name is carried in button_detail.
        ctParam["button_detail"] = gameName
        WBDataStatisticsManager.trackEvent("onUserClick", ctParam)
    }



    @JvmStatic
    fun trackNewUserPopupOpen(context: Context?) {
        val ctParam = HashMap<String, Any>()
        ctParam["pop_type"] = "newuserpop"
        WBDataStatisticsManager.trackEvent("onPopupOpen", ctParam)
    }


    @JvmStatic
    fun trackAutomaticJump(tactic_id: String?, success: Boolean, reason: String? = "") {
        val ctParam = HashMap<String, Any>()
        ctParam["tactic_id"] = tactic_id ?: ""
        ctParam["type"] = "jump"

        // result is always set, while reason is added only on failure.
        ctParam["result"] = if (success) "success" else "fail"

        if (!success) {
            // A null reason is sent as an empty string. For example, success=false with
            // reason=null gives result "fail" and reason "".
            ctParam["reason"] = reason ?: ""
        }

        WBDataStatisticsManager.trackEvent("automaticJump", ctParam)
    }

    @JvmStatic
    fun generateTraceId(): String {
        // Hashes the concatenation of the user id, the current time in milliseconds, the device id
        // and a random number from 0 to 9999 via FileNameResolver.md5String. The random part makes
        // equal inputs within the same millisecond less likely.
        return FileNameResolver
            .md5String(UserSession.getUid() + System.currentTimeMillis() + AppDeviceInfoProvider.getDeviceId() + random.nextInt(10000))
    }

    /**
     * Created on first use by generateTraceId and then shared by every later call. By default,
     * lazy initialization is synchronized, so concurrent first calls get the same instance.
     */
    private val random by lazy {
        Random()
    }

    @JvmStatic
    fun trackClickMoreReward(context: Context?) {
        val ctParam = HashMap<String, Any>()
        // The event is sent with an empty property map.
        WBDataStatisticsManager.trackEvent("clickMoreReward",ctParam)
    }
    @JvmStatic
    fun reportStatisticsUser(context: Context?) {
        // The context argument is not used; the channel comes from AppChannelInfo.
        WBDataStatisticsManager.getInstance().trackAppInstall(AppChannelInfo.getChannel())
    }



    @JvmStatic
    fun trackDisplay(contentType: String?, displayType: String?, toUid: String?) {
        // As in trackFindFunClick, null arguments stay in the map as null values. displayType is
        // sent under the key type.
        val ctParam =HashMap<String,Any?>()
        ctParam["page_name"] = "home"
        ctParam["contentType"] = contentType
        ctParam["type"] = displayType
        ctParam["to_uid"] = toUid
        WBDataStatisticsManager.trackEvent("display",ctParam)

    }


    // 以下为首页 Java 调用处使用的方法名，转到上面对应的上报

    @JvmStatic
    fun trackHeaderClick(buttonName: String?) = trackProfileClick(buttonName)

    @JvmStatic
    fun trackHeaderExposure(moduleName: String?) = trackModuleExposure(moduleName)

    @JvmStatic
    fun trackButtonClick(moduleName: String?, buttonName: String?) = trackModuleButtonClick(moduleName, buttonName)

    @JvmStatic
    fun reportSearchClick(moduleName: String?, buttonName: String?) = trackHomeModuleClick(moduleName, buttonName)

    /**
     * dotType is passed explicitly, so trackUserClick's "" default never applies here, and a null
     * dotType drops dot_type.
     */
    @JvmStatic
    fun trackTitleButtonClick(moduleName: String?, buttonName: String?, isDot: String?, dotType: String?) =
        trackUserClick(moduleName, buttonName, isDot, dotType)

    @JvmStatic
    fun reportTopModuleShow(moduleName: String?) = trackModuleExposure(moduleName)

    @JvmStatic
    fun reportModuleExposure(moduleName: String?) = trackModuleExposure(moduleName)

    @JvmStatic
    fun reportPageShow(pageName: String) = trackPageExposure(pageName)

    @JvmStatic
    fun trackPageView(pageName: String, source: String?) = trackPageExposureWithSource(pageName, source)

    @JvmStatic
    fun reportFloatBannerShow(detail: String?) = trackFloatChannel(detail)

    /**
     * Passes no detail, so the exposure reuses whatever detail the last reportFloatBannerShow or
     * trackFloatChannel call cached, or omits it if none was cached.
     */
    @JvmStatic
    fun reportFloatBannerVisible() = trackFloatChannel()

    @JvmStatic
    fun reportFloatBannerClick(detail: String?) = trackChannelFloatClick(detail)

    @JvmStatic
    fun reportGameItemClick(button: String?, position: Int?, detail: String?) = trackPlayTogetherV2Click(button, position, detail)

    /**
     * Keeps trackPlayTogetherV2's position-first order, unlike reportGameItemClick, where button
     * comes first.
     */
    @JvmStatic
    fun reportGameItemExposure(position: Int?, button: String?, detail: String?) = trackPlayTogetherV2(position, button, detail)

    @JvmStatic
    fun trackHomeVoiceRoomClick(position: Int?, detail: String?) = trackVoiceRoomClick(position, detail)

    @JvmStatic
    fun trackHomeVoiceRoomExposure(position: Int?, detail: String?) = trackVoiceRoom(position, detail)

    @JvmStatic
    fun reportFollowRoomClick(buttonName: String?, gameType: String?, subgameType: String?, status: String?, toUid: String?, poolType: String?) =
        trackFindFunClick(buttonName, gameType, subgameType, status, toUid, poolType)

    @JvmStatic
    fun reportFollowRoomExposure(buttonName: String?, gameType: String?, subgameType: String?, status: String?, toUid: String?, poolType: String?) =
        trackFindFunExposure(buttonName, gameType, subgameType, status, toUid, poolType)

    /**
     * Each call builds a fresh id; nothing is cached between calls.
     */
    @JvmStatic
    fun getTraceId(): String = generateTraceId()

}
