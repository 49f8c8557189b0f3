package unnamed;

/**
 * What a river launch (GameLauncher's step chain) tells its caller. Every member has a plain default,
 * so a caller overrides only what it shows: the launcher page overrides onError/onCancelled, the no-op
 * monitor the step events.
 */
public interface GameStepListener {

    /** asked before the next step runs; false stops the chain there. */
    default boolean shouldContinue() {
        return true;
    }

    default void onStepStart(StartGameStepInfo startGameStepInfo) {
    }

    default void onStepEnd() {
    }

    /**
     * A step's report. Level 2 is a failure report (the steps give it a message for the log and, from
     * the server, a message for the user), handed on to onError when the caller closes on errors.
     */
    default void onStepInfo(StartGameStepInfo info) {
        if (info != null && info.getLevel() >= 2 && shouldDismissOnError()) {
            onError(info);
        }
    }

    default void onError(StartGameStepInfo info) {
    }

    default boolean shouldDismissOnError() {
        return false;
    }

    /** the last step is about to hand the game over to the launcher component. */
    default void onStart() {
    }

    /** false makes the last step skip the hand-over. */
    default boolean isReady() {
        return true;
    }

    /** the launch has ended (started, or given up after a report). */
    default void complete() {
    }

    default void onCancelled() {
    }
}
