/*
 * Holder pairing a player's user info with dice state flags.
 */
package com.zalvotec.model;

public class LiarUserInfo {

    public UserInfo userInfo;
    public boolean isDiceDone;
    public boolean isChangeDice;
    public String dices;
    public boolean isInChangeAnim;
}
