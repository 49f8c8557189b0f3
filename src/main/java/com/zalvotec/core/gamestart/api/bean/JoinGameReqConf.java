/*
 * Turns a parsed join configuration into the request data used to join or create a game room, and
 * renders it in the shapes different callers need. The JSONObject constructor runs JoinGameConf
 * over the input and copies its values into a GameInfo. It then builds a sensor map and an extend
 * JSON object, and keeps the raw input as originParams. joinRoomType selects both the command name
 * from getJoinRoomCmd and the parameter layout from getJoinRoomParams. convertToRiverParams builds
 * a separate compact JSON string, and all state sits in instance fields that setters may replace
 * after construction.
 */
package com.zalvotec.core.gamestart.api.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppEnvironment;
import unnamed.FieldAnnotation;
import unnamed.GsonHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class JoinGameReqConf implements Serializable {

    /**
     * These three values are the only ones getJoinRoomCmd and getJoinRoomParams recognise; any
     * other value yields an empty command and empty parameters.
     */
    public static final int JOIN_TYPE_WANT_JOIN = 1;
    public static final int JOIN_TYPE_JOIN_ROOM = 2;
    public static final int JOIN_TYPE_CREATE_ROOM = 3;
    @NonNull
    public static final Companion Companion = new Companion(null);
    private int joinRoomType;
    @FieldAnnotation
    public @Nullable JoinGameReqConf.GameInfo gameInfo;
    @Nullable
    private Map<String, ? extends Object> sensorExtends;
    @Nullable
    private JsonElement extend;
    private @Nullable JoinGameReqConf.SourceExtends sourceExtends;
    private int frameworkType;
    @Nullable
    private JSONObject originParams;

    public JoinGameReqConf() {
    }

    public JoinGameReqConf(@NonNull JSONObject infoJson, int joinRoomType) {
        this();
        // Built outside the try, so exceptions raised inside JoinGameConf, such as Gson failing on
        // a malformed ext, reach the caller.
        JoinGameConf conf = new JoinGameConf(infoJson);
        try {
            JoinGameReqConf.GameInfo info = new JoinGameReqConf.GameInfo();
            info.gameName = conf.gameName;
            String value = conf.gameType;
            // A known gameType resets the sub type to 0; when gameType is null, GameInfo keeps its
            // empty-string default.
            if (value != null) {
                info.gameType = value;
                info.gameSubType = 0;
            }

            value = conf.subType;
            if (value != null) {
                // Only a numeric string parses, so "3" gives 3; a non-numeric subType throws
                // NumberFormatException, which the JsonParseException handler below does not
                // catch.
                info.gameSubType = Integer.parseInt(value);
            }

            info.roomId = conf.getRoomId();
            info.isPrivate = conf.isPrivate();
            this.gameInfo = info;
            JoinGameReqConf.SourceExtends sourceExtends = new JoinGameReqConf.SourceExtends();
            sourceExtends.pkgVer = "";
            this.sourceExtends = sourceExtends;
            // Insertion order is kept, so the sensor keys appear as source, fromType, fromId, mix,
            // fromUid, roomEntrance; fromType, fromId and mix are always empty strings.
            Map map = (Map) (new LinkedHashMap());
            map.put("source", conf.getSource());
            map.put("fromType", "");
            map.put("fromId", "");
            map.put("mix", "");
            map.put("fromUid", conf.getShareFromUid());
            map.put("roomEntrance", conf.getRoomEntrance());
            this.sensorExtends = map;
            this.joinRoomType = joinRoomType;
            // A null ext gives a null extend; a malformed ext throws JsonParseException, which
            // ends construction with joinRoomType already set but extend, frameworkType and
            // originParams left unset.
            this.extend = GsonHolder.getGson().fromJson(conf.ext, JsonObject.class);
            // XOR with true negates the test, so this runs only for a non-empty toUid. That toUid
            // is merged into extend as a "toUid" property, and a one-property object is created
            // when ext was absent.
            if (TextUtils.isEmpty(conf.getToUid()) ^ true) {
                if (this.extend == null) {
                    JsonObject object = new JsonObject();
                    object.addProperty("toUid", conf.getToUid());
                    this.extend = object;
                } else {
                    JsonElement extend = this.extend;
                    if (extend != null) {
                        JsonObject asJsonObject = extend.getAsJsonObject();
                        if (asJsonObject != null) {
                            asJsonObject.addProperty("toUid", conf.getToUid());
                        }
                    }
                }
            }

            this.frameworkType = conf.frameworkType;
            this.originParams = infoJson;
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

    }

    // Default-argument bridge: joinRoomType falls back to JOIN_TYPE_WANT_JOIN when bit 2 of the mask is set.
    public JoinGameReqConf(JSONObject object, int joinRoomType, int mask, DefaultConstructorMarker marker) {
        this(object, (mask & 2) != 0 ? 1 : joinRoomType);
    }

    /**
     * Parses ext as org.json text and nests it under "ext"; null or empty text is skipped, and any
     * parse failure is swallowed, so the parameters go out without an "ext" key.
     */
    private final void putExtSafely(JSONObject object, String ext) {
        if (TextUtils.isEmpty(ext) ^ true) {
            try {
                object.put("ext", new JSONObject(ext));
            } catch (Exception e) {
                ;
            }
        }

    }

    /**
     * Keys keep insertion order; for example gameType "abc", sub type 3 and no sensor map give
     * {"gameType":"abc","subType":3,"source":"","frameworkType":2}, while a missing gameInfo gives
     * sub type 0 and a null gameType.
     */
    @NonNull
    public final String convertToRiverParams() {
        Map map = (Map) (new LinkedHashMap());
        JoinGameReqConf.GameInfo info = this.gameInfo;
        String gameType;
        if (info != null) {
            gameType = info.gameType;
        } else {
            gameType = null;
        }

        map.put("gameType", gameType);
        info = this.gameInfo;
        int subType;
        Integer gameSubType;
        if (info != null && (gameSubType = info.gameSubType) != null) {
            subType = gameSubType;
        } else {
            subType = 0;
        }

        map.put("subType", subType);
        String source = null;
        if (this.sensorExtends != null) {
            source = (String) this.sensorExtends.get("source");
        }

        map.put("source", source == null ? "" : source);
        // frameworkType is always the literal 2 here, not the value of the frameworkType field.
        map.put("frameworkType", 2);
        return GsonHolder.getGson().toJson(map);
    }

    @Nullable
    public final JsonElement getExtend() {
        return this.extend;
    }

    public final int getFrameworkType() {
        return this.frameworkType;
    }

    /**
     * Maps JOIN_TYPE_WANT_JOIN, JOIN_TYPE_JOIN_ROOM and JOIN_TYPE_CREATE_ROOM to "wantJoin",
     * "joinRoom" and "createRoom"; any other type returns "" rather than null.
     */
    @NonNull
    public final String getJoinRoomCmd() {
        String cmd;
        switch (this.joinRoomType) {
            case 1:
                cmd = "wantJoin";
                break;
            case 2:
                cmd = "joinRoom";
                break;
            case 3:
                cmd = "createRoom";
                break;
            default:
                cmd = "";
        }

        return cmd;
    }

    /**
     * Builds the body for each join type; every recognised type adds the extend text as "ext" and
     * the AppEnvironment value under "spds", and an unrecognised type returns an empty object.
     */
    @NonNull
    public final JSONObject getJoinRoomParams() {
        try {
            JSONObject params = new JSONObject();
            String ext = null;
            Object value;
            GameInfo info;
            JsonElement extend;
            switch (this.joinRoomType) {
                case 1:
                    info = this.gameInfo;
                    value = null;
                    if (info != null) {
                        value = info.gameType;
                    }

                    // org.json drops a key whose put value is null, so gameType is absent when
                    // gameInfo is null.
                    params.put("gameType", value);
                    extend = this.extend;
                    if (extend != null) {
                        ext = extend.toString();
                    }

                    this.putExtSafely(params, ext);
                    params.put("spds", AppEnvironment.INSTANCE.getSmDeviceId());
                    break;
                case 2:
                    // The join-room body takes its tracking values straight from the raw input in
                    // originParams, each defaulting to "" when missing.
                    JSONObject trackParam = new JSONObject();
                    JSONObject originParams = this.originParams;
                    if (originParams != null) {
                        value = originParams.opt("enterSource");
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    trackParam.put("enterSource", value);
                    originParams = this.originParams;
                    value = null;
                    if (originParams != null) {
                        value = originParams.opt("allocatedId");
                    }

                    if (value == null) {
                        value = "";
                    }

                    trackParam.put("allocatedId", value);
                    params.put("trackParam", trackParam);
                    extend = this.extend;
                    if (extend != null) {
                        ext = extend.toString();
                    }

                    this.putExtSafely(params, ext);
                    params.put("spds", AppEnvironment.INSTANCE.getSmDeviceId());
                    break;
                case 3:
                    info = this.gameInfo;
                    if (info != null) {
                        value = info.gameType;
                    } else {
                        value = null;
                    }

                    params.put("gameType", value);
                    info = this.gameInfo;
                    value = null;
                    if (info != null) {
                        // Boxed from the int, so isPrivate is present whenever gameInfo exists,
                        // even when it is 0.
                        value = info.isPrivate;
                    }

                    params.put("isPrivate", value);
                    extend = this.extend;
                    if (extend != null) {
                        ext = extend.toString();
                    }

                    putExtSafely(params, ext);
                    params.put("spds", AppEnvironment.INSTANCE.getSmDeviceId());
            }

            return params;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public final int getJoinRoomType() {
        return this.joinRoomType;
    }

    @Nullable
    public final JSONObject getOriginParams() {
        return this.originParams;
    }

    @Nullable
    public final Map<String, Object> getSensorExtends() {
        // Returns the stored map itself through an unchecked cast, so changes callers make show up
        // in later reads.
        return (Map<String, Object>) this.sensorExtends;
    }

    @Nullable
    public final JoinGameReqConf.SourceExtends getSourceExtends() {
        return this.sourceExtends;
    }

    public final void setExtend(@Nullable JsonElement extend) {
        this.extend = extend;
    }

    public final void setFrameworkType(int frameworkType) {
        this.frameworkType = frameworkType;
    }

    public final void setJoinRoomType(int joinRoomType) {
        this.joinRoomType = joinRoomType;
    }

    public final void setOriginParams(@Nullable JSONObject originParams) {
        this.originParams = originParams;
    }

    public final void setSensorExtends(@Nullable Map<String, ? extends Object> sensorExtends) {
        this.sensorExtends = sensorExtends;
    }

    public final void setSourceExtends(@Nullable JoinGameReqConf.SourceExtends sourceExtends) {
        this.sourceExtends = sourceExtends;
    }

    @Override
    @NonNull
    public String toString() {
        return GsonHolder.getGson().toJson(this);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, and T is inferred as RuntimeException at the
        // call site, so any throwable passes; the RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }

    @Keep
    public static final class GameInfo {
        @FieldAnnotation
        public @Nullable String gameName;
        @FieldAnnotation
        public @Nullable String gameType;
        @FieldAnnotation
        public @Nullable Integer gameSubType;
        @FieldAnnotation
        public int isPrivate;
        @FieldAnnotation
        public @Nullable String roomId;
        @FieldAnnotation
        public @Nullable String teamId;

        /**
         * Starts with non-null defaults, but the outer constructor may overwrite gameName and
         * roomId with null from JoinGameConf.
         */
        public GameInfo() {
            this.gameName = "";
            this.gameType = "";
            this.gameSubType = 0;
            this.roomId = "";
            this.teamId = "";
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Keep
    public static final class SourceExtends {
        @FieldAnnotation
        public @Nullable String pkgVer = "";
    }
}
