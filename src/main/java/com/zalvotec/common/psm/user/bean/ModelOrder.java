/*
 * Describes one profile module by its order key, module name, an optional link and the raw JSON
 * element behind it. Two families of constants name the modules: int keys 1 to 14 and string names
 * that match the moduleName values. Equality and hashing use moduleName alone, so collections
 * treat two orders with the same name as one entry, whatever their keys or payloads.
 */
package com.zalvotec.common.psm.user.bean;

import com.google.gson.JsonElement;

import java.io.Serializable;

public class ModelOrder implements Serializable {
    /**
     * These int keys are separate from the string names below, and nothing in this class converts
     * one to the other.
     */
    public static final int MODELORDE_PLAYING = 1;
    public static final int MODELORDE_RELATION = 2;
    public static final int MODELORDE_ALBUM = 3;
    public static final int MODELORDE_OFFEN_PLAY = 4;
    public static final int MODELORDE_HONOR = 5;
    public static final int MODELORDE_ROOM = 6;
    public static final int MODELORDE_GIFT = 7;
    public static final int MODELORDE_SLAVE = 8;
    public static final int MODELORDE_PROTECT = 9;
    public static final int MODELORDE_INTEREST = 10;
    public static final int MODELORDE_TAG = 11;
    public static final int MODELORDE_SELF_PHOTO = 12;
    public static final int MODELORDE_RELATION_AND_PROTECT = 13;
    public static final int MODELORDE_ANSWER_AND_QUESTION = 14;

    public static final String MODEL_NAME_NOW_PLAYING = "nowPlas";
    public static final String MODEL_NAME_RELATIONS = "relations";
    public static final String MODEL_NAME_ALBUM = "albumImages";
    public static final String MODEL_NAME_OFTEN_GAMES = "oftenGames";
    public static final String MODEL_NAME_HONORS = "honors";
    public static final String MODEL_NAME_ROOM = "room";
    public static final String MODEL_NAME_GIFTS = "gifts";
    public static final String MODEL_NAME_SAKE = "keepsake";
    public static final String MODEL_NAME_VOICE_SIGNATURE = "voiceSignature";
    public static final String MODEL_NAME_FAMILY = "family";
    public static final String MODEL_NAME_IP = "ip";
    public static final String MODEL_NAME_SAME_TAGS = "sameTags";
    public static final String MODEL_NAME_CLUBS = "clubs";
    public static final String MODEL_NAME_RELATIONS_NEW = "relationsNew";

    public int orderKey;
    public String moduleName;
    public String jumpUrl; // 更多跳转地址

    /**
     * element keeps the module's unparsed JSON, so each consumer parses it into its own type.
     */
    public JsonElement element;

    @Override
    public boolean equals(Object other) {
        // Only moduleName is compared. Two orders named "honors" with keys 5 and 6 are equal, and
        // a HashSet keeps just the first of them.
        if (other instanceof ModelOrder){
            return  moduleName.equals(((ModelOrder) other).moduleName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash by name, matching equals().
        return moduleName == null ? 0 : moduleName.hashCode();
    }
}
