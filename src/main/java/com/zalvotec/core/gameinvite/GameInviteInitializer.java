package com.zalvotec.core.gameinvite;

import unnamed.GameInviteConfig;
import unnamed.Intrinsics;
import unnamed.NonNull2;

public final class GameInviteInitializer {

    @NonNull2
    public static final GameInviteInitializer INSTANCE = new GameInviteInitializer();

    public static GameInviteConfig gameInviteConfig;

    @NonNull2
    public final GameInviteConfig getGameInviteConfig() {
        GameInviteConfig config = gameInviteConfig;
        if (config != null) {
            return config;
        }
        // Reading the config before initialize or setGameInviteConfig throws instead of returning
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("gameInviteConfig");
        return null;
    }

    public final void setGameInviteConfig(@NonNull2 GameInviteConfig config) {
        gameInviteConfig = config;
    }

    /**
     * The config must be stored before the manager is initialized so the manager can read it
     * during init.
     */
    public final void initialize(@NonNull2 GameInviteConfig gameInviteConfig, @NonNull2 GameInviteTeamManager.TeamResultSender cocosTeamCallback) {
        setGameInviteConfig(gameInviteConfig);
        GameInviteTeamManager.INSTANCE.init(cocosTeamCallback);
    }
}
