package com.zalvotec.who.main.task;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppStateManager;
import unnamed.CocosActivityTaskTracker;
import unnamed.JoinGameLauncher;

/**
 * Zero stability parameters mark this class as stable for Compose.
 */
@StabilityInferred(parameters = 1)
public final class TaskGameLauncher extends TaskNode {
    public static final int $stable = 0;

    @Override
    public void execute() {
        // Only fetches the instance, which makes sure the launcher singleton has been created at
        // this step.
        JoinGameLauncher.companion.getInstance();
        // Game pages' tasks and the game listener that H5ToCocosMessage hands on to (GameActionListenerHolder).
        AppStateManager.getInstance().addListener(new CocosActivityTaskTracker());
    }
}
