/*
 * Models one recommended user, filled either through setters or from a JSONObject whose keys match
 * the field names. The JSON constructor copies only keys that are present, so missing keys leave
 * fields at null or 0. isMale compares gender exactly with "m".
 */
package com.zalvotec.who.friend.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendUser implements Serializable{

    private String id;
    private String uid;
    private String userName;
    private String headUrl;
    private String gender;
    private int price;
    private String rcWeight;
    private String rcType;
    private String rcTypeMsg;
    /**
     * Compared through TextUtils.equals, so a null gender yields false without throwing, and "M"
     * also yields false because the match is exact.
     */
    private static final String GENDER_MALE = "m";

    public static final int ADD_SUCCESS = -2;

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

    public boolean isMale() {
        return TextUtils.equals(gender, GENDER_MALE);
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

    public RecommendUser(){

    }

    /**
     * A null object throws NullPointerException at the first has call, which the JSONException
     * catch does not handle. If any getter throws JSONException, the catch prints the trace and
     * every later key is skipped, leaving a partly filled object.
     */
    public RecommendUser(JSONObject object){
        try {
            if (object.has("id")){
                this.id = object.getString("id");
            }
            if (object.has("uid")){
                this.uid = object.getString("uid");
            }
            if (object.has("userName")){
                this.userName = object.getString("userName");
            }
            if (object.has("headUrl")){
                this.headUrl = object.getString("headUrl");
            }
            if (object.has("gender")){
                this.gender = object.getString("gender");
            }
            // getInt reads numbers and numeric strings such as "12"; a value such as "abc" throws,
            // so rcWeight, rcType and rcTypeMsg stay null even when present.
            if (object.has("price")){
                this.price = object.getInt("price");
            }
            if (object.has("rcWeight")){
                this.rcWeight = object.getString("rcWeight");
            }
            if (object.has("rcType")){
                this.rcType = object.getString("rcType");
            }
            if (object.has("rcTypeMsg")){
                this.rcTypeMsg = object.getString("rcTypeMsg");
            }

        } catch (JSONException e) {
            // Only prints the trace; the constructor still returns normally with whatever fields
            // were set before the failure.
            e.printStackTrace();
        }
    }

}
