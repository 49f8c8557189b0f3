/*
 * Player profile record with private fields behind plain getters and setters: identity (uid, name,
 * gender, icon), game and room details, match and order text, head-dress decorations and whether
 * an add-friend option applies. No method does more than read or write one field, so values stay
 * exactly as set.
 */
package com.zalvotec.who.nativegame.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

public class PlayerBean {
    /**
     * Each String field stays null until its setter runs; no getter substitutes a default.
     */
    private String clubIcon;
    private String friendType;
    private String game;
    private String gameSubType;
    private String gameType;
    /**
     * An int, so it reads 0 until set. The setter applies no range check.
     */
    private int gender;
    private String icon;
    private String lbs;
    /**
     * The list reference is stored and handed back as is, so changes made through any holder of it
     * are seen by all the others.
     */
    private List<HeadDressBean> headDressList;
    private String matchTip;
    private String name;
    private String opt;
    private String orderMsg;
    /**
     * An int, so it reads 0 until set, like gender.
     */
    private int playGameType;
    private String roomId;
    /**
     * isShowAddFriend reports false until setShowAddFriend(true) is called.
     */
    private boolean showAddFriend;
    private String uid;

    public String getClubIcon() {
        return clubIcon;
    }

    public String getFriendType() {
        return friendType;
    }

    public String getGame() {
        return game;
    }

    public String getGameSubType() {
        return gameSubType;
    }

    public String getGameType() {
        return gameType;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Returns the stored list itself, or null if the setter never ran.
     */
    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public String getIcon() {
        return icon;
    }

    public String getLbs() {
        return lbs;
    }

    public String getMatchTip() {
        return matchTip;
    }

    public String getName() {
        return name;
    }

    public String getOpt() {
        return opt;
    }

    public String getOrderMsg() {
        return orderMsg;
    }

    /**
     * Reads the same field as the other getters; the explicit this changes nothing.
     */
    public int getPlayGameType() {
        return this.playGameType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isShowAddFriend() {
        return showAddFriend;
    }

    public void setClubIcon(String clubIcon) {
        this.clubIcon = clubIcon;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGameSubType(String gameSubType) {
        this.gameSubType = gameSubType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Stores the caller's list without copying, so later edits by the caller show through
     * getHeadDressList.
     */
    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLbs(String lbs) {
        this.lbs = lbs;
    }

    public void setMatchTip(String matchTip) {
        this.matchTip = matchTip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOrderMsg(String orderMsg) {
        this.orderMsg = orderMsg;
    }

    public void setPlayGameType(int playGameType) {
        this.playGameType = playGameType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShowAddFriend(boolean showAddFriend) {
        this.showAddFriend = showAddFriend;
    }

    /**
     * Like every setter here, this accepts null or any other value without checks.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
