/*
 * Holds one avatar URL string, set at construction and read through getAvatarUrl.
 */
package com.zalvotec.who.event;

public class ShowAvatarEvent {

    private String avatarUrl; // 头像地址

    public ShowAvatarEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
