package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.gamestart.fragment.WBGameStartBaseFragment;

import java.lang.ref.WeakReference;

/**
 * Remembers the launcher dialog whose launch the server turned into a voice room entry (40006); nothing reads it yet
 * (ServerCheckTask hands over to the voice room itself).
 */
public final class GameStartStateManager {
    private static final GameStartStateManager instance = new GameStartStateManager();

    private WeakReference<WBGameStartBaseFragment> voiceRoomLaunch = new WeakReference<>(null);

    public static GameStartStateManager getInstance() {
        return instance;
    }

    public void markVoiceRoom(@NonNull WBGameStartBaseFragment fragment) {
        voiceRoomLaunch = new WeakReference<>(fragment);
    }
}
