/*
 * Plain holder for battle status texts, a uid, a target code and a channel id.
 */
package com.zalvotec.common.psm.game.bean;

public class BattleGameStatusBean {
    public String msg;
    public String desc;
    public String uid;
    public int target;
    public long chId;
}
