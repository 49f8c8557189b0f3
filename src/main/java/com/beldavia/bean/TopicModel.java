/*
 * Topic data filled from JSON with Gson key mappings. Its numeric type is tested by three
 * predicates, and a private status decides whether posting is allowed. The private extra string
 * holds JSON that getExtraName and getExtraURL parse on every call to read detail.name and
 * detail.url.
 */
package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicModel implements Serializable {
    public String id;
    public String name;
    public String desc;

    @SerializedName("img_url")
    public String imageURL;

    /**
     * This field is separate from imageURL: that one takes the key "img_url", while this one takes
     * a key matching its own name. Either can be null depending on which key the data uses.
     */
    public String imgUrl;

    public int type;

    @SerializedName("feed_count")
    public String feedCount;

    private int status;
    private String extra;

    public boolean isTextType() {
        return 1 == type;
    }

    public boolean isImageType() {
        return 2 == type;
    }

    public boolean isAllType() {
        return 0 == type;
    }

    /**
     * Nothing in this class writes status, so it keeps the value it was loaded with, 0 by default.
     * The method returns true only when that value is 1.
     */
    public boolean enablePostFeed() {
        return AUTHORITY_ENABLE_POST_FEED == status;
    }

    /**
     * Returns null when extra is null or not valid JSON, or when it lacks a "detail" object
     * holding "name". Any exception is printed rather than thrown. For example,
     * {"detail":{"name":"x"}} yields "x". getExtraURL follows the same steps for "url".
     */
    public String getExtraName() {
        String name = null;
        if (extra != null) {
            try {
                JSONObject o = new JSONObject(extra);
                o = o.getJSONObject(KEY_DETAIL);
                name = o.getString(KEY_NAME);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return name;
    }

    public String getExtraURL() {
        String url = null;
        if (extra != null) {
            try {
                JSONObject o = new JSONObject(extra);
                o = o.getJSONObject(KEY_DETAIL);
                url = o.getString(KEY_URL);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    public static class TopicContent implements Serializable {
        public String topicId;
        public String recName;
        public String recUrl;
    }

    public TopicContent content; //推荐的话题，点击的跳转信息

    private static final int AUTHORITY_ENABLE_POST_FEED = 1;

    private static final String KEY_DETAIL = "detail";
    private static final String KEY_NAME = "name";
    private static final String KEY_URL = "url";

    public static final int TOPIC_TYPE_ALL = 0;
    public static final int TOPIC_TYPE_TEXT = 1;
    public static final int TOPIC_TYPE_IMAGE = 2;
}
