/*
 * Gson-mapped invitation to a video interaction, holding the inviter's avatar, nickname, gender
 * and uid, the room id, the invite text and a countdown. getCountdown replaces a negative
 * countdown before returning it.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteVideo implements Serializable {
    @SerializedName("avatar")
    private String avatarUrl;
    private int countdown;
    @SerializedName("sex")
    private int gender;
    private String inviteText;
    private String nickname;
    private String roomId;
    private String uid;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCountdown() {
        if (countdown < 0) {
            // fall back to 10 when the countdown is negative
            countdown = 10;
        }
        // The replacement is written back to the field, so it persists: -3 returns 10 now and on
        // later reads, while 0 stays 0.
        return countdown;
    }

    public int getGender() {
        return gender;
    }

    public String getInviteText() {
        return inviteText;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMale() {
        return gender == 1;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setInviteText(String inviteText) {
        this.inviteText = inviteText;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
