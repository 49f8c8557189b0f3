/*
 * Holds basic user profile values: identifiers, display fields, a few counters kept as text, two
 * integer flags and a list of head dress entries. Each value sits behind a plain getter and setter
 * with no checks. @Keep stops code shrinking from removing or renaming the class and its members,
 * and toString prints every field on one line.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

@Keep
public class BasicUserInfoBean{

    /**
     * score, level and price are stored as strings, so any arithmetic on them needs the caller to
     * parse them first.
     */
    private String score;
    private String uid;
    private String gender;
    private String level;
    private String price;
    private String iconImg;
    private String location;
    /**
     * mute and relation are ints and read as 0 when never set.
     */
    private int mute;
    private String iconImgLarge;
    private String username;
    private int relation;
    /**
     * Null until set; toString then prints null for it.
     */
    private List<HeadDressBean> headDressList;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while the two ints and the list are printed
        // bare, so an unset string shows as 'null'.
        return "BasicUserInfoBean{" +
                "score='" + score + '\'' +
                ", uid='" + uid + '\'' +
                ", gender='" + gender + '\'' +
                ", level='" + level + '\'' +
                ", price='" + price + '\'' +
                ", iconImg='" + iconImg + '\'' +
                ", location='" + location + '\'' +
                ", mute=" + mute +
                ", iconImgLarge='" + iconImgLarge + '\'' +
                ", username='" + username + '\'' +
                ", relation=" + relation +
                ", headDressList=" + headDressList +
                '}';
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setIconImgLarge(String iconImgLarge) {
        this.iconImgLarge = iconImgLarge;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    /**
     * The list is stored as given, not copied, so later changes made by the caller are seen here.
     */
    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public String getGender() {
        return gender;
    }

    public String getLevel() {
        return level;
    }

    public String getPrice() {
        return price;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getLocation() {
        return location;
    }

    public int getMute() {
        return mute;
    }

    public String getIconImgLarge() {
        return iconImgLarge;
    }

    public String getUsername() {
        return username;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean.
     */
    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

}
