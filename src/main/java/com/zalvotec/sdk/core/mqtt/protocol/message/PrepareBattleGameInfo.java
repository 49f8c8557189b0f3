/*
 * Carries a hiMsg string and a list of recently played games, using the LatelyPlayGames type
 * nested in BattleGameOpponentBean, and reports the fixed format code 26.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.util.List;

public class PrepareBattleGameInfo extends MessageInfo {
    public String hiMsg;
    public List<BattleGameOpponentBean.LatelyPlayGames> latelyPlayGames;

    @Override
    public int getFormat() {
        return 26;
    }
}
