/*
 * Builds the data for a chat game invitation from a team-game description. It also reads a subType
 * that may be overridden inside the ext JSON. `from` copies the display fields and derives one
 * team type. That same value fills inviteType, mode and teamType. It also turns the timeout in
 * seconds into an absolute deadline on the server's clock.
 */
package com.zalvotec.common.psm.game.bean;

import android.text.TextUtils;

import com.zalvotec.core.gameinvite.bean.team.CreateTeamUnifyGameInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ServerTimeManager;

public class ChatInviteGameModel {
    public String title;
    public String gameName;
    public String gameType;
    public int subType;
    public String themeUrl;
    public String ext;

    public int inviteType;
    public int mode;
    public int teamType;

    public long timeout;
    public long timeOffset;
    public int organizeTeamTimeOut;//成队时间

    /**
     * 系统邀请
     */
    public int sysInvite;

    public static ChatInviteGameModel from(CreateTeamUnifyGameInfo data) {
        ChatInviteGameModel chatInviteGameModel = new ChatInviteGameModel();
        chatInviteGameModel.title = data.getTitle();
        chatInviteGameModel.gameName = data.getGameName();
        chatInviteGameModel.gameType = data.getGameType();
        chatInviteGameModel.subType = data.getSubType();
        chatInviteGameModel.themeUrl = data.getImage();
        chatInviteGameModel.ext = data.getExtStr();
        int teamType = data.getBattleType();
        // Only tab type 2 keeps the battle type from the data. Any other tab forces 3. For
        // example, tab 1 with battle type 2 still ends up as 3.
        if (data.getTabType() != 2) {
            teamType = 3;
        }
        chatInviteGameModel.inviteType = teamType;
        chatInviteGameModel.mode = teamType;
        chatInviteGameModel.teamType = teamType;
        // Keeps the raw timeout in seconds, while timeout holds the computed deadline.
        chatInviteGameModel.timeOffset = data.getTimeOut();
        // The deadline in milliseconds is local time plus the server offset plus timeout × 1000. A
        // 30 s timeout therefore ends 30000 ms after the server-adjusted current time.
        chatInviteGameModel.timeout = System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset() + 1000L * data.getTimeOut();
        chatInviteGameModel.organizeTeamTimeOut = data.getOrganizeTeamTimeOut();
        // A team-forming time of zero falls back to the invite timeout. A value of 0 with a 30 s
        // timeout becomes 30.
        if (chatInviteGameModel.organizeTeamTimeOut==0){
            chatInviteGameModel.organizeTeamTimeOut = data.getTimeOut();
        }

        return chatInviteGameModel;
    }

    public static final int CLASSIC_GAME = 1;//经典
    public static final int MINI_GAME = 2;//小游戏

    /**
     * 读取ext中的subType，没有时使用subType字段
     */
    public String getSubTypeFromExt() {
        // When ext is non-empty JSON containing a subType key, that key's value is returned. An
        // empty ext, a missing key, or malformed JSON returns the subType field as text, so
        // subType 3 gives "3".
        String defaultSubType = "" + subType;
        if (TextUtils.isEmpty(ext)) return defaultSubType;

        try {
            JSONObject jsonObject = new JSONObject(ext);
            return jsonObject.optString("subType",defaultSubType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultSubType;
    }
}
