/*
 * Models a list in sections. MeetBean.list holds MeetListBean sections, each with a title and
 * type, and each section holds ContentListBean entries for user, family or group cards.
 * getAvatarsList turns the avatars JSON object string into a cached list of its values.
 */
package com.zalvotec.who.friend.bean;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GsonHolder;

public class MeetBean implements Serializable{
    public List<MeetListBean> list;

    public static class MeetListBean implements Serializable {
        public String optButtonName;
        public String opt;
        public String sensorKey;
        public String title;
        public int type;
        public List<ContentListBean> list;
    }

    public static class ContentListBean implements Serializable {

        public int status;

        public String blockIcon;
        public String backGroundColor;
        public String uid;
        public String familyId;
        public String familyIcon;
        public int    maxCount;
        public int    totalCount;
        public String name;
        public String icon;
        public String sex;
        public String joinText;
        public String matchTip; //匹配提示：异性为she，同性为ta
        /**
         * labelList is a single String here, unlike the familyLabels list.
         */
        public String labelList;
        public String tabMsg; // 家族游戏tab名称
        public String groupId;
        public String joinUrl;
        public String msg;
        public String svga;
        public String tag;
        public String opt;
        public String playLabelOptInfo;
        public String title;
        public int    level;
        public String avatars;
        public String sensorKey;
        public List<String> familyLabels;
        /**
         * Cache filled by getAvatarsList; it has no setter.
         */
        List<String> avatarsList;

        /**
         * Parses only while the cache is null and avatars is non-empty. It reads avatars as a JSON
         * object of strings and keeps the values in HashMap order, not JSON order;
         * {"a":"u1","b":"u2"} yields u1 and u2. An empty object leaves the cache null, so null is
         * returned and the next call parses again. Malformed JSON throws from Gson because nothing
         * catches it. Once the cache is filled, later changes to avatars are ignored.
         */
        public List<String>  getAvatarsList() {
            if(avatarsList==null&&!TextUtils.isEmpty(avatars)){
                Type type = new TypeToken<HashMap<String,String>>(){}.getType();
                Map<String,String> avatarMap = GsonHolder.getGson().fromJson(avatars,type);
                if(avatarMap!=null&&avatarMap.size()>0){
                    avatarsList = new ArrayList<>();
                    avatarsList.addAll(avatarMap.values());
                }
            }
            return avatarsList;
        }
    }
}
