/*
 * Reports analytics events through the SensorsDataAPI SDK. Each track method fills a map of
 * property names to values, passing ids through as strings or converting some to integers, and
 * adding some properties only for given entry points. Each then hands the map and an event name to
 * trackEvent. trackEvent copies the map into a JSONObject, logs the SDK in with the user id from
 * SettingManager, and sends the event. Errors from the JSON copy and from the SDK are printed and
 * not rethrown, so callers get no signal that an event was rejected. The string constants are
 * grouped by event, and several share the same text.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;
import com.zalvotec.protocol.manager.SettingManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报的工具方法
 */
public class SensorsAnalyticsUitl {

    /**
     * properties must be non-null, since its entry set is iterated directly.
     */
    public static void trackEvent(Context context, String eventName, HashMap<String, Object> properties){
        JSONObject jsonObject = new JSONObject();
        for(Map.Entry<String, Object> entry: properties.entrySet()){
            try {
                // A key that the JSON object rejects is printed and skipped; the remaining keys
                // are still copied, so the event is sent with a partial property set.
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // login runs before every track call, so each event carries whatever user id
        // SettingManager holds at that moment, even if it changed since the last event.
        try {
            //设置神策ID
            SensorsDataAPI.sharedInstance(context).login(SettingManager.getInstance().getUserId());
            //上报数据
            SensorsDataAPI.sharedInstance(context).track(eventName, jsonObject);
        } catch (InvalidDataException e) {
            // Catches only InvalidDataException; a failure in login also skips the track call,
            // because both are in the same try block.
            e.printStackTrace();
        }
    }

    /**
     * Enter room (Event ID: enterRoom)
     */
    public static final String ROOM = "room";
    /**
     * SQUARE through ENTER_NUM are grouped with the enterRoom event; trackEnterRoom reads only
     * ENTER_ROOM and ROOM_ENTRANCE, and ROOM is also compared in trackAddFriend.
     */
    public static final String SQUARE = "square";
    public static final String LBS = "lbs";
    public static final String RECOMMEND = "recommand";
    public static final String SEARCH_ID= "searchid";
    public static final String ENTER_ROOM = "enterRoom";
    public static final String DISTINCT_ID = "distinct_id";
    public static final String ROOM_ENTRANCE = "roomEntrance";
    public static final String GAME_LIST = "gamelist";
    public static final String HOME_RECOMMAND = "homeRecommand";
    public static final String TEMP_ROOM = "tempRoom";
    public static final String ENTER_NUM = "enterNum";

    /**
     * Sends enterRoom with one roomEntrance property, taken as given and not checked against the
     * constants above.
     */
    public static void trackEnterRoom(Context context, String roomEntrance){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(SensorsAnalyticsUitl.ROOM_ENTRANCE, roomEntrance);
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.ENTER_ROOM, map);
    }

    /**
     * Add friend (Event ID: addFriend)
     */
    public static final String ADD_FRIEND = "addFriend";
    public static final String FRIEND_CONTEXT = "friendContext";
    public static final String FRIEND_ID = "friendID";
    /**
     * Has the same text as GAME_TYPE_ID_KEY, so both methods report the game type under one
     * property name.
     */
    public static final String GAME_TYPE_ID = "gameTypeID";

    public static void trackAddFriend(Context context, String friendContext, String friendID, String gameTypeID){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(SensorsAnalyticsUitl.FRIEND_CONTEXT, friendContext);
        map.put(SensorsAnalyticsUitl.FRIEND_ID, friendID);
        // gameTypeID is added only when friendContext is "room", and then as an Integer. Any other
        // context, including null, omits it. For example, ("room", "42", "7") sends friendID "42"
        // as a string and gameTypeID 7. A non-numeric gameTypeID throws NumberFormatException
        // here, which nothing in this method catches.
        if (SensorsAnalyticsUitl.ROOM.equals(friendContext)) {
            map.put(SensorsAnalyticsUitl.GAME_TYPE_ID, Integer.valueOf(gameTypeID));
        }
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.ADD_FRIEND, map);
    }

    /**
     * Get feed (Event ID: getFeed)
     */

    public static final String GET_FEED = "getFeed";
    public static final String IS_PRIVATE = "isPrivate";
    public static final String SELF = "self";
    public static final String OTHERS = "others";
    public static final String PUBLIC = "public";
    public static final String IS_FIRST_PAGE = "isFirstpage";
    public static final String FIRST = "first";
    public static final String MORE = "more";

    /**
     * Both values are sent as the given strings; the constants SELF, OTHERS, PUBLIC, FIRST and
     * MORE sit with this event but are not checked.
     */
    public static void trackGetFeed(Context context, String isPrivate, String isFirstPage){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(SensorsAnalyticsUitl.IS_PRIVATE, isPrivate);
        map.put(SensorsAnalyticsUitl.IS_FIRST_PAGE, isFirstPage);
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.GET_FEED, map);
    }

    /**
     * share （Event ID: share）
     */
    public static final String SHARE = "share";
    public static final String SHARE_FROM = "shareFrom";
    public static final String GAME_SAVE = "gameSave";
    public static final String GAME_INVITE = "gameInvite";
    public static final String GAME_WIN = "gameWin";
    /**
     * Same text as SQUARE, so comparisons against either constant match the same shareFrom value.
     */
    public static final String SQUARE_VALUE = "square";
    public static final String FEED = "feed";
    public static final String SNAPSHOT = "snapshot";
    public static final String INNER_H5 = "innerh5";
    public static final String SHARE_TO = "shareTo";
    public static final String INAPP = "inapp";
    public static final String WX_FRIEND = "wx-friend";
    public static final String WX_MOMENTS = "wx-moments";
    public static final String QQ_FRIEND = "qq-friend";
    public static final String QQ_ZONE = "qq-zone";
    public static final String WB = "wb";
    public static final String SHARE_TYPE = "shareType";
    public static final String PIC = "pic";
    public static final String TEXT = "text";
    public static final String URL = "url";
    public static final String SHARE_FEED_ID = "shareFeedID";
    public static final String GAME_TYPE_ID_KEY = "gameTypeID";

    public static void trackShare(Context context, String shareFrom, String shareTo, String shareType,
                                  String shareFeedID, String gameTypeId){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(SensorsAnalyticsUitl.SHARE_FROM, shareFrom);
        map.put(SensorsAnalyticsUitl.SHARE_TO, shareTo);
        map.put(SensorsAnalyticsUitl.SHARE_TYPE, shareType);
        // shareFeedID is parsed and added only for "square" or "feed" shares. For example,
        // shareFrom "feed" with shareFeedID "15" adds the integer 15. For other sources the
        // argument is ignored and may be anything.
        if (SensorsAnalyticsUitl.SQUARE_VALUE.equals(shareFrom) || SensorsAnalyticsUitl.FEED.equals(shareFrom)) {
            map.put(SensorsAnalyticsUitl.SHARE_FEED_ID, Integer.valueOf(shareFeedID));
        }

        // gameTypeId is parsed only for "gameInvite" or "gameWin"; an unparsable value for those
        // sources throws NumberFormatException before any event is sent.
        if (SensorsAnalyticsUitl.GAME_INVITE.equals(shareFrom) || SensorsAnalyticsUitl.GAME_WIN.equals(shareFrom)) {
            map.put(SensorsAnalyticsUitl.GAME_TYPE_ID_KEY, Integer.valueOf(gameTypeId));
        }
        trackEvent(context, SensorsAnalyticsUitl.SHARE, map);
    }

    /**
     * Event ID: enterPay
     */
    public static final String ENTER_PAY = "enterPay";
    public static final String ENTRANCE = "entrance";
    public static final String HOME = "home";
    public static final String ME = "me";
    public static final String SPEAKER = "speaker";

    /**
     * Sends enterPay with the entrance string as given.
     */
    public static void trackEnterPay(Context context, String entrance){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(SensorsAnalyticsUitl.ENTRANCE, entrance);
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.ENTER_PAY, map);
    }

    public static final String PAY_PAGE_CLICK = "payPageClick";
    public static final String AMOUNT = "amount";

    public static void trackPayPageClick(Context context, String amount){
        HashMap<String, Object> map = new HashMap<String, Object>();
        // parseInt makes amount a boxed int; "30" sends 30, while null, "" or "30.5" throws
        // NumberFormatException and nothing is sent.
        map.put(SensorsAnalyticsUitl.AMOUNT, Integer.parseInt(amount));
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.PAY_PAGE_CLICK, map);
    }

    /**
     * Event ID: bannerClick
     */

    public static final String BANNER_CLICK = "bannerClick";
    /**
     * Same text as ENTRANCE, so enterPay and bannerClick use one property name for the entry
     * point.
     */
    public static final String ENTRANCE_KEY = "entrance";

    public static final String HOME_BANNER = "home_banner";
    /**
     * Same text as HOME_BANNER.
     */
    public static final String HOME_BANNER_KEY = "home_banner";
    public static final String SQUARE_BANNER = "square_banner";

    public static final String ORDER = "order";
    public static final String TOPIC_ID = "topicID";

    /**
     * order is always sent as an int. topicID is added only when non-empty, so null and "" both
     * leave it out, and it is sent as a string without parsing.
     */
    public static void trackBannerClick(Context context, String entrance, int order, String topicID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(SensorsAnalyticsUitl.ENTRANCE_KEY, entrance);
        map.put(SensorsAnalyticsUitl.ORDER, order);
        if (!TextUtils.isEmpty(topicID)) {
            map.put(SensorsAnalyticsUitl.TOPIC_ID, topicID);
        }
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.BANNER_CLICK, map);
    }

    /**
     * Entry values grouped near enterLBS; trackEnterLbs passes lbsEntrance through without
     * comparing it to them.
     */
    public static final String MSG_LIST = "msgList";
    public static final String LBS_HOME = "lbshome";
    public static final String LBS_LIST = "lbslist";
    public static final String INVITE_MSG = "inviteMsg";

    public static final String ENTER_LBS = "enterLBS";
    public static final String LBS_ENTRANCE = "lbsEntrance";


    public static void trackEnterLbs(Context context, String lbsEntrance) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(SensorsAnalyticsUitl.LBS_ENTRANCE, lbsEntrance);
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.ENTER_LBS, map);
    }


    public static final String HOME_MORE = "homemore";
    public static final String MSG_MORE = "msgmore";

    /**
     * Enter Square (Event ID: enterSquare)
     */
    public static final String ENTER_SQUARE = "enterSquare";
    public static final String SQUARE_TYPE = "squareType";
    public static final String NEW = "new";
    public static final String HOT = "hot";
    public static final String TOPIC_LIST = "topiclist";
    public static final String TOPIC = "topic";
    /**
     * Same text as TOPIC_ID, and TOPIC_LIST_ALT below repeats TOPIC_LIST, so each pair names one
     * property or value.
     */
    public static final String TOPIC_ID_KEY = "topicID";
    public static final String TOPIC_ENTRANCE = "topicEntrance";
    public static final String TAG = "tag";
    public static final String BANNER = "banner";
    public static final String TOPIC_LIST_ALT = "topiclist";

    public static final String SQUARE_RECOMMEND = "square_recommend";

    public static void trackEnterSquare(Context context, String squareType, String topicId, String topicEntrance) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(SensorsAnalyticsUitl.SQUARE_TYPE, squareType);
        // squareType must be non-null because equals is called on it. For example, "topic" adds
        // topicID and topicEntrance, while "hot" sends squareType alone and ignores the other two
        // arguments.
        if(squareType.equals(SensorsAnalyticsUitl.TOPIC)){
            map.put(SensorsAnalyticsUitl.TOPIC_ID_KEY, topicId);
            map.put(SensorsAnalyticsUitl.TOPIC_ENTRANCE, topicEntrance);
        }
        SensorsAnalyticsUitl.trackEvent(context, SensorsAnalyticsUitl.ENTER_SQUARE, map);
    }
}
