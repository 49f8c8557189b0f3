/*
 * Plain data holder for a click on a barrage item: a barrage id, an int jump flag and a target
 * uid, with getters and setters only.
 */
package com.zalvotec.who.nativegame.nativegame.model;

public class DanmuClickBean {
    String barrageId;
    /**
     * Stored as an int, not a boolean; no range is enforced here.
     */
    int isJump;
    String toUid;

    public String getBarrageId() {
        return barrageId;
    }

    public int getIsJump() {
        return isJump;
    }

    public String getToUid() {
        return toUid;
    }

    public void setBarrageId(String barrageId) {
        this.barrageId = barrageId;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
