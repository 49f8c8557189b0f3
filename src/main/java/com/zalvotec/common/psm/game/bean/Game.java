/*
 * Carries one game entry and turns its string codes into bundled drawable resource IDs. Objects
 * come either from the JSONObject constructor, which copies known keys and hands the uiInfo and
 * list arrays to Gson, or from the no-argument constructor with fields assigned afterwards.
 * gameType drives the background, the small icon and the MQTT and Cocos range checks, while
 * gameIcon drives the newer icon lookup. Each lookup is a chain of string comparisons that stops
 * at the first match.
 */
package com.zalvotec.common.psm.game.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.business.base.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 游戏信息的数据实体
 */
public class Game implements Serializable {

    /**
     * Game kinds are compared as strings against gameType, never parsed here; some codes the
     * lookups handle ("4", "-1", "1001" to "1004") appear only as literals inside the methods.
     */
    public static final String TYPE_RANDOM = "0";
    public static final String TYPE_SPY = "1";
    public static final String TYPE_PAINT = "2";
    public static final String TYPE_LIAR = "3";
    public static final String TYPE_DIXIT = "5";
    public static final String TYPE_GUESS = "6";
    public static final String TYPE_MINE = "7";
    public static final String TYPE_MELEE = "1000";

    public static final int FLAG_QUICK_START = 1;
    public static final int FLAG_BY_ROOMID = 2;
    public static final int FLAG_TEMP_START = 3;
    /**
     * FLAG_QUICK_START holds only for objects built without JSON; the JSONObject constructor
     * replaces it with optInt("type"), which gives 0 when the key is absent.
     */
    public int  type = FLAG_QUICK_START;
    public int gameCenterType;
    public String subType;
    public String roomId;
    public String title;
    /**
     * Starts as an empty JSON object string, so readers get "{}" rather than null when the JSON
     * has no ext key.
     */
    public String ext = "{}";// 机器人接口后的具体游戏规则
    public String toUid;
    public Map<String, String> params;
    public String bgUrl;
    public String gameType;
    public String desc;
    public String gameName;
    public String gameIcon;
    public String imageUrl;
    public String isRefresh;
    public ArrayList<UiInfo> uiInfo;
    //计算endMsg轮播图
    public transient JSONArray bannerList;
    public int duration;
    public List<HeaderSubBeen> headerSubBeenList;
    //控制是否能输入密码的链接
    public String deny;
    public String cocosGameName;
    public String version;
    public String downLoadTitile;
    public String downLoadDescription;
    public String tips;
    //cocos跳转到H5的地址
    public String jumpUrl;
    private String slaveRedDot;
    public List<GameUnifyJumpItem> list;
    //控制是否显示密码的链接icon
    //1:代表显示 !1：代表不显示
    public String password_enable;

    /**
     * Constants sit on the left of equals, so a null gameType falls through every branch without a
     * NullPointerException and ends at quick_bg.
     */
    public int getGameBackground() {
        if (TYPE_RANDOM.equals(gameType))
            return R.drawable.quick_bg;
        else if (TYPE_SPY.equals(gameType))
            return R.drawable.spy_bg;
        else if (TYPE_PAINT.equals(gameType))
            return R.drawable.paint_bg;
        else if (TYPE_LIAR.equals(gameType))
            return R.drawable.liar_bg;
        else if ("4".equals(gameType))
            return R.drawable.liar_training_bg;
        else if (TYPE_DIXIT.equals(gameType))
            return R.drawable.dixit_bg;
        else if (TYPE_GUESS.equals(gameType))
            return R.drawable.guess_bg;
        else if (TYPE_MINE.equals(gameType))
            return R.drawable.mine_bg;
        else if (TYPE_MELEE.equals(gameType))
            return R.drawable.melee_bg;
        else if ("1001".equals(gameType))
            return R.drawable.ball_bg;
        else if ("1002".equals(gameType))
            return R.drawable.pacman_bg;
        else if ("1003".equals(gameType))
            return R.drawable.texas_bg;
        else if ("1004".equals(gameType))
            return R.drawable.wolf_bg;
        else if ("-1".equals(gameType)) //老的标识更改进入随机匹配
        {
            // "-1", null and every unmatched code get the same quick_bg, so this method never
            // returns 0; for example "1003" gives texas_bg and "999" gives quick_bg.
            return R.drawable.quick_bg;
        } else
            return R.drawable.quick_bg;
    }

    /**
     * 新版专属icon
     */
    public int getGameIconResId() {
        // Zero means no bundled icon, so callers must check for it before using the value as a
        // resource ID; an unknown or null gameIcon returns 0.
        int iconResId = 0;
        if ("game_types_random".equals(gameIcon)) {
            iconResId = R.drawable.new_game_types_random;
        } else if ("game_types_spy".equals(gameIcon)) {
            iconResId = R.drawable.new_game_types_spy;
        } else if ("game_types_paint".equals(gameIcon)) {
            iconResId = R.drawable.new_game_types_paint;
        } else if ("game_types_liar".equals(gameIcon) && TYPE_LIAR.equals(gameType)) {
            // The two liar icons also need a matching gameType, so gameIcon "game_types_liar" with
            // gameType "4" matches no branch and yields 0.
            iconResId = R.drawable.new_game_types_liar;
        } else if ("game_types_liar_training".equals(gameIcon) && "4".equals(gameType)) {
            iconResId = R.drawable.new_game_types_liar_training;
        } else if ("game_types_guess".equals(gameIcon)) {
            iconResId = R.drawable.new_game_types_guess;
        } else if ("game_types_dixit".equals(gameIcon)) {
            iconResId = R.drawable.new_game_types_dixit;
        } else if ("game_types_mine".equals(gameIcon)) {
            iconResId = R.drawable.new_game_type_mine;
        } else if ("game_types_melee".equals(gameIcon)) {
            iconResId = R.drawable.new_game_type_melee;
        } else if ("game_types_ball".equals(gameIcon)) {
            iconResId = R.drawable.new_game_type_ball;
        } else if ("game_types_pacman".equals(gameIcon)) {
            iconResId = R.drawable.new_game_type_pacman;
        } else if ("game_types_texas".equals(gameIcon)) {
            iconResId = R.drawable.new_game_type_texas;
        } else if ("game_types_wolf".equals(gameIcon)) {
            iconResId = R.drawable.new_game_type_wolf;
        }
        return iconResId;
    }

    /**
     * 新版游戏列表更新的游戏icon
     */
    public int getGameSmallIconResId() {
        // Returns 0 for gameType codes without a branch, such as "4", "1000", "1002" and "1003".
        int iconResId = 0;
        // Tested before gameType, so gameType "0" with cocosGameName "wolfkill" gives
        // game_icon_wolf, not game_icon_random.
        if (!TextUtils.isEmpty(cocosGameName) && cocosGameName.contains("wolf")) {
            iconResId = R.drawable.game_icon_wolf;
        } else if (TYPE_RANDOM.equals(gameType)) {
            iconResId = R.drawable.game_icon_random;
        } else if (TYPE_SPY.equals(gameType)) {
            iconResId = R.drawable.game_icon_spy;
        } else if (TYPE_PAINT.equals(gameType)) {
            iconResId = R.drawable.game_icon_paint;
        } else if (TYPE_LIAR.equals(gameType)) {
            iconResId = R.drawable.game_icon_liar;
        } else if (TYPE_GUESS.equals(gameType)) {
            iconResId = R.drawable.game_icon_guess;
        } else if (TYPE_DIXIT.equals(gameType)) {
            iconResId = R.drawable.game_icon_dixit;
        } else if (TYPE_MINE.equals(gameType)) {
            iconResId = R.drawable.game_icon_mine;
        } else if ("1001".equals(gameType)) {
            iconResId = R.drawable.game_icon_ball;
        } else if ("1004".equals(gameType)) {
            iconResId = R.drawable.game_icon_wolf;
        }
        return iconResId;
    }

    @Override
    public String toString() {
        return "Game{" +
                "bgUrl='" + bgUrl + '\'' +
                ", gameType='" + gameType + '\'' +
                ", subType='" + subType + '\'' +
                ", desc='" + desc + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gameIcon='" + gameIcon + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isRefresh='" + isRefresh + '\'' +
                ", uiInfo=" + uiInfo +
                ", bannerList=" + bannerList +
                ", duration=" + duration +
                ", deny='" + deny + '\'' +
                ", cocosGameName='" + cocosGameName + '\'' +
                ", version='" + version + '\'' +
                ", downLoadTitile='" + downLoadTitile + '\'' +
                ", downLoadDescription='" + downLoadDescription + '\'' +
                ", slaveRedDot='" + slaveRedDot + '\'' +
                ", type=" + type +
                ", gameCenterType=" + gameCenterType +
                ", headerSubBeenList=" + headerSubBeenList +
                ", password_enable='" + password_enable + '\'' +
                ", roomId='" + roomId + '\'' +
                ", title='" + title + '\'' +
                ", ext='" + ext + '\'' +
                ", toUid='" + toUid + '\'' +
                ", params=" + params +
                '}';
    }

    /**
     * Element type of uiInfo, built by Gson from the uiInfo JSON array; it is Serializable so a
     * Game holding these can still be serialized.
     */
    public static class UiInfo implements Serializable {
        public static final int VIP_ROOM = 1;
        public static final int CREATE_ROOM = 2;
        public static final int SEARCH_ROOM = 3;
        public int type;
        public String bgUrl;
        public String iconUrl;
        public String title;
    }


    public void setSlaveRedDot(String slaveRedDot) {
        this.slaveRedDot = slaveRedDot;
    }

    public String getSlaveRedDot() {
        return slaveRedDot;
    }

    /**
     * Gives Gson a constructor to call, so field initializers run and ext starts as "{}" and type
     * as FLAG_QUICK_START.
     */
    public Game() {
    }

    public static class GameUnifyJumpItem {
        public String jumpUrl; //跳转的url
        public int type; //doing 0 finish 1 playing 2
        public String title; //标题
        public String bgUrl; //大卡图片链接
        public String desc; //描述
        public boolean isUpdate;
        public boolean isShowLayer;
        public int totalBytes;
        public int soFarBytes;
    }

    /**
     * Each present key goes through a typed getter, so a missing key leaves the field at its
     * default while a key of the wrong type raises JSONException. Gson's own parse errors are
     * unchecked and are not caught here.
     */
    public Game(JSONObject obj) {
        try {
            if (obj.has("bgUrl")) {
                this.bgUrl = obj.getString("bgUrl");
            }
            if (obj.has("gameType")) {
                this.gameType = obj.getString("gameType");
            }
            if (obj.has("desc")) {
                this.desc = obj.getString("desc");
            }
            if (obj.has("gameName")) {
                this.gameName = obj.getString("gameName");
            }
            if (obj.has("gameIcon")) {
                this.gameIcon = obj.getString("gameIcon");
            }
            if (obj.has("imageUrl")) {
                this.imageUrl = obj.getString("imageUrl");
            }
            if (obj.has("isRefresh")) {
                this.isRefresh = obj.getString("isRefresh");
            }
            if (obj.has("bannerList")) {
                this.bannerList = obj.getJSONArray("bannerList");
            }
            if (obj.has("duration")) {
                this.duration = obj.getInt("duration");
            }
            if (obj.has("cocosGameName")) {
                this.cocosGameName = obj.getString("cocosGameName");
            }

            if (obj.has("version")) {
                this.version = obj.getString("version");
            }
            if (obj.has("downLoadTitile")) {
                this.downLoadTitile = obj.getString("downLoadTitile");
            }
            if (obj.has("downLoadDescription")) {
                this.downLoadDescription = obj.getString("downLoadDescription");
            }
            if (obj.has("deny")) {
                this.deny = obj.getString("deny");
            }

            if (obj.has("uiInfo")) {
                // TypeToken keeps the element type that erasure would lose, so Gson builds UiInfo
                // objects rather than maps; the JSONArray is turned back into text for Gson to
                // read.
                Type listType = new TypeToken<ArrayList<UiInfo>>() {
                }.getType();
                uiInfo = new Gson().fromJson(obj.getJSONArray("uiInfo").toString(), listType);
            }
            if (obj.has("ext")) {
                this.ext = obj.getString("ext");
            }
            if (obj.has("toUid")) {
                this.toUid = obj.getString("toUid");
            }
            if (obj.has("gameCenterType")) {
                this.gameCenterType = obj.getInt("gameCenterType");
            }
            if (obj.has("list")) {
                Type listType = new TypeToken<ArrayList<GameUnifyJumpItem>>() {
                }.getType();
                list = new Gson().fromJson(obj.getJSONArray("list").toString(), listType);
            }
            // These opt reads never throw: a missing type becomes 0 and missing strings become ""
            // rather than null.
            this.type = obj.optInt("type");
            this.subType = obj.optString("subType");
            this.title = obj.optString("title");
            this.jumpUrl = obj.optString("jumpUrl");
            this.tips = obj.optString("tips");
        } catch (JSONException e) {
            // One catch covers the whole block, so the first failing key skips every later
            // assignment, including the opt reads, and the object is left partly filled.
            e.printStackTrace();
        }
    }


    /**
     * gameType must be null or a decimal integer, since Integer.parseInt throws
     * NumberFormatException otherwise; "100" and "1001" give true, "7" and null give false.
     */
    public boolean isMqttGame() {
        return gameType != null && Integer.parseInt(gameType) >= 100;
    }

    /**
     * Same parsing as isMqttGame with a higher bound, so each Cocos code is also an MQTT code:
     * "1000" is true for both, "500" only for isMqttGame.
     */
    public boolean isCocosGame() {
        return gameType != null && Integer.parseInt(gameType) >= 1000;
    }

    /**
     * TextUtils.equals handles null, so only the exact string "1" gives true; null, "0" or "true"
     * give false.
     */
    public boolean shouldAuth() {
        return TextUtils.equals(password_enable, "1");
    }
}
