package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The invite countdowns of each chat (chat id -> invite sid -> time), kept by the chat's message
 * list when its first invite card is bound.
 */
public class ChatMapCache {
    private static final ChatMapCache INSTANCE = new ChatMapCache();

    private final Map<String, Map<String, Long>> countdowns = new HashMap<>();

    public static ChatMapCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String chatId, Map<String, Long> countdownMap) {
        countdowns.put(chatId, countdownMap);
    }
}
