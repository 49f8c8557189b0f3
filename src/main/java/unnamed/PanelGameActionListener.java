package unnamed;

/**
 * Game actions the chat panel plugins ask the game activity for.
 */
public interface PanelGameActionListener {
    void comeOn();

    void paintAddTime();
}
