/*
 * Room recommendation created either empty or from a JSONObject, reading room_id, gameTypeId,
 * inCount and small_image when present. After construction the fields have plain getters and
 * setters.
 */
package com.zalvotec.who.main.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendRoom {

    private String gameTypeId;
    private int inCount;
    private String roomId;
    private String smallImage;

    public RecommendRoom() {
    }

    /**
     * Keys missing from the object leave fields null or 0. A null jsonObject throws
     * NullPointerException, which the JSONException catch does not handle.
     */
    public RecommendRoom(JSONObject jsonObject) {
        try {

            // JSON keys differ from field names for two fields: room_id fills roomId and
            // small_image fills smallImage.
            if (jsonObject.has("room_id")) {
                roomId = jsonObject.getString("room_id");
            }

            if (jsonObject.has("gameTypeId")) {
                gameTypeId = jsonObject.getString("gameTypeId");
            }

            // getInt accepts a number or a numeric string; a value such as "abc" throws
            // JSONException, and because all reads share one try, small_image is then left unread
            // too.
            if (jsonObject.has("inCount")) {
                inCount = jsonObject.getInt("inCount");
            }

            if (jsonObject.has("small_image")) {
                smallImage = jsonObject.getString("small_image");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public int getInCount() {
        return inCount;
    }

    public void setInCount(int inCount) {
        this.inCount = inCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }
}
