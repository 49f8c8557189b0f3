/*
 * Gson-mapped response for a room's application or invitation list of users. It carries the room
 * id, an on/off interaction state and a list-full flag. getList returns the users sorted by
 * ascending rank through a shared static comparator.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ApplyVideo implements Serializable {
    public static final String API_VIEW_APPLICATION_LIST = "viewApplicationList";
    public static final String API_VIEW_INVITATION_LIST = "viewInvitationList";
    private int functionState;
    private List<User> list;
    private int reachListMaxLength;
    private String roomId;
    /**
     * Orders users by ascending rank via User.rankOf, so rank 1 comes before rank 3.
     */
    private static Comparator<User> sComparator = new Comparator<User>() {
        @Override
        public int compare(User user, User other) {
            return User.rankOf(user) - User.rankOf(other);
        }
    };

    /**
     * True only for the exact string "viewApplicationList"; "viewInvitationList" and any other
     * name give false.
     */
    public static boolean isApiApply(@NonNull String api) {
        return TextUtils.equals(api, API_VIEW_APPLICATION_LIST);
    }

    /**
     * Sorts the stored list in place on every call, so callers get the same list object,
     * reordered.
     */
    public List<User> getList() {
        Collections.sort(list, sComparator);
        return list;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Only a functionState of exactly 1 counts as enabled; 0, 2 or any other value gives false.
     */
    public boolean isInteractEnabled() {
        return functionState == 1;
    }

    /**
     * Only 1 means the list reached its maximum length.
     */
    public boolean isReachListMaxLength() {
        return reachListMaxLength == 1;
    }

    public void setFunctionState(int functionState) {
        this.functionState = functionState;
    }

    public void setList(List<User> list) {
        this.list = list;
    }

    public void setReachListMaxLength(int reachListMaxLength) {
        this.reachListMaxLength = reachListMaxLength;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * JSON "avatar" and "sex" fill avatarUrl and gender; isMale is true only for gender 1.
     */
    public static class User {
        @SerializedName("avatar")
        private String avatarUrl;
        @SerializedName("sex")
        private int gender;
        private String nickname;
        private int rank;
        private String uid;

        public static int rankOf(User user) {
            return user.rank;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRank() {
            return rank;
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

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
