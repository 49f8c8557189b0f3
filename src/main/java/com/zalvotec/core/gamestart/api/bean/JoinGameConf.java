/*
 * Builds a game-join configuration from a JSONObject, reading each field either from the top level
 * or from a nested game-info object. The constructor first picks the nested object. For each field
 * it then takes the top-level key when present and otherwise the nested one, so a top-level value
 * beats a nested value under the same key. The result is a Serializable holder whose public fields
 * and getters feed JoinGameReqConf. A JSONException at any step stops parsing and is only printed,
 * so earlier fields stay set and later ones keep their defaults.
 */
package com.zalvotec.core.gamestart.api.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FieldAnnotation;
import unnamed.GsonHolder;
import androidx.annotation.Nullable;

/**
 * Every field starts at null or 0 and stays that way when its key is absent at both levels; int
 * fields are read with getInt, which also accepts numeric strings such as "1" and throws
 * JSONException for text that is not a number.
 */
@Keep
public final class JoinGameConf implements Serializable {

    /**
     * 游戏名称
     */
    @FieldAnnotation
    public @Nullable String gameName;
    /**
     * 游戏类型
     */
    @FieldAnnotation
    public @Nullable String gameType;
    /**
     * 游戏子类型
     */
    @FieldAnnotation
    public @Nullable String subType;
    /**
     * 拓展参数
     */
    @FieldAnnotation
    public @Nullable String ext;
    /**
     * 进入类的类型
     */
    private int type;
    /**
     * 游戏分类，用于区分不同的游戏中心
     */
    private int gameCenterType;
    /**
     * 游戏的跳转链接
     */
    private @Nullable String jumpUrl;
    /**
     * 接收方的uid
     */
    private @Nullable String toUid;
    /**
     * 是否是隐私房间
     */
    private int isPrivate;
    /**
     * 房间id
     */
    private @Nullable String roomId;
    /**
     * 房间入口来源
     */
    private @Nullable String roomEntrance;

    /**
     * 链接来源
     */
    private @Nullable String source;

    /**
     * 分享时的fromUid
     */
    private @Nullable String shareFromUid;
    /**
     * 框架类型
     */
    @FieldAnnotation
    public int frameworkType;

    public final int getGameCenterType() {
        return this.gameCenterType;
    }

    public final @Nullable String getJumpUrl() {
        return this.jumpUrl;
    }

    public final @Nullable String getRoomEntrance() {
        return this.roomEntrance;
    }

    public final @Nullable String getRoomId() {
        return this.roomId;
    }

    public final @Nullable String getShareFromUid() {
        return this.shareFromUid;
    }

    public final @Nullable String getSource() {
        return this.source;
    }

    public final @Nullable String getToUid() {
        return this.toUid;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Returns the raw int from the JSON, not a boolean; JoinGameReqConf copies it unchanged into
     * GameInfo.isPrivate.
     */
    public final int isPrivate() {
        return this.isPrivate;
    }

    public final void setGameCenterType(int gameCenterType) {
        this.gameCenterType = gameCenterType;
    }

    public final void setJumpUrl(@Nullable String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public final void setPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public final void setRoomEntrance(@Nullable String roomEntrance) {
        this.roomEntrance = roomEntrance;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    public final void setShareFromUid(@Nullable String shareFromUid) {
        this.shareFromUid = shareFromUid;
    }

    public final void setSource(@Nullable String source) {
        this.source = source;
    }

    public final void setToUid(@Nullable String toUid) {
        this.toUid = toUid;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * A null object leaves every field at its default without any error.
     */
    public JoinGameConf(@Nullable JSONObject object) {
        if (object != null) {
            try {
                JSONObject jsonObject = null;
                // When both "gameinfo" and "gameInfo" exist, the camel-case one wins because it is
                // assigned second.
                // A link's query (JoinGameCenterServiceImpl.parseInfo) carries "gameinfo" as JSON text.
                if (object.has("gameinfo")) {
                    // The value is parsed from a string, so a "gameinfo" holding invalid JSON
                    // throws here and the catch below skips every field.
                    jsonObject = new JSONObject(object.getString("gameinfo"));
                }

                if (object.has("gameInfo")) {
                    // getJSONObject needs a real nested object; a string stored under "gameInfo"
                    // throws JSONException.
                    jsonObject = object.getJSONObject("gameInfo");
                }

                if (object.has("gameType")) {
                    this.gameType = object.getString("gameType");
                } else if (jsonObject != null && jsonObject.has("gameType")) {
                    this.gameType = jsonObject.getString("gameType");
                }

                if (object.has("subType")) {
                    this.subType = object.getString("subType");
                } else if (jsonObject != null && jsonObject.has("subType")) {
                    this.subType = jsonObject.getString("subType");
                }

                if (object.has("gameName")) {
                    this.gameName = object.getString("gameName");
                } else if (jsonObject != null && jsonObject.has("gameName")) {
                    this.gameName = jsonObject.getString("gameName");
                }

                if (object.has("ext")) {
                    this.ext = object.getString("ext");
                } else if (jsonObject != null && jsonObject.has("ext")) {
                    this.ext = jsonObject.getString("ext");
                }

                // ext supplies a subType only when neither level gave one: Gson parses ext as a
                // string map and takes its "subType" entry, which may be null. For example, ext
                // {"subType":"5"} with no subType key yields subType "5". A malformed ext makes
                // Gson throw an unchecked exception that the JSONException handler does not catch.
                if (TextUtils.isEmpty(this.subType) && !TextUtils.isEmpty(this.ext)) {
                    Map map = GsonHolder.getGson().fromJson(this.ext,new StringMapTypeToken().getType());
                    this.subType = (String) map.get("subType");
                }

                if (object.has("type")) {
                    this.type = object.getInt("type");
                } else if (jsonObject != null && jsonObject.has("type")) {
                    this.type = jsonObject.getInt("type");
                }

                if (object.has("gameCenterType")) {
                    this.gameCenterType = object.getInt("gameCenterType");
                } else if (jsonObject != null && jsonObject.has("gameCenterType")) {
                    this.gameCenterType = jsonObject.getInt("gameCenterType");
                }

                if (object.has("jumpUrl")) {
                    this.jumpUrl = object.getString("jumpUrl");
                } else if (jsonObject != null && jsonObject.has("jumpUrl")) {
                    this.jumpUrl = jsonObject.getString("jumpUrl");
                }

                if (object.has("toUid")) {
                    this.toUid = object.getString("toUid");
                } else if (jsonObject != null && jsonObject.has("toUid")) {
                    this.toUid = jsonObject.getString("toUid");
                }

                if (object.has("isPrivate")) {
                    this.isPrivate = object.getInt("isPrivate");
                } else if (jsonObject != null && jsonObject.has("isPrivate")) {
                    this.isPrivate = jsonObject.getInt("isPrivate");
                }

                // The lowercase "roomid" is read first and the camel-case block below runs second,
                // so "roomId" overrides it. A nested "roomId" also replaces a top-level "roomid",
                // because the second block falls back to the nested object whenever the top level
                // lacks "roomId".
                if (object.has("roomid")) {
                    this.roomId = object.getString("roomid");
                } else if (jsonObject != null && jsonObject.has("roomid")) {
                    this.roomId = jsonObject.getString("roomid");
                }

                if (object.has("roomId")) {
                    this.roomId = object.getString("roomId");
                } else if (jsonObject != null && jsonObject.has("roomId")) {
                    this.roomId = jsonObject.getString("roomId");
                }

                // The lowercase top-level "roomentrance" is checked before the camel-case
                // "roomEntrance"; the nested object is read only for the camel-case spelling.
                if (object.has("roomentrance")) {
                    this.roomEntrance = object.getString("roomentrance");
                } else if (object.has("roomEntrance")) {
                    this.roomEntrance = object.getString("roomEntrance");
                } else if (jsonObject != null && jsonObject.has("roomEntrance")) {
                    this.roomEntrance = jsonObject.getString("roomEntrance");
                }

                // source is read only from the top level; a source inside the nested object is
                // ignored.
                if (object.has("source")) {
                    this.source = object.getString("source");
                }

                if (object.has("shareFromUid")) {
                    this.shareFromUid = object.getString("shareFromUid");
                } else if (jsonObject != null && jsonObject.has("shareFromUid")) {
                    this.shareFromUid = jsonObject.getString("shareFromUid");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


}
