/*
 * Holds one following flag, fixed at construction because no setter exists.
 */
package com.zalvotec.who.event;

public class FollowEvent {
    private boolean following; // 当前是否在跟随

    public FollowEvent(boolean following) {
        this.following = following;
    }

    public boolean getFollowing() {
        return following;
    }
}
