/*
 * Singleton that checks a start-game argument map. When the map is non-empty and a callback is
 * given, it builds a StepChain of PrepareStep, ConfigStep(false), CheckStep and PlatformStartTask,
 * all sharing that callback, then starts it with the map.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import rx.subscriptions.CompositeSubscription;
import java.util.Map;

public final class StartGameHandler {
    
    @NotNull
    public static final StartGameHandler INSTANCE;
    
    static {
        INSTANCE = new StartGameHandler();
    }
    
    public final void dispatchStartGameArgs(final Map<String, ?> map, final TaskCallback2 callback, final CompositeSubscription subscriptionHolder) {
        final StepChain stepChain = new StepChain();
        final PrepareStep prepareStep = new PrepareStep();
        ((LaunchStep)prepareStep).setCallback(callback);
        stepChain.add((LaunchStep)prepareStep);
        final ConfigStep configStep = new ConfigStep(false);
        ((LaunchStep)configStep).setCallback(callback);
        stepChain.add((LaunchStep)configStep);
        final CheckStep checkStep = new CheckStep();
        ((LaunchStep)checkStep).setCallback(callback);
        stepChain.add((LaunchStep)checkStep);
        final PlatformStartTask platformStartTask = new PlatformStartTask();
        ((LaunchStep)platformStartTask).setCallback(callback);
        stepChain.add((LaunchStep)platformStartTask);
        // Started only after every step is in the chain with its callback set.
        stepChain.start(map);
    }
    
    public final void checkStartGameArgs(@NotNull final Map<String, ?> map, @Nullable final TaskCallback2 taskCallback2, @NotNull final CompositeSubscription subscriptionHolder) {
        Intrinsics.checkNotNull(map, "startGameArgs");
        Intrinsics.checkNotNull(subscriptionHolder, "compositeSubscription");
        // An empty map is reported through the callback as code 1, or not reported at all when the
        // callback is null.
        if (map.isEmpty()) {
            if (taskCallback2 != null) {
                taskCallback2.onResult(new ShareError.ShareErrorBuilder().setCode(1).setMessage("Parameter check, but Without any startup parameters").build());
            }
        }
        else if (taskCallback2 != null) {
            this.dispatchStartGameArgs((Map)map, taskCallback2, subscriptionHolder);
        }
    }
}
