/*
 * Data for a closed room: the host's name and avatar, follow state, room id, cumulative count,
 * description and a list of recommended rooms. The fields mix two styles. broadcastId, hostType,
 * voiceType and label are public and read directly, while the rest are private and reached only
 * through getters and setters.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.List;

public class CloseRoomBean {
    public String broadcastId;
    public String hostType;
    public String voiceType;
    private String uid;
    public String label;

    private String userName;
    private String iconImg;//头像
    private List<LiveRoomListBean.RoomListBean.ShowMap> recommendRoomList;
    private int isFollower; // 是否已经被关注
    private String roomId;
    /**
     * Stored as a string, so callers format or parse it themselves.
     */
    private String cumuCount;
    private String desc;

    public String getCumuCount() {
        return cumuCount;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconImg() {
        return iconImg;
    }

    public int getIsFollower() {
        return isFollower;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<LiveRoomListBean.RoomListBean.ShowMap> getRecommendRoomList() {
        return recommendRoomList;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setCumuCount(String cumuCount) {
        this.cumuCount = cumuCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setIsFollower(int isFollower) {
        this.isFollower = isFollower;
    }

    public void setRecommendRoomList(List<LiveRoomListBean.RoomListBean.ShowMap> recommendRoomList) {
        this.recommendRoomList = recommendRoomList;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
