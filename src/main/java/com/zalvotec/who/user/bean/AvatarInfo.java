/*
 * Result of an avatar lookup: the uid, an existence flag, the image URL and nested profile fields.
 */
package com.zalvotec.who.user.bean;

public class AvatarInfo {

    public String uid;
    public boolean exists;
    public String avatarUrl;
    public Avatar avatarInfo;

    public class Avatar {
        public String name;
        public String uid;
        public int sex;
        public int showStatus;
    }

}
