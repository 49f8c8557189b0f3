/*
 * Describes one user in a play record: uid, icon image, gender as a string, username and a
 * head-dress list. Every field is stored exactly as given, with no checks.
 */
package com.zalvotec.who.user.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

public class ThosePlayUserList {
    private String uid;
    private String iconImg;
    private String gender;
    private String username;
    private List<HeadDressBean> headDressList;

    /**
     * Returns the stored list itself, which may be null. Edits made through it change this object.
     */
    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
