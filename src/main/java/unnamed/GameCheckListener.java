package unnamed;

/**
 * Outcome of the checks run before a game is joined from a chat: go on, stop (the check showed
 * its own prompt), or the check itself failed.
 */
public interface GameCheckListener {
    void continueProcess();

    void blockProcess();

    void failure();
}
