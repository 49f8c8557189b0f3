/*
 * Launches a game by running four launch steps in a fixed order through a StepChain, passing one
 * parameter map and one listener to every step. runGameSteps builds and starts the chain.
 * startGame builds the map itself, start ties cancellation to a subscription, and startGameWith
 * takes a ready map.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameLauncher {
    @NotNull
    public static final GameLauncher INSTANCE = new GameLauncher();

    /**
     * Listener that lets the chain continue at every check and ignores all step events; startGame
     * uses it when no caller is watching.
     */
    @NotNull
    public static final GameStepListener noopMonitor = new GameStepListener() {
        @Override
        public boolean shouldContinue() {
            return true;
        }

        @Override
        public void onStepEnd() {
        }

        @Override
        public void onStepStart(StartGameStepInfo startGameStepInfo) {
            Intrinsics.checkNotNullParameter(startGameStepInfo, "startGameStepInfo");
        }

        @Override
        public void complete() {
        }
    };

    /**
     * Steps are added in the order StepOne, StepTwo, StepThree, GameStartTask, and start is called
     * before the chain is returned, so callers get a chain that has already been started and can
     * only cancel it.
     */
    public final StepChain runGameSteps(final Map<String, ? extends Object> params, final GameStepListener listener) {
        StepChain stepChain = new StepChain();
        LaunchStep launchInitStep = new StepOne();
        launchInitStep.setListener(listener);
        stepChain.addStep(launchInitStep);
        LaunchStep stepTwo = new StepTwo();
        stepTwo.setListener(listener);
        stepChain.addStep(stepTwo);
        LaunchStep stepThree = new StepThree();
        stepThree.setListener(listener);
        stepChain.addStep(stepThree);
        LaunchStep stepFour = new GameStartTask();
        stepFour.setListener(listener);
        stepChain.addStep(stepFour);
        stepChain.start(params);
        return stepChain;
    }

    public final void startGame(final @Nullable String packageName, final @Nullable String secretKey, final int gameType, final int subType) {
        // The ticket is read from the HTTP manager's current options at call time and travels in
        // the map under the key "ticket", next to the four arguments.
        String ticket = WbHttpManager.getInstance().getOptions().getTicket();
        Map<String, Object> mapCreateArrayMap = new ArrayMap<>();
        mapCreateArrayMap.put("appKey", packageName);
        mapCreateArrayMap.put("secretKey", secretKey);
        mapCreateArrayMap.put("gameType", gameType);
        mapCreateArrayMap.put("subType", subType);
        mapCreateArrayMap.put("ticket", ticket);
        // The returned chain is dropped, so the caller cannot cancel a game started here.
        runGameSteps(mapCreateArrayMap, noopMonitor);
    }

    /**
     * The river launcher page's start: the steps run with the page's listener, and the page's subscription
     * cancels the chain (no further step) when the page goes.
     */
    public static void start(@NotNull final Map<String, ? extends Object> params, @NotNull final GameStepListener listener,
                             @NotNull final CompositeSubscription subscription) {
        StepChain stepChain = INSTANCE.runGameSteps(params, listener);
        subscription.add(Subscriptions.create(stepChain::cancel));
    }

    public final void startGameWith(final @Nullable Map<String, ? extends Object> parameter, final @NotNull GameStepListener monitor) {
        Intrinsics.checkNotNullParameter(monitor, "monitor");
        // A null map ends the call with no step run and no listener callback.
        if (parameter == null) {
            return;
        }
        runGameSteps(parameter, monitor);
    }
}
