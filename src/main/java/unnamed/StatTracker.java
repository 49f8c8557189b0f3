/*
 * Builds analytics events as property maps and reports each one under an event name such as
 * onUserClick, pageVisit, enterRoom or moduleExposure. Most methods send through
 * WBDataStatisticsManager.trackEvent, while trackEnterProfile, trackLiveRoomClick,
 * trackVideoSettingClick and trackGameClickDetail use TrackEventReporter.reportEvent. Each static
 * method fills a fresh HashMap with fixed keys such as page_name, button_name, module_name or
 * gameTypeId. Optional strings are often dropped when TextUtils.isEmpty reports them null or
 * zero-length, and the remaining values go in unchecked, nulls included. The class holds no state,
 * and two moduleExposure variants send only while a flag read from AppInfoSpManager equals 1.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

public class StatTracker {
    /**
     * Within this class only URL, VIDEO_SETTING and ROOM_LIST_PAGE are read; the other constants
     * are values for callers to pass as page, button or module names.
     */
    public static final String TWIST_CAMERA = "twist_camera";
    public static final String RENEW = "renew";
    public static final String MOPI = "mopi";
    public static final String MEIBAI = "meibai";
    public static final String HONGRUN = "hongrun";
    public static final String HIDE_MIC_SPOT = "hide_mic_spot";
    public static final String SHOW_MIC_SPOT = "show_mic_spot";
    public static final String VIDEO_LIMIT = "video_limit";
    public static final String VIDEO_SETTING = "video_setting";
    public static final String FLOATING_WINDOW = "floating_window";
    public static final String PAGE_MIDDLE = "page_middle";
    public static final String BEIJING_LIST_PAGE = "beijing_list_page";
    public static final String OPEN_ROOM_LIST_PAGE = "open_room_list_page";
    public static final String OPEN_LIVE_LIST_PAGE = "open_live_list_page";
    public static final String MEIYAN = "meiyan";
    public static final String MEIYAN_TYPE = "meiyan_type";
    public static final String LVJING = "lvjing";
    public static final String LVJING_TYPE = "lvjing_type";
    public static final String SETTING_LVJING = "setting_lvjing";
    public static final String TIEZHI = "tiezhi";
    public static final String TIEZHI_TYPE = "tiezhi_type";
    public static final String DIANTAI_PERSONAL_ALBUM = "diantai_personal_album";
    public static final String BOTTOM = "bottom";
    public static final String MORE = "more";
    public static final String DECORATION = "decoration";
    /**
     * Also used as a map key in trackClickEvent, not only as a value.
     */
    public static final String URL = "url";
    public static final String ROOM_LIST_PAGE = "room_list_page";// 语音直播房间列表页
    public static final String LIVE_ROOM_LIST_PAGE = "live_room_list_page";// 唱见直播房间列表页
    /**
     * Holds the same value as ROOM_LIST_PAGE, so page_name can't tell events built from the two
     * constants apart.
     */
    public static final String ROOM_LIST_PAGE_ALT = "room_list_page";// 原始唱见大厅页
    public static final String DIANTAI_LIST_PAGE = "diantai_list_page";// 点台房间列表页
    public static final String PARTY_LIST_PAGE = "party_list_page";// 派对房间列表页
    public static final String EXIT_VOICE = "exit_voice";// 退出语音房
    public static final String CLOSE_ROOM_VOICE = "close_room_voice";// 关闭房间
    public static final String CLOSE_FLOATING_VOICE = "close_floating_voice";// 关闭悬浮框
    public static final String COMPERE_CLOSE_ROOM = "compere_close_room";// 主持人关闭房间
    public static final String LUBO_CLOSE_ROOM = "lubo_close_room";// 录播结束
    public static final String SLIDE_OUT_ROOM = "slide_out_room";// 滑动关闭悬浮窗
    public static final String FLOATING_CLICK_ROOM = "floating_click_room";// 点击点浮窗返回
    public static final String END_RECOMMEND = "end_recommend";// 结束直播
    public static final String APP_DESTROY = "app_destroy";// Application 销毁
    public static final String KICK = "kick";// 点击返回, 被踢
    public static final String GM_CLOSE = "gm_close";// 房间已关闭，被 GM 关闭
    public static final String NO_MIC = "no_mic";// 您已经下麦了
    public static final String SLIDE_FAIL = "slide_fail";// 点击返回, 滑动关闭 flag
    public static final String LIVE_ROOM = "live_room";
    public static final String PARTY_LIVE_ROOM = "party_live_room";// 派对房间
    public static final String DIANTAI_LIVE_ROOM = "diantai_live_room";// 点台房间
    public static final String VIDEO_LIVE_ROOM = "video_live_room";
    public static final String OPEN_VIDEO_LIMIT = "open_video_limit";
    public static final String CLOSE_VIDEO_LIMIT = "close_video_limit";
    public static final String OPEN_VIDEO = "open_video";
    public static final String CLOSE_VIDEO = "close_video";

    /**
     * Each of the three names is added only when non-empty, so the event can go out with an empty
     * property map.
     */
    public static void trackPageButtonClick(Context context, String pageName,String buttonName,String moduleName){
        HashMap<String, Object> properties = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            properties.put("page_name", pageName);
        }

        if (!TextUtils.isEmpty(buttonName)) {
            properties.put("button_name", buttonName);
        }
        if (!TextUtils.isEmpty(moduleName)) {
            properties.put("module_name", moduleName);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * Unlike trackPageButtonClick, both strings are put without checks, and gameTypeId is always
     * the Integer 2000.
     */
    public static void trackButtonTypeClick(Context context, String buttonName,String type){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", buttonName);
        properties.put("type", type);
        properties.put("gameTypeId", 2000);
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * page_name is put even when null, and the event is still sent.
     */
    public static void trackPageVisit(Context context, String pageName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_name", pageName);
        WBDataStatisticsManager.trackEvent("pageVisit", properties);
    }

    /**
     * All eight arguments are stored unchecked, so a null argument shows up as a key with a null
     * value.
     */
    public static void trackReceiveMessage(String roomId,String broadcastId,String opBy,String content_type,
                                           String fromUid,String content,String isFriend,String messageId) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("room_id",roomId);
        properties.put("broadcast_id", broadcastId);
        properties.put("op_by",opBy);
        properties.put("from_uid", fromUid);
        properties.put("content", content);
        properties.put("is_friend", isFriend);
        properties.put("message_id", messageId);
        properties.put("content_type", content_type);
        WBDataStatisticsManager.trackEvent("receiveMessage", properties);
    }

    public static void trackVoiceRoomExit(String roomId, int duration,String exitPosition,String broadcastId,int type) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("room_id",roomId);
        // duration is boxed as an Integer here, while trackBehavior sends a Long duration.
        properties.put("duration", duration);
        properties.put("broadcast_id", broadcastId);
        properties.put("exit_position", exitPosition);
        // type picks voice_type: 1 gives lubo, 3 gives shipin, and any other value, such as 0 or
        // 2, keeps zhibo.
        String mediaType = "zhibo";
        if (type == 1){
            mediaType = "lubo";
        } else if(type == 3){
            mediaType = "shipin";
        }
        properties.put("voice_type", mediaType);
        WBDataStatisticsManager.trackEvent("voiceRoomExit", properties);
    }

    /**
     * Only url is optional; it is stored under the key held by the URL constant, next to the fixed
     * event_type click.
     */
    public static void trackClickEvent(String pageName,String moduleName,String button,String url){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_type", "click");
        properties.put("page_name", pageName);
        properties.put("button_name", button);
        properties.put("module_name", moduleName);
        if(!TextUtils.isEmpty(url)){
            properties.put(URL, url);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * Both ids are stored unchecked under voiceEndPage.
     */
    public static void trackVoiceEndPage(Context context, String roomId, String broadcastId){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("room_id",roomId);
        properties.put("broadcast_id", broadcastId);
        WBDataStatisticsManager.trackEvent("voiceEndPage", properties);
    }

    public static void trackBannerClick(Context context, String entrance, int order, String topicId, String bannerId,int gametypeId){
        HashMap<String, Object> properties = new HashMap<>();
        if (!TextUtils.isEmpty(entrance)) {
            properties.put("entrance", entrance);
        }

        // order is always sent as an Integer, even when zero, while the three strings around it
        // are dropped when empty.
        properties.put("order", order);

        if (!TextUtils.isEmpty(topicId)) {
            properties.put("topicID", topicId);
        }
        if (!TextUtils.isEmpty(bannerId)) {
            properties.put("bannerId", bannerId);
        }
        properties.put("gameTypeId", gametypeId);
        WBDataStatisticsManager.trackEvent("bannerClick", properties);
    }

    /**
     * All twelve values are stored without checks; duration becomes a Long and both levels become
     * Integers.
     */
    public static void trackBehavior(String matchId,String op_type,String op_by,long duration,int afterLevel,
                                     int beforeLevel,String result,String content,String contentId, int gamtypeId,
                                     String room_id, String source) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("match_id",matchId);
        properties.put("op_type", op_type);
        properties.put("op_by", op_by);
        properties.put("duration", duration);
        properties.put("after_level", afterLevel);
        properties.put("before_level", beforeLevel);
        properties.put("result",result);
        properties.put("content",content);
        properties.put("content_id",contentId);
        properties.put("gameTypeId",gamtypeId);
        properties.put("room_id",room_id);
        properties.put("source",source);
        WBDataStatisticsManager.trackEvent("behavior", properties);
    }

    /**
     * roomEntrance and room_id are optional, but broadcast_id and topic_name are always put, even
     * as null.
     */
    public static void trackEnterRoom(String roomEntrance,int gametypeId,String roomId,String broadcastId,String topic_name){
        HashMap<String, Object> properties = new HashMap<>();
        // gameTypeId is an int here and is sent as an Integer, unlike the String form in
        // trackHostHourRankEnter.
        if (!TextUtils.isEmpty(roomEntrance)) {
            properties.put("roomEntrance", roomEntrance);
        }
        properties.put("gameTypeId", gametypeId);
        if(!TextUtils.isEmpty(roomId)) {
            properties.put("room_id",roomId);
        }
        properties.put("broadcast_id", broadcastId);
        properties.put("topic_name", topic_name);
        WBDataStatisticsManager.trackEvent("enterRoom", properties);
    }

    /**
     * event_type is fixed to click, and only page_name is optional.
     */
    public static void trackEnterSquare(Context context, String button_name, String tag_id, String tag_name, String pageName){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", button_name);
        properties.put("event_type", "click");
        properties.put("tag_id", tag_id);
        properties.put("tag_name", tag_name);
        if (!TextUtils.isEmpty(pageName)) {
            properties.put("page_name", pageName);
        }
        WBDataStatisticsManager.trackEvent("enterSquare", properties);
    }

    public static void trackEnterProfile(Context context, String event_type, String page_name, String button_name, String module_name, String to_uid){
        // All five values go in unchecked, event_type included.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_type", event_type);
        properties.put("page_name", page_name);
        properties.put("button_name", button_name);
        properties.put("module_name", module_name);
        properties.put("to_uid", to_uid);
        // Sent through TrackEventReporter instead of WBDataStatisticsManager, unlike most events in
        // this class.
        TrackEventReporter.reportEvent("enterProfile", properties);
    }

    /**
     * gameTypeId goes out as the String "2000" here, unlike the Integer 2000 in
     * trackButtonTypeClick and the banner methods.
     */
    public static void trackModuleExposure(String pageName, String moduleName, String detail) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameTypeId", "2000");
        properties.put("page_name", pageName);
        properties.put("module_name", moduleName);
        properties.put("detail", detail);
        WBDataStatisticsManager.trackEvent("moduleExposure", properties);
    }

    public static void trackModuleExposureWithBanner(String pageName, String moduleName,String buttonName, String detail, String roomId, String label, String position_index, String voice_type,String bannerId) {
        // Sends only when the room exposure flag equals 1; any other value, 0 included, returns
        // before a map is built.
        if (AppInfoSpManager.getInstance().getRoomExposureCollect() != 1){
            return;
        }
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameTypeId", "2000");
        properties.put("page_name", pageName);
        properties.put("module_name", moduleName);
        properties.put("button_name", buttonName);
        properties.put("detail", detail);
        properties.put("room_id", roomId);
        properties.put("label", label);
        // position_index goes under the key index as a String, while trackVoiceModuleClick puts an
        // Integer under that key.
        properties.put("index", position_index);
        properties.put("voice_type", voice_type);
        properties.put("bannerId", bannerId);
        WBDataStatisticsManager.trackEvent("moduleExposure", properties);
    }

    public static void trackModuleExposureWithType(String pageName, String moduleName,String buttonName, String detail, String roomId, String label, String position_index, String voice_type,String type) {
        // Same gate as the banner variant; this one makes type optional where that one always puts
        // bannerId.
        if (AppInfoSpManager.getInstance().getRoomExposureCollect() != 1){
            return;
        }
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameTypeId", "2000");
        properties.put("page_name", pageName);
        properties.put("module_name", moduleName);
        properties.put("button_name", buttonName);
        properties.put("detail", detail);
        properties.put("room_id", roomId);
        properties.put("label", label);
        properties.put("index", position_index);
        properties.put("voice_type", voice_type);
        if (!TextUtils.isEmpty(type)){
            properties.put("type", type);
        }
        WBDataStatisticsManager.trackEvent("moduleExposure", properties);
    }


    /**
     * Reuses the enterRoom event with roomEntrance fixed to host_hour_rank and gameTypeId kept as
     * the given String.
     */
    public static void trackHostHourRankEnter(String gameSubType, String gameTypeId, String room_id, String broadcast_id) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameSubType", gameSubType);
        properties.put("gameTypeId", gameTypeId);
        properties.put("roomEntrance", "host_hour_rank");
        properties.put("room_id", room_id);
        properties.put("broadcast_id", broadcast_id);
        WBDataStatisticsManager.trackEvent("enterRoom", properties);
    }


    /**
     * page_name is fixed to live_room, and button_detail is added only when
     * ValidationUtils.isNotEmpty returns true.
     */
    public static void trackLiveRoomClick(Context context,String buttonName,String button_detail,String moduleName){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", buttonName);
        properties.put("page_name", "live_room");
        properties.put("module_name", moduleName);
        if (ValidationUtils.isNotEmpty(button_detail)){
            properties.put("button_detail", button_detail);
        }
        TrackEventReporter.reportEvent("onUserClick", properties);
    }

    public static void trackInviteClick(Context context,String buttonName,String source,String pageName,String eventType){
        // The empty strings for gameTypeId, invitFrom and invitTo make trackInviteClickDetail
        // leave out those three keys.
        trackInviteClickDetail(context,buttonName,source,"","","",
                pageName,eventType);
    }

    public static void trackInviteClickDetail(Context context, String buttonName, String source,
                                              String gameTypeId,String invitFrom,String invitTo,String pageName,String eventType){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", buttonName);
        if(!TextUtils.isEmpty(source)) {
            properties.put("source", source);
        }

        // eventType is checked with ValidationUtils.isNotEmpty, while the other optional strings
        // use TextUtils.isEmpty.
        if (ValidationUtils.isNotEmpty(eventType)){
            properties.put("event_type", eventType);
        }
        if(!TextUtils.isEmpty(invitFrom)) {
            properties.put("invite_from", invitFrom);
        }
        if(!TextUtils.isEmpty(invitTo)) {
            properties.put("invite_to", invitTo);
        }
        // The text is stored as an Integer: "2000" becomes 2000, while "abc" throws
        // NumberFormatException, which is printed, and the key is left out, but the event is still
        // sent.
        if(!TextUtils.isEmpty(gameTypeId)) {
            try {
                int gameType = Integer.parseInt(gameTypeId);
                properties.put("gameTypeId", gameType);
            }catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(pageName)) {
            properties.put("page_name", pageName);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * index is added only together with button_detail, so an empty detail drops the float as well.
     */
    public static void trackVideoSettingClick(Context context,String buttonName,String button_detail,float index){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", buttonName);
        properties.put("module_name", VIDEO_SETTING);
        if (ValidationUtils.isNotEmpty(button_detail)){
            properties.put( "button_detail", button_detail);
            properties.put( "index", index);
        }
        TrackEventReporter.reportEvent("onUserClick", properties);
    }

    public static void trackGameClick(Context context,String buttonName,String pageName,String moduleName){
        // The String "2000" is parsed by trackGameClickDetail into the Integer 2000.
        trackGameClickDetail(context,buttonName,"2000",pageName,moduleName);
    }

    public static void trackGameClickDetail(Context context,String buttonName,String gameTypeId,
                                           String pageName,String moduleName){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", buttonName);
        // An empty gameTypeId skips parsing and leaves the key out; a non-numeric one is printed
        // and dropped, and the event is still reported.
        if(!TextUtils.isEmpty(gameTypeId)) {
        try {
            int gameType = Integer.parseInt(gameTypeId);
            properties.put("gameTypeId", gameType);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

        if(!TextUtils.isEmpty(pageName)) {
            properties.put("page_name", pageName);
        }

        if(!TextUtils.isEmpty(moduleName)) {
            properties.put("module_name", moduleName);
        }
        TrackEventReporter.reportEvent("onUserClick", properties);
    }

    /**
     * Every value, voice_duration included, is stored as a String without empty checks.
     */
    public static void trackPlayVoiceBar(String voiceType,String position,String voiceDuration,String toUid,String buttonName,String source,String topicId,String topicType){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("voice_type", voiceType);
        properties.put("position", position);
        properties.put("voice_duration", voiceDuration);
        properties.put("to_uid", toUid);
        properties.put("button_name", buttonName);
        properties.put("source", source);
        properties.put("topic_id", topicId);
        properties.put("topic_type", topicType);
        WBDataStatisticsManager.trackEvent("playVoiceBar", properties);
    }

    /**
     * page_name is fixed to ROOM_LIST_PAGE, and the id goes under bannerId; index and gameTypeId
     * are always Integers.
     */
    public static void trackRoomListBannerClick(String moduleName, String buttonName,String id_num, int index){
        HashMap<String, Object> properties = new HashMap<>();
        if (!TextUtils.isEmpty(moduleName)) {
            properties.put("module_name", moduleName);
        }
        if (!TextUtils.isEmpty(buttonName)) {
            properties.put("button_name", buttonName);
        }

        if (!TextUtils.isEmpty(id_num)) {
            properties.put("bannerId", id_num);
        }
        properties.put("index", index);
        properties.put("gameTypeId", 2000);
        properties.put("page_name", ROOM_LIST_PAGE);
        WBDataStatisticsManager.trackEvent("bannerClick", properties);
    }

    /**
     * Same keys as trackRoomListBannerClick with a page_name from the caller, but reported as
     * onUserClick instead of bannerClick.
     */
    public static void trackPageBannerClick(String moduleName, String buttonName,String pageName,String id_num, int index){
        HashMap<String, Object> properties = new HashMap<>();
        if (!TextUtils.isEmpty(moduleName)) {
            properties.put("module_name", moduleName);
        }
        if (!TextUtils.isEmpty(buttonName)) {
            properties.put("button_name", buttonName);
        }
        if (!TextUtils.isEmpty(pageName)) {
            properties.put("page_name", pageName);
        }
        if (!TextUtils.isEmpty(id_num)) {
            properties.put("bannerId", id_num);
        }
        properties.put("index", index);
        properties.put("gameTypeId", 2000);
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }
    /**
     * button_name is always put, while page_name and content_id are added only when non-empty.
     */
    public static void trackButtonContentClick(Context context, String buttonName, String pageName, String contentId){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button_name", buttonName);

        if (!TextUtils.isEmpty(pageName)) {
            properties.put("page_name", pageName);
        }

        if (!TextUtils.isEmpty(contentId)) {
            properties.put("content_id", contentId);
        }

        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }
    /**
     * op_by is always owner; every other value, gameTypeId as a String included, is stored
     * unchecked.
     */
    public static void trackBackgroundChange(String gameTypeId, String source, String result, String room_id, String broadcast_id, String content, String before_context, String after_context){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("op_by", "owner");
        properties.put("before_context", before_context);
        properties.put("after_context", after_context);
        properties.put("source", source);
        properties.put("result", result);
        properties.put("room_id", room_id);
        properties.put("gameTypeId", gameTypeId);
        properties.put("broadcast_id", broadcast_id);
        properties.put("content", content);
        WBDataStatisticsManager.trackEvent("changeBackground", properties);
    }

    /**
     * button_name is fixed to luckyBagNews and event_type to click, and idNum goes under id_num.
     */
    public static void trackLuckyBagNews(Context context,String messageId,String gameTypeId,String gameSubType,String idNum,String roomId,String giftId){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_type", "click");
        properties.put("button_name", "luckyBagNews");
        properties.put("message_id", messageId);
        properties.put("gameTypeId", gameTypeId);
        properties.put("gameSubType", gameSubType);
        properties.put("id_num", idNum);
        properties.put("room_id", roomId);
        properties.put("gift_id", giftId);
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * buttonName is stored as button_detail while button_name is fixed to profile_panel. detail
     * and content count as absent when 0; for example, detail 0 and content 5 send only content.
     */
    public static void trackProfilePanelClick(String moduleName, String buttonName,int detail,int content, String gameTypeId){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_name", "live_room");
        properties.put("event_type", "click");
        properties.put("module_name", moduleName);
        properties.put("button_name", "profile_panel");
        if (detail != 0){
            properties.put("detail", detail);
        }
        if (content != 0){
            properties.put("content", content);
        }
        // When present, gameTypeId stays a String rather than being parsed as in
        // trackGameClickDetail.
        if(!TextUtils.isEmpty(gameTypeId)) {
            properties.put("gameTypeId", gameTypeId);
        }
        properties.put("button_detail", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * Fixes gameTypeId to the String "2000" and event_type to click, and stores the other four
     * values unchecked.
     */
    public static void trackGameModuleClick(String page_name, String moudle_name, String buttonName,String detail){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameTypeId", "2000");
        properties.put("page_name", page_name);
        properties.put("event_type", "click");
        properties.put("module_name", moudle_name);
        properties.put("button_name", buttonName);
        properties.put("detail", detail);
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * Same properties as trackGameModuleClick, plus msg_id.
     */
    public static void trackGameMessageClick(String page_name, String moudle_name, String buttonName,String detail,String msg_id){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameTypeId", "2000");
        properties.put("page_name", page_name);
        properties.put("event_type", "click");
        properties.put("module_name", moudle_name);
        properties.put("button_name", buttonName);
        properties.put("detail", detail);
        properties.put("msg_id",msg_id);
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * click_times goes under the key index as an Integer.
     */
    public static void trackVoiceModuleClick(String page_name, String moudle_name, String buttonName,String detail,String room_id,String label,String voice_type,int click_times){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameTypeId", "2000");
        properties.put("page_name", page_name);
        properties.put("event_type", "click");
        properties.put("module_name", moudle_name);
        properties.put("button_name", buttonName);
        properties.put("detail", detail);
        properties.put("room_id",room_id);
        properties.put("label", label);
        properties.put("voice_type", voice_type);
        properties.put("index", click_times);
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }

    /**
     * Identical to trackVoiceModuleClick except for type, which is added only when non-empty.
     */
    public static void trackVoiceModuleClickWithType(String page_name, String moudle_name, String buttonName,String detail,String room_id,String label,String voice_type,int click_times,String type){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("gameTypeId", "2000");
        properties.put("page_name", page_name);
        properties.put("event_type", "click");
        properties.put("module_name", moudle_name);
        properties.put("button_name", buttonName);
        properties.put("detail", detail);
        properties.put("room_id",room_id);
        properties.put("label", label);
        properties.put("voice_type", voice_type);
        properties.put("index", click_times);
        if (!TextUtils.isEmpty(type)){
            properties.put("type", type);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", properties);
    }
}
