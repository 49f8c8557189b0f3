/*
 * Builds a game entry from a JSON object, copying each of gameType, gameName, gameIcon and ext
 * only when its key is present, so absent keys leave null, or "{}" for ext; title falls back to an
 * empty string through optString.
 */
package com.zalvotec.common.psm.msgpanel.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Game implements Serializable {
    public String gameType;
    public String gameName;
    public String gameIcon;
    public String ext = "{}";
    public String title;

    public Game(JSONObject gameObj) {
        try {
            if (gameObj.has("gameType")) {
                gameType = gameObj.getString("gameType");
            }
            if (gameObj.has("gameName")) {
                gameName = gameObj.getString("gameName");
            }
            if (gameObj.has("gameIcon")) {
                gameIcon = gameObj.getString("gameIcon");
            }
            if (gameObj.has("ext")) {
                ext = gameObj.getString("ext");
            }
            // Read after ext, so when both keys exist the toUid value replaces the ext value.
            if (gameObj.has("toUid")) {
                ext = gameObj.getString("toUid");
            }

            title = gameObj.optString("title");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
