/*
 * Holds one recommended room, built either empty for the setters or from a JSON object. In the
 * second case the keys "room_id", "gameTypeId", "inCount" and "small_image" fill the four fields,
 * and any absent key leaves its field at the default.
 */
package com.beldavia.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大厅首页推荐房间
 */
public class RecommendRoom {

    // 房间id
    private String roomId;
    // 游戏类型id
    private String gameTypeId;
    // 在线人数
    private int inCount;
    // 房间对应的背景
    private String smallImage;

    public RecommendRoom(){}

    /**
     * Each key is checked with has before it is read, so a missing key is skipped. A present key
     * of the wrong type throws JSONException, which is printed, and every field read after it
     * stays unset. For example, inCount stays 0 when its value cannot be read as an int.
     */
    public RecommendRoom(JSONObject jsonObject) {
        try {
            if (jsonObject.has("room_id")) {
                roomId = jsonObject.getString("room_id");
            }
            if(jsonObject.has("gameTypeId")){
                gameTypeId = jsonObject.getString("gameTypeId");
            }
            if(jsonObject.has("inCount")){
                inCount = jsonObject.getInt("inCount");
            }
            if(jsonObject.has("small_image")){
                smallImage = jsonObject.getString("small_image");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public void setInCount(int inCount) {
        this.inCount = inCount;
    }

    public int getInCount() {
        return inCount;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public String getSmallImage() {
        return smallImage;
    }
}
