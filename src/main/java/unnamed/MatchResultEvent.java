/*
 * Mutable event payload: the opponent bean, a nickname and a kick description.
 */
package unnamed;

import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;

public class MatchResultEvent {
    public BattleGameOpponentBean opponent;
    public String nickname;
    public String kickDesc;
}
