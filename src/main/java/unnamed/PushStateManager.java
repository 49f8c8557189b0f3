package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.zalvotec.core.base.api.provider.ICorePreferenceProvider;

/**
 * Which game center page is open (-1 for none), so incoming pushes can tell whether the user is
 * already there.
 */
public class PushStateManager {
    private static final PushStateManager INSTANCE = new PushStateManager();
    private volatile int currentGameCenter = -1;
    private MMKV mmkv;

    public static PushStateManager getInstance() {
        return INSTANCE;
    }

    /** The game being played, as GameTypeReset stores it through the preference provider; -1 for none. */
    public int getGameTypeId() {
        return readGameInt(GameTypeReset.KEY_GAME_TYPE);
    }

    public int getGameSubType() {
        return readGameInt(GameTypeReset.KEY_GAME_SUB_TYPE);
    }

    private static int readGameInt(String key) {
        ICorePreferenceProvider preferenceProvider = (ICorePreferenceProvider) ARouter.getInstance().build("/preference/provider").navigation();
        Object value = preferenceProvider == null ? null : preferenceProvider.getSerializable(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public void setCurrentGameCenter(int gameCenterType) {
        this.currentGameCenter = gameCenterType;
    }

    public int getCurrentGameCenter() {
        return currentGameCenter;
    }

    /**
     * The store of the page and game state (page_type, game_type, game_sub_type) that the game
     * pages write through the preference provider (GameTypeReset); opened multi-process so the
     * main process reads what the game process wrote.
     */
    public synchronized MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MmkvStore.getInstance().openMultiProcess("push_state_preferences");
        }
        return mmkv;
    }
}
