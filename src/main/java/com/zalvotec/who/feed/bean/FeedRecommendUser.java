/*
 * Recommended-user entry that can be built empty and filled through setters, or read from an
 * org.json JSONObject by its second constructor. All fields are private and exposed by plain
 * getters and setters, and isMale interprets the gender string.
 */
package com.zalvotec.who.feed.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedRecommendUser implements Serializable{
    public static final int ADD_SUCCESS = -2;
    private String uid;
    private String userName;
    private String id;
    private String headUrl;
    private String gender;
    private int price;
    private String rcWeight;
    private String rcType;
    private String rcTypeMsg;

    public FeedRecommendUser(){}

    /**
     * Reads each key only if present, in the order id, uid, userName, headUrl, gender, price,
     * rcWeight, rcType, rcTypeMsg. One try covers all reads, so a JSONException, such as a
     * non-numeric price, is printed and swallowed. The failing field and every later one keep
     * their defaults, while earlier fields keep the values already read.
     */
    public FeedRecommendUser(JSONObject json){
        try {
            if (json.has("id")) {
                id = json.getString("id");
            }
            if (json.has("uid")) {
                uid = json.getString("uid");
            }
            if (json.has("userName")) {
                userName = json.getString("userName");
            }
            if (json.has("headUrl")) {
                headUrl = json.getString("headUrl");
            }
            if (json.has("gender")) {
                gender = json.getString("gender");
            }
            if (json.has("price")) {
                price = json.getInt("price");
            }
            if (json.has("rcWeight")) {
                rcWeight = json.getString("rcWeight");
            }
            if (json.has("rcType")) {
                rcType = json.getString("rcType");
            }
            if (json.has("rcTypeMsg")) {
                rcTypeMsg = json.getString("rcTypeMsg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getGender() {
        return gender;
    }
    public String getHeadUrl() {
        return headUrl;
    }
    public String getId() {
        return id;
    }
    public int getPrice() {
        return price;
    }
    public String getRcType() {
        return rcType;
    }
    public String getRcTypeMsg() {
        return rcTypeMsg;
    }
    public String getRcWeight() {
        return rcWeight;
    }
    public String getUid() {
        return uid;
    }
    public String getUserName() {
        return userName;
    }
    private static final String GENDER_MALE =  "m";
    /**
     * True only when gender equals "m" exactly; null or any other value gives false.
     */
    public boolean isMale() {
        return TextUtils.equals(gender,GENDER_MALE);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setPrice(int price) {
        this.price = price;
    }
    public void setRcType(String rcType) {
        this.rcType = rcType;
    }
    public void setRcTypeMsg(String rcTypeMsg) {
        this.rcTypeMsg = rcTypeMsg;
    }
    public void setRcWeight(String rcWeight) {
        this.rcWeight = rcWeight;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
