package unnamed;

/**
 * Answer of an interactive module to the game engine: the command and its result data (null when
 * there is none).
 */
public interface ResultCallback9 {
    void onResult(String cmd, String data);
}
