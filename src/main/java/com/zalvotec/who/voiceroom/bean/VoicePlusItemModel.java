/*
 * Describes one function entry. The int constants are codes compared against the public type
 * field. The public fields name, icon and type are set by the three-argument constructor. The
 * other fields are private and reached through getters and setters. The boolean constructor sets
 * only the placeholder flag, and the no-argument constructor leaves every field at its default.
 * getIconForbid is the only getter that replaces null, returning "" instead.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class VoicePlusItemModel implements Serializable {
    /**
     * Codes are not in one contiguous range: for example DICE_TYPE is 0, AUDIO_SET_HQ_TYPE is 11,
     * BLING_MODE is 120 and AUCTION is 163. None of the listed values repeat, so check a new code
     * against all of them before adding it.
     */
    public static final int DICE_TYPE = 0;
    public static final int MUSIC_TYPE = 101;
    public static final int AUDIO_SET_HQ_TYPE = 11;
    public static final int YAOSHUZI_TYPE = 3;
    public static final int PK_TYPE = 103;
    public static final int AUDIO_EFFECT_TYPE = 104;
    public static final int AUDIO_EMOJI_TYPE = 105;
    public static final int AUDIO_LITTER_TYPE = 106;
    public static final int AUDIO_COUNT_TYPE = 107;
    public static final int AUDIO_TRANSFER_TYPE = 108;
    public static final int AUDIO_SET_BG_TYPE = 109;
    public static final int AUDIO_INTIMATE = 112;
    public static final int SEND_IMG = 113;
    public static final int RECORD_LIVING = 111;
    public static final int RECORD_TYPE = 114;
    public static final int ROOM_THEME = 115; //主题
    public static final int TOPIC_CARD = 116; //话题卡
    public static final int SET_POSITION = 117;


    /** 麦位阵型*/
    public static final int AUCTION        = 163;
    public static final int MIRROR = 160;
    public static final int PASTE = 161;
    public static final int PROP = 162;
    public static final int BLING_MODE = 120;


    public String name;/**名称*/
    /**
     * An int, while iconX, iconGray and iconForbid are strings, so the two icon sources are stored
     * separately.
     */
    public int icon;     /** 图片 */
    public int type; /** 类型 0 骰子 101 音乐 */
    /**
     * No setter exists, so this is true only when the boolean constructor is called with true. It
     * stays false for the other two constructors.
     */
    private boolean isPlaceHolder = false;
    private boolean isActivity = false;
    //0:下线状态 1：待激活状态 2：正常状态
    private int status;
    /**
     * typeX is a String kept apart from the int type field, and setting one does not change the
     * other.
     */
    private String typeX;
    private String iconX;
    private String iconGray;
    private String iconForbid;

    private int functionId;   /**功能Id**/
    private int index;      /** 下标 */
    private String action;  /** 动作 */
    private String typeName;/**名称*/
    private String funcName;/**功能名称**/
    private String option;  /**功能开关选项**/
    private int weight;   /**权重**/
    private String funcCloseName;
    private boolean needDarkNameColor;
    private int showReddot; //是否显示小红点 0不显示 1显示
    /**
     * Sets only the placeholder flag. name, icon, type and all private fields keep their defaults.
     */
    public VoicePlusItemModel(boolean isPlaceHolder) {
        this.isPlaceHolder = isPlaceHolder;
    }

    public VoicePlusItemModel() {
    }

    /**
     * Leaves the private fields at their defaults: status 0, isActivity false, showReddot 0 and
     * strings null.
     */
    public VoicePlusItemModel(int type, int icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public boolean isPlaceHolder() {
        return isPlaceHolder;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTypeX() {
        return typeX;
    }

    public void setTypeX(String typeX) {
        this.typeX = typeX;
    }

    public String getIconX() {
        return iconX;
    }

    public void setIconX(String iconX) {
        this.iconX = iconX;
    }

    public String getIconGray() {
        return iconGray;
    }

    public void setIconGray(String iconGray) {
        this.iconGray = iconGray;
    }

    /**
     * Turns a stored null into "", so callers can use string methods directly. The setter still
     * accepts null, and the getters of the other icon strings can return null.
     */
    @NonNull
    public String getIconForbid() {
        return iconForbid==null ?"":iconForbid;
    }

    public void setIconForbid(@Nullable String iconForbid) {
        this.iconForbid = iconForbid;
    }

    public int getFunctionId() {
        return functionId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


    public String getFuncCloseName() {
        return funcCloseName;
    }

    public void setFuncCloseName(String funcCloseName) {
        this.funcCloseName = funcCloseName;
    }

    public boolean isNeedDarkNameColor() {
        return needDarkNameColor;
    }

    public void setNeedDarkNameColor(boolean needDarkNameColor) {
        this.needDarkNameColor = needDarkNameColor;
    }

    public int getShowReddot() {
        return showReddot;
    }

    public void setShowReddot(int showReddot) {
        this.showReddot = showReddot;
    }
}
