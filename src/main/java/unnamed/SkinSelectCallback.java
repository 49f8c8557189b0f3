package unnamed;

/**
 * Told which effect of an assembled gift page (fireworks, text) was picked, by position.
 */
public interface SkinSelectCallback {
    void onSelect(int position);
}
