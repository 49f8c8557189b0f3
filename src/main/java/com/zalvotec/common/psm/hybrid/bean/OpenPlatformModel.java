/*
 * Response model with an integer code, a message and a ListFriend payload. The nested classes
 * describe a generic result, friend entries, the friend list with its httpParam string, a share
 * callback's openId, and a group of HTTP parameter strings.
 */
package com.zalvotec.common.psm.hybrid.bean;

import java.util.List;

public class OpenPlatformModel {
    public int code;
    public String msg;
    public ListFriend data;

    /**
     * Unlike the outer class, code here is a String, and data can be of any type.
     */
    public static class ResultMode<T> {
        public String code;
        public String msg;
        public T data;
    }

    public static class FriendList {
        public String openId;
        public String openUid;
        public String headimgurl;
        public String nickname;
    }

    public static class ListFriend {
        public String httpParam;
        public List<FriendList> friendList;
    }

    public static class ShareCallBackParam {
        public String openId;
    }

    public static class HttpParam {
        public String url_param;
        public String title;
        public String desc;
        public String trace;
        public String game_id;
        public String to_open_uid;
        public String from_open_id;
    }
}
