/*
 * One slot inside a camp, pairing a numeric slot id with the user who occupies it; a slot with no
 * user is open.
 */
package com.zalvotec.core.gameinvite.bean.team;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Position implements Serializable {
    private int sid;
    private User user;


    public int getSid() {
        return sid;
    }

    public User getUser() {
        return user;
    }

    /**
     * Emptiness depends only on user being null; sid plays no part.
     */
    public boolean isEmpty() {
        return user == null;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "Position{" +
                "sid=" + sid +
                ", user=" + user +
                '}';
    }
}
