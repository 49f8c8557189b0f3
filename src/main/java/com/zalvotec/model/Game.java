/*
 * Describes one game entry read from a server JSON object and maps its type codes and icon names
 * to local drawable resources. It is Serializable. Its two org.json fields are transient and are
 * carried as JSON text by writeObject and readObject, which must write and read them in the same
 * order. gameType holds numeric codes as strings, and isCocosGame treats codes of 1000 and above
 * as one group.
 */
package com.zalvotec.model;

import android.text.TextUtils;

import com.zalvotec.who.R;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Game implements Serializable {
    /**
     * Codes compared against gameType; the drawable lookups below also match codes with no
     * constant here, such as "4" and "1001" to "1004".
     */
    public static final String TYPE_RANDOM = "0";
    public static final String TYPE_SPY = "1";
    public static final String TYPE_PAINT = "2";
    public static final String TYPE_LIAR = "3";
    public static final String TYPE_DIXIT = "5";
    public static final String TYPE_GUESS = "6";
    public static final String TYPE_MINE = "7";
    public static final String TYPE_MELEE = "1000";

    /**
     * Values for the type field; a Game made with the no-argument constructor starts as quick
     * start.
     */
    public static final int FLAG_QUICK_START = 1;
    public static final int FLAG_BY_ROOMID = 2;
    public static final int FLAG_TEMP_START = 3;
    public String bgUrl;
    public String gameType;
    public String desc;
    public String gameName;
    public String gameIcon;
    public String imageUrl;
    public String isRefresh;
    /**
     * Transient; writeObject stores it as its JSON text and readObject parses it back.
     */
    public transient JSONArray bannerList;
    public int duration;
    public String cocosGameName;
    public String version;
    public String downLoadTitile;
    public String downLoadDescription;
    public String deny;
    public transient JSONObject uiInfo;

    public Map<String, String> params;

    public int type = FLAG_QUICK_START;
    /**
     * Starts as the text of an empty JSON object and changes only when the JSON has an "ext" key.
     */
    public String ext = "{}";
    public String subType;
    public String title;

    public String password_enable;
    private String slaveRedDot;
    public String roomId;

    public Game(){

    }

    /**
     * Each listed field is copied only when its key is present, so absent keys keep their
     * defaults. type, subType and title use opt lookups and are always assigned: with no "type"
     * key, type becomes 0 rather than FLAG_QUICK_START, and missing text becomes "". A
     * JSONException stops at that key and keeps the fields set before it.
     */
    public Game(JSONObject json){
        try{
            if (json.has("bgUrl"))
                this.bgUrl = json.getString("bgUrl");
            if (json.has("gameType"))
                this.gameType = json.getString("gameType");
            if (json.has("desc"))
                this.desc = json.getString("desc");
            if (json.has("gameName"))
                this.gameName = json.getString("gameName");
            if (json.has("gameIcon"))
                this.gameIcon = json.getString("gameIcon");
            if (json.has("imageUrl"))
                this.imageUrl = json.getString("imageUrl");
            if (json.has("isRefresh"))
                this.isRefresh = json.getString("isRefresh");
            if (json.has("bannerList"))
                this.bannerList = json.getJSONArray("bannerList");
            if (json.has("duration"))
                this.duration = json.getInt("duration");
            if (json.has("cocosGameName"))
                this.cocosGameName = json.getString("cocosGameName");
            if (json.has("version"))
                this.version = json.getString("version");
            if (json.has("downLoadTitile"))
                this.downLoadTitile = json.getString("downLoadTitile");
            if (json.has("downLoadDescription"))
                this.downLoadDescription = json.getString("downLoadDescription");
            if (json.has("deny"))
                this.deny = json.getString("deny");
            if (json.has("uiInfo"))
                this.uiInfo = json.getJSONObject("uiInfo");
            if (json.has("ext"))
                this.ext = json.getString("ext");
            this.type = json.optInt("type");
            this.subType = json.optString("subType");
            this.title = json.optString("title");
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact text "1" asks for a password; null or any other value does not.
     */
    public boolean shouldAuth(){
        return TextUtils.equals(password_enable, "1");
    }

    public boolean isCocosGame(){
        // gameType must hold a decimal integer; "1004" gives true and "7" gives false.
        return Integer.parseInt(gameType) >= 1000;
    }

    public void setSlaveRedDot(String slaveRedDot) {
        this.slaveRedDot = slaveRedDot;
    }

    public String getSlaveRedDot() {
        return slaveRedDot;
    }

    /**
     * Writes the default fields first, then the banner and UI JSON as strings or null, in that
     * order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(bannerList == null ? null : bannerList.toString());
        out.writeObject(uiInfo == null ? null : uiInfo.toString());
    }

    /**
     * Reads back in writeObject's order; stored text that does not parse as JSON fails with
     * InvalidObjectException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String banners = (String) in.readObject();
        String ui = (String) in.readObject();
        try {
            bannerList = banners == null ? null : new JSONArray(banners);
            uiInfo = ui == null ? null : new JSONObject(ui);
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }

    public int getGameSmallIconResId(){
        int resId = 0;
        // A cocosGameName containing "wolf" picks the wolf icon whatever the gameType; otherwise
        // codes with no icon here, such as "4" or "1000", give 0.
        if (!TextUtils.isEmpty(cocosGameName) && cocosGameName.contains("wolf")){
            resId = R.drawable.game_icon_wolf;
        }else {
            if ("0".equals(gameType)) {
                resId = R.drawable.game_icon_random;
            } else if ("1".equals(gameType)) {
                resId = R.drawable.game_icon_spy;
            } else if ("2".equals(gameType)) {
                resId = R.drawable.game_icon_paint;
            } else if ("3".equals(gameType)) {
                resId = R.drawable.game_icon_liar;
            } else if ("6".equals(gameType)) {
                resId = R.drawable.game_icon_guess;
            } else if ("5".equals(gameType)) {
                resId = R.drawable.game_icon_dixit;
            } else if ("7".equals(gameType)) {
                resId = R.drawable.game_icon_mine;
            } else if ("1001".equals(gameType)) {
                resId = R.drawable.game_icon_ball;
            } else if ("1004".equals(gameType)) {
                resId = R.drawable.game_icon_wolf;
            }
        }
        return resId;
    }

    public int getGameIconResId(){
        int resId = 0;
        // Matches on gameIcon; the two liar names also need gameType "3" or "4", so
        // "game_types_liar" with type "4" gives 0, as does any unmatched name.
        if ("game_types_random".equals(gameIcon)){
            resId = R.drawable.new_game_types_random;
        }else if ("game_types_spy".equals(gameIcon)){
            resId = R.drawable.new_game_types_spy;
        }else if ("game_types_paint".equals(gameIcon)){
            resId = R.drawable.new_game_types_paint;
        }else if ("game_types_liar".equals(gameIcon) && "3".equals(gameType)){
            resId = R.drawable.new_game_types_liar;
        }else if ("game_types_liar_training".equals(gameIcon) && "4".equals(gameType)){
            resId = R.drawable.new_game_types_liar_training;
        }else if ("game_types_guess".equals(gameIcon)){
            resId = R.drawable.new_game_types_guess;
        }else if ("game_types_dixit".equals(gameIcon)){
            resId = R.drawable.new_game_types_dixit;
        }else if ("game_types_mine".equals(gameIcon)){
            resId = R.drawable.new_game_type_mine;
        }else if ("game_types_melee".equals(gameIcon)){
            resId = R.drawable.new_game_type_melee;
        }else if ("game_types_ball".equals(gameIcon)){
            resId = R.drawable.new_game_type_ball;
        }else if ("game_types_pacman".equals(gameIcon)){
            resId = R.drawable.new_game_type_pacman;
        }else if ("game_types_texas".equals(gameIcon)){
            resId = R.drawable.new_game_type_texas;
        }else if ("game_types_wolf".equals(gameIcon)){
            resId = R.drawable.new_game_type_wolf;
        }
        return resId;
    }

    public int getGameBackground(){
        // Starts at quick_bg, but any unlisted code other than "-1", null included, ends as 0;
        // only "0" and "-1" end with quick_bg.
        int resId = R.drawable.quick_bg;
        if ("0".equals(gameType)){
            resId = R.drawable.quick_bg;
        }else if ("1".equals(gameType)){
            resId = R.drawable.spy_bg;
        }else if ("2".equals(gameType)){
            resId = R.drawable.paint_bg;
        }else if ("3".equals(gameType)){
            resId = R.drawable.liar_bg;
        }else if ("4".equals(gameType)){
            resId = R.drawable.liar_training_bg;
        }else if ("5".equals(gameType)){
            resId = R.drawable.dixit_bg;
        }else if ("6".equals(gameType)){
            resId = R.drawable.guess_bg;
        }else if ("7".equals(gameType)){
            resId = R.drawable.mine_bg;
        }else if ("1000".equals(gameType)){
            resId = R.drawable.melee_bg;
        }else if ("1001".equals(gameType)){
            resId = R.drawable.ball_bg;
        }else if ("1002".equals(gameType)){
            resId = R.drawable.pacman_bg;
        }else if ("1003".equals(gameType)){
            resId = R.drawable.texas_bg;
        }else if ("1004".equals(gameType)){
            resId = R.drawable.wolf_bg;
        }else if (!"-1".equals(gameType)){
            resId = 0;
        }
        return resId;
    }
}
