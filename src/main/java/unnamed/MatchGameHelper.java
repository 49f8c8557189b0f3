package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The match chat's state per player (TempGroupChatActivity): the matched opponent and the game config the
 * match ended with, kept while the temporary group page lives; the page clears it when it closes.
 */
public final class MatchGameHelper {
    public static final MatchGameHelper INSTANCE = new MatchGameHelper();

    private final Map<String, BattleGameOpponentBean> opponents = new HashMap<>();
    private final Map<String, V2GameConfig> gameConfigs = new HashMap<>();

    private MatchGameHelper() {
    }

    public synchronized void saveOpponent(String playerId, BattleGameOpponentBean opponent) {
        opponents.put(playerId, opponent);
    }

    public synchronized void saveGameConfig(String playerId, V2GameConfig config) {
        gameConfigs.put(playerId, config);
    }

    public synchronized void clear() {
        opponents.clear();
        gameConfigs.clear();
    }
}
