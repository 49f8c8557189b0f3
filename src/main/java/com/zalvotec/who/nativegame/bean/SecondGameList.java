/*
 * Builds a list of game entries from an org.json JSONObject. The outer constructor reads title,
 * width and height, then walks the "gamelist" array and the "actions" array. Each element of both
 * becomes a SecondHomeGame through that class's own JSONObject constructor and is appended to the
 * single gamelist. The no-arg constructors leave every field null except the list.
 */
package com.zalvotec.who.nativegame.bean;

import com.zalvotec.common.psm.game.bean.Game;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondGameList implements Serializable {
    public static final String TITLE = "title";
    /**
     * The constant is named WIETH but holds the key "width"; INFO, ACTION and ICON are read only
     * by the nested SecondHomeGame constructor.
     */
    public static final String WIETH = "width";
    public static final String HEIGHT = "height";
    public static final String GAMELIST = "gamelist";
    public static final String INFO = "info";
    public static final String ACTION = "action";
    public static final String ACTIONS = "actions";
    public static final String ICON = "icon";
    public String title;
    public String width;
    public String height;
    /**
     * Created with the object, so it is never null here, even when the JSON has neither array or
     * parsing stops partway.
     */
    public ArrayList<SecondHomeGame> gamelist = new ArrayList<>();

    public SecondGameList() {

    }

    /**
     * json must not be null; a missing key just leaves its field null.
     */
    public SecondGameList(JSONObject json) {
        try {
            if (json.has(TITLE)) {
                title = json.getString(TITLE);
            }
            if (json.has(WIETH)) {
                width = json.getString(WIETH);
            }
            if (json.has(HEIGHT)) {
                height = json.getString(HEIGHT);
            }
            if (json.has(GAMELIST)) {
                JSONArray array = json.getJSONArray(GAMELIST);
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element makes this cast throw ClassCastException, which the
                        // JSONException handler below does not catch, so it escapes the
                        // constructor.
                        SecondHomeGame game = new SecondHomeGame((JSONObject) array.get(i));
                        gamelist.add(game);
                    }
                }
            }
            // Entries from "actions" go after those from "gamelist". With 2 and 3 elements the
            // list holds 5: the gamelist ones at indexes 0 and 1, the actions ones at 2 to 4.
            if (json.has(ACTIONS)) {
                JSONArray array = json.getJSONArray(ACTIONS);
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        SecondHomeGame game = new SecondHomeGame((JSONObject) array.get(i));
                        gamelist.add(game);
                    }
                }
            }
        } catch (JSONException e) {
            // Parsing stops at the first JSONException; fields and entries set before it are kept
            // and the rest stay unset.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "SecondGameList{" +
                "title='" + title + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", gamelist=" + gamelist +
                '}';
    }

    public static class SecondHomeGame implements Serializable {
        public String title;
        public String icon;
        public Game info;
        public String action;

        public SecondHomeGame() {

        }

        /**
         * Catches every Exception, so a failure while reading info leaves info null but keeps
         * title, icon and action if they were read first.
         */
        public SecondHomeGame(JSONObject json) {
            try {
                if (json.has(TITLE)) {
                    title = json.getString(TITLE);
                }

                if (json.has(ICON)) {
                    icon = json.getString(ICON);
                }

                if (json.has(ACTION)) {
                    action = json.getString(ACTION);
                }

                if (json.has(INFO)) {
                    JSONObject infoJson = json.getJSONObject(INFO);
                    // Parsing of the info object is handed to Game's JSONObject constructor.
                    info = new Game(infoJson);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String toString() {
            return "SecondHomeGame{" +
                    "title='" + title + '\'' +
                    ", icon='" + icon + '\'' +
                    ", info=" + info +
                    ", action='" + action + '\'' +
                    '}';
        }
    }
}
