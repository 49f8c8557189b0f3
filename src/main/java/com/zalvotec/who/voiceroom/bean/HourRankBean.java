/*
 * Serializable holder of two strings, ranking and unifyJump, reached through plain getters and
 * setters that do no checking, so a null value passes straight through.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class HourRankBean  implements Serializable{
    private String ranking;
    private String unifyJump;

    public String getRanking() {
        return ranking;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }
}
