package unnamed;

/**
 * Game actions the chat panel plugins ask the game activity for.
 */
public interface GameActionListener2 {
    void comeOn();

    void paintAddTime();
}
