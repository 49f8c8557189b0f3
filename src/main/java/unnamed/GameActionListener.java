package unnamed;

/**
 * The running game activity, as the game-side handlers see it: a command with its JSON data is
 * passed on to the game.
 */
public interface GameActionListener {
    void dispatchCommand(String cmd, String data);
}
