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
            info.gender = jsonObject.getString("gender");
            info.desc = jsonObject.getString("desc");
            info.image_count = jsonObject.getString("image_count");
            info.imageUrlLarge = jsonObject.getString("iconImgLarge");
            info.uid = jsonObject.getString("uid");
            info.score = jsonObject.getString("score");
            info.money = jsonObject.getString("money");
            info.price = jsonObject.getString("price");
            info.imgUrlSmall = jsonObject.getString("iconImg");
            info.location = jsonObject.getString("location");
            info.slaveCount = jsonObject.getString("slaveCount");
            info.username = jsonObject.getString("username");
            info.name = jsonObject.getString("username");
            JSONArray ja = jsonObject.getJSONArray("albumImages");
            List<String> albumImages = new ArrayList<String>();
            for (int i=0;i < ja.length();i++){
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
            if (obj.has("AliPayEnabled"))
                config.AliPayEnabled = obj.getInt("AliPayEnabled");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return config;
    }


}
