package unnamed;

import com.zalvotec.sdk.base.service.ability.provider.IGameStatusProvider;

/**
 * Static facade over IGameStatusProvider. Each call fetches the service again and calls it
 * directly, so a null service throws NullPointerException.
 */
public class GameStatusHelper {
    public static void setGameState(int mode) {
        ServiceLauncher.getInstance().getService(IGameStatusProvider.class).setGameStatus(mode);
    }

    /**
     * The wrapper names do not match the provider methods they call, as here isGameActive returns
     * isGamePaused. Check the provider method, not the wrapper name.
     */
    public static boolean isGameActive() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGamePaused();
    }

    public static boolean isGameOver() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGameVisible();
    }

    public static boolean isGameReady() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGameRunning();
    }

    public static boolean isGamePaused() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGameLoading();
    }

    public static boolean isGameEnding() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGameReady();
    }

    public static boolean isGameStarted() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGameConnected();
    }

    public static boolean isGameRunning() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGameFocused();
    }

    public static boolean isGameLoading() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isInGame();
    }

    public static boolean isGameFinished() {
        return ServiceLauncher.getInstance().getService(IGameStatusProvider.class).isGameOver();
    }

    /**
     * Passes mode through to the provider without any check.
     */
    public static void setGameMode(int mode) {
        ServiceLauncher.getInstance().getService(IGameStatusProvider.class).setGameMode(mode);
    }
}
