package unnamed;

/**
 * Told by ExposeUtil, for each row on screen, whether it counts as shown ("exposed").
 */
public interface ExposeListener {
    void onExpose(boolean exposed, int position);
}
