package unnamed;

/**
 * What GameStartGuard tells the game start: go on, or give up (and the action to run when the user keeps the team).
 */
public interface StartGameCallback {
    void onContinue();

    void onCancel();

    Runnable getCancelAction();
}
