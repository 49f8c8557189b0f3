/*
 * Serializable data model for a feed item being shared: author fields, text, and typed attachments
 * held in nested classes (video, multi-image, card, paint, single image). Field names serve as
 * JSON keys for Gson, except feedType, which is read from "feed_type". getContent chooses the text
 * to show. getFeedType turns the raw numeric type into a FEEDTYPE constant, with UNKNOW_FEED as
 * the catch-all. CardInfo lazily parses its icon JSON into a cached list.
 */
package com.zalvotec.common.support.share.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;

import java.io.Serializable;
import java.util.List;

import unnamed.GsonHolder;

public class FeedModelShare implements Serializable {

    public String id;

    public String uid;

    public String username;

    public String userIcon;

    public String signature;

    public int state;

    public String message;

    /**
     * Raw type code from the JSON key feed_type; callers needing the enum go through getFeedType,
     * which maps any code it does not list to UNKNOW_FEED.
     */
    @SerializedName("feed_type")
    public int feedType;

    public String title;

    public String icon;

    public String url;

    public String desc;

    public List<TopicModel> tagList;

    public VideoInfo videoInfo;

    public MultiImage multiImage;

    public CardInfo cardModule;

    public PaintInfo paintInfo;

    public ImageModel imageInfo;

    /**
     * Falls back to signature whenever message is null or empty, since TextUtils.isEmpty covers
     * both; signature is returned as-is, so the result can still be null or empty when both fields
     * are.
     */
    public String getContent() {
        if (TextUtils.isEmpty(message)) {
            return signature;
        }
        return message;
    }

    public PaintLocalBean paintLocalBean;

    public static class PaintInfo implements Serializable {
        public String answer;
        public String paintId;
        public int answerId;
        public String uid;
        public String username;
        public String shareUrl;
    }

    public static class TrackInfo implements Serializable {
        public String groupId;
        public String gameTypeId;
        public String sourceType;
        public String userGroupType;
    }

    public static class VideoInfo implements Serializable {
        public String videoImageUrl;
        public String videoPlayUrl;
        public int videoWidth;
        public int videoHeight;
        public int videoLength;
    }

    /**
     * Card attachment; getIconList treats cardIcon as a JSON array of strings rather than a single
     * value.
     */
    public static class CardInfo implements Serializable {
        public String cardBackGround;
        public String cardTitle;
        public List<GroupTag> cardTagList;
        public long cardId;
        public String cardIcon;
        public String cardJumpUrl;
        public int cardType;

        /**
         * Returns an empty string when the tag list is null or empty or its first element is null;
         * otherwise returns that first tag's name field unchanged, which may itself be null. Only
         * index 0 is examined.
         */
        @Nullable
        public String getFirstTagName() {
            if (cardTagList == null || cardTagList.isEmpty()) return "";
            GroupTag groupTag = cardTagList.get(0);
            if (groupTag == null) return "";
            return groupTag.name;
        }

        /**
         * Cache for getIconList, filled by the first parse that returns a list. As a non-transient
         * field it is Java-serialized with the card, and Gson also reads private fields, so a JSON
         * imageList key would pre-fill it and cardIcon would then be ignored.
         */
        private List<String> imageList;

        /**
         * Parses cardIcon only while the cache is null, so later changes to cardIcon are not seen
         * once a list is cached. With an empty or null cardIcon it returns null and tries again on
         * the next call; malformed JSON makes Gson throw. Example: cardIcon ["a.png","b.png"]
         * yields a two-element list, and later calls return that same instance.
         */
        public List<String> getIconList() {
            if (imageList == null) {
                if (!TextUtils.isEmpty(cardIcon)) {
                    imageList = GsonHolder.getGson().fromJson(cardIcon, new TypeToken<List<String>>() {
                    }.getType());
                }
            }
            return imageList;
        }


    }

    public static class User implements Serializable {
        public String userName;

        public String uid;
    }

    /**
     * Feed type codes; getValue returns the code a constant was built with. Two pairs share a
     * code, 20 (RECOMMEND_AD_MUTIIMAGE, DEFAULT_TEXT) and 101 (RECOMMEND_AD_VIDEO, FOLLOWTAGS), so
     * a code does not always identify a single constant.
     */
    public enum FEEDTYPE {
        STATE(0),
        IMAGE(1),
        SYSTEM(2),
        RECOMMEND(4),
        WEB(5),
        PAINT(6),
        VIDEO(7),
        NEW_PAINT(8),
        BADGE(9),
        MULTIIMAGE(10),
        VOICE(12),
        TOPIC(14),
        RECUSER(15),
        GROUP(16),
        RECOMMEND_TOPIC(17),
        NEW_VIDEO(18),
        BROADCAST(9999),
        BROADCAST_AD(9996),
        HEADER_NEW_CONTENT(9000),
        CLICK_REFRESH(9001),
        UNKNOW_FEED(9002),
        HOT_TAG(9010),
        NEARFEED(9011),
        ATTENTION_TOPIC(9007),
        EMPTY_FEED(9012),
        FOOT_FEED(9013),
        GALLERY_DETAIL_HEADER(9014),
        GUIDE_FEED(9015),
        USER_FOOT_FEED(9016),
        RECOMMEND_AD_IMAGE(19),
        RECOMMEND_AD_MUTIIMAGE(20),
        DEFAULT_TEXT(20),
        RESPONSE(21),
        ANSWER(22),
        MULTIIMAGEANDANSWER(23),
        IMAGEANDANSWER(24),
        VOICEANDANSWER(25),
        MEETFRIEND(26),
        CHAT_GROUP(27),
        HORIZON(100),
        RECOMMEND_AD_VIDEO(101),
        FOLLOWTAGS(101),
        TIPMSG(102),
        BANNER(3001),
        RECOMMEND_FUN(9017),
        EMPTY_DATA(9018),
        EXT_DATA(9019);

        FEEDTYPE(int type) {
            this.value = type;
        }

        int value;

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Maps feedType through explicit cases rather than searching values(). For the shared codes it
     * picks RECOMMEND_AD_MUTIIMAGE for 20 and RECOMMEND_AD_VIDEO for 101, so DEFAULT_TEXT and
     * FOLLOWTAGS are never returned here.
     */
    public FEEDTYPE getFeedType() {
        switch (feedType) {
            case 0:
                return FEEDTYPE.STATE;
            case 1:
                return FEEDTYPE.IMAGE;
            case 2:
                return FEEDTYPE.SYSTEM;
            case 4:
                return FEEDTYPE.RECOMMEND;
            case 5:
                return FEEDTYPE.WEB;
            case 6:
                return FEEDTYPE.PAINT;
            case 7:
                return FEEDTYPE.VIDEO;
            case 8:
                return FEEDTYPE.NEW_PAINT;
            case 9:
                return FEEDTYPE.BADGE;
            case 10:
                return FEEDTYPE.MULTIIMAGE;
            case 12:
                return FEEDTYPE.VOICE;
            case 14:
                return FEEDTYPE.TOPIC;
            case 15:
                return FEEDTYPE.RECUSER;
            case 16:
                return FEEDTYPE.GROUP;
            case 17:
                return FEEDTYPE.RECOMMEND_TOPIC;
            case 18:
                return FEEDTYPE.NEW_VIDEO;
            case 9999:
                return FEEDTYPE.BROADCAST;
            case 9996:
                return FEEDTYPE.BROADCAST_AD;
            case 9000:
                return FEEDTYPE.HEADER_NEW_CONTENT;
            case 9001:
                return FEEDTYPE.CLICK_REFRESH;
            case 9002:
                return FEEDTYPE.UNKNOW_FEED;
            case 9007:
                return FEEDTYPE.ATTENTION_TOPIC;
            case 9010:
                return FEEDTYPE.HOT_TAG;
            case 9011:
                return FEEDTYPE.NEARFEED;
            case 9012:
                return FEEDTYPE.EMPTY_FEED;
            case 9013:
                return FEEDTYPE.FOOT_FEED;
            case 9014:
                return FEEDTYPE.GALLERY_DETAIL_HEADER;
            case 9015:
                return FEEDTYPE.GUIDE_FEED;
            case 9016:
                return FEEDTYPE.USER_FOOT_FEED;
            case 19:
                return FEEDTYPE.RECOMMEND_AD_IMAGE;
            case 20:
                return FEEDTYPE.RECOMMEND_AD_MUTIIMAGE;
            case 21:
                return FEEDTYPE.RESPONSE;
            case 22:
                return FEEDTYPE.ANSWER;
            case 23:
                return FEEDTYPE.MULTIIMAGEANDANSWER;
            case 24:
                return FEEDTYPE.IMAGEANDANSWER;
            case 25:
                return FEEDTYPE.VOICEANDANSWER;
            case 26:
                return FEEDTYPE.MEETFRIEND;
            case 27:
                return FEEDTYPE.CHAT_GROUP;
            case 100:
                return FEEDTYPE.HORIZON;
            case 101:
                return FEEDTYPE.RECOMMEND_AD_VIDEO;
            case 102:
                return FEEDTYPE.TIPMSG;
            case 3001:
                return FEEDTYPE.BANNER;
            case 9017:
                return FEEDTYPE.RECOMMEND_FUN;
            case 9018:
                return FEEDTYPE.EMPTY_DATA;
            case 9019:
                return FEEDTYPE.EXT_DATA;
            // Codes with no case, such as 3, 11 or 13, land here and come back as UNKNOW_FEED, the
            // same as an explicit 9002.
            default:
                return FEEDTYPE.UNKNOW_FEED;

        }
    }

}
