/*
 * Static helpers that forward game-state reads and writes to the IGameStatusProvider that ARouter
 * resolves. The provider is looked up afresh on every call and nothing is cached, so the helper
 * keeps no state of its own. Each boolean getter returns the result of one provider query
 * unchanged, and the two setters pass their int straight through. The one exception reads the
 * user's game sound switch from UserInfoSPManager rather than from the provider.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.sdk.base.service.ability.provider.IGameStatusProvider;

public class GameStatusHelper {
    public static void setGameState(int mode) {
        ARouter.getInstance().navigation(IGameStatusProvider.class).setGameStatus(mode);
    }

    public static boolean isGameActive() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGamePaused();
    }

    public static boolean isGameOver() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGameVisible();
    }

    public static boolean isGameReady() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGameRunning();
    }

    public static boolean isGamePaused() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGameLoading();
    }

    public static boolean isGameEnding() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGameReady();
    }

    public static boolean isGameStarted() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGameConnected();
    }

    public static boolean isGameRunning() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGameFocused();
    }

    public static boolean isGameLoading() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isInGame();
    }

    public static boolean isGameFinished() {
        return ARouter.getInstance().navigation(IGameStatusProvider.class).isGameOver();
    }

    /**
     * This goes to the provider's setGameMode, which is a separate setter from the setGameStatus
     * that setGameState calls, so the two helpers write different provider values.
     */
    public static void setGameMode(int mode) {
        ARouter.getInstance().navigation(IGameStatusProvider.class).setGameMode(mode);
    }

    /**
     * Whether music may play over a running Cocos game: the user's game sound switch.
     */
    public static boolean isMusicAllowedInGame() {
        return com.zalvotec.core.storage.sp.UserInfoSPManager.getInstance().isGameSoundState();
    }
}
