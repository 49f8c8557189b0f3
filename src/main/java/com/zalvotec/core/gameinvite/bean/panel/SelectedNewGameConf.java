/*
 * Serializable @Keep bean of game settings (names, theme, timeouts, team and mode values) whose
 * ext field holds a JSON string; getSubTypeFromExt reads subType from it.
 */
package com.zalvotec.core.gameinvite.bean.panel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class SelectedNewGameConf implements Serializable {
    public String title;
    public String gameName;
    public String gameType;
    public String themeUrl;
    public long timeout;
    public long timeOffset;
    public int sysInvite;
    public int teamType;
    public int organizeTeamTimeOut;
    public int mode;
    public String ext;
    public int inviteType;
    public int subType;

    /**
     * Returns subType as a string, taken from the ext JSON when it has that key and from the field
     * otherwise. An empty or null ext, or malformed JSON, keeps the field's value. For example,
     * subType 3 with ext {"subType":7} gives "7", and with ext "{}" gives "3". Unlike
     * InviteGameList's version, failures don't turn into 0.
     */
    public String getSubTypeFromExt() {
        String subTypeStr = subType + "";
        if (TextUtils.isEmpty(ext)) return subTypeStr;
        try {
            JSONObject object = new JSONObject(ext);
            subTypeStr = object.optString("subType", subTypeStr);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subTypeStr;
    }

    /**
     * Lists every field except subType.
     */
    @Override
    public String toString() {
        return "SelectedNewGameConf{" +
                "title='" + title + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gameType='" + gameType + '\'' +
                ", themeUrl='" + themeUrl + '\'' +
                ", timeout=" + timeout +
                ", timeOffset=" + timeOffset +
                ", sysInvite=" + sysInvite +
                ", teamType=" + teamType +
                ", organizeTeamTimeOut=" + organizeTeamTimeOut +
                ", mode=" + mode +
                ", ext='" + ext + '\'' +
                ", inviteType=" + inviteType +
                '}';
    }
}
