package com.beldavia.bean;

import java.util.List;

/**
 * A group chat as the server's getGroupInfo answers it, with its members. canInvite is 2 when the
 * members may invite others (the value setInviteAuthority sends), noiseStrategy 0 when the group's
 * messages are not muted.
 */
public class GroupInfo {

    private long id;

    private String name;

    private String summary;

    private String ownerId;

    private long chId;

    private List<String> avatars;

    private int maxUserCount;

    private int noiseStrategy;

    private int canInvite;

    private List<MemberInfo> userList;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public long getChId() {
        return chId;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    public int getNoiseStrategy() {
        return noiseStrategy;
    }

    public boolean canInvite() {
        return canInvite == 2;
    }

    public List<MemberInfo> getUserList() {
        return userList;
    }

    /**
     * One member of the group. In the settings grid type 0 is a member; 1, 2 and 3 are the add,
     * delete and done buttons that the page puts after them.
     */
    public static class MemberInfo {

        private String uid;

        private String nickname;

        private String avatar;

        private int type;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
