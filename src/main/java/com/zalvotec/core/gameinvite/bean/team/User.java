/*
 * Serializable team member with a uid, name, avatar, gender, a readiness status and a separate
 * gameStatus. getTeamUserStatusConfig combines the two codes into a TeamUserStatus display
 * constant. Team.isInThisTeam matches members to the current user by uid.
 */
package com.zalvotec.core.gameinvite.bean.team;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class User implements Serializable {
    /**
     * The values that status is compared with in getTeamUserStatusConfig; gameStatus is checked
     * separately, against the literal 2.
     */
    public static final int PREPARED = 1;
    public static final int NONE_PREPARED = 0;

    private String uid;

    private String name;

    private String avatarUrl;

    /**
     * Readiness code compared with PREPARED and NONE_PREPARED; gameStatus below takes priority
     * over it.
     */
    private int status;

    private int gameStatus;

    private String gender;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    //用户的口袋状态0未准备，1已准备,2游戏中
    public TeamUserStatus getTeamUserStatusConfig() {
        // gameStatus 2 is checked first and overrides status, so status 1 with gameStatus 2 gives
        // GAMING. Otherwise status 0 gives UNPREPARED, status 1 gives PREPARED, and any other
        // status also falls back to UNPREPARED.
        if (gameStatus == 2) {
            return TeamUserStatus.GAMING;
        } else if (status == NONE_PREPARED) {
            return TeamUserStatus.UNPREPARED;
        } else if (status == PREPARED) {
            return TeamUserStatus.PREPARED;
        }
        return TeamUserStatus.UNPREPARED;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMale() {
        // Only the exact lowercase string "m" counts; null, "M" or any other value returns false.
        return TextUtils.equals(gender, "m");
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Log output only: gender is not included, and a null uid or name prints as null inside
        // the quotes.
        return "User{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", status=" + status +
                ", gameStatus=" + gameStatus +
                '}';
    }

}
