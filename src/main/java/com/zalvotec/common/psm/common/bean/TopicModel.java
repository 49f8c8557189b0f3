/*
 * Describes a topic or tag with display fields, a type code, a posting permission status and an
 * extra JSON string. The type checks compare type with the TOPIC_TYPE constants, and
 * enablePostFeed tests status against 1. equals and hashCode both prefix the name with "#" when it
 * lacks one and ignore every other field. getExtraName and getExtraURL parse extra again on each
 * call.
 */
package com.zalvotec.common.psm.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicModel implements Serializable {

    /**
     * Keys that getExtraName and getExtraURL use to reach into extra.
     */
    private static final String KEY_DETAIL = "detail";
    private static final String KEY_NAME = "name";
	private static final String KEY_URL = "url";

	/**
	 * isAllType matches 0, which is also type's default when it is never set.
	 */
	public static final int TOPIC_TYPE_ALL = 0;// 全部话题
    public static final int TOPIC_TYPE_TEXT = 1;// 文字话题
    public static final int TOPIC_TYPE_IMAGE = 2;// 图片话题
    public static final int TOPIC_TYPE_RECORD = 3;// 语音话题
    public static final int TOPIC_TYPE_VOICE = 5; //语音标签
    public static final int TOPIC_TYPE_VOICE_CONTENT_IMG = 6; //图片标签 ，支持语音
    public static final int TOPIC_TYPE_VOICE_IMG = 7; //语音图片

	public String id;
    public String name;
    public String image;
    public int followFlag;//是否关注 0为未关注，1为已关注
    public String markerUrl;//标签角标
    public int tagType;//0：自运营，1：活动，3：热点
    public String desc;//描述
    public String tagTypeDesc;//标签类型描述
    public int isMasterTag;
    public String tagMark;//标签标识,O：话题，F：话题，D：活动 ， 活动关联到一个 话题，
				// 其中，关注话题会关注 活动
    public String feedCount;//帖子总数
    public String feed_count;//当前标签id下帖子总数量

    @SerializedName("image_url")
    public String imageURL;//标签banner背景图

    private String extra;

    public int type;//话题类型 1: 文字话题 2: 图片话题  3: 语音话题
    public String imgUrl;//图标css属性名字
    private int status;//话题授权

	@SerializedName("unifyJump")
    public String unifyJump;

	public String bannerId;//当前话题模板

    public boolean showFollowTitle;//是否显示已关注标题
    public boolean showBrowseTitle;//是否显示话题浏览记录标题

    public int anonymousType;//匿名状态 -1 后台配置 %（进入页面默认开关状态0关闭，1打开）

    public TopicContent content;

    public TopEntranceModel topEntrance;

    /**
     * 权限情况是否允许发帖
     * @return
     */
    private static final int AUTHORITY_ENABLE_POST_FEED = 1;
    /**
     * Any status other than 1, including the default 0, disallows posting.
     */
    public boolean enablePostFeed() {
        return status == AUTHORITY_ENABLE_POST_FEED;
    }

    /**
     * 是否为文字类型话题
     * @return
     */
    public boolean isTextType() {
        return TOPIC_TYPE_TEXT == type;
    }

    /**
     * 是否为图片类型话题
     * @return
     */
    public boolean isImageType() {
        return TOPIC_TYPE_IMAGE == type;
    }

    public boolean isAllType() {
        return TOPIC_TYPE_ALL == type;
    }
    public boolean isVoiceType() {return TOPIC_TYPE_VOICE == type;}
    public boolean isVoiceImageContentType() {return TOPIC_TYPE_VOICE_CONTENT_IMG == type;}
    /**图片语音类型*/
    public boolean isVoiceImageType() {return TOPIC_TYPE_VOICE_IMG == type;}

    // extra 格式: {"detail": {"name": ..., "url": ...}}
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses getClass rather than instanceof, so a subclass instance never equals a TopicModel.
		if (o == null || getClass() != o.getClass()) return false;
		TopicModel that = (TopicModel) o;

		String apiTopic = name;
		String curTopic = that.name;

		// Example: name "cats" becomes "#cats" and equals a model named "#cats". Two null names
		// are equal; a null and a non-null name are not.
		if (null != apiTopic && !apiTopic.startsWith("#")){
			apiTopic = "#"+apiTopic;
		}
		if (null != curTopic && !curTopic.startsWith("#")){
			curTopic = "#"+curTopic;
		}
		return TextUtils.equals(apiTopic,curTopic);
	}

    public String getExtraName() {
        String name = null;
        // Returns null for a null or empty extra. It also returns null when parsing fails or when
        // detail or name is missing, because getJSONObject and getString throw JSONException,
        // which is caught and printed.
        if (extra == null || "".equals(extra)) {
            return null;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                JSONObject detailObj = jsonObject.getJSONObject(KEY_DETAIL);
                name = detailObj.getString(KEY_NAME);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return name;
    }

	public String getExtraURL() {
		String url = null;
		// Same parse path and failure handling as getExtraName, reading url instead of name.
		if (extra == null || "".equals(extra)) {
			return null;
		} else {
			try {
				JSONObject jsonObject = new JSONObject(extra);
				JSONObject detailObj = jsonObject.getJSONObject(KEY_DETAIL);
				url = detailObj.getString(KEY_URL);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return url;
	}

	@Override
	public int hashCode() {
		// A null name hashes to 0, which matches equals treating two null names as equal.
		int result = 0;

		String theName = name;
		// Same "#" normalization as equals, so "cats" and "#cats" share a hash code.
		if (null != theName && !theName.startsWith("#")){
			theName = "#"+theName;
		}
		if (null != theName){
			result = theName.hashCode();
		}
		return result;
	}

	/**
	 * Mutable flag left out of equals and hashCode, so toggling it does not disturb set or map
	 * lookups.
	 */
	public boolean selected;


	/**
	 * Nested serializable content with a topic id and a recommended name and URL.
	 */
	public static class TopicContent implements Serializable {
        public String topicId;
        public String recName;
        public String recUrl;
    }

}
