/*
 * Converts JSON text from the server into bean objects: a user profile, a room description and a
 * remote setting. Each static parser first creates an empty result. It then fills that result from
 * a JSONObject built from the input and returns it. A JSONException is printed rather than thrown,
 * so the caller still gets an object, but some of its fields may be unset.
 */
package com.beldavia;

import com.beldavia.bean.RemoteConfig;
import com.beldavia.bean.RoomInfo;
import com.zalvotec.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    public static UserInfo userInfoParser(String jsonStr){
        UserInfo info = new UserInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields an empty string for a missing key, so absent profile fields become
            // "" rather than null.
            info.gender = jsonObject.optString("gender");
            info.desc = jsonObject.optString("desc");
            info.image_count = jsonObject.optString("image_count");
            info.imageUrlLarge = jsonObject.optString("iconImgLarge");
            info.uid = jsonObject.optString("uid");
            info.score = jsonObject.optString("score");
            info.money = jsonObject.optString("money");
            info.price = jsonObject.optString("price");
            info.imgUrlSmall = jsonObject.optString("iconImg");
            info.location = jsonObject.optString("location");
            info.slaveCount = jsonObject.optString("slaveCount");
            info.username = jsonObject.optString("username");
            // Both name and username are taken from the same "username" key.
            info.name = jsonObject.optString("username");
            JSONArray ja = jsonObject.optJSONArray("albumImages");
            List<String> albumImages = new ArrayList<String>();
            // ja is null when "albumImages" is absent or not an array, so the loop runs zero times
            // and an empty list is stored. If getString throws partway, the fields set above stay
            // filled but albumImages keeps its default.
            for (int i=0;ja != null && i < ja.length();i++){
                albumImages.add(ja.getString(i));
            }
            info.albumImages = albumImages;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return info;
    }

    public static RoomInfo roomInfoParser(String jsonStr){
        RoomInfo roomInfo = new RoomInfo();
        try {
            JSONObject obj = new JSONObject(jsonStr);
                // getString throws on a missing key and skips the remaining assignments. For
                // example, without "gameTypeId", gameType is set while gameTypeId and isVip keep
                // their defaults.
                roomInfo.gameType = obj.getString("gameType");
                roomInfo.gameTypeId = obj.getString("gameTypeId");
                roomInfo.isVip = obj.getString("isVip");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return roomInfo;
    }

    public static RemoteConfig remoteConfigParser(String jsonStr){
        RemoteConfig config = new RemoteConfig();
        try{
            JSONObject obj = new JSONObject(jsonStr);
            // The has check keeps a missing key from throwing, so AliPayEnabled stays 0. A
            // non-numeric value throws, is logged, and also leaves 0.
            if (obj.has("AliPayEnabled"))
                config.AliPayEnabled = obj.getInt("AliPayEnabled");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return config;
    }


}
