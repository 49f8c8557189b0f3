/*
 * Holds the match result shown at the top of a chat: two users in the same UserInfo shape, label
 * strings, a tracking key and a label-component switch kept as a String.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天顶部匹配结果 BEAN
 */
public class MatchTopOneBean implements Serializable {
    public UserInfo leftUserInfo;
    public UserInfo rightUserInfo;
    public List<String> labelList;
    public String sensorKey;
    public String playLabelOptInfo;//寻乐标签组件开关是否展示

    public static class UserInfo implements Serializable {
        public String uid;
        public String icon;
        public String sex;
        public int level;
        public String name;
    }
}
