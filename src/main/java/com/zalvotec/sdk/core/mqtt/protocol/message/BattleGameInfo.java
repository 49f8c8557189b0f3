/*
 * Carries a battle-game invitation in public fields, with defaults of null or 0 until assigned,
 * and picks its format code from teamType.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.util.Map;

public class BattleGameInfo extends MessageInfo {
    public Map<String, String> extInfo;
    public String gameName;
    public String gameType;
    public int isAutoAccept;
    public int organizeTeamTimeOut;
    public int sysInvite;
    public int teamType;
    public String themeUrl;
    public long timeOffset;
    public long timeout;
    public String title;

    /**
     * teamType 0 or 1 gives 20, and 2 gives 28. Any other value, such as 5 or -1, falls back to
     * 20, so only the value 2 changes the code.
     */
    @Override
    public int getFormat() {
        int teamType = this.teamType;
        if (teamType == 0 || teamType == 1) {
            return 20;
        }
        if (teamType == 2) {
            return 28;
        }
        return 20;
    }
}
