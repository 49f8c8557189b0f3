package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Friend activity block. The list and tags entries share the ListData shape.
 */
public class FriendActiveModel implements Serializable {

    public List<ListData> list;
    public List<ListData> tags;
    public String title;
    public String jump;


    /**
     * playGameType and type select what a tap does and which activity is shown. Their values are
     * listed on the fields.
     */
    public static class ListData implements Serializable {
        public String img; //图片URL
        public String roomId; //房间ID
        public String gameType; //房间type
        public String uid; //用户id
        public int playGameType; //执行动作：1.创建房间 2.加入房间 3.进消息页面 4.进圈子页面 5.进入个人主页(当前用户) 6.看看我上次发现页面 8.进入个人主页(其他用户)
        public String jump;
        public List<String> icons; //用户头像
        public String iconText; //说的话
        public String name; //房间名
        public int type; //活动类型：1发布了新的话题，2创建了速聊多人，3创建了速聊双人，4发布了动态，5.加入了速聊多人
        public String jumpBtnText; //按钮名称
        public String chatMsg; //语音弹幕
        public String label; //语音标签
        public long tagId; //话题标签ID
        public String tagImg; //话题标签名
        public String title; //动态标题
    }
}
