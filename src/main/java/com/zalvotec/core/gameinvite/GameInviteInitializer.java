/*
 * Holds one process-wide GameInviteConfig in a static field and starts team handling. initialize
 * stores the config first, then passes the game-side result sender to GameInviteTeamManager.
 * Reading the config before any is set throws rather than returning null.
 */
package com.zalvotec.core.gameinvite;

import unnamed.GameInviteConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class GameInviteInitializer {

    @NonNull
    public static final GameInviteInitializer INSTANCE = new GameInviteInitializer();

    public static GameInviteConfig gameInviteConfig;

    @NonNull
    public final GameInviteConfig getGameInviteConfig() {
        GameInviteConfig config = gameInviteConfig;
        if (config != null) {
            return config;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("gameInviteConfig");
        return null;
    }

    public final void setGameInviteConfig(@NonNull GameInviteConfig config) {
        gameInviteConfig = config;
    }

    public final void initialize(@NonNull GameInviteConfig gameInviteConfig, @NonNull GameInviteTeamManager.TeamResultSender cocosTeamCallback) {
        setGameInviteConfig(gameInviteConfig);
        GameInviteTeamManager.INSTANCE.init(cocosTeamCallback);
    }
}
