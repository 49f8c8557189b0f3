/*
 * Plain data holder for one entry of a find-someone-to-play listing: user identity and profile
 * strings, game type and sub-type codes with their names, a jump type and jump name, a followed
 * room, head-dress decorations, a game jump URL and a list position. Every field except
 * tagNameList is private behind a plain getter and setter that neither validate nor derive
 * anything, so each read returns exactly what was last set. The class does not implement
 * Serializable.
 */
package com.zalvotec.who.main.bean;

import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

public class FindSomeonePlay {

    private String aboutPlayText;
    /**
     * Kept as ready text rather than a number, so no unit conversion or arithmetic is applied
     * here.
     */
    private String distance;
    /**
     * gameType, jumpType, memberLevel, relationType, sourceType and subType are bare ints that
     * read 0 when never set; the paired name strings are stored separately and nothing checks that
     * a code and its name agree.
     */
    private int gameType;
    private String gameTypeName;
    private String jumpName;
    private int jumpType;
    private int memberLevel;
    private int relationType;
    private String roomId;
    private int sourceType;
    private int subType;
    private String subTypeName;
    private String tagName;
    private String uid;
    private String userConstellation;
    private String userGender;
    private String userIcon;
    private String userName;
    /**
     * The only public field, with no getter or setter; it stays null until assigned directly, so
     * readers must allow for null.
     */
    public List<TagName> tagNameList;
    /**
     * Defaults to false; its setter takes a parameter named order but writes this field.
     */
    private boolean ordered;

    private FollowRoomBean followRoom;//跟玩房间对象
    /**
     * Null when never set; the getter hands back this same list instance.
     */
    private List<HeadDressBean> headDressList;
    private String gameJumpUrl;

    /**
     * Set only through setPosition; nothing in this class derives it from other fields or keeps it
     * current when a list changes.
     */
    private int position;

    public String getAboutPlayText() {
        return aboutPlayText;
    }

    public void setAboutPlayText(String aboutPlayText) {
        this.aboutPlayText = aboutPlayText;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
    }

    public String getJumpName() {
        return jumpName;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserConstellation() {
        return userConstellation;
    }

    public void setUserConstellation(String userConstellation) {
        this.userConstellation = userConstellation;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public FollowRoomBean getFollowRoom() {
        return followRoom;
    }

    public void setFollowRoom(FollowRoomBean followRoom) {
        this.followRoom = followRoom;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object's list.
     */
    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public void setOrdered(boolean order) {
        this.ordered = order;
    }

    public String getGameJumpUrl() {
        return gameJumpUrl;
    }

    public void setGameJumpUrl(String gameJumpUrl) {
        this.gameJumpUrl = gameJumpUrl;
    }

    /**
     * Static nested type, so tags can be created without a FindSomeonePlay; its fields start as
     * null, null and 0.
     */
    public static class TagName{
        public String tagDesc;
        public String tagIcon;
        public int tagType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
