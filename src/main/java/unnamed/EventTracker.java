/*
 * Turns each user action into one HashMap of event properties and passes it, with an event name,
 * to WBDataStatisticsManager.trackEvent. Every method is static, keeps no state and returns
 * nothing. Many methods fix event_type and some page, module or button values, then copy their
 * arguments in. Some skip a field when TextUtils.isEmpty finds it empty. One share report also
 * adds app id, version, channel and device id from global providers. In several methods an
 * argument is stored under a key other than its parameter name, so the key list, not the
 * signature, decides what is reported.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

public class EventTracker {

    /**
     * Module label "feed"; reportFeedConductFlowDisplay writes the same string as a literal rather
     * than through this constant.
     */
    public static final String FEED_MODULE = "feed";

    /**
     * Sends onUserClick for the explore button in module feed_side, with feed_id, to_uid and
     * msg_id. The int msg_id is boxed into the map as an Integer.
     */
    public static void reportFeedSideClick(Context ctx, String page_name, String feed_id, String to_uid, int msg_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page_name);
        map.put("button_name", "explore_feed");
        map.put("module_name", "feed_side");
        map.put("feed_id", feed_id);
        map.put("to_uid", to_uid);
        map.put("msg_id", msg_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Same key set as reportFeedSideClick; only button_name differs, fixed to painted_corridor.
     */
    public static void reportPaintedCorridorClick(Context ctx, String page_name, String feed_id, String to_uid, int msg_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page_name);
        map.put("button_name", "painted_corridor");
        map.put("module_name", "feed_side");
        map.put("feed_id", feed_id);
        map.put("to_uid", to_uid);
        map.put("msg_id", msg_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * A gift panel entry that jumps elsewhere (an app-jump gift) was tapped.
     */
    public static void trackClick(String module_name, String button_name, String page_name, int scene_id, int game_sub_type) {
        // module_name and button_name come from the caller here, while the feed-side reports fix
        // them. scene_id and game_sub_type are boxed ints.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page_name);
        map.put("module_name", module_name);
        map.put("button_name", button_name);
        map.put("scene_id", scene_id);
        map.put("game_sub_type", game_sub_type);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * A gift was chosen in the gift panel; is_free marks a limited-free gift.
     */
    public static void trackGiftSend(String module_name, int gift_id, String gift_name, boolean is_free, int prop_id, String prop_name, int scene_id, int game_sub_type) {
        // page_name and button_name are fixed to gift_panel and gift. is_free goes in as a Boolean
        // object, not as a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "gift_panel");
        map.put("module_name", module_name);
        map.put("button_name", "gift");
        map.put("gift_id", gift_id);
        map.put("gift_name", gift_name);
        map.put("is_free", is_free);
        map.put("prop_id", prop_id);
        map.put("prop_name", prop_name);
        map.put("scene_id", scene_id);
        map.put("game_sub_type", game_sub_type);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Only three fixed values are sent; there is no module_name key at all.
     */
    public static void reportPublisherRelatedTagClick(Context ctx) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "feed_publisher");
        map.put("button_name", "sys_related_tag");
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Every argument is put as given, so a null detail or tag_name is stored as a null value under
     * its key rather than left out.
     */
    public static void reportFeedSideTagClick(String page_name, String feed_id, String tag_id, String tag_name, int msg_id, String detail) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page_name);
        map.put("module_name", "feed_side");
        map.put("button_name", "tag");
        map.put("detail", detail);
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        map.put("msg_id", msg_id);
        map.put("feed_id", feed_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * module_name is sent as an empty string rather than omitted, unlike
     * reportPublisherRelatedTagClick, which has no module key.
     */
    public static void reportPublisherWordCardClick(Context ctx) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "feed_publisher");
        map.put("button_name", "word_card");
        map.put("event_type", "click");
        map.put("module_name", "");
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Same key set as reportFeedSideClick, with button_name fixed to word_card.
     */
    public static void reportFeedSideWordCardClick(Context ctx, String page_name, String feed_id, String to_uid, int msg_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page_name);
        map.put("button_name", "word_card");
        map.put("module_name", "feed_side");
        map.put("feed_id", feed_id);
        map.put("to_uid", to_uid);
        map.put("msg_id", msg_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Goes to playOverVoice, not onUserClick, with event_type drag_down. type is always word_card,
     * and duration and content_count pass through as strings, unparsed.
     */
    public static void reportVoicePlayerDrag(Context ctx, String feed_id, String duration, String content_count) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "drag_down");
        map.put("button_name", "voice_player");
        map.put("module_name", "feed_voice_player");
        map.put("voice_type", "feed_voice");
        map.put("feed_id", feed_id);
        map.put("type", "word_card");
        map.put("duration", duration);
        map.put("content_count", content_count);
        WBDataStatisticsManager.trackEvent("playOverVoice", map);
    }

    /**
     * Several keys differ from the parameter names: feed_duration goes under voice_duration,
     * online_duration under duration, remaining_duration under totalTime and module_name under
     * topic_id. No event_type is set.
     */
    public static void reportVoicePlayOver(String voice_type, String feed_id, String comment_id, String button_name,
                                           String to_uid, String feed_duration, String online_duration, String remaining_duration,
                                           String source, String module_name, String topic_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voice_type", voice_type);
        map.put("feed_id", feed_id);
        map.put("comment_id", comment_id);
        map.put("button_name", button_name);
        map.put("to_uid", to_uid);
        map.put("voice_duration", feed_duration);
        map.put("duration", online_duration);
        map.put("totalTime", remaining_duration);
        map.put("source", source);
        map.put("topic_id", module_name);
        map.put("topic_type", topic_type);
        WBDataStatisticsManager.trackEvent("playOverVoice", map);
    }

    /**
     * Sent as playVoiceBar. feed_type is stored as position, is_first as comment_id, feed_duration
     * as voice_duration and module_name as source; the other values keep their own names.
     */
    public static void reportVoiceBarPlay(String voice_type, String feed_type, String feed_id, String is_first,
                                          String feed_duration, String to_uid, String button_name, String module_name,
                                          String topic_id, String topic_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voice_type", voice_type);
        map.put("position", feed_type);
        map.put("feed_id", feed_id);
        map.put("comment_id", is_first);
        map.put("voice_duration", feed_duration);
        map.put("to_uid", to_uid);
        map.put("button_name", button_name);
        map.put("source", module_name);
        map.put("topic_id", topic_id);
        map.put("topic_type", topic_type);
        WBDataStatisticsManager.trackEvent("playVoiceBar", map);
    }

    /**
     * Sent as shareInApp. channel becomes button_name, feed_duration becomes feed_content,
     * distance becomes notice_num and feed_type becomes content_type. module_name is an empty
     * string. appId, appVersion, channelId and deviceId are read at call time from AppEnvConfig,
     * AppBuildInfo, AppChannelInfo and AppDeviceInfoProvider.
     */
    public static void reportShareInAppFromFeed(Context ctx, String share_from, String share_type, String channel,
                                                String feed_type, String share_feed_id, String last_poster, String author_uid, String feed_duration,
                                                String distance, boolean has_font, String misc, String share_to, String to_uid, String msg_id,
                                                String tag_id, String tag_name, String pop_type, String topic_id, String topic_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("shareFrom", share_from);
        map.put("button_name", channel);
        map.put("module_name", "");
        map.put("shareType", share_type);
        map.put("share_feed_id", share_feed_id);
        map.put("last_poster", last_poster);
        map.put("author_uid", author_uid);
        map.put("feed_content", feed_duration);
        map.put("notice_num", distance);
        map.put("content_type", feed_type);
        map.put("appId", AppEnvConfig.appId);
        map.put("appVersion", AppBuildInfo.appVersion);
        map.put("channelId", AppChannelInfo.getChannelId());
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceUniqueId());
        map.put("misc", misc);
        map.put("shareTo", share_to);
        map.put("to_uid", to_uid);
        // type is present only when has_font is true; otherwise the key is absent rather than
        // empty.
        if (has_font)
            map.put("type", "word_card");
        map.put("msg_id", msg_id);
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        map.put("pop_type", pop_type);
        map.put("topic_id", topic_id);
        map.put("topic_type", topic_type);
        WBDataStatisticsManager.trackEvent("shareInApp", map);
    }

    /**
     * Same event as reportShareInAppFromFeed, without the app and device fields. feed_duration is
     * again sent as feed_content, and page_name and module_name come from the caller.
     */
    public static void reportShareInAppClick(Context ctx, String page_name, String button_name, String module_name,
                                             String share_type, String share_feed_id, String last_poster, String author_uid, String feed_duration,
                                             String notice_num, boolean has_font, String pop_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page_name);
        map.put("button_name", button_name);
        map.put("module_name", module_name);
        map.put("shareType", share_type);
        map.put("share_feed_id", share_feed_id);
        map.put("last_poster", last_poster);
        map.put("author_uid", author_uid);
        map.put("feed_content", feed_duration);
        map.put("notice_num", notice_num);
        map.put("pop_type", pop_type);
        if (has_font)
            map.put("type", "word_card");
        WBDataStatisticsManager.trackEvent("shareInApp", map);
    }

    /**
     * clickTag carries only these four values and no event_type.
     */
    public static void reportTagClick(Context ctx, String tag_id, String tag_name, String source, String misc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        map.put("source", source);
        map.put("misc", misc);
        WBDataStatisticsManager.trackEvent("clickTag", map);
    }

    /**
     * Sent as enterOtherModule: who_enter is stored as page_name and module as button_name.
     */
    public static void reportEnterOtherModule(Context ctx, String who_enter, String module) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", who_enter);
        map.put("button_name", module);
        map.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("enterOtherModule", map);
    }

    /**
     * enterSquare with button_name fixed to word_card, alongside the caller's page and tag.
     */
    public static void reportEnterSquareFromWordCard(Context ctx, String page_name, String tag_id, String tag_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", page_name);
        map.put("event_type", "click");
        map.put("button_name", "word_card");
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        WBDataStatisticsManager.trackEvent("enterSquare", map);
    }

    /**
     * page_name is stored under misc, next to appVersion. No event_type is set, unlike the other
     * enterSquare reports.
     */
    public static void reportEnterSquareEntrance(Context ctx, String entrance, String page_name, String tag_id, String tag_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("entrance", entrance);
        map.put("appVersion", AppBuildInfo.appVersion);
        map.put("misc", page_name);
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        WBDataStatisticsManager.trackEvent("enterSquare", map);
    }

    /**
     * Each value is stored one key over from its parameter name: page_name under button_name,
     * button_name under module_name, module_name under tag_id, tag_id under tag_name and tag_name
     * under page_name. For example, the last argument is what appears as page_name.
     */
    public static void reportEnterSquareFromButton(Context ctx, String page_name, String button_name, String module_name,
                                                   String tag_id, String tag_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", page_name);
        map.put("module_name", button_name);
        map.put("event_type", "click");
        map.put("tag_id", module_name);
        map.put("tag_name", tag_id);
        map.put("page_name", tag_name);
        WBDataStatisticsManager.trackEvent("enterSquare", map);
    }

    /**
     * page_name is fixed to tag_list_total, the same page reportTagListButtonClick uses.
     */
    public static void reportEnterSquareFromTagList(Context ctx, String button_name, String module_name,
                                                    String tag_id, String tag_name) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("event_type", "click");
        map.put("page_name", "tag_list_total");
        map.put("button_name", button_name);
        map.put("module_name", module_name);
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        WBDataStatisticsManager.trackEvent("enterSquare", map);
    }

    /**
     * firstEnterMoment carries only appVersion and the given entrance.
     */
    public static void reportFirstEnterMoment(Context ctx, String entrance) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appVersion", AppBuildInfo.appVersion);
        map.put("entrance", entrance);
        WBDataStatisticsManager.trackEvent("firstEnterMoment", map);
    }

    /**
     * page_name is stored under misc, as in reportEnterSquareEntrance.
     */
    public static void reportFirstEnterSquare(Context ctx, String entrance, String page_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("entrance", entrance);
        map.put("misc", page_name);
        map.put("appVersion", AppBuildInfo.appVersion);
        WBDataStatisticsManager.trackEvent("firstEnterSquare", map);
    }

    /**
     * Both flags are strings and are sent as given under getFeed, with no conversion to booleans.
     */
    public static void reportGetFeed(Context ctx, String isPrivate, String isFirstpage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("isPrivate", isPrivate);
        map.put("isFirstpage", isFirstpage);
        WBDataStatisticsManager.trackEvent("getFeed", map);
    }

    /**
     * Click with button, module and tag_id but no page_name key.
     */
    public static void reportTagButtonClick(Context ctx, String button_name, String module_name, String tag_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", button_name);
        map.put("module_name", module_name);
        map.put("tag_id", tag_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * page_name is fixed to tag_list_total; only the button varies.
     */
    public static void reportTagListButtonClick(Context ctx, String button_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "tag_list_total");
        map.put("button_name", button_name);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Only page_name and button_name are sent; unlike most onUserClick reports here, there is no
     * event_type.
     */
    public static void reportPageButtonClick(Context ctx, String page, String button) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        map.put("button_name", button);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * A click on one item of a list (e.g. a followed tag): page and button, the item's id and
     * name, where it was shown and the message id.
     */
    public static void onItemEvent(Context ctx, String page, String button, String itemId, String itemName,
                                   String source, int msgId) {
        // itemId and itemName are stored under tag_id and tag_name, so item clicks share keys with
        // the tag reports.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page);
        map.put("button_name", button);
        map.put("tag_id", itemId);
        map.put("tag_name", itemName);
        map.put("source", source);
        map.put("msg_id", msgId);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * playOverVoice variant that carries position, misc and feed_type instead of the duration keys
     * of reportVoicePlayOver.
     */
    public static void reportVoicePlayOverFeed(Context ctx, String voice_type, String topic_id, String feed_id,
                                               String comment_id, String position, String feed_type, String misc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voice_type", voice_type);
        map.put("topic_id", topic_id);
        map.put("feed_id", feed_id);
        map.put("comment_id", comment_id);
        map.put("position", position);
        map.put("misc", misc);
        map.put("feed_type", feed_type);
        WBDataStatisticsManager.trackEvent("playOverVoice", map);
    }

    /**
     * who_click, show_type and distance go under shareFrom, shareTo and shareType. module_name,
     * share_feed_id, gameTypeId, author_uid, feed_content and last_poster are added only when
     * non-empty. msg_id, tag_id and tag_name are always put, even when null.
     */
    public static void reportShareInAppOptionalFields(Context ctx, String module_name, String who_click, String show_type,
                                                      String distance, String feed_id, String game_type_id, String feed_type,
                                                      String author_uid, String feed_content, String last_poster,
                                                      String msg_id, String tag_id, String tag_name) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(module_name))
            map.put("module_name", module_name);
        map.put("shareFrom", who_click);
        map.put("shareTo", show_type);
        map.put("shareType", distance);
        // feed_type is put unconditionally here, so the later empty check can only rewrite the
        // same value, and an empty feed_type is still sent.
        map.put("feed_type", feed_type);
        if (!TextUtils.isEmpty(feed_id))
            map.put("share_feed_id", feed_id);
        if (!TextUtils.isEmpty(game_type_id))
            map.put("gameTypeId", Integer.parseInt(game_type_id));
        if (!TextUtils.isEmpty(feed_type))
            map.put("feed_type", feed_type);
        if (!TextUtils.isEmpty(author_uid))
            map.put("author_uid", author_uid);
        if (!TextUtils.isEmpty(feed_content))
            map.put("feed_content", feed_content);
        if (!TextUtils.isEmpty(last_poster))
            map.put("last_poster", last_poster);
        map.put("msg_id", msg_id);
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        WBDataStatisticsManager.trackEvent("shareInApp", map);
    }

    /**
     * Sent as share, not shareInApp. Empty checks work as in reportShareInAppOptionalFields, and
     * pop_type and has_font are added optionally. misc, detail, topic_type and the tag and message
     * values are always put.
     */
    public static void reportShare(Context ctx, String who_click, String show_type, String distance, String feed_id,
                                   String game_type_id, String feed_type, String author_uid, String feed_content,
                                   String last_poster, String misc, boolean has_font, String msg_id, String tag_id,
                                   String tag_name, String pop_type, String detail, String topic_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shareFrom", who_click);
        map.put("shareTo", show_type);
        map.put("shareType", distance);
        map.put("feed_type", feed_type);
        map.put("misc", misc);
        if (!TextUtils.isEmpty(feed_id))
            map.put("share_feed_id", feed_id);
        if (!TextUtils.isEmpty(game_type_id))
            map.put("gameTypeId", Integer.parseInt(game_type_id));
        if (!TextUtils.isEmpty(feed_type))
            map.put("feed_type", feed_type);
        if (!TextUtils.isEmpty(author_uid))
            map.put("author_uid", author_uid);
        if (!TextUtils.isEmpty(feed_content))
            map.put("feed_content", feed_content);
        if (!TextUtils.isEmpty(last_poster))
            map.put("last_poster", last_poster);
        if (has_font)
            map.put("type", "word_card");
        if (!TextUtils.isEmpty(pop_type))
            map.put("pop_type", pop_type);
        map.put("msg_id", msg_id);
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        map.put("detail", detail);
        map.put("topic_type", topic_type);
        WBDataStatisticsManager.trackEvent("share", map);
    }

    /**
     * action is stored as button_name and tag as recommend_id; module_name is fixed to
     * recommend_bar.
     */
    public static void reportRecommendBarClick(Context ctx, String action, String tag, int msgId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", action);
        map.put("recommend_id", tag);
        map.put("module_name", "recommend_bar");
        map.put("msg_id", msgId);
        map.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * The int touid is stored under to_uid_type and the string toalbum under to_uid.
     */
    public static void reportProfilePhotosClick(Context ctx, int touid, String toalbum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "profile_feeds");
        map.put("button_name", "photos");
        map.put("to_uid_type", touid);
        map.put("to_uid", toalbum);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Sent as a display event. button_detail goes under page_name, gameSubType under gameTypeId
     * and gameTypeId under gameSubType. page_name goes under status, module_name under feed_id and
     * button_type under to_uid. The button_detail key itself is fixed to feed_conduct_flow and
     * module_name to feed.
     */
    public static void reportFeedConductFlowDisplay(String button_detail, String button_name, String gameSubType,
                                                    String gameTypeId, String page_name, String module_name, String button_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "display");
        map.put("page_name", button_detail);
        map.put("module_name", "feed");
        map.put("button_name", button_name);
        map.put("button_detail", "feed_conduct_flow");
        map.put("gameTypeId", gameSubType);
        map.put("gameSubType", gameTypeId);
        map.put("status", page_name);
        map.put("feed_id", module_name);
        map.put("to_uid", button_type);
        WBDataStatisticsManager.trackEvent("display", map);
    }

    /**
     * Sent as feedClick. feed_type and op_type are dropped when empty, while feed_id, to_uid (from
     * the argument named from) and topic_id are always put.
     */
    public static void reportFeedClick(Context ctx, String feedId, int feedType, String operationType, String from, String topic) {
        // maps the numeric feed type to its statistics label
        String f;
        // Example: feedType 8 gives "paint" as 6 does. Values 2, 3 and 4 hit default, leaving f
        // null; TextUtils.isEmpty(null) is true, so no feed_type key is sent.
        switch (feedType) {
            case 0:
                f = "text";
                break;
            case 1:
                f = "pic";
                break;
            case 6:
                f = "paint";
                break;
            case 8:
                f = "paint";
                break;
            case 7:
                f = "mv";
                break;
            case 5:
                f = "share";
                break;
            default:
                f = null;
        }

        HashMap<String, Object> pack = new HashMap<>();
        pack.put("feed_id", feedId);
        if (!TextUtils.isEmpty(f)) {
            pack.put("feed_type", f);
        }
        if (!TextUtils.isEmpty(operationType)) {
            pack.put("op_type", operationType);
        }
        pack.put("to_uid", from);
        pack.put("topic_id", topic);
        WBDataStatisticsManager.trackEvent("feedClick", pack);
    }

    /**
     * All keys are put unconditionally. show_type is stored as shareType, feed_duration as
     * feed_content and feed_type as content_type; button_name comes from the second parameter, not
     * the first.
     */
    public static void reportShareInAppDetailed(Context ctx, String share_from, String button_name, String show_type,
                                                String type, String share_feed_id, String last_poster, String author_uid,
                                                String feed_duration, String notice_num, String feed_type, String msg_id,
                                                String tag_id, String tag_name, String misc, String topic_type, String topic_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", button_name);
        map.put("shareFrom", share_from);
        map.put("event_type", "click");
        map.put("shareType", show_type);
        map.put("type", type);
        map.put("share_feed_id", share_feed_id);
        map.put("last_poster", last_poster);
        map.put("author_uid", author_uid);
        map.put("feed_content", feed_duration);
        map.put("notice_num", notice_num);
        map.put("content_type", feed_type);
        map.put("misc", misc);
        map.put("msg_id", msg_id);
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        map.put("topic_type", topic_type);
        map.put("topic_id", topic_id);
        WBDataStatisticsManager.trackEvent("shareInApp", map);
    }

    /**
     * The module argument is stored under feed_id; no event_type or module key is sent.
     */
    public static void reportFeedPageClick(Context ctx, String page, String button, String module) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        map.put("button_name", button);
        map.put("feed_id", module);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * A click on a feed (ShareHandler's forward report): keys as reportShare names them;
     * has_font adds type "word_card" and pop_type is added only when non-empty, as there.
     */
    public static void trackFeedAction(Context ctx, String page_name, String button_name, String module_name,
                                       String feed_type, String feed_id, String to_uid, String author_uid,
                                       String misc, String detail, boolean has_font, String pop_type) {
        // Unlike reportShare, feed_id and the other plain values are put even when empty or null.
        // Only type and pop_type are conditional, and no event_type is set.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", page_name);
        map.put("button_name", button_name);
        map.put("module_name", module_name);
        map.put("feed_type", feed_type);
        map.put("feed_id", feed_id);
        map.put("to_uid", to_uid);
        map.put("author_uid", author_uid);
        map.put("misc", misc);
        map.put("detail", detail);
        if (has_font)
            map.put("type", "word_card");
        if (!TextUtils.isEmpty(pop_type))
            map.put("pop_type", pop_type);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * module_name is an empty string; to_uid comes from the caller.
     */
    public static void reportFeedNoticeClick(Context ctx, String page_name, String to_uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", page_name);
        map.put("button_name", "feed_notice");
        map.put("event_type", "click");
        map.put("module_name", "");
        map.put("to_uid", to_uid);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Uses the key module, not the module_name key used by every other report in this class.
     */
    public static void reportModuleClick(Context ctx, String module, String page, String button) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module", module);
        map.put("page_name", page);
        map.put("button_name", button);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }


    /**
     * msg_id is an int here, while the share reports pass it as a String, so the same key can
     * carry either type.
     */
    public static void reportTagMessageClick(Context ctx, String button_name, String module_name, String tag_id,
                                             String tag_name, String page_name, int msg_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", button_name);
        map.put("module_name", module_name);
        map.put("event_type", "click");
        map.put("tag_id", tag_id);
        map.put("tag_name", tag_name);
        map.put("page_name", page_name);
        map.put("msg_id", msg_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * module_name is fixed to feed_voice_player, matching the key reportVoicePlayerDrag sends.
     */
    public static void reportVoicePlayerClick(Context ctx, String button_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", button_name);
        map.put("module_name", "feed_voice_player");
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Same key set as reportFeedSideClick, with button_name set to the literal "lable" exactly as
     * written.
     */
    public static void reportFeedLabelClick(Context ctx, String page_name, String feed_id, String to_uid, int msg_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", page_name);
        map.put("button_name", "lable");
        map.put("module_name", "feed_side");
        map.put("feed_id", feed_id);
        map.put("to_uid", to_uid);
        map.put("msg_id", msg_id);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }
}
