/*
 * Holds constants for the game center secondary page and two helpers. getSpanSizes divides a
 * 120-column grid among list rows: type 4 entries take half a row, type 3 entries share a row
 * equally, and everything else takes the full row. parserParams flattens a Gson JsonObject into a
 * string map and adds the current uid when it is absent.
 */
package com.zalvotec.who.nativegame.manager;

import com.google.gson.JsonObject;
import com.zalvotec.who.nativegame.bean.GameCenterList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UserSession;

/**
 * <p>
 * describe: 游戏二级页面UI工具类
 */

public class GameSecondaryPageUtils {

    public static final String CACHE_KEY = "/v3/game/getGameCenterList";
    /**
     * In the format string, %1$s takes the uid string and %2$d takes the integer gameCenterType.
     */
    public static final String CACHE_KEY_PARAMS = "uid=%1$s&gameCenterType=%2$d";

    public static final int TYPE_TAG_MODULE = 911;

    public static final String SHOW_ACTIONBAR = "showActionBar";
    public static final String CHECK_PACKAGE = "checkPackage";

    /**
     * 120 divides evenly by 1 through 6, 8, 10 and 12. Other counts truncate; for example, 7
     * operation entries get 17 columns each and fill 119.
     */
    public static final int SPAN_COUNT = 120;
    public static final int TYPE_USER_HEADER = 1;
    public static final int TYPE_USER_INFO = 2;
    public static final int TYPE_GAME_OPERATION = 3;
    public static final int TYPE_GAME_ENTER_HELF = 4;
    public static final int TYPE_GAME_ENTER = 5;
    public static final int TYPE_INVITE_FRIEND = 6;
    public static final int TYPE_FRIEND_PLAY = 7;
    public static final int TYPE_USER_INFO_AND_OPERATION = 8;
    public static final int TYPE_FRIEND_ROOM = 9;

    public static final int REFRESH_TYPE_ALL = 1;
    public static final int REFRESH_TYPE_CHANGED = 2;
    public static final int REFRESH_TYPE_INSERTED = 3;
    public static final int REFRESH_TYPE_RANGE_INSERTED = 4;
    public static final int REFRESH_TYPE_REMOVED = 5;


    public static int getSpanSizes(int position, List<Object> list) {
        int spanSize = SPAN_COUNT;
        int operationCount = 0;
        for (Object object : list) {
            // Type 3 entries are counted across the whole list, not just near the position, so all
            // of them share a single row's width.
            if (object instanceof GameCenterList.DataBean.ListBean && ((GameCenterList.DataBean.ListBean) object).getType() == 3) {
                operationCount++;
            }
        }
        // A position past the end, or a non-ListBean object, keeps the full width of 120.
        if (list.size() > position && list.get(position) instanceof GameCenterList.DataBean.ListBean) {
            int type = ((GameCenterList.DataBean.ListBean) list.get(position)).getType();
            if (type == 4) {
                spanSize = SPAN_COUNT / 2;
            } else if (type == 3 && operationCount > 0) {
                // For example, 3 operation entries get 120 / 3 = 40 columns each. The count is at
                // least 1 here, because the entry being sized is itself type 3.
                spanSize = SPAN_COUNT / operationCount;
            }
        }

        return spanSize;
    }

    public static HashMap<String, String> parserParams(JsonObject params) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (params != null) {
            try {
                JSONObject jsonObject = new JSONObject(params.toString());
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // getString turns non-string values into their string form, so a number 5
                    // becomes "5".
                    String value = jsonObject.getString(key);
                    hashMap.put(key, value);
                }

                // The uid is added only when missing, so a uid supplied by the caller is kept.
                if (!hashMap.containsKey("uid")) {
                    hashMap.put("uid", UserSession.getUid());
                }
            } catch (JSONException e) {
                // On a parse failure, the keys read before the error stay in the map. Null params
                // give an empty map.
                e.printStackTrace();
            }
        }
        return hashMap;
    }

}
