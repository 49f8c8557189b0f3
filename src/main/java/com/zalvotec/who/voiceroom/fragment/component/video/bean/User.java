/*
 * Identifies a video PK participant by uid alone: username and avatar are display data ignored by
 * equals and hashCode, so list lookups elsewhere match by uid.
 */
package com.zalvotec.who.voiceroom.fragment.component.video.bean;

import java.util.Objects;

import androidx.annotation.NonNull;

public class User {
    public String uid;
    public String username;
    public String avatar;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // Throws NullPointerException when this user's uid is null.
        return uid.equals(user.uid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    @Override
    @NonNull
    public String toString() {
        return "User(uid=" + uid + ", username=" + username + ", avatar=" + avatar + ")";
    }
}
