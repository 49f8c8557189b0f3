/*
 * Gson-mapped data for a video link start: a room id and the JSON "linkUids" list. sortLinkUidList
 * reorders that list in place so a room owner's own uid comes first. Info extends it with a link
 * state, the "videoUids" list and the linked user. Info.createEndBean builds a non-linking Info
 * from an existing uid list.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


public class VideoLinkStart implements Serializable {
    @SerializedName("linkUids")
    private List<String> linkUidList;
    private String roomId;

    public List<String> getLinkUidList() {
        return linkUidList;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setLinkUidList(List<String> linkUidList) {
        this.linkUidList = linkUidList;
    }

    @NonNull
    public List<String> sortLinkUidList(@NonNull final String selfUid, final boolean isRoomOwner) {
        Collections.sort(linkUidList, new Comparator<String>() {
            @Override
            public int compare(String leftUid, String rightUid) {
                if (TextUtils.equals(leftUid, rightUid)) {
                    return 0;
                }

                // Example: owner "me" with ["a", "me", "b"] sorts to ["me", "a", "b"]; equal uids
                // were already matched above, so a repeated selfUid compares as 0.
                if (isRoomOwner && TextUtils.equals(leftUid, selfUid)) {
                    return -1;
                }

                if (isRoomOwner && TextUtils.equals(rightUid, selfUid)) {
                    return 1;
                }

                // Other uids compare as equal, so the stable sort keeps their original order.
                return 0;
            }
        });

        return linkUidList;
    }

    @Override
    @NonNull
    public String toString() {
        return "VideoLinkStart{" +
                "roomId='" + roomId + '\'' +
                ", linkUidList=" + linkUidList +
                '}';
    }

    public static class Info extends VideoLinkStart {
        private int state;
        @SerializedName("videoUids")
        private List<String> videoUidList;
        private User linkUser;

        @NonNull
        public static Info createEndBean(@NonNull List<String> originList, @NonNull String operateUid) {
            ArrayList<String> list = new ArrayList<>(originList);
            list.add(operateUid);

            Info info = new Info();
            // State 0 makes isLinking false for the created bean.
            info.state = 0;
            info.setLinkUidList(list);

            return info;
        }

        public User getLinkUser() {
            return linkUser;
        }

        public List<String> getVideoUidList() {
            return videoUidList;
        }

        /**
         * Only state 1 counts as linking.
         */
        public boolean isLinking() {
            return state == 1;
        }

        @Override
        @NonNull
        public String toString() {
            // Prints only Info's own fields, not the inherited roomId or linkUidList.
            return "Info{" +
                    "state=" + state +
                    ", videoUidList=" + videoUidList +
                    ", linkUser=" + linkUser +
                    '}';
        }

        public static class User {
            @SerializedName("avatar")
            private String avatarUrl;
            private String nickname;
            private String uid;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUid() {
                return uid;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            @Override
            @NonNull
            public String toString() {
                return "User{" +
                        "uid='" + uid + '\'' +
                        ", avatarUrl='" + avatarUrl + '\'' +
                        ", nickname='" + nickname + '\'' +
                        '}';
            }
        }
    }


}
