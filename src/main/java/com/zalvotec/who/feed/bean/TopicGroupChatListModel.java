/*
 * A list of chat group entries, each with ids, counts, flags, owner, avatars and the users who
 * joined last. ChatInfo and LastJoin are inner classes. Each LastJoin holds a reference to its
 * ChatInfo and each ChatInfo to the outer model, and Java serialization writes those enclosing
 * objects too.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

public class TopicGroupChatListModel implements Serializable {

    public List<ChatInfo> chatGroupInfos;

    public class ChatInfo implements Serializable{
        public int isFull;
        public long id;
        /**
         * A raw List with no element type, so any element is accepted and reads need casts.
         */
        public List labels;
        public int maxUserCount;
        public String jumpUrl;
        public int enable;
        public String ownerId;
        public String summary;
        public String name;
        public long chId;
        public int isInGroup;
        public String avatar;

        public int type;
        public int currentUserCount;
        /**
         * A String, unlike the int flags isFull, enable and isInGroup.
         */
        public String canInvite;
        public List<LastJoin> lastJoinUsers;
        public List<String> avatarList;

        public class LastJoin implements Serializable {
            public int noiseStrategy;
            public int status;
            public long createTime;
            public int roleFlg;
            public String avatar;
            public long groupId;
            public long id;
            public String uid;
            public String nickname;
        }
    }
}
