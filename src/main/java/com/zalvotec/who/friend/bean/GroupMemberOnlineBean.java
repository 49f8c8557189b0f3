/*
 * One entry in a group's online-member strip. The entry holds the item kind, the member's avatar,
 * nickname, uid and description, a button status, a game type, a jump URL and a public
 * FollowRoomBean. All fields except followRoom are private and have a getter and setter;
 * followRoom is public and has neither.
 */
package com.zalvotec.who.friend.bean;

import com.zalvotec.common.bean.FollowRoomBean;

/**
 * Description: 群成员在线与否 逻辑相关类
 */

public class GroupMemberOnlineBean {
    /**
     * These item-kind codes overlap the activity codes below: 1 is both TYPE_ITEM_MORE and
     * TYPE_GAME, and 2 is both TYPE_ITEM_GROUP_ROOM and TYPE_PLAY.
     */
    public static final int TYPE_ITEM_MORE = 1;//该item指示点击跳转“更多在线成员”
    public static final int TYPE_ITEM_GROUP_ROOM = 2;//群房间

    /**
     * Compare gameType with these values, and itemType with the TYPE_ITEM_ values.
     */
    public static final int TYPE_VOICE_ROOM = 0;//可加入的语音房间
    public static final int TYPE_GAME = 1;//正在玩的群游戏
    public static final int TYPE_PLAY = 2;//acg等可玩

    /**
     * Defaults to 0, which matches neither TYPE_ITEM_MORE nor TYPE_ITEM_GROUP_ROOM.
     */
    private int itemType;//TYPE_ITEM_MORE/TYPE_ITEM_GROUP_ROOM

    /** 成员头像icon链接 */
    private String avatar;
    /**
     * 成员按钮状态
     * 0 正玩， 1可加入， 2可玩acg，3: 显示看球 4: 显示进入语音房
     */
    private int buttonStatus;
    /**
     * 0 代表可加入语音房间
     * 1 代表正在玩群游戏
     * 2 代表可玩acg等
     */
    private int gameType;
    /** 跳转连接 */
    private String jumpUrl;
    /** 用户昵称 */
    private String nickName;
    /** 成员描述：比如“正在玩xxxxx”，“可加入xxxxx“ */
    private String onlineDesc;
    /** 用户id */
    private String uid;
    /**
     * Public field read and written directly, and null until assigned.
     */
    public FollowRoomBean followRoom;


    public String getAvatar() {
        return avatar;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public int getGameType() {
        return gameType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineDesc() {
        return onlineDesc;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineDesc(String onlineDesc) {
        this.onlineDesc = onlineDesc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
